/*
 * Shows the active agenda events in a pull-to-refresh RecyclerView and serves as the view side of
 * an EventPresenter. onCreateView binds the views, creates the presenter with this fragment as its
 * callback target and requests the list. The presenter then answers through showLoadingIndicator,
 * showList, showNoAgendaView or one of the two error methods. The options menu swaps the shared
 * container to the past-events screen or to a fresh copy of this one. Search text goes to the
 * presenter, and the filtered result is drawn through a new adapter.
 */
package com.symetor.mobile.event;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.MainActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.engine.SnackyNotifications;

/**
 * A simple {@link Fragment} subclass.
 */
public class EventFragment extends Fragment  implements EventContract.View{
    /**
     * ButterKnife assigns these three fields in onCreateView, so they are null before the view
     * exists and any presenter callback that touches them depends on that order.
     */
    @BindView(R.id.no_agenda_layout)
    LinearLayout no_agenda;
    @BindView(R.id.rv_events)
    RecyclerView rv_events;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Created in onCreateView; the menu listeners, the refresh listener and onResume all call it,
     * so they rely on the view having been created first.
     */
    private EventPresenter presenter;
    /**
     * Replaced with a new instance on every list update and every search change rather than being
     * updated in place.
     */
    private EventAdapter adapter;

    public EventFragment() {
        // Required empty public constructor
    }


    @Override
    public void actionBarTitle(String title) {
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        MainActivity mainActivity = (MainActivity)getActivity();
        mainActivity.setActionBarTitle(title);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_event, menu);
        final MenuItem menuItemSearch = menu.findItem(R.id.menu_search);
        final MenuItem menuHistory = menu.findItem(R.id.menu_history);
        final MenuItem menuCalendar = menu.findItem(R.id.menu_active_agenda);
        // Both menu listeners replace whatever fragment occupies target_container without adding
        // to the back stack. Each returns true so the click is consumed there.
        menuHistory.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                EventPastFragment Fragment2 = new EventPastFragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.target_container, Fragment2);
                fragmentTransaction.commit();

                return true;
            }
        });

        menuCalendar.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Replaces this screen with a new instance of itself, which runs onCreateView
                // again and reloads the active list.
                EventFragment Fragment2 = new EventFragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.target_container, Fragment2);
                fragmentTransaction.commit();

                return true;
            }
        });
        SearchView searchView = (SearchView) menuItemSearch.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; filtering happens on
                // every keystroke in onQueryTextChange instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The filter runs first so that the loadFilteredEvent calls below read the result
                // for newText; the rendering that follows matches showList.
                presenter.doFilter(newText);
                rv_events.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new EventAdapter(getContext());
                rv_events.setAdapter(adapter);
                adapter.put(presenter.loadFilteredEvent().getId(), presenter.loadFilteredEvent().getTitle(), presenter.loadFilteredEvent().getDate(), presenter.loadFilteredEvent().getPenyelenggara(), presenter.loadFilteredEvent().getEnd_date(), presenter.loadFilteredEvent().getCalendar(), presenter.loadFilteredEvent().getLink(), presenter.loadFilteredEvent().getHasLink());
                adapter.notifyDataSetChanged();
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_event, container, false);
        // Must run before refresh is used below, since the bound fields are null until bind
        // assigns them.
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        // The presenter gets this fragment as its view, so loadEventList reports back through the
        // show and error methods of this class.
        presenter = new EventPresenter(getContext(), this);
        presenter.setActionBarTitle("Agenda Contoso Grup");
        presenter.loadEventList();
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadEventList();
            }
        });
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the active list each time the fragment resumes, including just after creation,
        // so the list is refreshed whenever the user comes back to it.
        presenter.loadEventList();
    }

    @Override
    public void showFailureError() {
        // Any exception raised while showing the warning is caught and ignored, so this callback
        // does not propagate it to the presenter.
        try {
            SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
        } catch (Exception e) {

        }
    }

    @Override
    public void showList(Event event) {
        // A new adapter replaces the current one; the event's eight values are then passed to put
        // and the RecyclerView is told to redraw.
        adapter = new EventAdapter(getContext());
        rv_events.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_events.setAdapter(adapter);
        adapter.put(event.getId(), event.getTitle(), event.getDate(), event.getPenyelenggara(), event.getEnd_date(), event.getCalendar(), event.getLink(), event.getHasLink());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadingIndicator(boolean active) {

        // SwipeRefreshLayout starts its own spinner when the user pulls down, so the presenter
        // must call this with false to stop it.
        if (active){
            refresh.setRefreshing(true);
        }else {
            refresh.setRefreshing(false);
        }

    }

    @Override
    public void showNoAgendaView(boolean active) {

        if (active){
            // GONE takes the empty-state layout out of layout entirely rather than only hiding it.
            no_agenda.setVisibility(View.VISIBLE);
        }else {
            no_agenda.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNotRespondingError() {

        try {
            SnackyNotifications.ShowWarningSnacky(getContext(), "Oops sorry.. our server not responding, Please try again");
        } catch (Exception e) {

        }
    }
}
