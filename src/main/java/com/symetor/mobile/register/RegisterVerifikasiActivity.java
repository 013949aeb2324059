/*
 * Runs the code-verification step of registration. It shows the phone number and email passed in,
 * collects a 4-digit code in a Pinview, and compares its MD5 result with a value from the intent
 * or from a resend request. onCreate reads the extras, wires click and text listeners, and starts
 * the resend countdown after a short loading pause. While the countdown runs the resend link is
 * hidden; a successful resend replaces the stored value and restarts it. A matching code opens
 * RegisterLengkapiDataActivity with email, phone number and password.
 */
package com.symetor.mobile.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.MD5Service;
import com.symetor.mobile.engine.SnackyNotifications;
import com.goodiebag.pinview.Pinview;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import pl.kitek.timertextview.TimerTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterVerifikasiActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher {

    @BindView(R.id.btn_back_nav)
    ImageButton btn_back_nav;
    @BindView(R.id.tv_nohp)
    TextView tv_nohp;
    @BindView(R.id.tv_email)
    TextView tv_email;

    @BindView(R.id.pinview)
    Pinview pinview;
    @BindView(R.id.timerText)
    TimerTextView timerText;
    @BindView(R.id.tv_tidak_menerima)
    TextView tv_tidak_menerima;
    @BindView(R.id.btn_kirim_ulang)
    TextView btn_kirim_ulang;
    @BindView(R.id.btn_konfirmasi)
    Button btn_konfirmasi;
    @BindView(R.id.btn_back)
    TextView btn_back;

    /**
     * Email, phone number and password come from intent extras in onCreate and are passed on
     * unchanged when the code matches.
     */
    private String phoneNumber;
    private String email;
    private String password;
    /**
     * Value the hashed entry is compared with; starts as the "code" extra and is replaced by each
     * successful resend.
     */
    private String verificationCode;
    /**
     * 300000 ms is five minutes, used both as the TimerTextView end time and as the CountDownTimer
     * length.
     */
    private long timerDuration = 300000; //1m = 60000
    /**
     * At most one timer is live: showTimer cancels the old one before making another, and
     * onDestroy cancels the last.
     */
    private CountDownTimer cTimer;

    private void resendVerificationCode(String email, String phoneNumber) {

        LoadingHandler.ShowMainLoading(RegisterVerifikasiActivity.this, false);
        // Retrofit delivers these callbacks on the main thread, so they dismiss the loading dialog
        // and touch views directly.
        Call<ResponseBody> resendOTP = UtilsApiDigi.getAPIService().registerResendVerificationCode("1",  email, phoneNumber);
        resendOTP.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadingHandler.DismissMainLoading();
                showWarning("Failure");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                LoadingHandler.DismissMainLoading();
                if (response.isSuccessful()) {
                    try {
                        // A failure while reading the body is shown as a warning.
                        String jsonData = response.body().string();
                        handleResendResponse(jsonData);
                    } catch (IOException e) {
                        showWarning(e.getLocalizedMessage());
                    }
                } else {
                    // Any non-2xx status ends here, whatever the body holds.
                    showWarning("Server Not Responding");
                }
            }
        });
    }

    private void setStatusBarColor7(int id) {
        // setStatusBarColor exists from API 21, so older devices keep the default colour.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, id));
        }
    }


    private void verifyCode() {
        String code = pinview.getValue();
        if (code.length() < 4)
            showWarning("Masukkan 4 digit kode");
        else{
            // For code 1234 the hashed text is "1234", then the fixed suffix, then the phone
            // number; only an exact match of its MD5 result with verificationCode passes.
            String cc = code + "08132" + phoneNumber;
            String md5 = MD5Service.md5(cc);
            if (verificationCode.equals(md5)) {
                Intent intent = new Intent(this, RegisterLengkapiDataActivity.class);
                intent.putExtra("email", email);
                intent.putExtra("nohp", phoneNumber);
                intent.putExtra("password", password);

                // This screen is not finished, so going back returns to it.
                startActivity(intent);
            }
            else {
                showWarning("Kode verifikasi salah");
            }
        }

    }

    private void delayShowTimer() {
        LoadingHandler.ShowMainLoading(RegisterVerifikasiActivity.this, false);
        // Keeps the loading indicator up for 500 ms before the countdown starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingHandler.DismissMainLoading();
                showTimer();
            }
        }, 500);//half a second

    }

    private void updateConfirmButton() {

        String code = pinview.getValue();
        // Below four characters the button stays disabled and grey, so a tap reaches verifyCode
        // only with a full code.
        if (code.length() < 4) {
            btn_konfirmasi.setEnabled(false);
            btn_konfirmasi.setBackgroundResource(R.drawable.bg_btn_voting_gray);
            btn_konfirmasi.setTextColor(Color.DKGRAY);
        } else {
            btn_konfirmasi.setEnabled(true);
            btn_konfirmasi.setBackgroundResource(R.drawable.bg_btn_voting_blue);
            btn_konfirmasi.setTextColor(Color.WHITE);
        }
    }

    private void handleResendResponse(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // "items" carries the success flag; a missing or non-boolean value throws and the
            // exception text is shown instead.
            boolean success = jsonObject.getBoolean("items");
            if (success) {
                showTimer();
                verificationCode = jsonObject.getString("code");
            }
            // The server message is shown whether or not the resend succeeded; a missing "message"
            // goes to the catch after the timer may already have restarted.
            String message = jsonObject.getString("message");
            showWarning(message);

        } catch (JSONException e) {
            showWarning(e.getLocalizedMessage());
        }
    }

    private void showWarning(String warningMessage){
        SnackyNotifications.ShowWarningSnacky(RegisterVerifikasiActivity.this, warningMessage);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back_nav:
            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.btn_kirim_ulang:
                resendVerificationCode(email, phoneNumber);

                break;

            case R.id.btn_konfirmasi:
                verifyCode();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_verifikasi);
        // The layout must be inflated before bind, and listeners can be set only after bind has
        // filled the fields.
        ButterKnife.bind(this);
        setStatusBarColor7(R.color.colorPrimaryDark);

        btn_back_nav.setOnClickListener(this);
        btn_kirim_ulang.setOnClickListener(this);
        btn_konfirmasi.setOnClickListener(this);
        btn_back.setOnClickListener(this);

        this.email = getIntent().getStringExtra("email");
        this.phoneNumber = getIntent().getStringExtra("nohp");
        this.password = getIntent().getStringExtra("password");
        this.verificationCode = getIntent().getStringExtra("code");

        tv_nohp.setText(phoneNumber);
        tv_email.setText(email);
        // Each Pinview child is cast to EditText and watched, so an edit in any box rechecks the
        // confirm button.
        for (int i = 0; i < pinview.getChildCount(); i++) {
            EditText editText = (EditText) pinview.getChildAt(i);
            editText.addTextChangedListener(this);
        }

        delayShowTimer();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        updateConfirmButton();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from touching views after the activity is destroyed.
        if (cTimer != null) cTimer.cancel();
        super.onDestroy();
    }

    public void showTimer(){

        btn_kirim_ulang.setVisibility(View.INVISIBLE);
        tv_tidak_menerima.setVisibility(View.INVISIBLE);
        timerText.setVisibility(View.VISIBLE);

        // The text view counts down to this end time by itself; the CountDownTimer below only
        // brings the resend controls back when time runs out, and its onTick does nothing.
        timerText.setEndTime(System.currentTimeMillis() + timerDuration);
        if (cTimer != null) cTimer.cancel();
        cTimer = new CountDownTimer(timerDuration, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                btn_kirim_ulang.setVisibility(View.VISIBLE);
                tv_tidak_menerima.setVisibility(View.VISIBLE);
                timerText.setVisibility(View.INVISIBLE);
            }
        };
        cTimer.start();

    }
}
