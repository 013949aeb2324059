/*
 * Shows the quiz home screen and, on demand, fetches the current quiz from the server before
 * handing off to the play screen. Tapping the start card runs requestQuiz, whose callback reads
 * the response's "items" value. Depending on that value it either greys out and disables the start
 * card, or fills the shared GlobalParameter.PERIODE_AKTIF and GlobalParameter.QUESTION_LIST and
 * starts GameActivity. The play and result screens read those shared fields, so they must be
 * filled before GameActivity opens. Lifecycle callbacks switch the status bar and action bar
 * between the game colour and the primary dark colour.
 */
package com.symetor.mobile.game;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.MainActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.poin.Periode;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameFragment extends Fragment {

    @BindView(R.id.start_cardview)
    CardView start_cardview;

    @BindView(R.id.start_text)
    TextView start_text;

    @BindView(R.id.ranking_cardview)
    CardView ranking_cardview;

    @BindView(R.id.background)
    ImageView background;

    /**
     * Created in onCreateView and supplies the stored login values sent with every quiz request.
     */
    SharedPrefManager prefManager;
    /**
     * Retrofit service obtained in onCreateView; requestQuiz relies on it being set there first.
     */
    private BaseApiServiceDigi apiService;

    /**
     * Asks the server for the quiz and decides from the reply whether the player can start. Each
     * tap on the start card sends a new request.
     */
    private void requestQuiz(){
        LoadingHandler.ShowMainLoading(getContext(), false);
        apiService.request_questions("1",
                prefManager.getSPNopes(),
                prefManager.getSPPasswordMd5()
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The loader is dismissed before the isAdded check so it still closes when the
                // fragment has already left its activity.
                LoadingHandler.DismissMainLoading();
                // The callback can arrive after the fragment is detached, when getContext() would
                // no longer be usable for toasts or colours.
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(),t.getMessage(),Toast.LENGTH_SHORT).show();

            }
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                LoadingHandler.DismissMainLoading();
                if (!isAdded()) {
                    return;
                }
                if(response.isSuccessful()){
                    try {
                        // The body can be read only once, so the same string is passed to every
                        // parser below.
                        String jsonString = response.body().string();
                        String items = extractItems(jsonString);
                        // This sentinel and the "false" case below both end the same way: the card
                        // turns grey, shows a message and stops taking taps until the view is
                        // built again.
                        if(items.equals("-2")){
                            start_cardview.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGrayList));
                            start_text.setText("Anda Sudah Ikut Quiz");
                            start_cardview.setEnabled(false);
                        }
                        else  if(items.equals("false")){
                            start_cardview.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGrayList));
                            start_text.setText("Belum Ada Quiz");
                            start_cardview.setEnabled(false);
                        }
                        else {
                            // The period is stored before the questions, and both go into static
                            // fields that the next screens read.
                            loadPeriode(jsonString);
                            loadQuestions(jsonString);
                            // An empty list means the "questions" array was absent, empty or
                            // unparseable, so the player stays on this screen with a warning.
                            if(GlobalParameter.QUESTION_LIST.size() > 0){
                                openGameActivity();
                            }else{
                                SnackyNotifications.ShowWarningSnacky(getContext(),"Saat ini kami belum memiliki Quiz\nBoleh coba lagi nanti?");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(getContext(),"Server Not Responding",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns the "items" value as text. If the JSON cannot be parsed or has no "items" key, the
     * default "true" is kept and the caller goes on to parse questions. An "items" object comes
     * back as its JSON text, which matches neither sentinel.
     */
    private String extractItems(String jsonString){
        String items = "true";
        try {
            JSONObject jsonRegion = new JSONObject(jsonString);
            items = jsonRegion.getString("items");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    private void clearQuestions(){
        GlobalParameter.QUESTION_LIST.clear();
    }

    private void loadPeriode(String jsonString){
        // The old period is cleared first, so a stale value is never left in place while the new
        // one is being built.
        GlobalParameter.PERIODE_AKTIF = null;
        Periode periode = new Periode();
        periode.setValueFromJsonString(jsonString,"periode_aktif");
        GlobalParameter.PERIODE_AKTIF = periode;
    }

    /**
     * Replaces the shared question list with one Question per element of items.questions. If
     * parsing fails partway, the questions already added stay and the rest are dropped.
     */
    private void loadQuestions(String jsonString){
        // The list is cleared before parsing so a new request never adds to the previous quiz's
        // questions.
        clearQuestions();
        try {
            JSONArray dataArray;
            JSONObject jsonRegion = new JSONObject(jsonString);
            JSONObject itemsObject = jsonRegion.getJSONObject("items");
            dataArray = itemsObject.getJSONArray("questions");

            for (int i=0; i<dataArray.length(); i++){
                Question question = new Question();
                question.setValueFromJsonObject(dataArray.getJSONObject(i));
                GlobalParameter.QUESTION_LIST.add(question);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The status bar colour is set only on API 21 and above, because setStatusBarColor does not
     * exist on older versions. The action bar colour is set on every version and assumes the host
     * is MainActivity.
     */
    private void applyThemeColor(int whatColor) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getContext(),whatColor));
        }
        ((MainActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(whatColor)));
    }

    /**
     * GameActivity reads its questions from GlobalParameter, so nothing is passed in the Intent.
     */
    private void openGameActivity(){
        startActivity(new Intent(getContext(), GameActivity.class));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_game,container,false);
        ButterKnife.bind(this,view);

        // These are built on every view creation, before the listeners that use them are attached.
        prefManager = new SharedPrefManager(getContext());
        apiService = UtilsApiDigi.getAPIService();

        ((MainActivity) getActivity()).setActionBarTitle("Game");
        // Applied here and again in onResume, so the colour is correct both on first display and
        // on return.
        applyThemeColor(R.color.game);

        start_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestQuiz();
            }
        });
        ranking_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent g = new Intent(getContext(), RankingActivity.class);
                startActivity(g);
            }
        });

        // The background image URL is the server's image base path with a fixed relative path
        // added; fit() scales it to the ImageView's size.
        Server server = new Server();
        Picasso.with(getContext())
                .load(server.getImageResource()+"gamebackground/gamebackground.jpg")
                .fit()
                .into(background);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onPause, onStop, onDestroy and onDetach all restore the primary dark colour, so the game
        // colour does not stay after leaving this screen at any of these stages.
        applyThemeColor(R.color.colorPrimaryDark);
    }

    @Override
    public void onStop() {
        super.onStop();
        applyThemeColor(R.color.colorPrimaryDark);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        applyThemeColor(R.color.colorPrimaryDark);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This re-applies the game colour after onPause reset it, for example when returning from
        // GameActivity or RankingActivity.
        applyThemeColor(R.color.game);
    }

    @Override
    public void onPause() {
        super.onPause();
        applyThemeColor(R.color.colorPrimaryDark);
    }

}
