/*
 * Shows the outcome of one vote: reads the "VotingID" extra, fetches the result asynchronously and
 * fills up to four rows of answer text, progress bar and percent. onCreate builds four parallel
 * row arrays, indexed like the reply's options array, before starting the request whose reply
 * showResult writes into them. Back is disabled, so the screen's own exit is the Done button,
 * which returns to MainActivity.
 */
package com.symetor.mobile.voting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.MainActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.SharedPrefManager;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VotingResultActivity extends AppCompatActivity {

    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.tv_jumlah_participans)
    TextView tv_jumlah_participans;
    @BindView(R.id.ln_result_1)
    LinearLayout ln_result_1;
    @BindView(R.id.tv_option_1)
    TextView tv_option_1;
    @BindView(R.id.p_proses_1)
    ProgressBar p_proses_1;
    @BindView(R.id.tv_persen_1)
    TextView tv_persen_1;
    @BindView(R.id.ln_result_2)
    LinearLayout ln_result_2;
    @BindView(R.id.tv_option_2)
    TextView tv_option_2;
    @BindView(R.id.p_proses_2)
    ProgressBar p_proses_2;
    @BindView(R.id.tv_persen_2)
    TextView tv_persen_2;
    @BindView(R.id.ln_result_3)
    LinearLayout ln_result_3;
    @BindView(R.id.tv_option_3)
    TextView tv_option_3;
    @BindView(R.id.p_proses_3)
    ProgressBar p_proses_3;
    @BindView(R.id.tv_persen_3)
    TextView tv_persen_3;
    @BindView(R.id.ln_result_4)
    LinearLayout ln_result_4;
    @BindView(R.id.tv_option_4)
    TextView tv_option_4;
    @BindView(R.id.p_proses_4)
    ProgressBar p_proses_4;
    @BindView(R.id.tv_persen_4)
    TextView tv_persen_4;
    @BindView(R.id.btn_selesai)
    Button btn_selesai;

    SharedPrefManager sharedPref;
    private BaseApiServiceDigi apiService;

    /**
     * Only its length is read, as the bound on how many reply options are shown.
     */
    private LinearLayout[] resultLayouts;
    private TextView[] optionTexts;
    private ProgressBar[] progressBars;
    private TextView[] percentTexts;
    private String votingId = "";

    /**
     * An error code or network failure only shows a toast; the rows keep their layout values and
     * the screen stays open.
     */
    private void loadResult(String id){
        LoadingHandler.ShowMainLoading(this, Boolean.FALSE);
        apiService.getVotingResult("1", sharedPref.getSPNopes(), sharedPref.getSPPasswordMd5(), id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        LoadingHandler.DismissMainLoading();
                        if(response.isSuccessful()){
                            String responseBody = "";
                            try {
                                responseBody = response.body().string();
                                showResult(responseBody);
                            }catch (IOException e){
                                showToast(e.getLocalizedMessage());
                            }
                        }else{
                            showToast("Server Not Responding");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        LoadingHandler.DismissMainLoading();
                        showToast("Failure");
                    }
                });
    }

    private void setupDoneButton(){
        btn_selesai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMain();
            }
        });
    }

    private void showResult(String json){
        try {
            JSONObject j = new JSONObject(json);
            JSONObject item = j.getJSONObject("items");
            // Read as an int, shown as text and used as the denominator of every percentage below.
            int participantsCount = item.getInt("participants_count");
            tv_jumlah_participans.setText(String.valueOf(participantsCount));
            String question = item.getString("question");
            tv_question.setText(question);
            JSONArray options = item.getJSONArray("options");
            for (int i=0; i < options.length(); i++){
                JSONObject op = options.getJSONObject(i);
                // Options past the fourth are skipped; with fewer than four, the remaining rows
                // keep their layout values.
                if ( i < resultLayouts.length ){
                    optionTexts[i].setText(op.getString("answer"));
                    // answer_count arrives as a string, is parsed, divided by the participant
                    // count and scaled to a percent truncated toward zero: 3 of 8 gives 0.375,
                    // then 37.5, shown as 37%.
                    int r = (int)((Double.valueOf(Integer.parseInt(op.getString("answer_count"))) / Double.valueOf(participantsCount))*100);
                    progressBars[i].setProgress(r);
                    percentTexts[i].setText(String.valueOf(r)+"%");
                }
            }
        } catch (JSONException e) {
            // A missing field stops the update there; values already set stay on screen.
            e.printStackTrace();
        }
    }

    private void setStatusBarColor9(int color_resource_id){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // change the color
            window.setStatusBarColor(ContextCompat.getColor(this, color_resource_id));
        }
    }

    private void goToMain(){
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes any activities above an existing MainActivity in its task, this screen
        // included, so the user lands back on the main screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showToast(String m){
        Toast.makeText(VotingResultActivity.this, m, Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty so the system back action is ignored and the results stay until Done is tapped.
     */
    @Override
    public void onBackPressed() {
        //disable back
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voting_result);
        ButterKnife.bind(this);
        this.setStatusBarColor9(R.color.colorPrimaryDark);

        // Built after ButterKnife.bind so they hold the bound views; position i of each array
        // serves option i of the reply.
        this.resultLayouts = new LinearLayout[]{ln_result_1, ln_result_2, ln_result_3, ln_result_4};
        this.optionTexts = new TextView[]{tv_option_1, tv_option_2, tv_option_3, tv_option_4};
        this.progressBars = new ProgressBar[]{p_proses_1, p_proses_2, p_proses_3, p_proses_4};
        this.percentTexts = new TextView[]{tv_persen_1, tv_persen_2, tv_persen_3, tv_persen_4};

        apiService = UtilsApiDigi.getAPIService();
        sharedPref = new SharedPrefManager(this);

        ArrayList<String> optA = new ArrayList<>();
        ArrayList<String> optB = new ArrayList<>();

        this.setupDoneButton();
        // The ID is held in votingId, and the request starts only after the Done button is wired.
        votingId = getIntent().getStringExtra("VotingID");
        loadResult(votingId);
    }
}
