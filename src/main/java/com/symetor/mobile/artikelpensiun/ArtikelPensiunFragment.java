/*
 * Shows the pension article list with pull-to-refresh and a search box, acting as the contract's
 * View for ArtikelPensiunPresenter. On creation it binds the views, sets the action bar title
 * through the presenter and requests the list with API version "1". Results arrive through
 * showList, which builds a fresh adapter each time. Each change to the search text filters through
 * the presenter and binds a new adapter holding the filtered lists.
 */
package com.symetor.mobile.artikelpensiun;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

public class ArtikelPensiunFragment extends Fragment implements ArtikelPensiunContract.View {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @BindView(R.id.rv_artikel_pensiuns)
    RecyclerView rv_aps;
    private ArtikelPensiunAdapter adapter;
    private ArtikelPensiunPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_list_artikelpensiun, container, false);
        // Binding comes first, so refresh and rv_aps are set before the listener below or any View
        // callback uses them.
        ButterKnife.bind(this, v);

        presenter = new ArtikelPensiunPresenter(getContext(), this);
        presenter.setActionBarTitle("Artikel Pensiun");
        presenter.loadArtikelPensiunList("1");
        // A swipe repeats the same load that runs on creation.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadArtikelPensiunList("1");
            }
        });

        // Without this call, onCreateOptionsMenu is not invoked and the search menu is never
        // added.
        setHasOptionsMenu(true);

        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView default; filtering
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                presenter.doFilter(s);
                rv_aps.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new ArtikelPensiunAdapter(getContext());
                rv_aps.setAdapter(adapter);
                // Each of the four lists comes from its own loadFilteredArtikelPensiun call, and
                // the adapter stores them without copying.
                adapter.put(presenter.loadFilteredArtikelPensiun().getCover(),
                        presenter.loadFilteredArtikelPensiun().getTitle(),
                        presenter.loadFilteredArtikelPensiun().getDate(),
                        presenter.loadFilteredArtikelPensiun().getId());
                adapter.notifyDataSetChanged();
                // Returning true marks the text change as handled.
                return true;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void actionBarTitle(String title) {
        // The cast requires the hosting activity to be MainActivity; any other host throws
        // ClassCastException.
        MainActivity mainActivity = (MainActivity)getActivity();
        mainActivity.setActionBarTitle(title);
    }

    @Override
    public void showLoadingIndicator(boolean isLoading) {
        // Drives the swipe spinner, so a load started from code also shows it.
        if (isLoading) {
            refresh.setRefreshing(true);
        } else {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void showFailureError() {
        SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
    }

    @Override
    public void showNotRespondingError() {
        SnackyNotifications.ShowWarningSnacky(getContext(), "Oops sorry.. our server not responding, Please try again");
    }

    @Override
    public void showList(ArtikelPensiun artikelPensiun) {
        // A new adapter replaces any earlier one, including one built by a search.
        // notifyDataSetChanged then makes the list redraw from the stored lists.
        adapter = new ArtikelPensiunAdapter(getContext());
        rv_aps.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_aps.setAdapter(adapter);
        adapter.put(artikelPensiun.getCover(), artikelPensiun.getTitle(),
                artikelPensiun.getDate(), artikelPensiun.getId());
        adapter.notifyDataSetChanged();
    }
}
