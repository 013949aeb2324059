/*
 * Checks the code the user types against a hashed code passed in by the previous screen. Once a
 * countdown ends, it also lets the user request a fresh code by SMS or email. onCreate reads
 * "code", "nohp" and "email" from the intent. Whichever of phone or email is set decides the
 * description text, the resend channel and the hash input, and phone takes precedence. verifyCode
 * hashes the typed pin and compares it with expectedCode; a match opens lpPasswordBaruActivity. A
 * resend goes through handleResponse, which replaces expectedCode and restarts the countdown.
 * showTimer owns the single CountDownTimer, and onDestroy cancels it.
 */
package com.symetor.mobile.lupa_password;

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
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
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

public class lpMasukkanOTPActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher {

    /**
     * Countdown length in milliseconds: 300000 / 1000 = 300 seconds, so the resend option appears
     * after five minutes.
     */
    private long timerDuration = 300000;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.pinview)
    Pinview pinview;

    @BindView(R.id.timerText)
    TimerTextView timerText;

    @BindView(R.id.tv_tidak_menerima)
    TextView tv_tidak_menerima;

    @BindView(R.id.btn_kirim_ulang)
    TextView btn_kirim_ulang;

    @BindView(R.id.btn_kirim)
    TextView btn_kirim;

    @BindView(R.id.btn_back)
    TextView btn_back;

    private BaseApiServiceDigi apiService;
    /**
     * Holds the hash from the intent, or from the latest successful resend; verifyCode compares it
     * with the MD5 of the typed pin.
     */
    private String expectedCode;
    /**
     * Phone number and email come from the intent; wherever both are checked, a non-null phone
     * number wins.
     */
    private String phoneNumber;
    private String email;
    /**
     * Holds the single live countdown; showTimer replaces it and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Sends a new code by email. Like sendCodeViaSms, its successful body goes to handleResponse,
     * which refreshes expectedCode and the timer.
     */
    private void sendCodeViaEmail(String email) {

        LoadingHandler.ShowMainLoading(lpMasukkanOTPActivity.this, false);

        apiService.sendVerificationCodeViaEmail("1", email).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                LoadingHandler.DismissMainLoading();

                if (response.isSuccessful()) {
                    String resp = null;
                    try {
                        resp = response.body().string();
                        handleResponse(resp);

                    } catch (IOException e) {
                        showWarning(e.getLocalizedMessage());
                    }

                } else {
                    showWarning("Server Not Responding");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadingHandler.DismissMainLoading();
                showWarning("Failure");
            }
        });

    }

    private void sendCodeViaSms(String number) {

        LoadingHandler.ShowMainLoading(lpMasukkanOTPActivity.this, false);

        // The SMS variant differs only in the endpoint; the loading dialog is dismissed before any
        // branch, so it never outlives the call.
        apiService.sendVerificationCodeViaSMS("1", number).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                LoadingHandler.DismissMainLoading();

                if (response.isSuccessful()) {
                    String resp = null;
                    try {
                        resp = response.body().string();
                        handleResponse(resp);

                    } catch (IOException e) {
                        showWarning(e.getLocalizedMessage());
                    }

                } else {
                    showWarning("Server Not Responding");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadingHandler.DismissMainLoading();
                showWarning("Failure");
            }
        });

    }

    private void verifyCode() {
        String pin = pinview.getValue();
        // A pin shorter than four characters is rejected with a warning, and no hash is computed.
        if (pin.length() < 4) {
            showWarning("Masukkan 4 digit kode");
        } else {
            // The hash input is the pin, then a fixed suffix, then the phone number, or the email
            // if there is no phone. For example, pin "1234" with phone "0812" gives "1234" +
            // suffix + "0812". A pin matches only if expectedCode is the MD5 of exactly this
            // string.
            String verificationCode = pin + "08132";

            if (phoneNumber != null) {
                verificationCode += phoneNumber;
            } else if (email != null) {
                verificationCode += email;
            }

            String code = MD5Service.md5(verificationCode);
            // This is an exact String.equals, so the hash text must match character for character,
            // including letter case.
            if (expectedCode.equals(code)) {
                // Both extras are passed on, and one of them may be null.
                Intent intent = new Intent(lpMasukkanOTPActivity.this, lpPasswordBaruActivity.class);
                intent.putExtra("nohp", phoneNumber);
                intent.putExtra("email", email);
                startActivity(intent);
            } else {
                showWarning("Kode verifikasi salah");
            }
        }
    }

    private void startTimer() {
        // show loading
        LoadingHandler.ShowMainLoading(lpMasukkanOTPActivity.this, false);

        // The Handler is created in onCreate on the main thread, so run executes there. The 500 ms
        // delay keeps the loading dialog up briefly before the countdown appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // close loading
                LoadingHandler.DismissMainLoading();

                showTimer();
            }
        }, 500);
    }

    private void updateButtonState() {
        // This uses the same four-character threshold as verifyCode, so the button is enabled
        // exactly when the length check would pass.
        if (pinview.getValue().length() < 4) {
            btn_kirim.setEnabled(false);
            btn_kirim.setBackgroundResource(R.drawable.bg_btn_voting_gray);
            btn_kirim.setTextColor(Color.DKGRAY);
        } else {
            btn_kirim.setEnabled(true);
            btn_kirim.setBackgroundResource(R.drawable.bg_btn_voting_blue);
            btn_kirim.setTextColor(Color.WHITE);
        }
    }

    private void handleResponse(String rawJson) {
        try {
            JSONObject jsonObject = new JSONObject(rawJson);
            Boolean status = Boolean.valueOf(jsonObject.getBoolean("items"));
            // showTimer runs before "code" is read. So if "code" is missing, the countdown still
            // restarts, expectedCode keeps its old value, and the JSONException message is shown.
            // Unlike on the entry screens, "message" is shown after both true and false results.
            if (status) {
                showTimer();
                expectedCode = jsonObject.getString("code");
            }
            String message = jsonObject.getString("message");
            showWarning(message);
        } catch (JSONException e) {
            showWarning(e.getLocalizedMessage());
        }
    }

    private void applyStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    private void showWarning(String message) {
        SnackyNotifications.ShowWarningSnacky(lpMasukkanOTPActivity.this, message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.btn_kirim:
                verifyCode();
                break;

            // A resend follows the same phone-before-email order as verifyCode; with neither set,
            // the tap does nothing. This button is visible only after the countdown has finished.
            case R.id.btn_kirim_ulang:
                if (phoneNumber != null) {
                    sendCodeViaSms(phoneNumber);
                } else if (email != null) {
                    sendCodeViaEmail(email);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lp_masukkan_otp);
        ButterKnife.bind(lpMasukkanOTPActivity.this);

        applyStatusBarColor(R.color.colorPrimaryDark);

        // Each Pinview child is cast to EditText and watched, so typing in any box rechecks the
        // button. A child of any other type would throw ClassCastException here.
        for (int i = 0; i < pinview.getChildCount(); i++) {
            EditText editText = (EditText) pinview.getChildAt(i);
            editText.addTextChangedListener(lpMasukkanOTPActivity.this);
        }

        btn_kirim_ulang.setOnClickListener(lpMasukkanOTPActivity.this);
        btn_kirim.setOnClickListener(lpMasukkanOTPActivity.this);
        btn_back.setOnClickListener(lpMasukkanOTPActivity.this);

        apiService = UtilsApiDigi.getAPIService();

        // lpMasukanEmailActivity sends "code" with "email", and lpMasukanNoHpActivity sends "code"
        // with "nohp". The missing key reads as null, and that decides the channel.
        expectedCode = getIntent().getStringExtra("code");
        phoneNumber = getIntent().getStringExtra("nohp");
        email = getIntent().getStringExtra("email");
        if (phoneNumber != null) {
            tv_desc.setText("Kode verifikasi dikirim via sms ke\n" + phoneNumber);
        } else if (email != null){
            tv_desc.setText("Kode verifikasi dikirim via email ke\n" + email);
        }

        // The countdown starts on entry because the previous screen has just sent a code.
        startTimer();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateButtonState();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void showTimer() {
        btn_kirim_ulang.setVisibility(View.INVISIBLE);
        tv_tidak_menerima.setVisibility(View.INVISIBLE);
        timerText.setVisibility(View.VISIBLE);

        // TimerTextView gets an absolute end time for its display, for example now + 300000 ms.
        // The CountDownTimer of the same length drives the visibility switch.
        timerText.setEndTime(System.currentTimeMillis() + timerDuration);
        // Cancelling the previous timer stops its onFinish from revealing the resend option in the
        // middle of a new countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(timerDuration, 1000) {

            // onTick does nothing; the visible remaining time comes from timerText.
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                btn_kirim_ulang.setVisibility(View.VISIBLE);
                tv_tidak_menerima.setVisibility(View.VISIBLE);
                timerText.setVisibility(View.INVISIBLE);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending onFinish from changing the views of an activity that is
        // being destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
