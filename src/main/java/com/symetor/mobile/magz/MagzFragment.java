/*
 * Fetches the magazine list and shows it in a vertical list through MagzAdapter. The response's
 * items array is parsed three times into parallel lists of cover URLs, document URLs and titles.
 * The lists are then handed to the adapter together. loadMagzs runs once from onCreateView and
 * again on each swipe to refresh, and each successful load replaces the lists instead of
 * appending.
 */
package com.symetor.mobile.magz;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.MainActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.SharedPrefManager;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MagzFragment extends Fragment {

    BaseApiServiceDigi request;
    SharedPrefManager sharedPrefManager;
    Server server;
    MagzAdapter adapter;
    /**
     * Parallel lists, index i describing the same magazine. They are replaced as a whole by each
     * successful load.
     */
    ArrayList<String> coverUrls = new ArrayList<>();
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<String> documentUrls = new ArrayList<>();

    @BindView(R.id.rv_magzs)
    RecyclerView rv_magzs;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @BindView(R.id.background_image)
    ImageView background_image;

    @BindView(R.id.loading)
    ProgressBar loading;

    public MagzFragment() {
        // Required empty public constructor
    }

    /**
     * Builds a full document URL from each item's Dokumen value, using server.getImageResource()
     * as the prefix. Items parsed before a JSONException are returned.
     */
    private ArrayList<String> parseDocumentUrls(String string) {
        ArrayList<String> list = new ArrayList<>();

        try {
            JSONObject root = new JSONObject(string);

            JSONArray items = root.getJSONArray("items");

            for (int i = 0; i < items.length(); i++) {
                JSONObject obj = items.getJSONObject(i);

                String dokumen = obj.getString("Dokumen");
                // The prefix from server.getImageResource() is followed by files/magz/dokumen/. A
                // value "a.pdf" becomes prefix + "files/magz/dokumen/a.pdf".
                list.add(server.getImageResource() + "files/magz/dokumen/" + dokumen);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Same walk over items as parseDocumentUrls, building cover URLs under files/magz/cover/ from
     * each item's GambarUtama value.
     */
    private ArrayList<String> parseCoverUrls(String string) {
        ArrayList<String> list = new ArrayList<>();

        try {
            JSONObject root = new JSONObject(string);

            JSONArray items = root.getJSONArray("items");

            for (int i = 0; i < items.length(); i++) {
                JSONObject obj = items.getJSONObject(i);

                String gambarUtama = obj.getString("GambarUtama");
                list.add(server.getImageResource() + "files/magz/cover/" + gambarUtama);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Collects each item's Judul as is. These strings also become the PDF file names in
     * MagzAdapter.
     */
    private ArrayList<String> parseTitles(String string) {
        ArrayList<String> list = new ArrayList<>();

        try {
            JSONObject root = new JSONObject(string);

            JSONArray items = root.getJSONArray("items");

            for (int i = 0; i < items.length(); i++) {
                JSONObject obj = items.getJSONObject(i);

                String judul = obj.getString("Judul");
                list.add(judul);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    private void loadMagzs() {
        loading.setVisibility(View.VISIBLE);

        request.getMagz("1", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A response can arrive after the fragment is detached, when getContext() and the
                // views are no longer usable, so it is dropped.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();

                        // All three lists are parsed from the same string, so they come from the
                        // same items in the same order.
                        coverUrls = parseCoverUrls(string);
                        documentUrls = parseDocumentUrls(string);
                        titles = parseTitles((string));

                        // Hands over the new lists and redraws. Passing all three at once keeps
                        // the adapter's row count and data in step.
                        adapter.put(coverUrls, documentUrls, titles);
                        adapter.notifyDataSetChanged();

                        loading.setVisibility(View.GONE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Hides the spinner for non-2xx responses as well, so it does not stay visible
                    // after a failed load.
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "Server not responding", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                loading.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Failure", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_list_magz, container, false);

        ButterKnife.bind(this, view);

        ((MainActivity) getActivity()).setActionBarTitle("Astramagz");

        // Created before the first loadMagzs so the callback always has an adapter to fill.
        adapter = new MagzAdapter(getContext());
        rv_magzs.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_magzs.setAdapter(adapter);

        // request, sharedPrefManager and server must exist before loadMagzs. The request uses the
        // first two, and the parsers use server.
        request = UtilsApiDigi.getAPIService();
        sharedPrefManager = new SharedPrefManager(getContext());
        server = new Server();

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMagzs();

                // The swipe spinner is hidden after a fixed 1000 ms, whether or not the request
                // has finished; the loading ProgressBar follows the actual request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        // Initial load when the view is created.
        loadMagzs();

        return view;
    }

}
