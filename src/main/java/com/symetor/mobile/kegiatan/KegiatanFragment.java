/*
 * Lists activity items on screen. It binds its views with ButterKnife, creates a KegiatanPresenter
 * with itself as the view, sets the action bar title, requests the list and reloads on
 * swipe-to-refresh. The KegiatanContract.View methods are the callbacks through which results,
 * loading state and errors reach the screen. A search field in the options menu filters on every
 * keystroke by calling doFilter and then rebuilding the adapter from loadFilteredKegiatan.
 */
package com.symetor.mobile.kegiatan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.MainActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.engine.SnackyNotifications;

public class KegiatanFragment extends Fragment implements KegiatanContract.View{

    @BindView(R.id.rv_kegiatans) RecyclerView rv_kegiatans;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    private KegiatanPresenter presenter;
    private KegiatanAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        final View view = inflater.inflate(R.layout.fragment_list_kegiatan, container, false);
        // Fields annotated with BindView stay null until this call, so it must precede any use of
        // rv_kegiatans or refresh.
        ButterKnife.bind(this, view);
        presenter = new KegiatanPresenter(getContext(),this);
        presenter.setActionBarTitle("Kegiatan DPA");
        presenter.loadKegiatanList("1");

        refresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        presenter.loadKegiatanList("1");
                    }
                }
        );
        // Without this flag onCreateOptionsMenu is never called and the search field never
        // appears.
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * The cast requires the hosting activity to be MainActivity; any other host throws
     * ClassCastException.
     */
    @Override
    public void actionBarTitle(String judul) {
        ((MainActivity) getActivity()).setActionBarTitle(judul);
    }

    @Override
    public void showList(Kegiatan kegiatan) {
        // A fresh adapter and layout manager are installed on every call, so each load replaces
        // the whole list rather than updating the old adapter.
        adapter = new KegiatanAdapter(getContext());
        rv_kegiatans.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_kegiatans.setAdapter(adapter);
        adapter.put(kegiatan.getCover(),kegiatan.getTitle(),kegiatan.getDate(),kegiatan.getId());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFailureError() {
        SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
    }

    @Override
    public void showLoadingIndicator(boolean loading) {
        // Drives the SwipeRefreshLayout spinner, which also serves as the indicator for the
        // initial load.
        if (loading) {
            refresh.setRefreshing(true);
        } else {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void showNotRespondingError() {
        SnackyNotifications.ShowWarningSnacky(getContext(), "Oops sorry.. our server not responding, Please try again");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_search, menu);

        SearchView searchView = (SearchView)menu.findItem(R.id.menu_search).getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView run its default submit action, since
                // filtering already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // doFilter runs before loadFilteredKegiatan is read, so the new adapter receives
                // the result for newText.
                presenter.doFilter(newText);
                rv_kegiatans.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new KegiatanAdapter(getContext());
                rv_kegiatans.setAdapter(adapter);
                adapter.put(
                        presenter.loadFilteredKegiatan().getCover(),
                        presenter.loadFilteredKegiatan().getTitle(),
                        presenter.loadFilteredKegiatan().getDate(),
                        presenter.loadFilteredKegiatan().getId()
                );
                adapter.notifyDataSetChanged();
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

}
