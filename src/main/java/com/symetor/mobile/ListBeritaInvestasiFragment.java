/*
 * Shows a searchable, pull-to-refresh list of investment news items fetched from a remote API.
 * onCreateView sets up the views and calls loadBeritaInvestasi, which sends an asynchronous
 * request. On success, the JSON body is split into five parallel lists (title, date, id, content,
 * status), saved through LocalData and GlobalParameter, and pushed to the adapter. On a non-2xx
 * response or a network failure, the lists are reloaded from LocalData and a warning snackbar is
 * shown. The search listener reads the same five fields, filters them by title and rebinds the
 * RecyclerView.
 */
package com.symetor.mobile;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListBeritaInvestasiFragment extends Fragment {

    View rootView;
    RecyclerView recyclerView;
    /**
     * The five lists below are parallel: index i in each refers to the same news item. They are
     * assigned only inside the request callbacks, so they stay null until the first response or
     * failure arrives.
     */
    ArrayList<String> contents;
    ArrayList<String> releaseDates;
    ArrayList<String> titles;
    ArrayList<String> ids;
    ArrayList<String> statuses;
    /**
     * Replaced with a new instance by the search listener on every query change, so a later load
     * writes into whichever adapter is current.
     */
    private BeritaInvestasiAdapter adapter;
    BaseApiService apiService;
    SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar;
    private LocalData localData;
    SharedPrefManager sharedPrefManager;

    public ListBeritaInvestasiFragment() {
    }

    /**
     * Walks items.var_page.berita and collects each entry's "content" string. If parsing fails
     * (malformed JSON, a missing key or a non-object entry), it logs the error and returns only
     * the entries read so far. For example, if the third entry lacks "content", the list has two
     * items. The search listener bounds its loop by the smallest of the five list sizes, so a
     * shorter list does not cause an index error.
     */
    private ArrayList<String> parseContents(String json) {
        ArrayList<String> contentsOuter = new ArrayList<>();
        JSONObject jsonObject;
        JSONObject objItems;
        JSONObject objVarPage;
        JSONArray arrayBerita;
        try {
            jsonObject = new JSONObject(json);
            objItems = jsonObject.getJSONObject("items");
            objVarPage = objItems.getJSONObject("var_page");
            arrayBerita = objVarPage.getJSONArray("berita");
            for (int i = 0; i < arrayBerita.length(); i++) {
                JSONObject b = arrayBerita.getJSONObject(i);
                contentsOuter.add(b.getString("content"));
            }
            return contentsOuter;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return contentsOuter;
    }

    /**
     * Same traversal as parseContents, collecting "id". It also returns a partial list when
     * parsing fails.
     */
    private ArrayList<String> parseIds(String json) {
        ArrayList<String> idsOuter = new ArrayList<>();
        JSONObject jsonObject;
        JSONObject objItems;
        JSONObject objVarPage;
        JSONArray arrayBerita;
        try {
            jsonObject = new JSONObject(json);
            objItems = jsonObject.getJSONObject("items");
            objVarPage = objItems.getJSONObject("var_page");
            arrayBerita = objVarPage.getJSONArray("berita");
            for (int i = 0; i < arrayBerita.length(); i++) {
                JSONObject b = arrayBerita.getJSONObject(i);
                idsOuter.add(b.getString("id"));
            }
            return idsOuter;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return idsOuter;
    }

    /**
     * Same traversal as parseContents, collecting "date", which becomes releaseDates.
     */
    private ArrayList<String> parseDates(String json) {
        ArrayList<String> datesOuter = new ArrayList<>();
        JSONObject jsonObject;
        JSONObject objItems;
        JSONObject objVarPage;
        JSONArray arrayBerita;
        try {
            jsonObject = new JSONObject(json);
            objItems = jsonObject.getJSONObject("items");
            objVarPage = objItems.getJSONObject("var_page");
            arrayBerita = objVarPage.getJSONArray("berita");
            for (int i = 0; i < arrayBerita.length(); i++) {
                JSONObject b = arrayBerita.getJSONObject(i);
                datesOuter.add(b.getString("date"));
            }
            return datesOuter;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return datesOuter;
    }

    /**
     * Same traversal as parseContents, collecting "status".
     */
    private ArrayList<String> parseStatuses(String json) {
        ArrayList<String> statusesOuter = new ArrayList<>();
        JSONObject jsonObject;
        JSONObject objItems;
        JSONObject objVarPage;
        JSONArray arrayBerita;
        try {
            jsonObject = new JSONObject(json);
            objItems = jsonObject.getJSONObject("items");
            objVarPage = objItems.getJSONObject("var_page");
            arrayBerita = objVarPage.getJSONArray("berita");
            for (int i = 0; i < arrayBerita.length(); i++) {
                JSONObject b = arrayBerita.getJSONObject(i);
                statusesOuter.add(b.getString("status"));
            }
            return statusesOuter;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return statusesOuter;
    }

    /**
     * Same traversal as parseContents, collecting "title", the only field the search filter
     * matches against.
     */
    private ArrayList<String> parseTitles(String json) {
        ArrayList<String> titlesOuter = new ArrayList<>();
        JSONObject jsonObject;
        JSONObject objItems;
        JSONObject objVarPage;
        JSONArray arrayBerita;
        try {
            jsonObject = new JSONObject(json);
            objItems = jsonObject.getJSONObject("items");
            objVarPage = objItems.getJSONObject("var_page");
            arrayBerita = objVarPage.getJSONArray("berita");
            for (int i = 0; i < arrayBerita.length(); i++) {
                JSONObject b = arrayBerita.getJSONObject(i);
                titlesOuter.add(b.getString("title"));
            }
            return titlesOuter;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return titlesOuter;
    }

    // Load Berita Investasi
    private void loadBeritaInvestasi() {
        // Shows the refresh spinner before the request. Each callback path below turns it off
        // again.
        swipeRefreshLayout.setRefreshing(true);
        // The credentials are read from SharedPrefManager at call time. enqueue runs the call off
        // the main thread and delivers the callbacks on the main thread, where touching the
        // adapter and views is allowed.
        apiService.getListBeritaInvestasiRequest(
                "1",
                sharedPrefManager.getSPNopes(),
                sharedPrefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // isSuccessful is true only for HTTP 2xx codes. Any other code takes the
                        // cached-data branch below.
                        if (response.isSuccessful()) {
                            try {
                                // The body can be read only once, so it is read into a single
                                // string that is then passed to all five parsers.
                                String json = response.body().string();
                                titles = parseTitles(json);
                                releaseDates = parseDates(json);
                                ids = parseIds(json);
                                contents = parseContents(json);
                                statuses = parseStatuses(json);
                            } catch (IOException e) {
                                // If reading the body fails, loading stops without updating the
                                // cache or the adapter, and the previously shown list stays.
                                e.printStackTrace();
                                swipeRefreshLayout.setRefreshing(false);
                                return;
                            }

                            // The constructor takes contents, releaseDates, titles, ids, statuses
                            // in that order, which differs from the order adapter.put expects.
                            BeritaInvestasi beritaInvestasi = new BeritaInvestasi(
                                    contents,
                                    releaseDates,
                                    titles,
                                    ids,
                                    statuses);
                            // The cache is saved first so the failure paths can later show this
                            // result. GlobalParameter is then filled from what LocalData returns.
                            localData.saveBeritaInvestasiData(beritaInvestasi);
                            GlobalParameter.BERITA_INVESTASI = localData.getListBeritaInvestasi();
                            localData.saveBoolean("BERITA_INVESTASI_HAS_BEEN_LOADED", true);
                            // adapter.put expects contents, titles, releaseDates, ids, statuses in
                            // that order. Swapping two arguments would show the wrong field in the
                            // list without any error.
                            adapter.put(contents, titles, releaseDates, ids, statuses);
                            adapter.notifyDataSetChanged();
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            // Fallback to the cached copy for non-2xx responses. Each getter call
                            // fetches the cached object again through getListBeritaInvestasi.
                            titles = localData.getListBeritaInvestasi().getTitle();
                            releaseDates = localData.getListBeritaInvestasi().getRelease_date();
                            ids = localData.getListBeritaInvestasi().getId();
                            contents = localData.getListBeritaInvestasi().getContent();
                            statuses = localData.getListBeritaInvestasi().getStatus();
                            adapter.put(contents, titles, releaseDates, ids, statuses);
                            adapter.notifyDataSetChanged();
                            SnackyNotifications.ShowWarningSnacky(
                                    ListBeritaInvestasiFragment.this.getContext(),
                                    "Please check your internet connection");
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // onFailure covers network errors and exceptions raised while making the
                        // call. Unlike the other paths, it also hides progressBar before falling
                        // back to the cache.
                        progressBar.setVisibility(View.GONE);
                        titles = localData.getListBeritaInvestasi().getTitle();
                        releaseDates = localData.getListBeritaInvestasi().getRelease_date();
                        ids = localData.getListBeritaInvestasi().getId();
                        contents = localData.getListBeritaInvestasi().getContent();
                        statuses = localData.getListBeritaInvestasi().getStatus();
                        adapter.put(contents, titles, releaseDates, ids, statuses);
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                        SnackyNotifications.ShowWarningSnacky(
                                ListBeritaInvestasiFragment.this.getContext(),
                                "Please check your internet connection");
                    }
                });
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Called only because onCreateView calls setHasOptionsMenu(true). The action view of
        // R.id.menu_search is cast to SearchView, so the menu item must declare that view type.
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem search = menu.findItem(R.id.menu_search);
        SearchView searchView = (SearchView) search.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView's default behaviour.
                // Filtering happens on every text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Matching is a case-insensitive substring test on the title only. An empty query
                // is contained in every title, so clearing the search shows the full list again.
                String userInput = newText.toLowerCase();
                ArrayList<String> searchTitles = new ArrayList<>();
                ArrayList<String> searchContents = new ArrayList<>();
                ArrayList<String> searchRelease_date = new ArrayList<>();
                ArrayList<String> searchIds = new ArrayList<>();
                ArrayList<String> searchStatus = new ArrayList<>();
                // count is 0 while any list is still null, before the first load finishes, so
                // searching early shows an empty list. Otherwise it is the smallest list size. For
                // example, with 5 titles, 4 contents and 5 of each other field, count is 4 and the
                // fifth item is never matched.
                int count = titles == null || contents == null || releaseDates == null || ids == null || statuses == null ? 0
                        : Math.min(Math.min(titles.size(), contents.size()),
                        Math.min(Math.min(releaseDates.size(), ids.size()), statuses.size()));
                for (int i = 0; i < count; i++) {
                    // When a title matches, the item at that index is copied from all five lists
                    // so the filtered lists stay aligned.
                    if (titles.get(i).toLowerCase().contains(userInput)) {
                        searchTitles.add(titles.get(i));
                        searchContents.add(contents.get(i));
                        searchRelease_date.add(releaseDates.get(i));
                        searchIds.add(ids.get(i));
                        searchStatus.add(statuses.get(i));
                    }
                }
                // A new layout manager and adapter are installed on each keystroke. The field is
                // reassigned, so a load that finishes later updates the filtered view's adapter
                // with the full data.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new BeritaInvestasiAdapter(getContext());
                recyclerView.setAdapter(adapter);
                adapter.put(searchContents, searchTitles, searchRelease_date, searchIds, searchStatus);
                adapter.notifyDataSetChanged();
                // Returning true marks the text change as handled.
                return true;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_list_berita_investasi, container, false);

        // Both helpers are built from the hosting Activity, and they must exist before
        // loadBeritaInvestasi is called below.
        sharedPrefManager = new SharedPrefManager(getActivity());
        localData = new LocalData(getActivity());

        progressBar = rootView.findViewById(R.id.loading);

        recyclerView = rootView.findViewById(R.id.rv_beritainvestasi);
        // This adapter starts empty. It is filled when loadBeritaInvestasi's callback calls
        // adapter.put.
        adapter = new BeritaInvestasiAdapter(getContext());
        swipeRefreshLayout = rootView.findViewById(R.id.refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        setHasOptionsMenu(true);

        ((MainActivity) getActivity()).setActionBarTitle("Berita Investasi DPA");

        // apiService must be assigned before the first loadBeritaInvestasi call below, or the
        // request would throw a NullPointerException.
        apiService = UtilsApi.getAPIService();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadBeritaInvestasi();
                // Clears the spinner after 1000 ms whether or not the response has arrived. The
                // callback clears it again when the request finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        // Initial load, repeated each time the view is recreated. Until a callback fires, the list
        // stays empty.
        loadBeritaInvestasi();

        return rootView;
    }
}
