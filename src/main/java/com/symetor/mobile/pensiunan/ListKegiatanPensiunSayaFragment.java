/*
 * Fetches KegiatanPensiun records from the server for the account whose SPNopes and MD5 password
 * are stored in SharedPrefManager. It shows them in a RecyclerView with swipe refresh, a name
 * search, and category and sort pickers. Each load goes through loadKegiatanSaya or
 * loadByCategory: these split the JSON "items" array into one parallel string list per field, join
 * the lists by index into KegiatanPensiun objects, keep them in kegiatanList and a copy in the
 * static GlobalParameter.KEGIATAN_PENSIUN_SAYA, and hand them to the adapter. A successful load
 * then calls loadCategories, whose reply rebuilds both SpinnerDialogs, and a pick in either dialog
 * starts the next load. The search box only filters the in-memory kegiatanList, and
 * selectedCategory and selectedSort carry the current filter between loads until a swipe refresh
 * resets them.
 */
package com.symetor.mobile.pensiunan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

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

public class ListKegiatanPensiunSayaFragment extends Fragment {

    @BindView(R.id.add)
    FloatingActionButton add;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * No click listener is set on the category and sort buttons in this file until
     * setupFilterDialogs runs, which happens only after a list load and then a category load both
     * succeed.
     */
    @BindView(R.id.kategori)
    Button category;

    @BindView(R.id.sort)
    Button sort;

    @BindView(R.id.filter)
    LinearLayout filter;

    @BindView(R.id.rv_kegiatan_pensiun)
    RecyclerView rv_kegiatan_pensiun;

    /**
     * Created in onCreateView; the search listener and every load callback write into it through
     * put followed by notifyDataSetChanged.
     */
    private KegiatanPensiunAdapter adapter;

    private BaseApiServiceDigi apiService;
    private SharedPrefManager prefManager;

    /**
     * Holds the full result of the latest successful load. The search filter always reads from
     * here, not from what the adapter currently shows, so a query can be narrowed and then widened
     * again without losing items.
     */
    ArrayList<KegiatanPensiun> kegiatanList;

    /**
     * Both dialogs are rebuilt on every category response, so they always reflect the latest
     * category list from the server.
     */
    SpinnerDialog categoryDialog, sortDialog;

    /**
     * selectedCategory holds a code taken from the kdCategory list ("-1" for the first entry).
     * selectedSort holds the label exactly as shown in the sort dialog, and that label is only
     * turned into a server value inside loadByCategory.
     */
    String selectedCategory, selectedSort;

    public ListKegiatanPensiunSayaFragment() {
        // Required empty public constructor
        kegiatanList = new ArrayList<>();
        // Both start as the literal text "null", not a Java null. The equals calls in
        // loadByCategory therefore never see a null, and that text is sent to the server unchanged
        // when nothing has been picked.
        selectedCategory = "null";
        selectedSort = "null";
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Called because onCreateView sets setHasOptionsMenu(true). The action view of menu_search
        // is cast to the framework SearchView, so the menu item must use that class.
        inflater.inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to SearchView's default handling, because
                // filtering already happened on every keystroke in onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Both the query and each name are lowercased, so matching is a case-insensitive
                // substring test; for example, a query of "KUE" matches a name "toko kue".
                s = s.toLowerCase();
                ArrayList<KegiatanPensiun> newList = new ArrayList<>();
                for (int x = 0; x < ListKegiatanPensiunSayaFragment.this.kegiatanList.size(); x++) {
                    if (ListKegiatanPensiunSayaFragment.this.kegiatanList.get(x).getNamaUsaha().toLowerCase().contains(s)) {
                        newList.add(ListKegiatanPensiunSayaFragment.this.kegiatanList.get(x));
                    }
                }
                // Only the adapter receives the filtered list; kegiatanList is left whole so later
                // queries still search every loaded item.
                adapter.put(newList);
                adapter.notifyDataSetChanged();
                return true;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_list_kegiatan_pensiun_saya, container, false);
        // Must run before any @BindView field is used below, since those fields stay unset until
        // ButterKnife fills them from root.
        ButterKnife.bind(this, root);
        // Without this call the fragment gets no onCreateOptionsMenu callback and the search box
        // never appears.
        setHasOptionsMenu(true);

        // INSTANCE
        adapter = new KegiatanPensiunAdapter(getContext());
        rv_kegiatan_pensiun.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_kegiatan_pensiun.setAdapter(adapter);
        // apiService and prefManager must be ready before the first loadKegiatanSaya below,
        // because it reads the credentials and enqueues the request at once.
        apiService = UtilsApiDigi.getAPIService();
        prefManager = new SharedPrefManager(getContext());

        // FUNCTION
        if (GlobalParameter.KEGIATAN_PENSIUN_SAYA.isEmpty()) {
            loadKegiatanSaya();
        } else {
            refreshLayout.setRefreshing(true);
            adapter.put(GlobalParameter.KEGIATAN_PENSIUN_SAYA);
            adapter.notifyDataSetChanged();
            loadKegiatanSaya();
        }

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                category.setText("Pilih kategori");
                sort.setText("Urutkan");
                // Resetting both picks here means a sort chosen after the refresh will not reuse a
                // category from before it.
                selectedCategory = "null";
                selectedSort = "null";
                loadKegiatanSaya();
            }
        });

        // ON CLICK
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BuatKegiatanActivity receives the screen title through the "title" extra. When
                // it closes, onResume reloads this list.
                startActivity(new Intent(getContext(), BuatKegiatanActivity.class).putExtra("title", "Tambahkan Kegiatan"));
            }
        });

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the show-cache-then-reload step from onCreateView, so coming back to this
        // fragment always fetches the list again.
        if (GlobalParameter.KEGIATAN_PENSIUN_SAYA.isEmpty()) {
            loadKegiatanSaya();
        } else {
            refreshLayout.setRefreshing(true);
            adapter.put(GlobalParameter.KEGIATAN_PENSIUN_SAYA);
            adapter.notifyDataSetChanged();
            loadKegiatanSaya();
        }
    }

    /**
     * Loads the unfiltered list with fixed first argument "1" and the stored credentials. On
     * success it replaces kegiatanList, the cache and the adapter contents, then chains
     * loadCategories. On a failed status, a read error or a network failure, it shows a toast and
     * stops the spinner.
     */
    private void loadKegiatanSaya() {
        refreshLayout.setRefreshing(true);
        apiService.getAllKegiatanPensiunSaya("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The reply arrives asynchronously. If the fragment has been detached or its view
                // destroyed by then, it returns before touching getContext() or the bound views.
                if (getContext() == null || getView() == null) return;
                if (response.isSuccessful()) {
                    // Cleared so the new result replaces the old list instead of being appended to
                    // it.
                    kegiatanList.clear();
                    try {
                        // The body can be read only once, so it is kept as text, and each parser
                        // below re-parses that same string.
                        String jsonData = response.body().string();

                        // Each parser returns the values from items in server order, so position i
                        // in every list refers to the same record.
                        ArrayList<String> id = parseId(jsonData);
                        ArrayList<String> status = parseStatus(jsonData);
                        ArrayList<String> createdby = parseCreatedBy(jsonData);
                        ArrayList<String> nama = parseNama(jsonData);
                        ArrayList<String> tlp = parseTlp(jsonData);
                        ArrayList<String> alamat = parseAlamat(jsonData);
                        ArrayList<String> email = parseEmail(jsonData);
                        ArrayList<String> judulKegiatan = parseJudulKegiatan(jsonData);
                        ArrayList<String> kdKategori = parseKdKategori(jsonData);
                        ArrayList<String> tgl = parseTglMulaiUsaha(jsonData);
                        ArrayList<String> kegiatan = parseKegiatan(jsonData);
                        ArrayList<String> src = parseSrc(jsonData);
                        ArrayList<String> jmlLike = parseJmlLike(jsonData);
                        ArrayList<String> createdOn = parseCreatedOn(jsonData);
                        ArrayList<String> showAlamat = parseShowAlamat(jsonData);
                        ArrayList<String> showTlp = parseShowTlp(jsonData);
                        ArrayList<String> isLike = parseIsLike(jsonData);
                        ArrayList<String> kdPeserta = parseKdPeserta(jsonData);

                        // The id list decides how many records are built, and i walks the other
                        // lists in step with it.
                        int i = 0;
                        for (String x : id) {
                            KegiatanPensiun data = new KegiatanPensiun(x, createdby.get(i), nama.get(i), tlp.get(i), alamat.get(i), email.get(i), judulKegiatan.get(i), kdKategori.get(i),
                                    tgl.get(i), kegiatan.get(i), src.get(i), jmlLike.get(i), status.get(i), createdOn.get(i), true, showAlamat.get(i), showTlp.get(i));
                            // The like flag is set to true only when the record's KdPeserta equals
                            // the stored SPNopes and IsLike is "1". For example, KdPeserta equal
                            // to SPNopes with IsLike "0" (or a JSON null, which parseIsLike turns
                            // into "0") gives false.
                            if (kdPeserta.get(i).equals(prefManager.getSPNopes()) && isLike.get(i).equals("1")) {
                                data.setIsLike(true);
                            } else {
                                data.setIsLike(false);
                            }

                            kegiatanList.add(data);

                            i++;
                        }

                        // A new ArrayList is stored so the next kegiatanList.clear() does not
                        // empty the cache that onCreateView and onResume show first.
                        GlobalParameter.KEGIATAN_PENSIUN_SAYA = new ArrayList<>(kegiatanList);
                        adapter.put(kegiatanList);
                        adapter.notifyDataSetChanged();

                        refreshLayout.setRefreshing(false);

                        // Chained here so the category dialogs are built only after the list
                        // itself has loaded.
                        loadCategories();
                    } catch (IOException e) {
                        // Reached when reading the response body fails; kegiatanList has already
                        // been cleared at this point.
                        Toasty.warning(getContext(), "Server not responding", Toasty.LENGTH_SHORT).show();
                        refreshLayout.setRefreshing(false);
                        e.printStackTrace();
                    }
                } else {
                    Toasty.warning(getContext(), "Server not responding", Toasty.LENGTH_SHORT).show();
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (getContext() == null || getView() == null) return;
                Toasty.warning(getContext(), "Server not responding", Toasty.LENGTH_SHORT).show();
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Loads the list filtered by a category code and sort order, and handles the reply exactly as
     * loadKegiatanSaya does, including chaining loadCategories.
     */
    private void loadByCategory(String category, String sort) {
        refreshLayout.setRefreshing(true);
        // The dialog labels are mapped to server values: "Terbaru" becomes "desc" and "Terlama"
        // becomes "asc". Any other text, such as the initial "null", is passed on unchanged. Only
        // the local parameter changes, so selectedSort keeps the label.
        if (sort.equals("Terbaru")) {
            sort = "desc";
        }

        if (sort.equals("Terlama")) {
            sort = "asc";
        }
        // Same credentials and leading "1" as the unfiltered request, plus the category code and
        // the mapped sort value.
        apiService.getBasedOnCategorySaya("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(), category, sort).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (getContext() == null || getView() == null) return;
                if (response.isSuccessful()) {
                    kegiatanList.clear();
                    // From here the parsing, like rule and list building match loadKegiatanSaya;
                    // only the request that produced jsonData differs.
                    try {
                        String jsonData = response.body().string();
                        ArrayList<String> id = parseId(jsonData);
                        ArrayList<String> status = parseStatus(jsonData);
                        ArrayList<String> createdby = parseCreatedBy(jsonData);
                        ArrayList<String> nama = parseNama(jsonData);
                        ArrayList<String> tlp = parseTlp(jsonData);
                        ArrayList<String> alamat = parseAlamat(jsonData);
                        ArrayList<String> email = parseEmail(jsonData);
                        ArrayList<String> judulKegiatan = parseJudulKegiatan(jsonData);
                        ArrayList<String> kdKategori = parseKdKategori(jsonData);
                        ArrayList<String> tgl = parseTglMulaiUsaha(jsonData);
                        ArrayList<String> kegiatan = parseKegiatan(jsonData);
                        ArrayList<String> src = parseSrc(jsonData);
                        ArrayList<String> jmlLike = parseJmlLike(jsonData);
                        ArrayList<String> createdOn = parseCreatedOn(jsonData);
                        ArrayList<String> showAlamat = parseShowAlamat(jsonData);
                        ArrayList<String> showTlp = parseShowTlp(jsonData);
                        ArrayList<String> isLike = parseIsLike(jsonData);
                        ArrayList<String> kdPeserta = parseKdPeserta(jsonData);

                        int i = 0;
                        for (String x : id) {
                            KegiatanPensiun data = new KegiatanPensiun(x, createdby.get(i), nama.get(i), tlp.get(i), alamat.get(i), email.get(i), judulKegiatan.get(i), kdKategori.get(i),
                                    tgl.get(i), kegiatan.get(i), src.get(i), jmlLike.get(i), status.get(i), createdOn.get(i), true, showAlamat.get(i), showTlp.get(i));
                            if (kdPeserta.get(i).equals(prefManager.getSPNopes()) && isLike.get(i).equals("1")) {
                                data.setIsLike(true);
                            } else {
                                data.setIsLike(false);
                            }

                            kegiatanList.add(data);

                            i++;
                        }

                        // The filtered result also overwrites the static cache. The next onResume
                        // therefore shows this filtered list first, until its unfiltered reload
                        // replaces it.
                        GlobalParameter.KEGIATAN_PENSIUN_SAYA = new ArrayList<>(kegiatanList);
                        adapter.put(kegiatanList);
                        adapter.notifyDataSetChanged();

                        refreshLayout.setRefreshing(false);

                        loadCategories();
                    } catch (IOException e) {
                        Toasty.warning(getContext(), "Server not responding", Toasty.LENGTH_SHORT).show();
                        refreshLayout.setRefreshing(false);
                        e.printStackTrace();
                    }
                } else {
                    Toasty.warning(getContext(), "Server not responding", Toasty.LENGTH_SHORT).show();
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (getContext() == null || getView() == null) return;
                Toasty.warning(getContext(), "Server not responding", Toasty.LENGTH_SHORT).show();
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Fetches the category list. On success it passes matching name and code lists to
     * setupFilterDialogs. A failed status or network failure shows a toast and calls
     * LoadingHandler.DismissMainLoading; refreshLayout is not touched here.
     */
    private void loadCategories() {
        apiService.getKegiatanPensiunKategori("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (getContext() == null || getView() == null) return;
                if (response.isSuccessful()) {
                    try {
                        String jsonData = response.body().string();

                        // Both lists start with a default entry at index 0, so position p in the
                        // dialog's names matches position p in the codes.
                        ArrayList<String> kdKategori = parseKdKategoriKegiatanWithDefault(jsonData);
                        ArrayList<String> namaKategori = parseNamaKategoriWithDefault(jsonData);
                        parseDeskripsiKategori(jsonData);

                        setupFilterDialogs(namaKategori, kdKategori);
                    } catch (IOException e) {
                        // A read error here is only logged; the dialogs keep whatever setup they
                        // had from the previous category load.
                        e.printStackTrace();
                    }
                } else {
                    Toasty.warning(getContext(), "Server not responding", Toasty.LENGTH_SHORT).show();
                    LoadingHandler.DismissMainLoading();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (getContext() == null || getView() == null) return;
                Toasty.warning(getContext(), "Server not responding", Toasty.LENGTH_SHORT).show();
                LoadingHandler.DismissMainLoading();
            }
        });
    }

    /**
     * Every parse method in this class follows this pattern: it builds a JSONObject from the whole
     * text, walks the "items" array in order and reads one key with getString. On a JSONException
     * (text that is not JSON, no "items" array, or an element missing the key), it returns
     * whatever values it had gathered up to that point, possibly none.
     */
    private ArrayList<String> parseId(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                // The callers use the length of this list as the record count.
                data.add(jsonObjectDetail.getString("id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private ArrayList<String> parseStatus(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("status"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private ArrayList<String> parseCreatedBy(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("createdby"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private ArrayList<String> parseNama(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("nama"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private ArrayList<String> parseTlp(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("tlp"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private ArrayList<String> parseAlamat(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("alamat"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private ArrayList<String> parseEmail(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("email"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private ArrayList<String> parseJudulKegiatan(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("judulkegiatan"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * "Semua" is put first so the dialog's index 0 lines up with the "-1" code from
     * parseKdKategoriKegiatanWithDefault. The capitalised key "NamaKategori" belongs to the
     * category reply, not to the item replies.
     */
    private ArrayList<String> parseNamaKategoriWithDefault(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        data.add("Semua");
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("NamaKategori"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * The leading "-1" pairs with "Semua", and setupFilterDialogs treats "-1" as a request for the
     * unfiltered list instead of a category filter.
     */
    private ArrayList<String> parseKdKategoriKegiatanWithDefault(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        data.add("-1");
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("KdKategoriKegiatan"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Reads the lowercase key used by the item replies, with a "-1" default first, like
     * parseKdKategoriKegiatanWithDefault.
     */
    private ArrayList<String> parseKdKategoriWithDefault(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        data.add("-1");
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("kdkategorikegiatan"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns one category code per item, with no default entry, so it stays aligned with parseId.
     */
    private ArrayList<String> parseKdKategori(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("kdkategorikegiatan"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private ArrayList<String> parseTglMulaiUsaha(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("tglmulaiusaha"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * The leading "-" keeps descriptions at the same positions as the defaulted name and code
     * lists.
     */
    private ArrayList<String> parseDeskripsiKategori(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        data.add("-");
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("DeskripsiKategori"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private ArrayList<String> parseKegiatan(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("kegiatan"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private ArrayList<String> parseSrc(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("src"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private ArrayList<String> parseJmlLike(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                // Android's org.json getString returns the text "null" for a JSON null. That case
                // is stored as "0", so a record without a like count shows zero instead of the
                // word null.
                String res = jsonObjectDetail.getString("JmlLike");
                if (res.equals("null")) {
                    data.add("0");
                } else {
                    data.add(res);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private ArrayList<String> parseCreatedOn(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("createdon"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private ArrayList<String> parseShowAlamat(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("show_alamat"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private ArrayList<String> parseShowTlp(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("show_tlp"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private ArrayList<String> parseIsLike(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                // A JSON null becomes "0" here as well, which makes the like check in the load
                // callbacks treat the record as not liked.
                String res = jsonObjectDetail.getString("IsLike");
                if (res.equals("null")) {
                    data.add("0");
                } else data.add(res);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private ArrayList<String> parseKdPeserta(String jsonData) {
        ArrayList<String> data = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArrayDetail = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArrayDetail.length(); i++) {
                JSONObject jsonObjectDetail = jsonArrayDetail.getJSONObject(i);
                data.add(jsonObjectDetail.getString("KdPeserta"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Builds both pickers from the latest category reply. category holds display names and
     * kdCategory holds codes at the same positions, both with their default entry first. Each call
     * creates new dialogs and new button listeners, replacing those from the previous reply.
     */
    private void setupFilterDialogs(ArrayList<String> category, ArrayList<String> kdCategory) {
        ArrayList<String> sortList;
        sortList = new ArrayList<>();
        // The dialog passes these labels back unchanged, and loadByCategory maps them to "desc"
        // and "asc".
        sortList.add("Terbaru");
        sortList.add("Terlama");

        // getActivity() is used because this runs from a network callback, after the load
        // callbacks' detached-fragment check has already passed.
        categoryDialog = new SpinnerDialog(getActivity(), category, "Kategori");
        this.category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryDialog.showSpinerDialog();
            }
        });
        categoryDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The outer class is named explicitly because the parameter category shadows the
                // Button field of the same name.
                ListKegiatanPensiunSayaFragment.this.category.setText(item);
                // The code is picked by position, which works because of the aligned default
                // entries; for example, position 0 gives "Semua" and "-1".
                selectedCategory = kdCategory.get(position);
                if (kdCategory.get(position).equals("-1")) {
                    // For "-1" the unfiltered load runs and any chosen sort is ignored, although
                    // selectedSort keeps its value for the next pick.
                    loadKegiatanSaya();
                } else {
                    loadByCategory(selectedCategory, selectedSort);
                }
            }
        });

        sortDialog = new SpinnerDialog(getActivity(), sortList, "Urutkan berdasarkan");
        this.sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortDialog.showSpinerDialog();
            }
        });
        sortDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The label is stored as shown and mapped to "desc" or "asc" only inside
                // loadByCategory.
                selectedSort = item;
                sort.setText(item);
                // If no category has been picked, selectedCategory is still the text "null"; after
                // "Semua" it is "-1". Either value is sent to the category request as it stands.
                loadByCategory(selectedCategory, selectedSort);
            }
        });
    }
}
