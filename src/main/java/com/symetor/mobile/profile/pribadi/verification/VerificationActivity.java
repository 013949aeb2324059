/*
 * Verifies a phone number by SMS code and acts as the view half of a presenter pair with
 * VerificationPresenter. On creation it may send the first code, runs the presenter's daily
 * attempt update and starts a five-minute countdown. While the screen is started, an SMS catcher
 * pulls digits from incoming messages into the pin field and presses verify. The resend link opens
 * a confirmation dialog that sends again and restarts the countdown, and each countdown finish
 * calls the presenter's attempt update. Presenter callbacks come back here as toasts, snackbars
 * and dialogs.
 */
package com.symetor.mobile.profile.pribadi.verification;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.R;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.SnackyNotifications;
import com.goodiebag.pinview.Pinview;
import com.stfalcon.smsverifycatcher.OnSmsCatchListener;
import com.stfalcon.smsverifycatcher.SmsVerifyCatcher;

import es.dmoral.toasty.Toasty;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.kitek.timertextview.TimerTextView;

/**
 * Implements the contract's View for the presenter, and one onClick handles both the resend link
 * and the verify button.
 */
public class VerificationActivity extends AppCompatActivity implements View.OnClickListener, VerificationContract.View {
    @BindView(R.id.mTextField)
    TextView mTextField;
    @BindView(R.id.kirim_lagi)
    TextView kirim_lagi;
    @BindView(R.id.attempt)
    TextView attempt;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.btn_verifikasi)
    Button btn_verifikasi;
    @BindView(R.id.timerText)
    TimerTextView timerText;
    @BindView(R.id.pinview)
    Pinview pinview;
    VerificationPresenter presenter;
    /**
     * Holds the last number pulled from a caught SMS and stays null until the first catch.
     */
    String smsCode;
    /**
     * Countdown length in milliseconds: 300000 ms is five minutes, used both for the timer text's
     * end time and for the CountDownTimer.
     */
    long countdownMillis = 300000;
    SmsVerifyCatcher smsVerifyCatcher;
    CountDownTimer countDownTimer;

    String phoneNumber;

    /**
     * Creates a fresh catcher on each onStart and starts listening; onStop stops the catcher
     * created here, so it relies on onStart having run first.
     */
    public void catchSms() {
        smsVerifyCatcher = new SmsVerifyCatcher(this, new OnSmsCatchListener<String>() {
            @Override
            public void onSmsCatch(String message) {
                // Every run of digits, with an optional leading minus, is matched and the loop
                // keeps only the last one; e.g. "Kode: 123456" yields "123456". With no digits,
                // smsCode keeps its previous value.
                Pattern pattern = Pattern.compile("-?\\d+");
                Matcher matcher = pattern.matcher(message);
                while (matcher.find()) {
                    smsCode = matcher.group();
                }

                pinview.setValue(smsCode);
                // Goes through the verify button's onClick, so the six-character check and delayed
                // validation apply to caught codes too.
                btn_verifikasi.performClick();
            }
        });
        smsVerifyCatcher.onStart();
    }

    @Override
    public void disableSendAgainButon() {
        kirim_lagi.setText("Melebihi batas maksimal percobaan, silahkan coba lagi besok");
        kirim_lagi.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.kirim_lagi:
                AlertDialog.Builder builderConf = new AlertDialog.Builder(this);
                LayoutInflater inflaterConf = getLayoutInflater();
                View dialogViewConf = inflaterConf.inflate(R.layout.send_verification_confirmation, null);
                TextView description = dialogViewConf.findViewById(R.id.description);

                builderConf.setView(dialogViewConf);
                builderConf.setCancelable(true);
                // Html.fromHtml renders the b tags, so the phone number shows in bold.
                description.setText(Html.fromHtml("Untuk memastikan akun ini benar milik Anda, kami akan mengirimkan kode verifikasi ke  <b>" + phoneNumber + "</b>"));

                builderConf.setPositiveButton("Kirim", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends, restarts the five-minute countdown and refreshes the chances
                        // label; the stored count itself is advanced later, when the countdown
                        // finishes and calls updateAttempt.
                        presenter.sendSmsVerification(phoneNumber);
                        showTimer();
                        attempt.setText(presenter.getAttempt());
                    }
                });

                builderConf.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                AlertDialog dialogConf = builderConf.create();
                dialogConf.show();
                break;
            case R.id.btn_verifikasi:
                // Any value shorter than six characters is rejected with a warning; six or more go
                // on to validation.
                if (pinview.getValue().length() < 6) {
                    Toasty.warning(this, "Kode verifikasi tidak boleh ada yang kosong", Toast.LENGTH_SHORT).show();
                } else {
                    // Shows a loading overlay for 1500 ms, dismisses it, then validates; the
                    // presenter shows its own loading indicator again while it validates.
                    LoadingHandler.ShowMainLoading(this, false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoadingHandler.DismissMainLoading();
                            presenter.validateSmsVarification(pinview.getValue(), phoneNumber);
                        }
                    }, 1500);
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sms_verification_layout);
        // setStatusBarColor needs API level 21, so older devices keep the theme's bar color.
        if (Build.VERSION.SDK_INT >= 21){
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        // Binding must follow setContentView so the views exist; the presenter created next takes
        // this activity as its view.
        ButterKnife.bind(this);
        presenter = new VerificationPresenter(this, this);

        phoneNumber = getIntent().getStringExtra("phone_number");
        String serverCode = getIntent().getStringExtra("server_code");

        // checkAttempt runs first and may reset the count or show the limit dialog. The extra
        // "first_attempt" must be present, since equals on a null string throws
        // NullPointerException; only "yes" sends a code at once.
        if (presenter.checkAttempt() && getIntent().getStringExtra("first_attempt").equals("yes")) {
            presenter.sendSmsVerification(phoneNumber);
        }

        // Advances the attempt counter and, through executeTimer, calls showTimer, so the screen
        // always opens with the countdown running and the resend link hidden.
        presenter.updateAttempt();
        presenter.executeTimer();
        kirim_lagi.setOnClickListener(this);
        btn_verifikasi.setOnClickListener(this);
        attempt.setText(presenter.getAttempt());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the chances label, which may have changed while the screen was away.
        attempt.setText(presenter.getAttempt());
    }

    @Override
    protected void onDestroy() {
        // Stops the last started countdown so its onFinish does not touch this activity's views
        // after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        catchSms();
    }

    @Override
    protected void onStop() {
        smsVerifyCatcher.onStop();
        super.onStop();
    }

    @Override
    public void showFailureError() {
        // Any exception from showing the snackbar is swallowed, so showing this message cannot
        // crash the screen.
        try {
            SnackyNotifications.ShowWarningSnacky(this, "Please check your internet connection");
        } catch (Exception e){

        }
    }

    @Override
    public void showLoadingProcess(boolean status) {
        if (status) {
            LoadingHandler.ShowMainLoading(this, false);
        } else {
            LoadingHandler.DismissMainLoading();
        }
    }

    @Override
    public void showNotRespondingError() {
        try {
            SnackyNotifications.ShowWarningSnacky(this, "Oops sorry.. our server not responding, Please try again");
        } catch (Exception e){

        }
    }

    @Override
    public void showSendAgainButton(boolean status) {
        if (status) {
            kirim_lagi.setVisibility(View.VISIBLE);
        } else {
            kirim_lagi.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSendSmsStatus(boolean status) {
        if (status) {
            Toasty.success(this, "Kode verifikasi telah dikirim", Toast.LENGTH_SHORT).show();
        } else {
            Toasty.warning(this, "Ups, Pengiriman kode verifikasi gagal. Silahkan coba lagi", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showTimer() {
        // Hides the resend link and mTextField, then lets TimerTextView count down to now plus
        // countdownMillis; onTick does nothing, because the visible countdown comes from
        // TimerTextView.
        kirim_lagi.setVisibility(View.GONE);
        mTextField.setVisibility(View.GONE);
        timerText.setVisibility(View.VISIBLE);
        timerText.setEndTime(System.currentTimeMillis() + countdownMillis);
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            // After five minutes, updateAttempt runs and usually shows the resend link again, and
            // mTextField replaces the timer text.
            public void onFinish() {
                presenter.updateAttempt();
                mTextField.setVisibility(View.VISIBLE);
                timerText.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void showToMuchAttempt() {
        // Uses the framework dialog, which cannot be cancelled; its only button closes this
        // activity.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(VerificationActivity.this);
        builder.setTitle("Perhatian");
        builder.setMessage("Mohon maaf, Anda telah melebihi batas maksimal percobaan, silahkan coba lagi besok")
                .setCancelable(false)
                .setPositiveButton("Tutup", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        VerificationActivity.this.finish();
                    }
                });
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void showValidateSmsStatus(boolean status) {
        // On success the only button finishes the activity; on failure it just closes the dialog
        // and leaves the entered code in place for another try. Neither dialog can be dismissed
        // with back or an outside tap.
        AlertDialog.Builder builderDialog = new AlertDialog.Builder(VerificationActivity.this);
        LayoutInflater inflaterDialog = this.getLayoutInflater();
        View dialogViewDialog = inflaterDialog.inflate(R.layout.sms_verification_validation_status, null);
        TextView statusTextView = dialogViewDialog.findViewById(R.id.status);
        builderDialog.setView(dialogViewDialog);
        builderDialog.setCancelable(false);
        if (status) {
            statusTextView.setText("Selamat! Nomor ponsel anda telah berhasil diverifikasi");
            builderDialog.setPositiveButton("Kembali", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    VerificationActivity.this.finish();
                }
            });
            AlertDialog dialogUploadStatus = builderDialog.create();
            dialogUploadStatus.show();

        } else {
            statusTextView.setText("Mohon maaf, Kode verifikasi yang Anda masukan tidak sesuai dengan yang kami kirimkan, mohon periksa dan coba kembali");
            builderDialog.setPositiveButton("Coba lagi", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            AlertDialog dialogUploadStatus = builderDialog.create();
            dialogUploadStatus.show();
        }
    }

    @Override
    public void actionBarTitle(String actionBarTitle){

    }
}
