/*
 * Shows the promotions in progress. It fetches them with an extra "1" argument, parses the reply's
 * "items" array into eight parallel lists and hands them to a PromosiAdapter. It also stores five
 * of those lists in static fields of GlobalParameter. It has no search box, and its menu switches
 * to the full list or a fresh copy of itself by replacing the fragment in target_container. The
 * first load starts one second after the view is created, and a pull to refresh reloads it.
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LocalData;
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

public class ListProsesPromosiFragment extends Fragment {
    View rootView;
    RecyclerView recyclerView;
    /**
     * The eight parallel lists below stay null until the first successful reply assigns them.
     */
    ArrayList<String> titles;
    ArrayList<String> releaseDates;
    ArrayList<String> ids;
    ArrayList<String> coverUrls;
    ArrayList<String> productNames;
    ArrayList<String> createdByNames;
    ArrayList<String> mitraCodes;
    ArrayList<String> mitraNames;

    private PromosiAdapter adapter;
    BaseApiServiceDigi apiService;
    SharedPrefManager prefManager;
    LocalData localData;
    SwipeRefreshLayout refreshLayout;
    private AVLoadingIndicatorView loadingIndicator;

    /**
     * Collects the value at key from each entry of "items". getString throws on a missing key, so
     * the first entry without it ends the loop. The list then holds only the entries before that
     * one and can be shorter than the other lists.
     */
    private ArrayList<String> parseKey(String data, String key){
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONArray data_array = new JSONObject(data).getJSONArray("items");
            for(int i=0; i<data_array.length();i++){
                list.add(data_array.getJSONObject(i).getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    private ArrayList<String> parseImageUrls(String data){
        ArrayList<String> list = new ArrayList<>();

        try {
            JSONObject array = new JSONObject(data);
            JSONArray data_array = array.getJSONArray("items");

            for(int i=0; i<data_array.length();i++){
                JSONObject data_item = data_array.getJSONObject(i);
                // Unlike optString, getString makes a missing file name end the loop, returning
                // only the URLs built so far. Each file name is appended to a fixed base path.
                String data_cover = data_item.getString("GambarProduk1");
                list.add("https://www.pension-fund.example/digi/assets/uploads/files/promosi/"+ data_cover);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Same as parseKey(data, "CreatedBy"), including the early stop on a missing key.
     */
    private  ArrayList<String> parseCreatedBy(String data){
        ArrayList<String> list = new ArrayList<>();

        try {
            JSONObject array = new JSONObject(data);
            JSONArray data_array = array.getJSONArray("items");

            for(int i=0; i<data_array.length();i++){
                JSONObject data_item = data_array.getJSONObject(i);
                String cover = data_item.getString("CreatedBy");
                list.add(cover);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }


    /**
     * Same as parseKey(data, "KdPromosi").
     */
    private  ArrayList<String> parseIds(String data){
        ArrayList<String> list = new ArrayList<>();

        try {
            JSONObject array = new JSONObject(data);
            JSONArray data_array = array.getJSONArray("items");

            for(int i=0; i<data_array.length();i++){
                JSONObject data_item = data_array.getJSONObject(i);
                String cover = data_item.getString("KdPromosi");
                list.add(cover);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Same as parseKey(data, "NamaProduk").
     */
    private  ArrayList<String> parseProductNames(String data){
        ArrayList<String> list = new ArrayList<>();

        try {
            JSONObject array = new JSONObject(data);
            JSONArray data_array = array.getJSONArray("items");

            for(int i=0; i<data_array.length();i++){
                JSONObject data_item = data_array.getJSONObject(i);
                String cover = data_item.getString("NamaProduk");
                list.add(cover);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Same as parseKey(data, "MulaiTayang").
     */
    private  ArrayList<String> parseReleaseDates(String data){
        ArrayList<String> list = new ArrayList<>();

        try {
            JSONObject array = new JSONObject(data);
            JSONArray data_array = array.getJSONArray("items");

            for(int i=0; i<data_array.length();i++){
                JSONObject data_item = data_array.getJSONObject(i);
                String cover = data_item.getString("MulaiTayang");
                list.add(cover);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Same as parseKey(data, "JudulPromosi").
     */
    private ArrayList<String> parseTitles(String data){
        ArrayList<String> list = new ArrayList<>();

        try {
            JSONObject array = new JSONObject(data);
            JSONArray data_array = array.getJSONArray("items");

            for(int i=0; i<data_array.length();i++){
                JSONObject data_item = data_array.getJSONObject(i);
                String judulpromosi = data_item.getString("JudulPromosi");
                list.add(judulpromosi);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Sends the in-progress request, which adds a trailing "1" after the same credentials and user
     * fields as the full list. The callback runs on the main thread, so it updates fields and
     * views directly.
     */
    private void loadPromosiOnProgress(){
        loadingIndicator.show();
        apiService.getListPromosiOnProgress("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(),
                localData.getUserData().getUmurTahun(), localData.getUserData().getKerjaTahun(),
                "1"
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                    try {
                        // If reading the body throws, the fields keep their earlier values, which
                        // are null before the first success. Those values are still published and
                        // passed to the adapter below.
                        String data = response.body().string();

                        titles        = parseTitles(data);

                        releaseDates        = parseReleaseDates(data);
                        ids         = parseIds(data);
                        coverUrls = parseImageUrls(data);
                        productNames = parseProductNames(data);
                        createdByNames = parseCreatedBy(data);
                        // The rows read the partner's code and name as well.
                        mitraCodes = parseKey(data, "KodeMitra");
                        mitraNames = parseKey(data, "NamaMitra");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // set global
                    GlobalParameter.HOME_PROMO_PICTURE = coverUrls;
                    // GlobalParameter receives references to these same list objects, not copies.
                    // The dates and partner fields are not published.
                    GlobalParameter.ID_HOME_PROMO_PICTURE = ids;
                    GlobalParameter.PROMO_TITLE = titles;
                    GlobalParameter.PROMO_CREATED_BY = createdByNames;
                    GlobalParameter.PROMO_PRODUCT_NAME = productNames;
                    // The order matches the adapter call in ListPromosiFragment: covers, titles,
                    // dates, ids, product names, creators, partner codes, partner names.
                    adapter.put(coverUrls, titles, releaseDates, ids, productNames, createdByNames, mitraCodes, mitraNames);
                    adapter.notifyDataSetChanged();
                    loadingIndicator.hide();
                    refreshLayout.setRefreshing(false);
                }
                else{
                    loadingIndicator.hide();
                    refreshLayout.setRefreshing(false);
                    // The indicators are hidden first. The Toast is then skipped when the fragment
                    // is no longer attached, because getActivity() returns null in that state.
                    if (!isAdded()) {
                        return;
                    }
                    Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loadingIndicator.hide();
                refreshLayout.setRefreshing(false);
                // A network failure shows a Snacky warning, while an unsuccessful status shows a
                // Toast instead.
                SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
            }
        });

    }


    /**
     * Both menu items replace the fragment in target_container without adding to the back stack.
     * Choosing the in-progress item here builds a new instance, which loads again.
     */
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_promosi, menu);
        MenuItem menuAll = menu.findItem(R.id.menu_promosi_all);
        MenuItem menuOnprogress = menu.findItem(R.id.menu_promosi_onprogress);

        menuAll.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                ListPromosiFragment promosiFragment = new ListPromosiFragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.target_container, promosiFragment).commit();
                return true;
            }
        });
        menuOnprogress.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                ListProsesPromosiFragment promosiFragment = new ListProsesPromosiFragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.target_container, promosiFragment).commit();
                return true;
            }
        });


        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_list_proses_promosi, container, false);
        prefManager = new SharedPrefManager(getActivity());
        localData           = new LocalData(getActivity());

        // The host must be MainActivity, or this cast throws ClassCastException.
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
        // On a new instance all eight fields are still null here, because only a successful reply
        // assigns them.
        adapter.put(coverUrls, titles, releaseDates, ids, productNames, createdByNames, mitraCodes, mitraNames);
        adapter.notifyDataSetChanged();

        // The first load waits 1000 ms, compared with 100 ms in ListPromosiFragment, then turns
        // the spinner on and fetches.
        new Handler().postDelayed(() -> {
            refreshLayout.setRefreshing(true);
            loadPromosiOnProgress();
        }, 1000);

        // A pull reloads and forces the spinner off after 1000 ms, whether or not the reply has
        // arrived.
        refreshLayout.setOnRefreshListener(() -> {
            loadPromosiOnProgress();
            new Handler().postDelayed(() -> refreshLayout.setRefreshing(false), 1000);
        });

        return  rootView;
    }
}
