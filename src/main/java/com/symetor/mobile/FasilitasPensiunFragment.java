/*
 * Shows every retiree's pension activities in a horizontal list and keeps that list fresh.
 * onCreateView binds the views, builds the adapter, and wires the "see all" link. It fills the
 * list at once from the shared GlobalParameter.KEGIATAN_PENSIUN cache when that cache holds
 * anything, then always asks the server again. loadKegiatanPensiun sends the request, and
 * parseKegiatanPensiun turns the reply into KegiatanPensiun objects. The new list replaces both
 * the cache and the adapter's rows, and the whole card is hidden when the reply has no items.
 */
package com.symetor.mobile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.pensiunan.ListKegiatanPensiunFragment;
import com.symetor.mobile.pensiunan.kegiatan.KegiatanPensiun;

import java.io.IOException;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import es.dmoral.toasty.Toasty;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home card of retiree facilities: the pension activities of all retirees in a horizontal
 * list, each with like and dislike (done by FasilitasPensiunAdapter), and a link to the full list.
 */
public class FasilitasPensiunFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, so all four bound views are null before that
     * call.
     */
    @BindView(R.id.rv_fasilitas_homes_new)
    RecyclerView rv_fasilitas_homes;

    @BindView(R.id.main_layout)
    LinearLayout main_layout;

    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(R.id.lihat_semua_fasilitas)
    TextView tv_lihat_semua_fasilitas;

    /**
     * A new adapter is built on every onCreateView. Rows reach it only through put followed by
     * notifyDataSetChanged.
     */
    private FasilitasPensiunAdapter adapter;
    private BaseApiServiceDigi apiService;
    private SharedPrefManager prefManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fasilitas_pensiun, container, false);
        // Must run before anything below touches the bound views.
        ButterKnife.bind(this, view);

        // The member number and password hash kept here are read both by the request and by the
        // like check in parseKegiatanPensiun.
        prefManager = new SharedPrefManager(getContext());
        apiService = UtilsApiDigi.getAPIService();
        adapter = new FasilitasPensiunAdapter(getActivity());
        rv_fasilitas_homes.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_fasilitas_homes.setAdapter(adapter);

        tv_lihat_semua_fasilitas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the full list into the host activity's target_container. It goes on the
                // back stack so that back returns to this home card.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.target_container, new ListKegiatanPensiunFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });

        // A list cached by an earlier load is shown at once, and refreshed from the server.
        if (!GlobalParameter.KEGIATAN_PENSIUN.isEmpty()) {
            // put alone does not redraw, so notifyDataSetChanged has to follow.
            adapter.put(GlobalParameter.KEGIATAN_PENSIUN);
            adapter.notifyDataSetChanged();
        }
        // Runs even when cached rows are already shown, so that stale rows get replaced.
        loadKegiatanPensiun();

        return view;
    }

    private void loadKegiatanPensiun() {
        loading.setVisibility(View.VISIBLE);
        apiService.getAllKegiatanPensiun("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The reply can arrive after the fragment has left its activity. At that
                        // point getContext() is null and the views are gone, so nothing is
                        // touched.
                        if (!isAdded()) {
                            return;
                        }
                        loading.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            try {
                                // The body can be read only once. On an IOException the spinner is
                                // already hidden and the shown rows stay as they were.
                                ArrayList<KegiatanPensiun> list = parseKegiatanPensiun(response.body().string());
                                // The cache is overwritten even by an empty or partial list, and
                                // later home cards start from that list.
                                GlobalParameter.KEGIATAN_PENSIUN = list;
                                adapter.put(list);
                                adapter.notifyDataSetChanged();
                                // An empty reply hides the whole card instead of showing an empty
                                // strip.
                                main_layout.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // On a non-2xx reply the rows already shown, cached or earlier, stay
                            // in place.
                            Toasty.warning(getContext(), "Server not responding", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (!isAdded()) {
                            return;
                        }
                        loading.setVisibility(View.GONE);
                        Toasty.warning(getContext(), "Server not responding", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Reads the "items" array with the keys ListKegiatanPensiunFragment reads. An item counts as
     * liked when its like belongs to the logged-in member and IsLike is "1".
     */
    private ArrayList<KegiatanPensiun> parseKegiatanPensiun(String respon) {
        ArrayList<KegiatanPensiun> list = new ArrayList<>();
        try {
            // If "items" is missing, this throws and the method returns an empty list, which hides
            // the card.
            JSONArray items = new JSONObject(respon).getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                JSONObject obj = items.getJSONObject(i);
                // getString returns the text "null" for a JSON null. That case shows as a count of
                // "0".
                String jmlLike = obj.getString("JmlLike");
                // The liked flag starts false here and is set on the next statement.
                KegiatanPensiun kegiatan = new KegiatanPensiun(
                        obj.getString("id"), obj.getString("createdby"), obj.getString("nama"),
                        obj.getString("tlp"), obj.getString("alamat"), obj.getString("email"),
                        obj.getString("judulkegiatan"), obj.getString("kdkategorikegiatan"),
                        obj.getString("tglmulaiusaha"), obj.getString("kegiatan"), obj.getString("src"),
                        jmlLike.equals("null") ? "0" : jmlLike, obj.getString("status"),
                        obj.getString("createdon"), false, obj.getString("show_alamat"), obj.getString("show_tlp"));
                // optString gives "" for a missing key, so an item without KdPeserta is never
                // liked. For example, KdPeserta "123" with a member number of "123" and IsLike "1"
                // gives true, while IsLike "0" gives false.
                kegiatan.setIsLike(obj.optString("KdPeserta").equals(prefManager.getSPNopes())
                        && obj.optString("IsLike").equals("1"));
                list.add(kegiatan);
            }
        } catch (JSONException e) {
            // A malformed item ends the loop. Items read before it are kept, so if the third item
            // is bad the list holds the first two.
            e.printStackTrace();
        }
        return list;
    }
}
