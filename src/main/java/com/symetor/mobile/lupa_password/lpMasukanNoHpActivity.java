/*
 * Collects a phone number for password recovery and asks the server to send a verification code by
 * SMS. On success it opens lpMasukkanOTPActivity with the returned code and the number. The
 * TextWatcher callbacks keep the send button enabled only while the field has non-blank text. A
 * tap on that button runs submitPhone, which records the number before the asynchronous request
 * starts. handleResponse later reads that recorded number to fill the intent. Transport, HTTP and
 * JSON errors become warning snackbars.
 */
package com.symetor.mobile.lupa_password;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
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
import com.symetor.mobile.engine.SnackyNotifications;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class lpMasukanNoHpActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher {

    @BindView(R.id.btn_back)
    TextView btn_back;
    @BindView(R.id.btn_kirim)
    Button btn_kirim;
    @BindView(R.id.et_nohp)
    EditText et_nohp;

    private BaseApiServiceDigi apiService;
    /**
     * Holds the number from the last submit; handleResponse puts it into the intent under "nohp".
     */
    private String phoneNumber;

    private void sendCodeViaSms(String number) {

        LoadingHandler.ShowMainLoading(lpMasukanNoHpActivity.this, false);

        // Callbacks arrive on the main thread. The loading dialog is dismissed at the top of both
        // callbacks, so it closes on success and on failure alike.
        apiService.sendVerificationCodeViaSMS("1", number).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                LoadingHandler.DismissMainLoading();

                // Only a 2xx response body is read; reading it can throw IOException, which is
                // shown as a warning.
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

    private void submitPhone() {
        String phone = et_nohp.getText().toString();
        // This tests the raw length, not the trimmed one. Input made only of spaces is already
        // blocked by the disabled button, provided the field has been edited at least once.
        if (phone.length() != 0) {
            phoneNumber = phone;
            sendCodeViaSms(phone);
        } else {
            et_nohp.setText("");
            showWarning("Nomor hp Harap Diisi");
        }
    }

    private void updateButtonState() {
        // Trimming means " 0812 " enables the button, while "   " trims to length 0 and disables
        // it.
        if (et_nohp.getText().toString().trim().length() == 0) {
            btn_kirim.setEnabled(false);
            btn_kirim.setBackgroundResource(R.drawable.bg_btn_voting_gray);
            btn_kirim.setTextColor(Color.DKGRAY);
        } else {
            btn_kirim.setEnabled(true);
            btn_kirim.setBackgroundResource(R.drawable.bg_btn_voting_blue);
            btn_kirim.setTextColor(Color.WHITE);
        }
    }

    private void applyStatusBarColor(int color) {
        // The status bar color can be set only on API 21 and above; below that the call is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    private void showWarning(String message) {
        SnackyNotifications.ShowWarningSnacky(lpMasukanNoHpActivity.this, message);
    }

    private void handleResponse(String rawJson) {
        try {
            JSONObject jsonObject = new JSONObject(rawJson);
            // A missing or non-boolean "items" value raises JSONException, and its message is
            // shown. When it is true, "code" and the recorded number are handed on under the keys
            // "code" and "nohp", which the OTP screen reads.
            Boolean status = Boolean.valueOf(jsonObject.getBoolean("items"));
            if (status) {
                String code = jsonObject.getString("code");
                Intent intent = new Intent(lpMasukanNoHpActivity.this, lpMasukkanOTPActivity.class);
                intent.putExtra("code", code);
                intent.putExtra("nohp", phoneNumber);
                startActivity(intent);
            } else {
                // When the flag is false, the server's "message" is shown and no navigation
                // happens.
                String message = jsonObject.getString("message");
                showWarning(message);
            }
        } catch (JSONException e) {
            showWarning(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.btn_kirim:
                submitPhone();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lp_masukan_no_hp);
        // Binding has to come after setContentView; the listener setup below uses the bound
        // fields.
        ButterKnife.bind(lpMasukanNoHpActivity.this);

        applyStatusBarColor(R.color.colorPrimaryDark);

        et_nohp.addTextChangedListener(lpMasukanNoHpActivity.this);
        btn_kirim.setOnClickListener(lpMasukanNoHpActivity.this);
        btn_back.setOnClickListener(lpMasukanNoHpActivity.this);

        apiService = UtilsApiDigi.getAPIService();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke recomputes the button state.
        updateButtonState();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
