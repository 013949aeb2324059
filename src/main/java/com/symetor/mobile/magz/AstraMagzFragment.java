/*
 * Shows magazines in a two-column grid, with one tab per magazine group fetched from the server.
 * onCreateView binds the views, registers the tab listener, creates the adapter and then calls
 * loadGroups. When the groups arrive, populateTabs adds one tab per group. Adding the first tab
 * selects it, which fires onTabSelected. That clears the grid and calls loadMagazines for the
 * selected group's id. Only the newest magazines request in magazineCall is allowed to update the
 * spinner and the grid, so switching tabs quickly never shows an older group's results.
 */
package com.symetor.mobile.magz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.MainActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.SharedPrefManager;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AstraMagzFragment extends Fragment {

    /**
     * Assigned in onCreateView before loadGroups runs, and read again on every group or magazine
     * request.
     */
    BaseApiServiceDigi request;
    SharedPrefManager sharedPrefManager;
    AstraMagzAdapter adapter;

    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    @BindView(R.id.rv_magzs)
    RecyclerView rv_magzs;

    /**
     * Parallel id and name lists in tab order: index i holds tab i. Index 0 is always the "Semua"
     * entry with id "0", added before the server's groups.
     */
    AstraMagzGroup groups;
    AstraMagz magazines;

    /**
     * The newest magazines request. It is replaced on each tab selection, and its callbacks
     * compare against it to ignore superseded calls.
     */
    private Call<ResponseBody> magazineCall;

    public AstraMagzFragment() {
        // Required empty public constructor
    }

    private void loadMagazines(String groupId) {
        loading.setVisibility(View.VISIBLE);

        // Stops the previous group's request so a quick tab switch does not leave two requests
        // racing to fill the grid.
        if (magazineCall != null) {
            magazineCall.cancel();
        }
        magazineCall = request.getMagazineByGroup("1", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5(), groupId);
        magazineCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit reports a cancelled call through onFailure, and an older response can
                // also arrive after a newer tab was picked. Returning here for any call that is
                // not the current one keeps the spinner and grid tied to the latest tab only.
                if (call != magazineCall) {
                    return;
                }
                loading.setVisibility(View.GONE);

                if (response.isSuccessful()) {
                    try {
                        // string() reads and consumes the whole body, so it is read once here and
                        // then parsed.
                        String jsonString = response.body().string();

                        magazines.setValueFromJsonString(jsonString);

                        adapter.put(magazines);
                        adapter.notifyDataSetChanged();
                    } catch (IOException e) {
                        e.printStackTrace();
                        showToast("Failure");
                    }
                } else {
                    showToast("Server not responding");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call != magazineCall) {
                    return;
                }
                loading.setVisibility(View.GONE);
                showToast("Failure");
            }
        });
    }

    private void loadGroups() {
        loading.setVisibility(View.VISIBLE);

        request.getMagazineGroup("1", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                loading.setVisibility(View.GONE);

                if (response.isSuccessful()) {
                    try {
                        String jsonString = response.body().string();

                        // Added before the parsed groups so "Semua" becomes tab 0, and its id "0"
                        // is what gets requested when that tab is selected.
                        groups.add("0", "Semua");
                        groups.setValueFromJsonString(jsonString);

                        // Rebuilds the tabs. Adding the first tab selects it, which triggers the
                        // first loadMagazines call through the tab listener.
                        populateTabs();
                    } catch (IOException e) {
                        e.printStackTrace();
                        showToast("Failure");
                    }
                } else {
                    showToast("Server not responding");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loading.setVisibility(View.GONE);
                showToast("Failure");
            }
        });
    }

    private void setupRecyclerView() {
        adapter = new AstraMagzAdapter(getContext(), 2);
        // Two columns per row, so positions 0 and 1 share the first row.
        rv_magzs.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_magzs.setAdapter(adapter);
    }

    private void clearMagazines() {
        // Empties the grid before the new group loads, so the previous group's covers are not
        // shown while the request is in flight. The data is put again so the adapter sees the
        // emptied list.
        magazines.removeAll();

        adapter.put(magazines);
        adapter.notifyDataSetChanged();
    }

    private void showToast(String msg) {
        // getContext() is null once the fragment is detached, for example when a response arrives
        // after leaving the screen. The toast is then skipped.
        if (getContext() == null) {
            return;
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void setupTabs() {
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                clearMagazines();
                // The tab position indexes groups.id directly because populateTabs adds tabs in
                // list order. Position 0 passes "0", position 2 passes the second server group's
                // id.
                loadMagazines(groups.id.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void populateTabs() {
        // Clears existing tabs so a repeated load does not append a second set.
        tab_layout.removeAllTabs();

        for (int i = 0; i < groups.id.size(); i++) {
            tab_layout.addTab(
                    tab_layout.newTab()
                            .setText(groups.nama.get(i))
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_astra_magz, container, false);

        // Fills the @BindView fields. It must come before setupTabs and setupRecyclerView, which
        // use tab_layout and rv_magzs.
        ButterKnife.bind(this, view);

        ((MainActivity) getActivity()).setActionBarTitle("Astramagz");

        setupTabs();
        setupRecyclerView();

        // These must exist before loadGroups. Any tab selection, which fires as soon as tabs are
        // added, also reads groups, request and sharedPrefManager.
        request = UtilsApiDigi.getAPIService();
        sharedPrefManager = new SharedPrefManager(getContext());
        groups = new AstraMagzGroup();
        magazines = new AstraMagz();

        loadGroups();

        return view;
    }

}
