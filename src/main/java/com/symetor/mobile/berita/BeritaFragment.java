/*
 * News list screen that acts as the view for BeritaPresenter. On creation it binds its views, asks
 * the presenter to set the title and load page "1", and reloads the same page on swipe-to-refresh.
 * Each list the presenter delivers, and each change of the search text, replaces the
 * RecyclerView's adapter with a new one filled from a Berita object. The presenter filters the
 * search text, and the fragment reads the result back through loadFilteredBerita.
 */
package com.symetor.mobile.berita;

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

public class BeritaFragment extends Fragment implements BeritaContract.View {

    private BeritaAdapter adapter;
    @BindView(R.id.rv_beritas) RecyclerView rv_beritas;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    private BeritaPresenter presenter;
    
    public BeritaFragment (){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list_berita, container, false);
        // Binding must come before the presenter's first load, because loadBeritaList immediately
        // calls showLoadingIndicator, which uses refresh.
        ButterKnife.bind(this, v);
        presenter = new BeritaPresenter(getContext(), this);
        presenter.setActionBarTitle("Berita");
        // The page is always "1"; no further pages are requested here.
        presenter.loadBeritaList("1");

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadBeritaList("1");
            }
        });

        // Without this call onCreateOptionsMenu is not invoked, and the search field never
        // appears.
        setHasOptionsMenu(true);

        return v;
    }

    @Override
    public void showLoadingIndicator(boolean status) {
        if (status){
            refresh.setRefreshing(true);
        } else {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void showList(Berita berita) {
        // A new adapter and layout manager replace the old ones on every call.
        adapter = new BeritaAdapter(getContext());
        rv_beritas.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_beritas.setAdapter(adapter);
        // put takes cover, title, date, id, status, an order that differs from the Berita
        // constructor's.
        adapter.put(berita.getCover(), berita.getTitle(), berita.getRelease_date(), berita.getId(), berita.getStatus());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNotRespondingError() {
        SnackyNotifications.ShowWarningSnacky(getContext(), "Oops sorry.. our server not responding, Please try again");
    }

    /**
     * The host activity must be MainActivity, or the cast throws ClassCastException.
     */
    @Override
    public void actionBarTitle(String title) {
        ((MainActivity)getActivity()).setActionBarTitle(title);
    }

    @Override
    public void showFailureError() {
        SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_search, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String search) {
                // doFilter must run before loadFilteredBerita, which returns the result doFilter
                // stored; each of the five calls below returns that same object.
                presenter.doFilter(search);

                rv_beritas.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new BeritaAdapter(getContext());
                rv_beritas.setAdapter(adapter);
                adapter.put(presenter.loadFilteredBerita().getCover(),
                        presenter.loadFilteredBerita().getTitle(),
                        presenter.loadFilteredBerita().getRelease_date(),
                        presenter.loadFilteredBerita().getId(),
                        presenter.loadFilteredBerita().getStatus());
                adapter.notifyDataSetChanged();

                return true;
            }
        });
        super.onCreateOptionsMenu(menu, menuInflater);
    }
}
