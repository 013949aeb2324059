/*
 * Shows a member's point status and a per-period history of point-earning actions, loaded from two
 * web requests. onCreate binds the views, sets up the list adapter and the period buttons, then
 * calls Poin, which fetches the member summary (total, member type, level message), picks a badge
 * from the total and only then loads the history with period "0". Each history response is read
 * once into a string and parsed several times: into the active, previous and next periods, the
 * period total, and four parallel lists (codes, labels, points, access times) handed to the
 * adapter. The prev/next buttons reload history with the neighbouring period's id, which they read
 * from the Periode fields that the latest response set.
 */
package com.symetor.mobile.poin;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.SharedPrefManager;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RiwayatPointsActivity extends AppCompatActivity {

    @BindView(R.id.tv_total_points)
    TextView total_points;

    @BindView(R.id.tv_member_type)
    TextView member_type;

    @BindView(R.id.tv_next_level)
    TextView next_level;

    @BindView(R.id.rv_riwayat_points)
    RecyclerView rv_riwayat_points;

    @BindView(R.id.btn_poin_ranking)
    Button btn_poin_ranking;

    @BindView(R.id.iv_member_badge)
    ImageView iv_member_badge;

    @BindView(R.id.tv_total_poin_periode)
    TextView tv_total_poin_periode;

    @BindView(R.id.tv_periode)
    TextView tv_periode;

    @BindView(R.id.btn_prev)
    ImageButton btn_prev;

    @BindView(R.id.btn_next)
    ImageButton btn_next;

    /**
     * Replaced on every history response; all three stay null until the first one arrives, which
     * is why the click listeners test for null before using them.
     */
    private Periode activePeriode;
    private Periode prevPeriode;
    private Periode nextPeriode;

    /**
     * Supplies the member number and MD5 password sent with every request; created in onCreate
     * before Poin runs.
     */
    SharedPrefManager prefManager;
    /**
     * Receives the four parallel lists per history response; it must be attached to the
     * RecyclerView before the first response calls put.
     */
    PointsAdapter adapter;

    /**
     * The listeners read prevPeriode and nextPeriode at click time, so they always follow the most
     * recent history response rather than values captured here.
     */
    private void setupPeriodeButtons() {
        btn_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Covers a click before any history has loaded, or a response with no previous
                // period id.
                if (prevPeriode == null || prevPeriode.PeriodeID == null) return;
                loadPoinHistory(prevPeriode.PeriodeID);
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nextPeriode == null || nextPeriode.PeriodeID == null) return;
                loadPoinHistory(nextPeriode.PeriodeID);
            }
        });
    }

    /**
     * Each list builder parses items.points on its own and walks it in array order, so the four
     * lists line up by index only because they read the same array. A JSONException stops the loop
     * and returns what was gathered so far; if the third point lacks the key, the list holds two
     * entries.
     */
    private ArrayList<String> getMenuCodes(String body) {
            ArrayList<String> result = new ArrayList<>();

            try {
                JSONObject jsonObject = new JSONObject(body);
                JSONArray jsonArray = jsonObject.getJSONObject("items").getJSONArray("points");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject point = jsonArray.getJSONObject(i);
                    result.add(point.getString("KdMenuMobile"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return result;
        }

    /**
     * Maps each known code to its display label; an unknown code falls to the default and is shown
     * raw, so the list still gets one entry per point and stays aligned with the others.
     */
    private ArrayList<String> getMenuLabels(String body) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONArray jsonArray = jsonObject.getJSONObject("items").getJSONArray("points");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject point = jsonArray.getJSONObject(i);

                // getString throws JSONException for a point with no code, which ends the loop at
                // that point.
                switch (point.getString("KdMenuMobile")) {
                    case "actBacaBerita":
                        result.add("Membaca Berita");
                        break;

                    case "actBacaInvestasi":
                        result.add("Membaca Berita Investasi");
                        break;

                    case "actBacaKegiatan":
                        result.add("Membaca Kegiatan");
                        break;

                    case "actHubungiDpa":
                        result.add("Menghubungi DPA");
                        break;

                    case "actEstimasi":
                        result.add("Mengecek Estimasi");
                        break;

                    case "actInfoSaldo":
                        result.add("Mengecek Saldo");
                        break;

                    case "actSimulasiDpa1":
                        result.add("Simulasi DPA 1");
                        break;

                    case "actSimulasiDpa2":
                        result.add("Simulasi DPA 2");
                        break;

                    case "actBacaPromo":
                        result.add("Membaca Promo");
                        break;

                    case "actBacaAgenda":
                        result.add("Membaca Agenda");
                        break;

                    case "actBacaKegPensiun":
                        result.add("Membaca Kegiatan Pensiun");
                        break;

                    case "actBersediaDihubungi":
                        result.add("Menyatakan Bersedia Dihubungi");
                        break;

                    case "actKnfrDihubungi":
                        result.add("Melakukan Konfirmasi Dihubungi");
                        break;

                    case "actValidasiEmail":
                        result.add("Melakukan Validasi Email");
                        break;

                    case "actValidasiHandphone":
                        result.add("Melakukan Validasi No Handphone");
                        break;

                    case "actUploadFoto":
                        result.add("Upload Foto Profil");
                        break;

                    case "actUploadKtp":
                        result.add("Upload Foto KTP");
                        break;

                    case "actUploadNpwp":
                        result.add("Upload Foto NPWP");
                        break;

                    case "actLoginReferral":
                        result.add("Login Dengan Kode Referral");
                        break;

                    case "actBacaArtikel":
                        result.add("Membaca Artikel Pensiun");
                        break;

                    case "actBacaMagz":
                        result.add("Membaca Majalah");
                        break;

                    case "actNontonVideo":
                        result.add("Menonton Video");
                        break;

                    default:
                        result.add(point.getString("KdMenuMobile"));
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Points are kept as text; org.json's getString also turns a numeric value such as 5 into "5",
     * so the adapter receives strings either way.
     */
    private ArrayList<String> getPoinValues(String body) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONArray jsonArray = jsonObject.getJSONObject("items").getJSONArray("points");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject point = jsonArray.getJSONObject(i);

                result.add(point.getString("Poin"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Shows a blocking loading indicator until the callback dismisses it; Retrofit on Android runs
     * the callback on the main thread, so the view updates below are allowed.
     */
    private void loadPoinHistory(String periode) {
        LoadingHandler.ShowMainLoading(this, false);

        // Credentials come from shared preferences on every call, so this needs prefManager to
        // have been created in onCreate.
        Call<ResponseBody> call = UtilsApiDigi.getAPIService().getPoinInformationByPeriode("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(), periode);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LoadingHandler.DismissMainLoading();

                // For a non-successful response only the loading indicator is removed; the period
                // label, total and list keep the previous period's content.
                if (response.isSuccessful()) {
                    try {
                        // The body stream can be read only once, so the string is kept and passed
                        // to each parser.
                        String body = response.body().string();
                        // Periods are updated first, so the label and the prev/next buttons
                        // already match the new period when the list is refreshed.
                        setPeriodeFromJson(body);
                        showTotalPoin(body);
                        adapter.put(getMenuCodes(body), getMenuLabels(body), getPoinValues(body), getAccessTimes(body));
                        // Redraws every row, since put replaces the whole data set.
                        adapter.notifyDataSetChanged();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadingHandler.DismissMainLoading();
                Toasty.warning(getApplication(), "Failure", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same walk as the other list builders, taking the server access timestamp of each point as
     * text without reformatting it.
     */
    private ArrayList<String> getAccessTimes(String body) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONArray jsonArray = jsonObject.getJSONObject("items").getJSONArray("points");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject point = jsonArray.getJSONObject(i);

                result.add(point.getString("TanggalWaktuAksesServer"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Ranges are inclusive and follow on without gaps, so every total from 0 upward matches
     * exactly one badge. Example: 300 falls in 201–350 and gets badge_bronze5; 394501 or more gets
     * badge_legend. A negative total matches no branch and leaves the current badge in place.
     */
    private void setMemberBadge(int points) {
        if (points >= 0 && points <= 10) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_green);
        } else if (points >= 11 && points <= 25) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_bronze1);
        } else if (points >= 26 && points <= 50) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_bronze2);
        } else if (points >= 51 && points <= 100) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_bronze3);
        } else if (points >= 101 && points <= 200) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_bronze4);
        } else if (points >= 201 && points <= 350) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_bronze5);
        } else if (points >= 351 && points <= 600) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_silver1);
        } else if (points >= 601 && points <= 950) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_silver2);
        } else if (points >= 951 && points <= 1500) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_silver3);
        } else if (points >= 1501 && points <= 2700) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_silver4);
        } else if (points >= 2701 && points <= 5100) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_silver5);
        } else if (points >= 5101 && points <= 9900) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_gold1);
        } else if (points >= 9901 && points <= 19500) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_gold2);
        } else if (points >= 19501 && points <= 34500) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_gold3);
        } else if (points >= 34501 && points <= 59500) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_gold4);
        } else if (points >= 59501 && points <= 94500) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_gold5);
        } else if (points >= 94501 && points <= 134500) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_platinum1);
        } else if (points >= 134501 && points <= 184500) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_platinum2);
        } else if (points >= 184501 && points <= 244500) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_platinum3);
        } else if (points >= 244501 && points <= 314500) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_platinum4);
        } else if (points >= 314501 && points <= 394500) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_platinum5);
        } else if (points >= 394501) {
            iv_member_badge.setBackgroundResource(R.drawable.badge_legend);
        }
    }

    /**
     * Requires prevPeriode and nextPeriode to be non-null; setPeriodeFromJson, its only caller,
     * creates both just before. A null id disables the button and turns it gray, any other id
     * enables it and turns it orange.
     */
    private void updatePeriodeButtons() {
        if (prevPeriode.PeriodeID != null) {
            btn_prev.setEnabled(true);
            btn_prev.setBackgroundResource(R.drawable.bg_btn_orange_rounded);
        } else {
            btn_prev.setEnabled(false);
            btn_prev.setBackgroundResource(R.drawable.bg_btn_gray_rounded);
        }
        if (nextPeriode.PeriodeID != null) {
            btn_next.setEnabled(true);
            btn_next.setBackgroundResource(R.drawable.bg_btn_orange_rounded);
        } else {
            btn_next.setEnabled(false);
            btn_next.setBackgroundResource(R.drawable.bg_btn_gray_rounded);
        }
    }

    /**
     * All three periods are rebuilt from the keys periode_aktif, periode_prev and periode_next, so
     * no id from an earlier response survives into the next button click.
     */
    private void setPeriodeFromJson(String jsonString) {
        activePeriode = new Periode();
        activePeriode.setValueFromJsonString(jsonString, "periode_aktif");
        prevPeriode = new Periode();
        prevPeriode.setValueFromJsonString(jsonString, "periode_prev");
        nextPeriode = new Periode();
        nextPeriode.setValueFromJsonString(jsonString, "periode_next");

        tv_periode.setText(activePeriode.NamaPeriode);
        // Has to come after both neighbour periods are assigned, because it reads their ids.
        updatePeriodeButtons();
    }

    /**
     * Reads items.point_total for the shown period, so for a body with point_total 40 the label
     * reads "Total poin 40"; on a parse error the label keeps its old text.
     */
    private void showTotalPoin(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONObject items = jsonObject.getJSONObject("items");
            String totalPeriode = items.getString("point_total");
            tv_total_poin_periode.setText("Total poin " + totalPeriode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void openLeaderboard() {
        Intent intent = new Intent(getApplication(), PoinLeaderboardActivity.class);
        startActivity(intent);
    }

    /**
     * Fetches the member-wide summary. History loads only from the success path, so if this
     * request fails the list stays empty, the period buttons keep their layout state and the
     * period fields stay null.
     */
    public void Poin() {

        LoadingHandler.ShowMainLoading(RiwayatPointsActivity.this, false);

        Call<ResponseBody> call = UtilsApiDigi.getAPIService().getMobilePoin("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LoadingHandler.DismissMainLoading();

                if (response.isSuccessful()) {

                    try {
                        String body = response.body().string();

                        JSONObject jsonObject = new JSONObject(body);

                        JSONObject items = jsonObject.getJSONObject("items");

                        String total = items.getString("total");
                        String memberType = items.getString("member_type");
                        String level_message = items.getString("level_message");
                        items.getString("next_points");

                        // The three labels are set only after all four getString calls succeed, so
                        // a missing key leaves every label unchanged.
                        total_points.setText(total + " Points");
                        member_type.setText(memberType);
                        next_level.setText(level_message);

                        // total must be plain integer text such as "300", which selects
                        // badge_bronze5; NumberFormatException is not among the exceptions caught
                        // below.
                        int _total = Integer.parseInt(total);
                        setMemberBadge(_total);

                        // Starts the history with period "0"; the response then supplies the real
                        // period ids that the buttons use.
                        loadPoinHistory("0");

                        // The ranking button gets a listener in the success, error and failure
                        // branches alike, so it opens the leaderboard whatever the outcome, but
                        // only once this response has arrived.
                        btn_poin_ranking.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                openLeaderboard();
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A server reply with an error status gets its own message, separate from the
                    // network failure handled in onFailure.
                    Toasty.warning(getApplication(), "Server Not Responding", Toast.LENGTH_SHORT).show();
                    btn_poin_ranking.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openLeaderboard();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Runs on network or conversion errors; the summary labels and badge keep their
                // layout defaults.
                LoadingHandler.DismissMainLoading();
                Toasty.warning(getApplication(), "Failure", Toast.LENGTH_SHORT).show();
                btn_poin_ranking.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openLeaderboard();
                    }
                });
            }
        });
    }

    /**
     * Order matters: the layout must be set before ButterKnife binds, the views must be bound
     * before the adapter and buttons are used, and prefManager must exist before Poin sends its
     * request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_riwayat_points);

        // setStatusBarColor exists only from API level 21, so older devices keep the theme's
        // status bar color.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorSunset3));
        }
        // Linking view Android dengan ButterKnife
        ButterKnife.bind(this);

        // Panggil SharePreference
        prefManager = new SharedPrefManager(this);

        //melakukan inisialisasi recyclerview
        adapter = new PointsAdapter(this);
        // A vertical LinearLayoutManager shows the history as a single scrolling column.
        rv_riwayat_points.setLayoutManager(new LinearLayoutManager(this));
        rv_riwayat_points.setAdapter(adapter);

        // Listeners go on before any data arrives; their null checks make early clicks do nothing.
        setupPeriodeButtons();

        // Starts the chain summary then history; everything shown afterward comes from these
        // asynchronous callbacks.
        Poin();
    }
}
