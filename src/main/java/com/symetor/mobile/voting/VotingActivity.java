/*
 * Shows one voting question with four answer cards, lets the user pick one, sends the vote, then
 * opens VotingResultActivity. onCreate binds views, wires listeners and reads the "VotingID" extra
 * before loadVotingDetail fetches the question asynchronously. Its reply fills the voting field,
 * which bindVotingData, the card clicks and submitVote all read at index 0. A card tap stores that
 * option's text in selectedAnswer and enables the send button, and handleSubmitResponse decides
 * from the send reply whether to move on.
 */
package com.symetor.mobile.voting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.SharedPrefManager;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VotingActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.btn_back_nav)
    ImageButton btn_back_nav;
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.tv_jumlah_participans)
    TextView tv_jumlah_participans;
    @BindView(R.id.card_option_1)
    CardView card_option_1;
    @BindView(R.id.img_option_1) ImageView img_option_1;
    @BindView(R.id.tv_option_1)
    TextView tv_option_1;
    @BindView(R.id.card_option_2)
    CardView card_option_2;
    @BindView(R.id.img_option_2) ImageView img_option_2;
    @BindView(R.id.tv_option_2)
    TextView tv_option_2;
    @BindView(R.id.card_option_3)
    CardView card_option_3;
    @BindView(R.id.img_option_3) ImageView img_option_3;
    @BindView(R.id.tv_option_3)
    TextView tv_option_3;
    @BindView(R.id.card_option_4)
    CardView card_option_4;
    @BindView(R.id.img_option_4) ImageView img_option_4;
    @BindView(R.id.tv_option_4)
    TextView tv_option_4;
    @BindView(R.id.btn_kirim)
    Button btn_kirim;

    private BaseApiServiceDigi apiService;
    SharedPrefManager sharedPref;
    /**
     * Holds the parsed detail reply; null until a detail response arrives, and replaced on each
     * load.
     */
    private Voting voting;

    private ImageView[] imgOptions;
    private CardView[] cardOptions;

    /**
     * Text of the chosen option, sent as the answer; empty until a card is tapped.
     */
    private String selectedAnswer = "";
    private String participantsCount = "";
    /**
     * The ID from the launching intent, forwarded to the result screen instead of the ID parsed
     * from the reply.
     */
    private String votingId = "";

    /**
     * Requests the detail for one ID with the stored credentials and the literal "1" as first
     * argument. The loading dialog is dismissed first in both callbacks so it clears on every
     * outcome, and an error code or network failure closes the screen, as there is nothing to vote
     * on.
     */
    private void loadVotingDetail(String id) {
        LoadingHandler.ShowMainLoading(this, Boolean.FALSE);
        apiService.getVotingDetail("1", sharedPref.getSPNopes(), sharedPref.getSPPasswordMd5(), id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        LoadingHandler.DismissMainLoading();
                        if(response.isSuccessful()){
                            String responseBody="";
                            try {
                                responseBody = response.body().string();

                                //set parsed data
                                voting = new Voting();
                                // The "voting" node is parsed with options, so OptionA to OptionD
                                // are filled for bindVotingData.
                                voting.setValueFromJsonString(responseBody, "voting", true);

                                //bind to view
                                bindVotingData();

                                //set total participans
                                showParticipants(responseBody);
                            } catch (IOException e) {
                                showToast(e.getLocalizedMessage());
                            }
                        }else{
                            showToast("Server Not Responding");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        LoadingHandler.DismissMainLoading();
                        showToast("Failure");
                        finish();
                    }
                });
    }

    private void setupBackButton(){
        btn_back_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Sends the first entry's ID and question with the chosen answer text. A failed send only
     * shows a toast and keeps the screen open, so the user can tap send again.
     */
    private void submitVote(){
        LoadingHandler.ShowMainLoading(this, Boolean.FALSE);
        apiService.saveVoting("1", sharedPref.getSPNopes(), sharedPref.getSPPasswordMd5(),
                voting.VotingID.get(0), voting.Question.get(0), selectedAnswer)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        LoadingHandler.DismissMainLoading();
                        if(response.isSuccessful()){
                            String responseBody="";
                            try {
                                responseBody = response.body().string();
                                handleSubmitResponse(responseBody);
                            } catch (IOException e) {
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

    /**
     * Success depends only on items.message matching the phrase below, ignoring case; any other
     * message or an unparseable reply shows the retry toast. On success this screen finishes, so
     * back does not return to the vote form.
     */
    private void handleSubmitResponse(String json){
        try {
            JSONObject j = new JSONObject(json);
            if (j.getJSONObject("items").getString("message").equalsIgnoreCase("Voting berhasil disimpan")){
                Intent i = new Intent(getApplicationContext(), VotingResultActivity.class);
                i.putExtra("VotingID", votingId);
                startActivity(i);
                finish();
            }else{
                showToast("Voting gagal disimpan, silahkan coba lagi");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("Voting gagal disimpan, silahkan coba lagi");
        }
    }

    private void showToast(String m){
        Toast.makeText(VotingActivity.this, m, Toast.LENGTH_SHORT).show();
    }

    private void bindVotingData(){
        if (voting != null){
            // An empty list means the reply had no entries or failed to parse, since Voting resets
            // on error; the screen closes instead of reading index 0.
            if (voting.Question.isEmpty()){
                showToast("Data voting tidak tersedia");
                finish();
                return;
            }
            // Only the first entry is shown, and later entries in the reply are ignored here and
            // in submitVote.
            tv_question.setText(voting.Question.get(0));
            tv_option_1.setText(voting.OptionA.get(0));
            tv_option_2.setText(voting.OptionB.get(0));
            tv_option_3.setText(voting.OptionC.get(0));
            tv_option_4.setText(voting.OptionD.get(0));
        }
    }

    /**
     * Reparses the same reply for items.participants_count; if it is missing, the count text keeps
     * its layout value and only a stack trace is printed.
     */
    private void showParticipants(String json){
        try {
            JSONObject j = new JSONObject(json);
            participantsCount = j.getJSONObject("items").getString("participants_count");
            tv_jumlah_participans.setText(participantsCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * index follows the card order built in onCreate, 0 for card_option_1 through 3 for
     * card_option_4. For index 2 the third radio image becomes selected, the other three
     * unselected, and send is enabled with the blue background.
     */
    private void highlightOption(int index){
        btn_kirim.setEnabled(true);
        btn_kirim.setBackgroundResource(R.drawable.bg_btn_voting_blue);
        for (int i=0; i < cardOptions.length; i++){
            if (i == index){
                imgOptions[i].setImageResource(R.drawable.ic_radio_selected);
            }else{
                imgOptions[i].setImageResource(R.drawable.ic_radio_unselected);
            }
        }
    }

    private void setStatusBarColor8(int color_resource_id){
        // Status bar coloring exists from Lollipop on; older devices keep the theme default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            // change the color
            window.setStatusBarColor(ContextCompat.getColor(this, color_resource_id));
        }
    }

    @Override
    public void onClick(View v) {
        // Each card maps to one option list in order, so card_option_1 picks OptionA; each tap
        // overwrites selectedAnswer, so the choice can change before sending.
        switch (v.getId()){
            case R.id.card_option_1:
                selectedAnswer = voting.OptionA.get(0);
                highlightOption(0);
                break;
            case R.id.card_option_2:
                selectedAnswer = voting.OptionB.get(0);
                highlightOption(1);
                break;
            case R.id.card_option_3:
                selectedAnswer = voting.OptionC.get(0);
                highlightOption(2);
                break;
            case R.id.card_option_4:
                selectedAnswer = voting.OptionD.get(0);
                highlightOption(3);
                break;
            case R.id.btn_kirim:
                submitVote();
                break;
            default:break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voting);
        // Binding must come before the view arrays below, because the bound fields are null until
        // then.
        ButterKnife.bind(this);
        this.setStatusBarColor8(R.color.colorPrimaryDark);

        apiService = UtilsApiDigi.getAPIService();
        sharedPref = new SharedPrefManager(this);

        this.imgOptions = new ImageView[]{img_option_1, img_option_2, img_option_3, img_option_4};
        this.cardOptions = new CardView[]{card_option_1, card_option_2, card_option_3, card_option_4};
        for (int i=0; i< cardOptions.length; i++){
            final  int j =i;
            cardOptions[j].setOnClickListener(this);
        }

        this.setupBackButton();

        // Send starts disabled and highlightOption enables it, so a card must be chosen first.
        this.btn_kirim.setEnabled(false);
        this.btn_kirim.setOnClickListener(this);

        // Kept in votingId for handleSubmitResponse; the request starts only after every listener
        // is set.
        votingId = getIntent().getStringExtra("VotingID");
        this.loadVotingDetail(votingId);
    }
}
