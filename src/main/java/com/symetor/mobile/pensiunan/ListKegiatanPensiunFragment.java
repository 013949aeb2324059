/*
 * Fetches a list of activity records from the API behind BaseApiServiceDigi, using the participant
 * number and password hash from SharedPrefManager, and shows them in a RecyclerView with
 * pull-to-refresh, a name search, a category picker and a sort picker. onCreateView shows any
 * cached list from GlobalParameter.KEGIATAN_PENSIUN at once and then reloads. Each successful list
 * response is split by the parse methods into parallel per-field lists. These are joined by
 * position into KegiatanPensiun objects in kegiatanList, cached and handed to the adapter, and
 * then loadKategori runs, whose result rebuilds both picker dialogs in setupSpinners. Picker
 * choices are kept in kategoriFilter and sortOrder and drive loadAllKegiatan or
 * loadKegiatanByCategory, while the search box filters kegiatanList in memory without a request.
 */
package com.symetor.mobile.pensiunan;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.pensiunan.kegiatan.KegiatanPensiun;
import com.symetor.mobile.pensiunan.kegiatan.KegiatanPensiunAdapter;

import es.dmoral.toasty.Toasty;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListKegiatanPensiunFragment extends Fragment {

    /**
     * The bound views below are null until ButterKnife.bind in onCreateView fills them, so no code
     * may touch them before that call.
     */
    @BindView(R.id.rv_kegiatan_pensiun)
    RecyclerView rv_kegiatan_pensiun;

    /**
     * Both list-loading methods turn this spinner on before their request and off on every
     * outcome: success, IOException while reading, error status and network failure.
     */
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Shows the name of the chosen category, or "Pilih kategori" after a pull-to-refresh; the
     * click handler that opens the category dialog is attached in setupSpinners.
     */
    @BindView(R.id.kategori)
    Button category;

    /**
     * Shows the chosen sort option text, reset to "Urutkan" on pull-to-refresh; like the category
     * button, it gets its click handler in setupSpinners.
     */
    @BindView(R.id.sort)
    Button sort;

    @BindView(R.id.filter)
    LinearLayout filter;

    /**
     * Receives whole lists through put, each time followed by notifyDataSetChanged so the
     * RecyclerView redraws.
     */
    private KegiatanPensiunAdapter adapter;
    /**
     * Built once in onCreateView; every request passes "1" as the first argument plus the stored
     * participant number and password hash.
     */
    private BaseApiServiceDigi apiService;
    private SharedPrefManager prefManager;

    /**
     * Holds the last list loaded from the server and is what the search filters, so search results
     * never include items outside the current load. It is cleared and refilled in place on each
     * successful response, and the same instance is stored in GlobalParameter.KEGIATAN_PENSIUN, so
     * that cache changes whenever this list does.
     */
    ArrayList<KegiatanPensiun> kegiatanList = new ArrayList<>();

    /**
     * Both dialogs are created anew in setupSpinners after every successful category request,
     * replacing the earlier ones.
     */
    SpinnerDialog kategoriDialog, sortDialog;

    /**
     * The literal string "null" means no category picked yet, "-1" means "Semua" was picked, and
     * anything else is a category code. A sort pick sends this value unchanged, so picking
     * "Terlama" on a fresh screen calls getBasedOnCategory with category "null" and order "asc".
     */
    String kategoriFilter = "null"; // filter kategori
    /**
     * Holds the sort option text as shown, "Terbaru" or "Terlama", or the literal "null";
     * loadKegiatanByCategory maps the text to "desc" or "asc" and passes "null" through unchanged,
     * as happens when a category is picked before any sort.
     */
    String sortOrder  = "null"; // filter sort order

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_list_kegiatan_pensiun, container, false);
        // Binding must come before any use of the views below, including refreshLayout inside
        // loadAllKegiatan.
        ButterKnife.bind(this, view);
        // The adapter is attached before any data arrives; lists reach it later through put.
        adapter = new KegiatanPensiunAdapter(getContext());
        rv_kegiatan_pensiun.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_kegiatan_pensiun.setAdapter(adapter);
        apiService = UtilsApiDigi.getAPIService();
        prefManager = new SharedPrefManager(getContext());

        // Without this flag onCreateOptionsMenu is not called and the search item never appears;
        // onDetach turns it off again.
        setHasOptionsMenu(true);

        // With no cached list the screen starts empty and waits for the request. Otherwise the
        // list cached by an earlier visit is shown at once under a running spinner and replaced
        // when the reload below finishes.
        if (GlobalParameter.KEGIATAN_PENSIUN.isEmpty()) {
            loadAllKegiatan();
        }
        else {

            refreshLayout.setRefreshing(true);

            // Shows the cached list without filling kegiatanList, so a search typed before the
            // reload succeeds matches nothing.
            adapter.put(GlobalParameter.KEGIATAN_PENSIUN);
            adapter.notifyDataSetChanged();


            loadAllKegiatan();
        }

        // Pull-to-refresh resets the button labels together with kategoriFilter and sortOrder, so
        // a later sort pick applies no previously chosen category.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                category.setText("Pilih kategori");
                sort.setText("Urutkan");
                kategoriFilter = "null";
                sortOrder = "null";
                // Reloads the unfiltered list because both filters were just cleared above.
                loadAllKegiatan();
            }
        });

        return view;
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        // Adds the search item from menu_search; the item's action view must be an
        // android.widget.SearchView for the cast below to succeed.
        inflater.inflate(R.menu.menu_search, menu);

        MenuItem menuItem = menu.findItem(R.id.menu_search);
        SearchView searchView = (SearchView) menuItem.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on every keystroke in onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Matching is a case-insensitive substring test on getNamaUsaha, so an empty query
                // matches every item and restores the full loaded list; for example "tok" matches
                // "Toko Kue".
                String keyword = s.toLowerCase();
                ArrayList<KegiatanPensiun> searchedCategoryModels = new ArrayList<>();

                // Filters kegiatanList, not what the adapter currently shows, so each keystroke
                // searches the whole last load rather than narrowing the previous result.
                for (int i =0; i < kegiatanList.size(); i++) {

                    KegiatanPensiun temp = kegiatanList.get(i);

                    if (temp.getNamaUsaha().toLowerCase().contains(keyword)) {
                        searchedCategoryModels.add(kegiatanList.get(i));
                    }
                }

                // The adapter gets a new list while kegiatanList stays complete; the next
                // successful load replaces the filtered view.
                adapter.put(searchedCategoryModels);
                adapter.notifyDataSetChanged();

                // Returning true marks the text change as handled.
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the fragment from contributing the search item once it leaves its activity.
        setHasOptionsMenu(false);
    }

    /**
     * Requests the category list and hands names and codes to setupSpinners. Both list-loading
     * methods call it after each successful load, so the pickers are set up only after a list has
     * arrived.
     */
    private void loadKategori() {
        apiService.getKegiatanPensiunKategori("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {

                            try {
                                // An OkHttp ResponseBody can be read only once, so the whole body
                                // is read into a string that each parser then parses again.
                                String respon = response.body().string();

                                // Both lists start with a placeholder, "-1" and "Semua", so
                                // positions match: index 0 is "all" and index i+1 is the i-th
                                // server category. With server categories A (code 5) and B (code
                                // 7), names are [Semua, A, B] and codes [-1, 5, 7], and picking B
                                // at position 2 sets kategoriFilter to "7".
                                ArrayList<String> kdKategoriKegiatanList_temp = parseKdKategoriKegiatan(respon);
                                ArrayList<String> namaKategoriList_temp = parseNamaKategori(respon);
                                ArrayList<String> deskripsiKategoriList_temp = parseDeskripsiKategori(respon);

                                // Names become the dialog items and codes the lookup list;
                                // setupSpinners relies on both having the same order and length.
                                setupSpinners(namaKategoriList_temp, kdKategoriKegiatanList_temp);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                        else {
                            // The callback can arrive after the fragment has left its activity,
                            // when getContext returns null; isAdded keeps the toast from running
                            // then.
                            if (isAdded()) {
                                Toasty.warning(getContext(), "Server not responding", Toast.LENGTH_SHORT).show();
                            }
                            // Dismisses the app-wide loading indicator from LoadingHandler on this
                            // error path and in onFailure.
                            LoadingHandler.DismissMainLoading();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Same guard as isAdded above, written as a null check on the context.
                        if (getContext() != null)
                            Toasty.warning(getContext(), "Server not responding", Toast.LENGTH_SHORT).show();
                        LoadingHandler.DismissMainLoading();
                    }
                });
    }

    /**
     * Loads every activity regardless of category or sort; used on start, on pull-to-refresh and
     * on the "Semua" category pick.
     */
    private void loadAllKegiatan() {
        refreshLayout.setRefreshing(true);

        apiService.getAllKegiatanPensiun("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // The list is cleared as soon as a success status arrives, before the
                            // body is read, so an IOException while reading leaves it empty and
                            // the search matches nothing until a later load.
                            kegiatanList.clear();

                            try {
                                String respon = response.body().string();

                                // Each parser re-parses the whole JSON and returns one field per
                                // element of "items" in array order; the loop below joins them by
                                // position, so element i of every list must describe the same
                                // record. A parser that hits a JSONException returns only the
                                // entries read before it.
                                ArrayList<String> idList_temp = parseId(respon);
                                ArrayList<String> statusList_temp = parseStatus(respon);
                                ArrayList<String> createdByList_temp = parseCreatedBy(respon);
                                ArrayList<String> namaList_temp = parseNama(respon);
                                ArrayList<String> tlpList_temp = parseTlp(respon);
                                ArrayList<String> alamatList_temp = parseAlamat(respon);
                                ArrayList<String> emailList_temp = parseEmail(respon);
                                ArrayList<String> judulKegiatanList_temp = parseJudulKegiatan(respon);
                                ArrayList<String> kdKategoriList_temp = parseKdKategori(respon);
                                ArrayList<String> tglMulaiUsahaList_temp = parseTglMulaiUsaha(respon);
                                ArrayList<String> kegiatanList_temp = parseKegiatan(respon);
                                ArrayList<String> srcList_temp = parseSrc(respon);
                                ArrayList<String> jmlLikeList_temp = parseJmlLike(respon);
                                ArrayList<String> createdOnList_temp = parseCreatedOn(respon);
                                ArrayList<String> showAlamatList = parseShowAlamat(respon);
                                ArrayList<String> showTlpList = parseShowTlp(respon);
                                ArrayList<String> isLikeList = parseIsLike(respon);
                                ArrayList<String> KdPesertaList = parseKdPeserta(respon);

                                // Iterates over ids, so the id list sets the item count and every
                                // other list must have at least that many entries.
                                int index = 0;
                                for (String id: idList_temp) {
                                    // The false passed here is only a starting like flag; the
                                    // if/else below always overwrites it.
                                    KegiatanPensiun tempKegiatanModel = new KegiatanPensiun(
                                            id, createdByList_temp.get(index),
                                            namaList_temp.get(index), tlpList_temp.get(index), alamatList_temp.get(index),
                                            emailList_temp.get(index), judulKegiatanList_temp.get(index), kdKategoriList_temp.get(index),
                                            tglMulaiUsahaList_temp.get(index), kegiatanList_temp.get(index), srcList_temp.get(index),
                                            jmlLikeList_temp.get(index), statusList_temp.get(index), createdOnList_temp.get(index), false, showAlamatList.get(index), showTlpList.get(index)
                                    );

                                    // KdPeserta on each item is compared with the logged-in
                                    // participant number: with stored number "123", an item with
                                    // KdPeserta "123" and IsLike "1" is marked liked, while one
                                    // with KdPeserta "456" and IsLike "1" is not.
                                    String tempKdPeserta = KdPesertaList.get(index);
                                    String myKdPeserta = prefManager.getSPNopes();

                                    // parseIsLike has already turned a JSON null into "0", so only
                                    // an explicit "1" passes the check.
                                    String tempIslike = isLikeList.get(index);

                                    // tandai disukai bila like milik peserta yang sedang login
                                    if (tempKdPeserta.equals(myKdPeserta) && tempIslike.equals("1")) {
                                        tempKegiatanModel.setIsLike(true);
                                    }
                                    else {
                                        tempKegiatanModel.setIsLike(false);
                                    }

                                    kegiatanList.add(tempKegiatanModel);

                                    index++;
                                }

                                // Caches this same list object for the next onCreateView; later
                                // clears of kegiatanList in this fragment also empty the cache.
                                GlobalParameter.KEGIATAN_PENSIUN = kegiatanList;
                                adapter.put(kegiatanList);
                                adapter.notifyDataSetChanged();

                                // The spinner stops before the category request, which runs
                                // without one.
                                refreshLayout.setRefreshing(false);

                                // Rebuilds the category and sort dialogs after each list load.
                                loadKategori();

                            } catch (IOException e) {
                                if (isAdded()) {
                                    Toasty.warning(getContext(), "Server not responding", Toast.LENGTH_SHORT).show();
                                }
                                refreshLayout.setRefreshing(false);
                                e.printStackTrace();
                            }
                        }
                        else {
                            if (isAdded()) {
                                Toasty.warning(getContext(), "Server not responding", Toast.LENGTH_SHORT).show();
                            }
                            refreshLayout.setRefreshing(false);
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (getContext() != null)
                            Toasty.warning(getContext(), "Server not responding", Toast.LENGTH_SHORT).show();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Loads activities for one category code in the given order. Response handling matches
     * loadAllKegiatan; only the endpoint and its two extra arguments differ.
     */
    private void loadKegiatanByCategory(String kdKategoriKegiatan, String orderBy) {
        refreshLayout.setRefreshing(true);

        // Maps the sort label to the API's order word: "Terbaru" becomes "desc", "Terlama" becomes
        // "asc", and any other value, such as "null" when no sort has been picked, is sent
        // unchanged.
        String paramater = orderBy;
        if (orderBy.equals("Terbaru"))
            paramater = "desc";
        if (orderBy.equals("Terlama"))
            paramater = "asc";

        // The category code goes in as is, so it is "null" when a sort is picked before any
        // category and "-1" after "Semua" was picked.
        apiService.getBasedOnCategory("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(),
                kdKategoriKegiatan, paramater)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // Cleared before the body is read, with the same effect on an
                            // IOException as in loadAllKegiatan.
                            kegiatanList.clear();

                            try {
                                String respon = response.body().string();

                                // Same parallel per-field lists as in loadAllKegiatan, joined by
                                // position below.
                                ArrayList<String> idList_temp = parseId(respon);
                                ArrayList<String> statusList_temp = parseStatus(respon);
                                ArrayList<String> createdByList_temp = parseCreatedBy(respon);
                                ArrayList<String> namaList_temp = parseNama(respon);
                                ArrayList<String> tlpList_temp = parseTlp(respon);
                                ArrayList<String> alamatList_temp = parseAlamat(respon);
                                ArrayList<String> emailList_temp = parseEmail(respon);
                                ArrayList<String> judulKegiatanList_temp = parseJudulKegiatan(respon);
                                ArrayList<String> kdKategoriList_temp = parseKdKategori(respon);
                                ArrayList<String> tglMulaiUsahaList_temp = parseTglMulaiUsaha(respon);
                                ArrayList<String> kegiatanList_temp = parseKegiatan(respon);
                                ArrayList<String> srcList_temp = parseSrc(respon);
                                ArrayList<String> jmlLikeList_temp = parseJmlLike(respon);
                                ArrayList<String> createdOnList_temp = parseCreatedOn(respon);
                                ArrayList<String> showAlamatList = parseShowAlamat(respon);
                                ArrayList<String> showTlpList = parseShowTlp(respon);
                                ArrayList<String> isLikeList = parseIsLike(respon);
                                ArrayList<String> KdPesertaList = parseKdPeserta(respon);

                                int index = 0;
                                for (String id: idList_temp) {
                                    KegiatanPensiun tempKegiatanModel = new KegiatanPensiun(
                                            id, createdByList_temp.get(index),
                                            namaList_temp.get(index), tlpList_temp.get(index), alamatList_temp.get(index),
                                            emailList_temp.get(index), judulKegiatanList_temp.get(index), kdKategoriList_temp.get(index),
                                            tglMulaiUsahaList_temp.get(index), kegiatanList_temp.get(index), srcList_temp.get(index),
                                            jmlLikeList_temp.get(index), statusList_temp.get(index), createdOnList_temp.get(index), false, showAlamatList.get(index), showTlpList.get(index)
                                    );

                                    String tempKdPeserta = KdPesertaList.get(index);
                                    String myKdPeserta = prefManager.getSPNopes();

                                    String tempIslike = isLikeList.get(index);

                                    // tandai disukai bila like milik peserta yang sedang login
                                    if (tempKdPeserta.equals(myKdPeserta) && tempIslike.equals("1")) {
                                        tempKegiatanModel.setIsLike(true);
                                    }
                                    else {
                                        tempKegiatanModel.setIsLike(false);
                                    }

                                    kegiatanList.add(tempKegiatanModel);

                                    index++;
                                }

                                // Replaces the cache with this category's results, so the next
                                // onCreateView first shows the filtered list before reloading
                                // everything.
                                GlobalParameter.KEGIATAN_PENSIUN = kegiatanList;
                                adapter.put(kegiatanList);
                                adapter.notifyDataSetChanged();

                                refreshLayout.setRefreshing(false);

                                // Rebuilds the dialogs but leaves kategoriFilter, sortOrder and
                                // the button labels untouched, so the current choices carry over
                                // to the next pick.
                                loadKategori();

                            } catch (IOException e) {
                                if (isAdded()) {
                                    Toasty.warning(getContext(), "Server not responding", Toast.LENGTH_SHORT).show();
                                }
                                refreshLayout.setRefreshing(false);
                                e.printStackTrace();
                            }
                        }
                        else {
                            if (isAdded()) {
                                Toasty.warning(getContext(), "Server not responding", Toast.LENGTH_SHORT).show();
                            }
                            refreshLayout.setRefreshing(false);
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (getContext() != null)
                            Toasty.warning(getContext(), "Server not responding", Toast.LENGTH_SHORT).show();
                        refreshLayout.setRefreshing(false);
                    }
                });

    }

    /**
     * Every parser follows one pattern: parse the whole response, take the "items" array and read
     * one key per element with getString, which turns a JSON null into the string "null". Bad
     * JSON, a missing "items" or a missing key raises JSONException, which is printed and ends the
     * loop, leaving the entries gathered so far.
     */
    private ArrayList<String> parseId(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String id = obj.getString("id");
                temp.add(id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * Keys are case-sensitive and must match the server's spelling exactly, here "status".
     */
    private ArrayList<String> parseStatus(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String id = obj.getString("status");
                temp.add(id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * Unlike the other parsers, optString yields an empty string for a missing "KdPeserta" instead
     * of throwing, so a missing key does not shorten this list.
     */
    private ArrayList<String> parseKdPeserta(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String nama = obj.optString("KdPeserta");
                temp.add(nama);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }


    /**
     * Reads the lowercase "createdby" key of the list endpoints.
     */
    private ArrayList<String> parseCreatedBy(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String id = obj.getString("createdby");
                temp.add(id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    private ArrayList<String> parseNama(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String nama = obj.getString("nama");
                temp.add(nama);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * getString also converts a numeric phone value to its string form, so "tlp" need not be a
     * JSON string.
     */
    private ArrayList<String> parseTlp(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String tlp = obj.getString("tlp");
                temp.add(tlp);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    private ArrayList<String> parseAlamat(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String id = obj.getString("alamat");
                temp.add(id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    private ArrayList<String> parseEmail(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String tlp = obj.getString("email");
                temp.add(tlp);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    private ArrayList<String> parseJudulKegiatan(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String tlp = obj.getString("judulkegiatan");
                temp.add(tlp);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * Reads the lowercase "kdkategorikegiatan" used by the list endpoints; the category endpoint
     * spells it "KdKategoriKegiatan", read by parseKdKategoriKegiatan.
     */
    private ArrayList<String> parseKdKategori(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String tlp = obj.getString("kdkategorikegiatan");
                temp.add(tlp);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * Same as parseKdKategori but with "-1" first, so its positions are shifted by one against the
     * item lists and line up with a leading "Semua" entry instead.
     */
    private ArrayList<String> parseKdKategoriWithDefault(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        temp.add("-1");
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String tlp = obj.getString("kdkategorikegiatan");
                temp.add(tlp);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * The start date stays the server's raw string; no date parsing happens here.
     */
    private ArrayList<String> parseTglMulaiUsaha(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String tlp = obj.getString("tglmulaiusaha");
                temp.add(tlp);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    private ArrayList<String> parseKegiatan(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String id = obj.getString("kegiatan");
                temp.add(id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    private ArrayList<String> parseSrc(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String id = obj.getString("src");
                temp.add(id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * A JSON null like count comes out of getString as "null" and is stored as "0", so
     * KegiatanPensiun receives "0" rather than "null".
     */
    private ArrayList<String> parseJmlLike(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String jmllike = obj.getString("JmlLike");
                if (jmllike.equals("null"))
                    temp.add("0");
                else
                    temp.add(jmllike);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * Same null-to-"0" mapping as parseJmlLike; the load methods compare the result with "1".
     */
    private ArrayList<String> parseIsLike(String respon) {

        ArrayList<String> temp = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String islike = obj.getString("IsLike");
                if (islike.equals("null"))
                    temp.add("0");
                else
                    temp.add(islike);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * The creation time stays the server's raw string, like the start date.
     */
    private ArrayList<String> parseCreatedOn(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String tlp = obj.getString("createdon");
                temp.add(tlp);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * The "show_tlp" value is passed to KegiatanPensiun unchanged; this fragment does not
     * interpret it.
     */
    private ArrayList<String> parseShowTlp(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String tlp = obj.getString("show_tlp");
                temp.add(tlp);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * The "show_alamat" value is likewise passed on unchanged.
     */
    private ArrayList<String> parseShowAlamat(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String tlp = obj.getString("show_alamat");
                temp.add(tlp);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * Parses the category endpoint's response, whose keys are capitalised; the leading "-1" is the
     * code paired with the "Semua" entry from parseNamaKategori.
     */
    private ArrayList<String> parseKdKategoriKegiatan(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        temp.add("-1");
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String tlp = obj.getString("KdKategoriKegiatan");
                temp.add(tlp);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * Starts with "Semua" so the dialog's first option reloads every activity.
     */
    private ArrayList<String> parseNamaKategori(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        temp.add("Semua");
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String tlp = obj.getString("NamaKategori");
                temp.add(tlp);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * Starts with "-" so it stays aligned with the other two category lists.
     */
    private ArrayList<String> parseDeskripsiKategori(String respon) {

        ArrayList<String> temp = new ArrayList<>();
        temp.add("-");
        try {
            JSONObject jsonObject = new JSONObject(respon);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String tlp = obj.getString("DeskripsiKategori");
                temp.add(tlp);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * Builds both picker dialogs from parallel name and code lists; position k in the category
     * dialog maps to kdKategoriList_temp.get(k).
     */
    @SuppressLint("SetTextI18n")
    private void setupSpinners(ArrayList<String> kategoriList_temp, ArrayList<String> kdKategoriList_temp) {
        // Only these two labels exist, and loadKegiatanByCategory maps exactly these strings to
        // "desc" and "asc".
        ArrayList<String> sortOptions = new ArrayList<>();
        sortOptions.add("Terbaru");
        sortOptions.add("Terlama");

        // setOnClickListener below replaces the previous handler, so each button opens the dialog
        // from the latest rebuild.
        kategoriDialog = new SpinnerDialog(getActivity(), kategoriList_temp, "Kategori");
        category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kategoriDialog.showSpinerDialog();
            }
        });
        kategoriDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                category.setText(item);

                // Stored before the branch, so after "Semua" the filter stays "-1" and a later
                // sort pick sends "-1" to getBasedOnCategory.
                kategoriFilter = kdKategoriList_temp.get(position);

                // "-1" means all categories and goes to loadAllKegiatan, which ignores sortOrder;
                // any other code reloads that category in the current order.
                if (kdKategoriList_temp.get(position).equals("-1"))
                    loadAllKegiatan();
                else
                    loadKegiatanByCategory(kategoriFilter, sortOrder);
            }
        });

        sortDialog = new SpinnerDialog(getActivity(), sortOptions, "Urutkan berdasarkan");
        sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortDialog.showSpinerDialog();
            }
        });
        sortDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Keeps the label text; the mapping to "desc" or "asc" happens in each request.
                sortOrder = item;
                sort.setText(item);

                // Reloads with whatever category filter is current, including "null" before any
                // category pick.
                loadKegiatanByCategory(kategoriFilter, sortOrder);
            }
        });
    }

}
