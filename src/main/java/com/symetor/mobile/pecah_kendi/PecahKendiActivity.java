/*
 * Runs the breaking-the-kendi screen, where the user taps an animated kendi image to confirm
 * pending points and then sees the points earned and the new total. A small status field guards
 * the flow: 0 means idle, 1 means a tap has sent the update request and the result or animation is
 * pending, and 2 means the points have been shown. A tap on the kendi while idle calls the points
 * API; the response either starts the kendi animation and, after a delay, updates the counters, or
 * resets the status to 0 and shows a warning. Once the status is 2, back navigation goes to
 * MainActivity instead of the previous screen.
 */
package com.symetor.mobile.pecah_kendi;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.symetor.mobile.MainActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.poin.PoinLeaderboardActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PecahKendiActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.btn_back_nav)
    ImageButton btn_back_nav;

    @BindView(R.id.tv_poin_total)
    TextView tv_poin_total;

    @BindView(R.id.tv_poin)
    TextView tv_poin;

    @BindView(R.id.tv_kendi_total)
    TextView tv_kendi_total;

    @BindView(R.id.btn_leaderboard)
    Button btn_leaderboard;

    /**
     * Comes from the kendi image's background in onCreate, so img_kendi must have a
     * frame-animation background or the cast there throws.
     */
    AnimationDrawable animation;

    /**
     * This view and shakingImage are found with findViewById rather than bound; while a request
     * runs, the shaking image is shown and this one is hidden, and every response path swaps them
     * back.
     */
    ImageView kendiImage;
    ImageView shakingImage;

    private int poinEarned;
    private int poinTotal;
    /**
     * 0 = idle and tappable, 1 = request sent or result animation still running, 2 = points shown;
     * onClick and onBackPressed both branch on it.
     */
    private int status;
    private SharedPrefManager prefManager;

    /**
     * Shows the shaking image and sends the update with the stored credentials from prefManager;
     * every failure path sets status back to 0 so the kendi can be tapped again.
     */
    private void sendPoinUpdate() {
        shakingImage.setVisibility(View.VISIBLE);
        kendiImage.setVisibility(View.INVISIBLE);
        final String poinTransaksi = "1";

        UtilsApiDigi.getAPIService()
                .updatePoinPendingToActive(poinTransaksi, prefManager.getSPNopes(), prefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        shakingImage.setVisibility(View.INVISIBLE);
                        kendiImage.setVisibility(View.VISIBLE);

                        // A non-2xx reply is treated like a failed request: the status returns to
                        // 0 and a warning is shown.
                        if (response.isSuccessful()) {
                            try {
                                String result = response.body().string();
                                final JSONObject jsonRESULTS;
                                try {
                                    jsonRESULTS = new JSONObject(result);
                                    // getBoolean throws JSONException when "items" is missing or
                                    // not a boolean, which the catch below turns into status 0 and
                                    // a warning.
                                    Boolean resultStatus = jsonRESULTS.getBoolean("items");
                                    if (resultStatus) {
                                        // The status stays 1 here, so further taps are ignored
                                        // until the delayed step in showEarnedPoin sets it to 2.
                                        showEarnedPoin();
                                    } else {
                                        status = 0;
                                        showWarning("Error, silahkan coba lagi");
                                    }

                                } catch (JSONException e) {
                                    status = 0;
                                    showWarning(e.getLocalizedMessage());
                                }
                            } catch (IOException e) {
                                status = 0;
                                e.printStackTrace();
                                showWarning(e.getLocalizedMessage());
                            }
                        } else {
                            status = 0;
                            showWarning("Server not responding");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        shakingImage.setVisibility(View.INVISIBLE);
                        kendiImage.setVisibility(View.VISIBLE);
                        status = 0;
                        showWarning("Failure");
                    }
                });
    }

    private void setupBackButton() {
        btn_back_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Starts the kendi frame animation and schedules the counter update on the main thread's
     * Handler, so the new numbers appear only after the delay.
     */
    private void showEarnedPoin() {
        animation.start();
        Handler handler = new Handler();
        // The delay in milliseconds is the frame count times 10; an animation with 12 frames gives
        // a 120 ms wait.
        handler.postDelayed(new Runnable() {
            public void run() {
                tv_poin.setText("+" + String.valueOf(poinEarned));
                tv_poin.setVisibility(View.VISIBLE);
                btn_leaderboard.setVisibility(View.VISIBLE);

                // The shown total is the intent values added together; with "poin" 5 and
                // "poinTotal" 120 it reads "125".
                tv_poin_total.setText(String.valueOf(poinEarned + poinTotal));
                tv_kendi_total.setText("0");
                // From here on, back navigation opens MainActivity through onBackPressed.
                status = 2;
            }
        }, animation.getNumberOfFrames() * 10);
    }

    private void setStatusBarColor4(int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    private void showWarning(String message) {
        SnackyNotifications.ShowWarningSnacky(this, message);
    }

    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // After points have been shown, back opens MainActivity with CLEAR_TOP and NEW_TASK; in
        // states 0 and 1 it behaves normally.
        if (status == 2) {
            openMainActivity();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View anotherView) {
        switch (anotherView.getId()) {
            case R.id.img_kendi:
                // Only an idle kendi sends a request; setting status 1 first stops repeat taps
                // from sending a second update while one is pending.
                if (status == 0) {
                    status = 1;
                    sendPoinUpdate();
                }
                break;
            case R.id.btn_leaderboard:
                Intent intent = new Intent(this, PoinLeaderboardActivity.class);
                // Flags the leaderboard as opened from this screen through the "fromPecahKendi"
                // extra.
                intent.putExtra("fromPecahKendi", true);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_pecah_kendi);
        setStatusBarColor4(R.color.colorPrimaryDark);
        // Binding must follow setContentView, since the annotated views are looked up in the
        // layout that call inflates.
        ButterKnife.bind(this);

        // Both values default to 0 when the caller puts no extra.
        poinEarned = getIntent().getIntExtra("poin", 0);
        poinTotal = getIntent().getIntExtra("poinTotal",0);
        tv_poin_total.setText(String.valueOf(poinTotal));
        tv_poin.setVisibility(View.GONE);
        btn_leaderboard.setVisibility(View.GONE);

        kendiImage = findViewById(R.id.img_kendi);
        animation = (AnimationDrawable)kendiImage.getBackground();
        setupBackButton();
        kendiImage.setOnClickListener(this);
        btn_leaderboard.setOnClickListener(this);

        // prefManager is created here because sendPoinUpdate reads the stored credentials from it.
        prefManager = new SharedPrefManager(this);
        shakingImage = findViewById(R.id.img_kendi_goyang);
        shakingImage.setVisibility(View.INVISIBLE);

        status = 0;

        RequestOptions options = new RequestOptions();
        options.centerCrop();
        // Loads the shaking animation into the hidden shaking image with center crop, so it is
        // ready to show as soon as a request starts.
        Glide.with(this)
                .load(R.drawable.pecah_kendi_goyang_animasi)
                .apply(options)
                .into(shakingImage);
    }
}
