/*
 * Shows a searchable list of promotions. On creation it seeds eight parallel string lists from
 * locally stored promotion data. About 100 ms later it fetches the promotion list from the API and
 * replaces those lists with values parsed from the reply's "items" array. Each list holds one
 * field per promotion at the same index, and the adapter and the search filter both read them by
 * that index. Typing a query builds filtered copies of all eight lists and installs a new adapter
 * with them, and a menu item swaps this fragment for the in-progress list.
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
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListPromosiFragment  extends Fragment {
    View rootView;
    RecyclerView recyclerView;
    /**
     * The eight lists below are parallel: index i in each one holds a field of the same promotion.
     * Every parser walks the same "items" array, so a successful reply keeps them the same length.
     */
    ArrayList<String> titles;
    ArrayList<String> releaseDates;
    ArrayList<String> ids;
    ArrayList<String> coverUrls;
    ArrayList<String> productNames;
    ArrayList<String> createdByNames;
    ArrayList<String> mitraCodes;
    ArrayList<String> mitraNames;

    /**
     * onQueryTextChange replaces this adapter on every keystroke, so a later reply is written into
     * whichever adapter is current when it arrives.
     */
    private PromosiAdapter adapter;
    BaseApiServiceDigi apiService;
    SharedPrefManager prefManager;
    LocalData localData;
    SwipeRefreshLayout refreshLayout;
    private AVLoadingIndicatorView loadingIndicator;

    /**
     * Builds one cover image URL per item from the server image base, the promotion folder and the
     * "GambarProduk1" file name. For example, "a.jpg" becomes base + "files/promosi/a.jpg". If the
     * JSON fails to parse, the items read so far are returned. A missing key at an item yields an
     * empty file name for that item.
     */
    private ArrayList<String> parseImageUrls(String data){
        ArrayList<String> list = new ArrayList<>();
        Server server = new Server();
        try {
            JSONObject array = new JSONObject(data);
            JSONArray data_array = array.getJSONArray("items");

            for(int i=0; i<data_array.length();i++){
                JSONObject data_item = data_array.getJSONObject(i);
                String data_cover = data_item.optString("GambarProduk1");
                list.add(server.getImageResource()+"files/promosi/"+ data_cover);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Collects "CreatedBy" from each entry of "items". optString returns an empty string for a
     * missing key, so a gap never shortens the list. A body that is not a JSON object, or has no
     * "items" array, gives an empty list. A non-object entry stops the loop and keeps the entries
     * before it.
     */
    private  ArrayList<String> parseCreatedBy(String data){
        ArrayList<String> list = new ArrayList<>();

        try {
            JSONObject array = new JSONObject(data);
            JSONArray data_array = array.getJSONArray("items");

            for(int i=0; i<data_array.length();i++){
                JSONObject data_item = data_array.getJSONObject(i);
                String createdBy = data_item.optString("CreatedBy");
                list.add(createdBy);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }


    /**
     * Same walk as parseCreatedBy, reading each promotion's "KdPromosi" code.
     */
    private  ArrayList<String> parseIds(String data){
        ArrayList<String> list = new ArrayList<>();

        try {
            JSONObject array = new JSONObject(data);
            JSONArray data_array = array.getJSONArray("items");

            for(int i=0; i<data_array.length();i++){
                JSONObject data_item = data_array.getJSONObject(i);
                String kdPromosi = data_item.optString("KdPromosi");
                list.add(kdPromosi);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }


    /**
     * Same walk as parseCreatedBy, reading the partner code "KodeMitra".
     */
    private  ArrayList<String> parseMitraCodes(String data){
        ArrayList<String> list = new ArrayList<>();

        try {
            JSONObject array = new JSONObject(data);
            JSONArray data_array = array.getJSONArray("items");

            for(int i=0; i<data_array.length();i++){
                JSONObject data_item = data_array.getJSONObject(i);
                String kodeMitra = data_item.optString("KodeMitra");
                list.add(kodeMitra);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Same walk as parseCreatedBy, reading the partner name "NamaMitra". The search filter matches
     * against this list.
     */
    private  ArrayList<String> parseMitraNames(String data){
        ArrayList<String> list = new ArrayList<>();

        try {
            JSONObject array = new JSONObject(data);
            JSONArray data_array = array.getJSONArray("items");

            for(int i=0; i<data_array.length();i++){
                JSONObject data_item = data_array.getJSONObject(i);
                String namaMitra = data_item.optString("NamaMitra");
                list.add(namaMitra);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Same walk as parseCreatedBy, reading "NamaProduk". The search filter also matches against
     * these names.
     */
    private  ArrayList<String> parseProductNames(String data){
        ArrayList<String> list = new ArrayList<>();

        try {
            JSONObject array = new JSONObject(data);
            JSONArray data_array = array.getJSONArray("items");

            for(int i=0; i<data_array.length();i++){
                JSONObject data_item = data_array.getJSONObject(i);
                String namaProduk = data_item.optString("NamaProduk");
                list.add(namaProduk);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Same walk as parseCreatedBy, reading "MulaiTayang" as an unparsed string.
     */
    private  ArrayList<String> parseReleaseDates(String data){
        ArrayList<String> list = new ArrayList<>();

        try {
            JSONObject array = new JSONObject(data);
            JSONArray data_array = array.getJSONArray("items");

            for(int i=0; i<data_array.length();i++){
                JSONObject data_item = data_array.getJSONObject(i);
                String mulaiTayang = data_item.optString("MulaiTayang");
                list.add(mulaiTayang);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Same walk as parseCreatedBy, reading "JudulPromosi". This list's size sets how many rows the
     * search filter scans.
     */
    private ArrayList<String> parseTitles(String data){
        ArrayList<String> list = new ArrayList<>();

        try {
            JSONObject array = new JSONObject(data);
            JSONArray data_array = array.getJSONArray("items");

            for(int i=0; i<data_array.length();i++){
                JSONObject data_item = data_array.getJSONObject(i);
                String judulpromosi = data_item.optString("JudulPromosi");
                list.add(judulpromosi);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Shows the loading indicator and sends an asynchronous request. It passes a fixed "1", the
     * saved credentials, and the user's age and years of work from LocalData. On Android, Retrofit
     * delivers the callback on the main thread, so the fields and views below are touched
     * directly.
     */
    private void loadPromosi(){
        loadingIndicator.show();
        apiService.getListPromosi("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(),
                localData.getUserData().getUmurTahun(), localData.getUserData().getKerjaTahun()
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                    try {
                        // The whole body is read into one string, and each of the eight parsers
                        // then parses it again on its own. If reading throws IOException, every
                        // field keeps its earlier value, and the adapter is refilled with those
                        // values below.
                        String data = response.body().string();

                        // Each field gets a new list object, so the lists already handed to a
                        // filtered adapter stay unchanged.
                        titles        = parseTitles(data);

                        releaseDates        = parseReleaseDates(data);
                        ids         = parseIds(data);
                        coverUrls = parseImageUrls(data);
                        productNames = parseProductNames(data);
                        createdByNames = parseCreatedBy(data);
                        mitraCodes = parseMitraCodes(data);
                        mitraNames = parseMitraNames(data);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The argument order is covers, titles, dates, ids, product names, creators,
                    // partner codes, partner names. The search filter passes its lists in this
                    // same order.
                    adapter.put(coverUrls, titles, releaseDates, ids, productNames, createdByNames, mitraCodes, mitraNames);
                    adapter.notifyDataSetChanged();
                    loadingIndicator.hide();
                    // Every reply path stops the swipe spinner. The swipe listener also
                    // clears it after one second.
                    refreshLayout.setRefreshing(false);
                }
                else{
                    loadingIndicator.hide();
                    refreshLayout.setRefreshing(false);
                    // A non-success HTTP status ends here with the same warning as a network
                    // failure, and the old lists stay in place.
                    SnackyNotifications.ShowWarningSnacky(getContext(),"Please check your internet connection");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loadingIndicator.hide();
                refreshLayout.setRefreshing(false);
                SnackyNotifications.ShowWarningSnacky(getContext(),"Please check your internet connection");
            }
        });

    }

    /**
     * The framework calls this because onCreateView calls setHasOptionsMenu(true). The search menu
     * and the promotion menu are inflated into the same Menu.
     */
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        // The promotions in progress open from here, as ListProsesPromosiFragment's menu leads back.
        inflater.inflate(R.menu.menu_promosi, menu);
        // The fragment in target_container is replaced without addToBackStack, so the back button
        // does not return to this list.
        menu.findItem(R.id.menu_promosi_onprogress).setOnMenuItemClickListener(item -> {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.target_container, new ListProsesPromosiFragment()).commit();
            return true;
        });
        MenuItem myActionMenuItem = menu.findItem(R.id.menu_search);
        SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {

                // The query and each field are lower-cased, so matching ignores case. An empty
                // query matches every row because contains("") is true, which brings back the full
                // list.
                text = text.toLowerCase();

                ArrayList<String> sfilterjudulpromosi = new ArrayList<>();
                ArrayList<String> scoverUrls = new ArrayList<>();
                ArrayList<String> sreleaseDates = new ArrayList<>();
                ArrayList<String> sids = new ArrayList<>();
                ArrayList<String> sproductNames = new ArrayList<>();
                ArrayList<String> screatedByNames = new ArrayList<>();
                ArrayList<String> smitraCodes = new ArrayList<>();
                ArrayList<String> smitraNames = new ArrayList<>();

                // The loop runs up to titles.size() and reads productNames and mitraNames at the
                // same index. Those two lists must therefore be at least as long as titles.
                for(int i =0; i<titles.size(); i++) {
                    String ftest = titles.get(i).toLowerCase();
                    String ptest = productNames.get(i).toLowerCase();
                    String mtest = mitraNames.get(i).toLowerCase();
                    // All three branches add the same eight values, so a row whose title and
                    // partner name both match is added once. For example, the query "bank" against
                    // title "Promo Bank" and partner "Bank X" yields one row.
                    if (ftest.contains(text)) {
                        sfilterjudulpromosi.add(titles.get(i));
                        scoverUrls.add(coverUrls.get(i));
                        sreleaseDates.add(releaseDates.get(i));
                        sids.add(ids.get(i));
                        sproductNames.add(productNames.get(i));
                        screatedByNames.add(createdByNames.get(i));
                        smitraCodes.add(mitraCodes.get(i));
                        smitraNames.add(mitraNames.get(i));
                    }
                    else if (ptest.contains(text)) {
                        sfilterjudulpromosi.add(titles.get(i));
                        scoverUrls.add(coverUrls.get(i));
                        sreleaseDates.add(releaseDates.get(i));
                        sids.add(ids.get(i));
                        sproductNames.add(productNames.get(i));
                        screatedByNames.add(createdByNames.get(i));
                        smitraCodes.add(mitraCodes.get(i));
                        smitraNames.add(mitraNames.get(i));
                    }
                    else if (mtest.contains(text)) {
                        sfilterjudulpromosi.add(titles.get(i));
                        scoverUrls.add(coverUrls.get(i));
                        sreleaseDates.add(releaseDates.get(i));
                        sids.add(ids.get(i));
                        sproductNames.add(productNames.get(i));
                        screatedByNames.add(createdByNames.get(i));
                        smitraCodes.add(mitraCodes.get(i));
                        smitraNames.add(mitraNames.get(i));
                    }
                }

                //reloading adapter data
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // The field is overwritten with this filtered adapter. A reload that finishes
                // later fills it with the full list, which drops the filter.
                adapter = new PromosiAdapter(getContext());
                recyclerView.setAdapter(adapter);
                adapter.put(scoverUrls, sfilterjudulpromosi, sreleaseDates, sids, sproductNames, screatedByNames, smitraCodes, smitraNames);
                adapter.notifyDataSetChanged();

                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout must contain the loading, rv_promosi and refresh views that are looked up
        // below.
        rootView = inflater.inflate(R.layout.fragment_list_promosi, container, false);
        prefManager = new SharedPrefManager(getActivity());
        localData           = new LocalData(getActivity());

        // The host must be MainActivity; any other host makes this cast throw ClassCastException.
        MainActivity mainActivity = (MainActivity)getActivity();
        mainActivity.setActionBarTitle("Promosi");

        loadingIndicator    = rootView.findViewById(R.id.loading);

        recyclerView = rootView.findViewById(R.id.rv_promosi);
        refreshLayout = rootView.findViewById(R.id.refresh);

        adapter = new PromosiAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        setHasOptionsMenu(true);
        apiService = UtilsApiDigi.getAPIService();

        // The lists are seeded from stored data so the search filter has rows before the first
        // reply. The adapter is not given these lists, so the visible list stays empty until
        // loadPromosi succeeds.
        titles = localData.getPromosiData().getJudulPromosi();
        releaseDates = localData.getPromosiData().getRelease_date();
        ids = localData.getPromosiData().getId();
        coverUrls = localData.getPromosiData().getCover();
        productNames = localData.getPromosiData().getTv_namaproduk();
        createdByNames = localData.getPromosiData().getCreatedby();
        mitraCodes = localData.getPromosiData().getKodeMitra();
        mitraNames = localData.getPromosiData().getNamaMitra();

        // Runs 100 ms later on the main thread, after the view has been returned. It turns the
        // swipe spinner on and starts the first load.
        new Handler().postDelayed(() -> {
            refreshLayout.setRefreshing(true);
            loadPromosi();
        }, 100);

        // A pull starts a reload and also forces the spinner off after 1000 ms, whether or not the
        // reply has arrived.
        refreshLayout.setOnRefreshListener(() -> {
            loadPromosi();
            new Handler().postDelayed(() -> refreshLayout.setRefreshing(false), 1000);
        });

        return  rootView;
    }
}
