/*
 * Shows a points leaderboard for one period at a time and lets the user step to the previous or
 * next period. onCreate binds the views, builds the API service, prefs and adapter, wires the
 * buttons and requests period "0". Each response body is parsed twice: once into three Periode
 * objects that set the title and button states, and once into a PoinLeaderbord handed to the
 * adapter. The button listeners read the Periode fields replaced by the latest successful
 * response, so each tap asks for the neighbour of the last loaded period.
 */
package com.symetor.mobile.poin;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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

import com.symetor.mobile.MainActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.Utility;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.SharedPrefManager;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PoinLeaderboardActivity extends AppCompatActivity {

    @BindView(R.id.rv_point_leaderboard)
    RecyclerView rv_point_leaderboard;
    @BindView(R.id.tv_periode)
    TextView tv_periode;
    @BindView(R.id.btn_prev)
    ImageButton btn_prev;
    @BindView(R.id.btn_next)
    ImageButton btn_next;
    @BindView(R.id.img_profil_ku)
    ImageView img_profil_ku;
    @BindView(R.id.tv_ranking_ku)
    TextView tv_ranking;
    @BindView(R.id.tv_name_ku)
    TextView tv_name;
    @BindView(R.id.tv_company_ku)
    TextView tv_company;
    @BindView(R.id.tv_poin_ku)
    TextView tv_poin;

    BaseApiServiceDigi apiService;

    private PoinLeaderboardAdapter adapter;

    private SharedPrefManager sharedPrefManager;

    /**
     * These three are recreated on every successful response in bindPeriode, and stay null until
     * the first one arrives.
     */
    private Periode periodeAktif;
    private Periode periodePrev;
    private Periode periodeNext;
    /**
     * Filled from the "fromPecahKendi" intent extra; it decides where back navigation goes.
     */
    private Boolean isFromPecahKendi = false;

    /**
     * Shows the loading overlay, then requests the ranking for the given period ID with the stored
     * credentials. The callback dismisses the overlay on every path before it binds data or shows
     * a toast.
     */
    private void loadLeaderboard(String periode) {
        LoadingHandler.ShowMainLoading(this,false);
        apiService.getPoinRankingByPeriode("1", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5(),periode)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        LoadingHandler.DismissMainLoading();
                        if(response.isSuccessful()){
                            try {
                                // An OkHttp body can be read only once, so it is kept as a string
                                // and fed to both parsers.
                                String responseString = response.body().string();
                                bindPeriode(responseString);
                                PoinLeaderbord leaderbord = new PoinLeaderbord();
                                leaderbord.setValueFromJsonString(responseString);
                                bindLeaderboard(leaderbord);
                            } catch (IOException e) {
                                e.printStackTrace();
                                showToast("Failure");
                            }
                        }else{
                            showToast("Server not responding");
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LoadingHandler.DismissMainLoading();
                        showToast("Failure");
                    }
                });
    }

    /**
     * Each button reloads with the neighbouring period's ID. A tap does nothing if it comes before
     * the first response (field still null) or if the neighbour has no ID.
     */
    private void setupPeriodeButtons(){
        btn_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //periode_Kiri
                if(periodePrev==null){
                    return;
                }
                if(periodePrev.PeriodeID == null) {
                    return;
                }else{
                    loadLeaderboard(periodePrev.PeriodeID);
                }
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //periode_Kanan
                if(periodeNext==null){
                    return;
                }
                if(periodeNext.PeriodeID == null) {
                    return;
                }else{
                    loadLeaderboard(periodeNext.PeriodeID);
                }
            }
        });
    }

    /**
     * A button is orange and enabled when its neighbouring period has an ID, and grey and disabled
     * otherwise. bindPeriode calls this only after both neighbours have been created.
     */
    private void updateNavButtons(){
        if(periodePrev.PeriodeID != null){
            btn_prev.setEnabled(true);
            btn_prev.setBackgroundResource(R.drawable.bg_btn_orange_rounded);
        }else{
            btn_prev.setEnabled(false);
            btn_prev.setBackgroundResource(R.drawable.bg_btn_gray_rounded);
        }

        if(periodeNext.PeriodeID != null){
            btn_next.setEnabled(true);
            btn_next.setBackgroundResource(R.drawable.bg_btn_orange_rounded);
        }else{
            btn_next.setEnabled(false);
            btn_next.setBackgroundResource(R.drawable.bg_btn_gray_rounded);
        }
    }

    private void bindPeriode(String responseString){
        periodeAktif = new Periode();
        periodeAktif.setValueFromJsonString(responseString,"periode_aktif");

        periodePrev = new Periode();
        periodePrev.setValueFromJsonString(responseString,"periode_prev");

        periodeNext = new Periode();
        periodeNext.setValueFromJsonString(responseString,"periode_next");

        tv_periode.setText(periodeAktif.NamaPeriode);
        updateNavButtons();
    }

    /**
     * Copies the entry flagged as the current user's into the header card. If that entry sits
     * below the first five rows (index above 4), it is removed before the list is shown. For
     * example, a user at index 7 appears only in the header, while one at index 2 appears both in
     * the header and in the list.
     */
    private void bindLeaderboard(PoinLeaderbord leaderbord) {
        for(int i =0; i < leaderbord.names.size(); i++){
            if(leaderbord.isMine.get(i)){
                Picasso.with(PoinLeaderboardActivity.this).load(leaderbord.photoUrls.get(i)).fit().into(img_profil_ku);
                tv_name.setText(leaderbord.names.get(i));
                tv_company.setText(leaderbord.companies.get(i));
                tv_poin.setText(leaderbord.points.get(i));
                tv_ranking.setText(Utility.ordinal(leaderbord.rankings.get(i)));
                if(i>4) {
                    leaderbord.removeAtIndex(i);
                }
            }
        }
        // The adapter keeps this object, and notifyDataSetChanged redraws every row from it.
        adapter.put(leaderbord);
        adapter.notifyDataSetChanged();
    }

    private void showToast(String message) {
        // Every failure path in loadLeaderboard ends here with a short warning toast.
        Toasty.warning(getApplication(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // With the flag set, back starts MainActivity with CLEAR_TOP and NEW_TASK instead of
        // returning to the caller. This clears the activities above an existing MainActivity.
        if(isFromPecahKendi){
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poin_leaderboard);
        ButterKnife.bind(this);
        // setStatusBarColor exists only from API 21, so older devices keep the default bar colour.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.bg_poinLeaderboard_navbar));
        }

        isFromPecahKendi = getIntent().getBooleanExtra("fromPecahKendi",false);
        apiService = UtilsApiDigi.getAPIService();
        sharedPrefManager = new SharedPrefManager(this);
        adapter = new PoinLeaderboardAdapter(this);

        rv_point_leaderboard.setLayoutManager(new LinearLayoutManager(this));
        rv_point_leaderboard.setAdapter(adapter);

        setupPeriodeButtons();
        // The first request uses "0"; later requests use the IDs that come back in each response.
        loadLeaderboard("0");
    }
}
