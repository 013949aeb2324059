/*
 * Shows a leaderboard for one period: the top five entries and the user's own rank, with buttons
 * to step to the previous or next period. onCreate binds the views, creates the API service and
 * credential store, wires the buttons and requests period "0". Each loadRanking call sends one
 * request. On success the body is read once as a string, the period title and buttons are
 * refreshed from it, each rank is parsed into the string fields, and those fields are then copied
 * into the text views. A failed or non-success response shows a warning toast and closes the
 * activity.
 */
package com.symetor.mobile.game;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.poin.Periode;

import es.dmoral.toasty.Toasty;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.firstPositionName) TextView tv_firstPositionName;
    @BindView(R.id.secondPositionName) TextView tv_secondPositionName;
    @BindView(R.id.thirdPositionName) TextView tv_thirdPositionName;
    @BindView(R.id.fourthPositionName) TextView tv_fourthPositionName;
    @BindView(R.id.fifthPositionName) TextView tv_fifthPositionName;
    @BindView(R.id.myName) TextView tv_myName;

    @BindView(R.id.firstPositionCompany) TextView tv_firstPositionCompany;
    @BindView(R.id.secondPositionCompany) TextView tv_secondPositionCompany;
    @BindView(R.id.thirdPositionCompany) TextView tv_thirdPositionCompany;
    @BindView(R.id.fourthPositionCompany) TextView tv_fourthPositionCompany;
    @BindView(R.id.fifthPositionCompany) TextView tv_fifthPositionCompany;
    @BindView(R.id.myCompany) TextView tv_myCompany;

    @BindView(R.id.firstPoints) TextView tv_firstPoints;
    @BindView(R.id.secondPoints) TextView tv_secondPoints;
    @BindView(R.id.thirdPoints) TextView tv_thirdPoints;
    @BindView(R.id.fourthPoints) TextView tv_fourthPoints;
    @BindView(R.id.fifthPoints) TextView tv_fifthPoints;
    @BindView(R.id.myPoints) TextView tv_myPoints;

    /**
     * Placeholder text kept for any rank the response lacks. resetRankingValues writes the same
     * defaults before every parse, so these initializers are always overwritten before the fields
     * are shown.
     */
    private String firstPoints = " -  ";
    private String firstPositionName = " - ";
    private String firstPositionCompany = "  ";

    private String myPoints = " - ";
    private String myName = " - ";
    private String myCompany = "  ";

    private String secondPoints = " - ";
    private String secondPositionName = " - ";
    private String secondPositionCompany = "  ";

    private String thirdPoints = " - ";
    private String thirdPositionName = " - ";
    private String thirdPositionCompany = "  ";

    private String fourthPoints = " - ";
    private String fourthPositionName = " - ";
    private String fourthPositionCompany = "  ";

    private String fifthPoints = " - ";
    private String fifthPositionName = " - ";
    private String fifthPositionCompany = "  ";

    /**
     * Raw "Position" value of the user's own entry, null after a reset and parsed to an int only
     * for display.
     */
    private String position;

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.myPositions) TextView tv_myPositions;

    BaseApiServiceDigi apiService;

    /**
     * Rebuilt by loadPeriodes on each successful response and null before the first one.
     */
    private Periode currentPeriode;
    private Periode prevPeriode;
    private Periode nextPeriode;
    @BindView(R.id.tv_periode) TextView tv_periode;
    @BindView(R.id.btn_prev) ImageButton btn_prev;
    @BindView(R.id.btn_next) ImageButton btn_next;

    private SharedPrefManager prefManager;

    private void setupNavListeners(){
        btn_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks are needed: prevPeriode is null before any response arrives, and its
                // PeriodeID is null when the response has no earlier period.
                if(prevPeriode != null) {
                    if(prevPeriode.PeriodeID != null){
                        loadRanking(prevPeriode.PeriodeID);
                    }
                }

            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same two checks for the next period, so a click before the first response does
                // nothing.
                if(nextPeriode != null) {
                    if(nextPeriode.PeriodeID != null){
                        loadRanking(nextPeriode.PeriodeID);
                    }
                }

            }
        });
    }

    /**
     * Parses the whole body again and follows items, ranking, "5". getJSONObject and getString
     * throw on a missing key, and the catch leaves any field not yet assigned at its reset
     * placeholder. For example, if "Company" is missing, the name is updated but company and score
     * stay as placeholders.
     */
    private void parseFifthPlace(String content){
        try {
            JSONObject mainObject = new JSONObject(content);

            JSONObject itemObject = mainObject.getJSONObject("items");
            JSONObject rankingObject = itemObject.getJSONObject("ranking");
            JSONObject fifthObject = rankingObject.getJSONObject("5");
            fifthPositionName = fifthObject.getString("Name");
            fifthPositionCompany = fifthObject.getString("Company");
            fifthPoints = fifthObject.getString("Score");

        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same path and fallback as parseFifthPlace, under ranking key "1".
     */
    private void parseFirstPlace(String content){
        try {
            JSONObject mainObject = new JSONObject(content);

            JSONObject itemObject = mainObject.getJSONObject("items");
            JSONObject rankingObject = itemObject.getJSONObject("ranking");
            JSONObject firstObject = rankingObject.getJSONObject("1");
            firstPositionName = firstObject.getString("Name");
            firstPositionCompany = firstObject.getString("Company");
            firstPoints = firstObject.getString("Score");

        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same path and fallback as parseFifthPlace, under ranking key "4".
     */
    private void parseFourthPlace(String content){
        try {
            JSONObject mainObject = new JSONObject(content);

            JSONObject itemObject = mainObject.getJSONObject("items");
            JSONObject rankingObject = itemObject.getJSONObject("ranking");
            JSONObject fourthObject = rankingObject.getJSONObject("4");
            fourthPositionName = fourthObject.getString("Name");
            fourthPositionCompany = fourthObject.getString("Company");
            fourthPoints = fourthObject.getString("Score");

        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same path, under key "yours", plus the "Position" value. If Position is missing, position
     * stays null, the later int parse fails, and the " - " text remains.
     */
    private void parseMyRank(String content){
        try {
            JSONObject mainObject = new JSONObject(content);

            JSONObject itemObject = mainObject.getJSONObject("items");
            JSONObject rankingObject = itemObject.getJSONObject("ranking");
            JSONObject mineObject = rankingObject.getJSONObject("yours");
            myName = mineObject.getString("Name");
            myCompany = mineObject.getString("Company");
            myPoints = mineObject.getString("Score");
            position = mineObject.getString("Position");

        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same path and fallback as parseFifthPlace, under ranking key "2".
     */
    private void parseSecondPlace(String content){
        try {
            JSONObject mainObject = new JSONObject(content);

            JSONObject itemObject = mainObject.getJSONObject("items");
            JSONObject rankingObject = itemObject.getJSONObject("ranking");
            JSONObject secondObject = rankingObject.getJSONObject("2");
            secondPositionName = secondObject.getString("Name");
            secondPositionCompany = secondObject.getString("Company");
            secondPoints = secondObject.getString("Score");

        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same path and fallback as parseFifthPlace, under ranking key "3".
     */
    private void parseThirdPlace(String content){
        try {
            JSONObject mainObject = new JSONObject(content);

            JSONObject itemObject = mainObject.getJSONObject("items");
            JSONObject rankingObject = itemObject.getJSONObject("ranking");
            JSONObject thirdObject = rankingObject.getJSONObject("3");
            thirdPositionName = thirdObject.getString("Name");
            thirdPositionCompany = thirdObject.getString("Company");
            thirdPoints = thirdObject.getString("Score");

        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a loading indicator, then requests rankings for periodeID with "1" and the stored
     * credentials. Retrofit's enqueue runs the request off the main thread and delivers the
     * callback on it, so the views can be updated directly there.
     */
    private void loadRanking(String periodeID){
        LoadingHandler.ShowMainLoading(RankingActivity.this, Boolean.FALSE);
        apiService.get_ranking_periode("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(), periodeID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LoadingHandler.DismissMainLoading();

                // isSuccessful is true only for HTTP status codes 200 to 299.
                if(response.isSuccessful()){
                    try {

                        // Clears the previous period's values first, so a rank absent from this
                        // response shows the placeholder instead of stale data.
                        resetRankingValues();
                        // The body stream can be read only once, so its text is kept in content
                        // and handed to every parser. A read error jumps to the IOException
                        // handler before any view except tv_myPositions has changed.
                        String content = response.body().string();
                        // Runs before the rank parsers and updates the period title and both
                        // buttons from the same body.
                        loadPeriodes(content);
                        parseFirstPlace(content);
                        parseSecondPlace(content);
                        parseThirdPlace(content);
                        parseFourthPlace(content);
                        parseFifthPlace(content);

                        parseMyRank(content);

                        // Copies all eighteen rank fields into their views, whether they were
                        // parsed or left at placeholders.
                        tv_firstPoints.setText(firstPoints);
                        tv_firstPositionName.setText(firstPositionName);
                        tv_firstPositionCompany.setText(firstPositionCompany);

                        tv_secondPoints.setText(secondPoints);
                        tv_secondPositionName.setText(secondPositionName);
                        tv_secondPositionCompany.setText(secondPositionCompany);

                        tv_thirdPoints.setText(thirdPoints);
                        tv_thirdPositionName.setText(thirdPositionName);
                        tv_thirdPositionCompany.setText(thirdPositionCompany);

                        tv_fourthPoints.setText(fourthPoints);
                        tv_fourthPositionName.setText(fourthPositionName);
                        tv_fourthPositionCompany.setText(fourthPositionCompany);

                        tv_fifthPoints.setText(fifthPoints);
                        tv_fifthPositionName.setText(fifthPositionName);
                        tv_fifthPositionCompany.setText(fifthPositionCompany);

                        tv_myPoints.setText(myPoints);
                        tv_myName.setText(myName);
                        tv_myCompany.setText(myCompany);

                        try {
                            // A Position of "3" becomes "3rd". A non-numeric or null value throws
                            // NumberFormatException, which is caught below, and the " - " set by
                            // resetRankingValues stays.
                            int Pos = Integer.parseInt(position);
                            tv_myPositions.setText(ordinal(Pos));
                        } catch (NumberFormatException nfe) {

                            //it's NOT an int
                            nfe.printStackTrace();

                        }



                        } catch (IOException err) {
                        err.printStackTrace();

                    }

                } else {
                    // For a non-2xx status the period is not shown at all: a warning toast appears
                    // and the activity finishes.
                    LoadingHandler.DismissMainLoading();
                    Toasty.warning(RankingActivity.this.getApplication(), "Server not responding", Toast.LENGTH_SHORT).show();
                    finish();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Called for network errors or when the call cannot complete, with the same
                // toast-and-close handling but a different message.
                LoadingHandler.DismissMainLoading();
                Toasty.warning(RankingActivity.this.getApplication(), "Server unreachable", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Restores every rank field to its placeholder and clears position. tv_myPositions is reset
     * here directly because it is only set when a position parses.
     */
    private void resetRankingValues(){
        firstPoints = " -  ";
        firstPositionName = " - ";
        firstPositionCompany = "  ";

        myPoints = " - ";
        myName = " - ";
        myCompany = "  ";

        secondPoints = " - ";
        secondPositionName = " - ";
        secondPositionCompany = "  ";

        thirdPoints = " - ";
        thirdPositionName = " - ";
        thirdPositionCompany = "  ";

        fourthPoints = " - ";
        fourthPositionName = " - ";
        fourthPositionCompany = "  ";

        fifthPoints = " - ";
        fifthPositionName = " - ";
        fifthPositionCompany = "  ";

        position = null;
        tv_myPositions.setText(" - ");
    }

    /**
     * Enables a button with the orange background when that period has an id, and disables it with
     * the gray background otherwise. It dereferences prevPeriode and nextPeriode, so it must run
     * after loadPeriodes has created them.
     */
    private void updateNavButtons(){
        if(prevPeriode.PeriodeID != null){
            btn_prev.setEnabled(true);
            btn_prev.setBackgroundResource(R.drawable.bg_btn_orange_rounded);
        } else {
            btn_prev.setEnabled(false);
            btn_prev.setBackgroundResource(R.drawable.bg_btn_gray_rounded);
        }

        if(nextPeriode.PeriodeID != null){
            btn_next.setEnabled(true);
            btn_next.setBackgroundResource(R.drawable.bg_btn_orange_rounded);
        } else {
            btn_next.setEnabled(false);
            btn_next.setBackgroundResource(R.drawable.bg_btn_gray_rounded);
        }

    }

    /**
     * Creates fresh Periode objects on each call, so no period from an earlier response survives,
     * and shows the current period's name as the title line.
     */
    private void loadPeriodes(String content){
        currentPeriode = new Periode();
        currentPeriode.setValueFromJsonString(content, "periode_aktif");

        prevPeriode = new Periode();
        prevPeriode.setValueFromJsonString(content, "periode_prev");

        nextPeriode = new Periode();
        nextPeriode.setValueFromJsonString(content, "periode_next");

        tv_periode.setText(currentPeriode.NamaPeriode);

        updateNavButtons();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);

        // setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //ini untuk status bar supaya berubah warna

            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.color_indianred));

        }

        // Must run after setContentView and before any bound field is used below.
        ButterKnife.bind(this);

        tv_title.setText("DPA Mobile Game");

        apiService = UtilsApiDigi.getAPIService();
        prefManager = new SharedPrefManager(this);

        setupNavListeners();
        // The first request uses period id "0". Later requests use the ids taken from the
        // response's previous and next periods.
        loadRanking("0");

    }

    /**
     * Appends an English ordinal suffix. Values whose last two digits are 11, 12 or 13 get "th",
     * so 112 gives "112th". Otherwise the last digit picks from the array: 1 gives "st", 2 "nd", 3
     * "rd" and others "th", so 23 gives "23rd" and 101 gives "101st". For a negative i, i % 10 is
     * negative and indexes outside the array.
     */
    public String ordinal(int i) {
        String suffix;
        String[] suffixes = new String[] { "th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th" };
        switch (i % 100) {
            case 11:
            case 12:
            case 13:
                suffix = "th";
                break;
            default:
                suffix = suffixes[i % 10];

        }
        return i + suffix;
    }
}
