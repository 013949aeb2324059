/*
 * Runs the quiz one question at a time from the shared GlobalParameter.QUESTION_LIST, keeps the
 * player's choices, and submits them when the last question is confirmed. The current position is
 * the 1-based currentQuestion. The playerAnswers array is 0-based, holds one chosen button index
 * per question and uses -1 for unanswered. Every answer is also written to the Question object as
 * a letter. All clicks go to onClick: option taps call selectOption, and the next and back buttons
 * move currentQuestion and redraw through showQuestion. On the last question, next calls
 * submitResult, which sends comma-joined strings to the server and, on a true reply, replaces this
 * fragment with GameResultFragment.
 */
package com.symetor.mobile.game;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.poin.Periode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GamePlayerFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.btn_back_nav)
    ImageButton btn_back_nav;

    @BindView(R.id.tv_periode)
    TextView tv_periode;

    @BindView(R.id.tv_nosoal)
    TextView tv_nosoal;

    @BindView(R.id.tv_question)
    TextView tv_question;

    @BindView(R.id.Option_A)
    Button Option_A;

    @BindView(R.id.Option_B)
    Button Option_B;

    @BindView(R.id.Option_C)
    Button Option_C;

    @BindView(R.id.Option_D)
    Button Option_D;

    @BindView(R.id.btn_back)
    TextView btn_back;

    @BindView(R.id.btn_next)
    TextView btn_next;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * 1-based index of the question on screen, kept between 1 and questions.size() by onClick.
     * Array lookups subtract 1.
     */
    private int currentQuestion = 1;
    /**
     * Maps an option index to the letter stored as the player's answer; onClick uses indexes 0 to
     * 3 only.
     */
    private String answerLabels[] = {"A","B","C","D","E"};
    /**
     * The same list object as GlobalParameter.QUESTION_LIST, so answers set on its Question
     * objects are seen by the result screen.
     */
    ArrayList<Question> questions;
    Button optionButtons[];
    /**
     * One entry per question: -1 until answered, otherwise the index of the chosen button in
     * optionButtons.
     */
    int playerAnswers[];
    SharedPrefManager prefManager;
    /**
     * These three strings are rebuilt by buildAnswerStrings before every submit and sent as form
     * values.
     */
    private String questionIds = "";
    private String playerAnswerCsv = "";
    private String correctAnswerCsv = "";
    private BaseApiServiceDigi apiService;

    /**
     * The answer strings are rebuilt first so that changes made after an earlier failed submit are
     * included. The quiz id comes from the first question, so all questions are treated as
     * belonging to one quiz.
     */
    private void submitResult(){
        buildAnswerStrings();
        LoadingHandler.ShowMainLoading(getContext(), false);
        apiService.store_result("1",
                prefManager.getSPNopes(),
                prefManager.getSPPasswordMd5(),
                questionIds,
                playerAnswerCsv,
                correctAnswerCsv,
                questions.get(0).getQuizID()
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The loader is closed before the isAdded check so it does not stay on screen
                // after the fragment is gone.
                LoadingHandler.DismissMainLoading();
                if (!isAdded()) {
                    return;
                }
                showToast("Failure");
            }
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                LoadingHandler.DismissMainLoading();
                if (!isAdded()) {
                    return;
                }
                if(response.isSuccessful()){
                    try {
                        String jsonString = response.body().string();
                        // Only a reply whose "items" is true moves on to the result screen. A
                        // false value or an unparseable body shows an error, and the player stays
                        // on the last question and can tap next again.
                        if(parseSubmitResult(jsonString)){
                            openResultFragment();
                        }else{
                            showToast("Error, please try again");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }else{
                    showToast("Server Not Responding");
                }
            }
        });
    }

    private void bindOptionClicks(){
        for (int i=0; i<optionButtons.length; i++){
            optionButtons[i].setOnClickListener(this);
        }
    }

    /**
     * Gives the chosen button the selected background and resets the other three. With an answer
     * of -1 no index matches, so all four show the normal style.
     */
    private void refreshOptionStyles(){
        for (int i=0; i<optionButtons.length; i++){
            if(playerAnswers[currentQuestion-1] == i){
                optionButtons[i].setBackgroundResource(R.drawable.ripple_button_game_on_choosed);
            }else{
                optionButtons[i].setBackgroundResource(R.drawable.ripple_button_game);
            }
        }
    }

    private void bindNavClicks(){
        btn_back.setOnClickListener(this);
        btn_next.setOnClickListener(this);
    }

    private void bindBackNav(){
        btn_back_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Back is disabled on the first question, and the next label changes on the last question
     * because that tap submits rather than advances.
     */
    private void updateNavButtons(){
        if(currentQuestion == 1){
            btn_back.setEnabled(false);
        }else{
            btn_back.setEnabled(true);
        }
        if(currentQuestion == questions.size()){
            btn_next.setText("HASIL");
        }else{
            btn_next.setText("LANJUTKAN");
        }
    }

    /**
     * Returns false when the body is not JSON or "items" is missing or not a boolean, so any
     * unexpected reply is treated as a failed submit.
     */
    private Boolean parseSubmitResult(String jsonString){
        Boolean resultValue = false;
        try {
            JSONObject jsonRegion = new JSONObject(jsonString);
            resultValue = jsonRegion.getBoolean("items");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultValue;
    }

    //Pengkondisian
    private Boolean isCurrentAnswered(){
        // Used only as the gate for the next button; back works whether or not the question is
        // answered.
        if(playerAnswers[currentQuestion-1] == -1) return false; else return true;
    }

    /**
     * Records the answer in two places: the index drives button highlighting, and the letter is
     * what gets submitted and compared on the result screen. For example, tapping the third button
     * stores 2 and "C".
     */
    private void selectOption(int answerIndex){
        playerAnswers[currentQuestion-1] = answerIndex;
        questions.get(currentQuestion-1).setPlayer_answer(answerLabels[answerIndex]);
        refreshOptionStyles();
    }

    /**
     * Joins id, player answer and correct answer of each question in list order, with a comma
     * between items and none at the end. For example, ids 5, 7 and 9 give "5,7,9". The three
     * strings stay aligned by position. Any exception stops the loop and leaves whatever has been
     * built so far.
     */
    private void buildAnswerStrings(){
        questionIds = "";
        playerAnswerCsv = "";
        correctAnswerCsv = "";

        try {
            for (int i = 0; i < questions.size(); i++) {
                if (i == questions.size() - 1) {
                    questionIds += questions.get(i).getID();
                    playerAnswerCsv += questions.get(i).getPlayer_answer();
                    correctAnswerCsv += questions.get(i).getAnswer();
                } else {
                    questionIds += questions.get(i).getID() + ",";
                    playerAnswerCsv += questions.get(i).getPlayer_answer() + ",";
                    correctAnswerCsv += questions.get(i).getAnswer() + ",";
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Progress is the question number divided by the total, truncated to an int. For example,
     * question 3 of 8 gives 37.5, shown as 37, and the last question always shows 100.
     */
    private void updateProgress(){
        double percent = (Double.valueOf(currentQuestion) / Double.valueOf(questions.size())) * 100;
        progressBar.setProgress((int) percent);
    }

    /**
     * Redraws everything that depends on currentQuestion, including the option text, progress,
     * navigation state and highlighting. It runs after every move and once at setup.
     */
    private void showQuestion(){
        tv_nosoal.setText("Pertanyaan "+String.valueOf(currentQuestion)+"/"+String.valueOf(questions.size()));
        tv_question.setText(
                questions.get(currentQuestion-1).getQuestion()
        );

        Option_A.setText(questions.get(currentQuestion-1).getOptionA());
        Option_B.setText(questions.get(currentQuestion-1).getOptionB());
        Option_C.setText(questions.get(currentQuestion-1).getOptionC());
        Option_D.setText(questions.get(currentQuestion-1).getOptionD());

        updateProgress();
        updateNavButtons();
        refreshOptionStyles();
    }

    /**
     * setStatusBarColor exists only from API 21, so older versions keep their current status bar.
     */
    private void applyStatusBarColor(int whatColor) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getContext(),whatColor));
        }
    }

    private void showToast(String msg){
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Puts the answered list back into the shared field before the result fragment reads it in its
     * onCreateView. The new fragment replaces this one in R.id.game_container of the host
     * activity.
     */
    private void openResultFragment(){
        GlobalParameter.QUESTION_LIST = questions;
        GameResultFragment g = new GameResultFragment();
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.game_container,g)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_player,container,false);
        ButterKnife.bind(this,view);
        applyStatusBarColor(R.color.bg_poinLeaderboard_navbar);
        apiService = UtilsApiDigi.getAPIService();

        prefManager = new SharedPrefManager(getContext());

        //Build Array
        optionButtons = new Button[] {Option_A, Option_B, Option_C, Option_D};
        questions = GlobalParameter.QUESTION_LIST;
        // Sized from the shared list at view creation, so the list must already be filled when
        // this screen opens. Every entry starts as -1.
        playerAnswers = new int[questions.size()];
        for (int i=0; i<playerAnswers.length; i++){
            playerAnswers[i] = -1;
        }
        Periode periodeAktif = GlobalParameter.PERIODE_AKTIF;
        if(periodeAktif != null){
            tv_periode.setText(periodeAktif.NamaPeriode);
        }

        // The listeners and arrays must be ready before showQuestion draws the first question.
        bindBackNav();
        bindOptionClicks();
        bindNavClicks();
        showQuestion();
        return view;
    }

    @Override
    public void onClick(View view) {
        //Option
        switch (view.getId()){
            case R.id.Option_A:
                selectOption(0);
                break;
            case R.id.Option_B:
                selectOption(1);
                break;
            case R.id.Option_C:
                selectOption(2);
                break;
            case R.id.Option_D:
                selectOption(3);
                break;
            default:
                break;
        }
        // Navigation Option
        if(view.getId() == R.id.btn_next){
            // Next does nothing but show a message until the current question has an answer. On
            // the last question it submits instead of advancing.
            if(isCurrentAnswered()){
                if(currentQuestion < questions.size()){
                    currentQuestion++;
                    showQuestion();
                }else if(currentQuestion == questions.size()) {
                    submitResult();
                }
            }else{
                showToast("Anda belum memilih jawaban");
            }
        }else if(view.getId() == R.id.btn_back){
            if(currentQuestion > 1) {
                currentQuestion--;
                showQuestion();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Every lifecycle callback here applies the same colour, so the status bar keeps this
        // screen's colour at each stage.
        applyStatusBarColor(R.color.bg_poinLeaderboard_navbar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        applyStatusBarColor(R.color.bg_poinLeaderboard_navbar);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        applyStatusBarColor(R.color.bg_poinLeaderboard_navbar);
    }

    @Override
    public void onResume() {
        super.onResume();
        applyStatusBarColor(R.color.bg_poinLeaderboard_navbar);
    }

    @Override
    public void onPause() {
        super.onPause();
        applyStatusBarColor(R.color.bg_poinLeaderboard_navbar);
    }
}
