/*
 * Collects an email address for password recovery and asks the server to send a verification code
 * to it. On success it opens lpMasukkanOTPActivity with the returned code and the address. Edits
 * to the field switch the send button on or off through the TextWatcher callbacks. A tap runs
 * submitEmail, which stores the address and then starts the asynchronous request. The response
 * handler reads that stored address, so it must be set before the request goes out. Network, HTTP
 * and parse errors appear as warning snackbars.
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

public class lpMasukanEmailActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher {

    @BindView(R.id.btn_back)
    TextView btn_back;
    @BindView(R.id.btn_kirim)
    Button btn_kirim;
    @BindView(R.id.et_email)
    EditText et_email;

    private BaseApiServiceDigi apiService;
    /**
     * Holds the address from the last submit; handleResponse reads it when it builds the intent
     * for the OTP screen.
     */
    private String email;

    private void sendCodeViaEmail(String email) {

        LoadingHandler.ShowMainLoading(lpMasukanEmailActivity.this, false);

        // Retrofit delivers these callbacks on the main thread, so the dialog and snackbars can be
        // touched directly. Both callbacks dismiss the loading dialog first, so it closes whatever
        // the outcome.
        apiService.sendVerificationCodeViaEmail("1", email).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                LoadingHandler.DismissMainLoading();

                // A non-2xx status goes straight to the generic warning; only a successful body is
                // read and parsed.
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

    private void submitEmail() {
        String email = et_email.getText().toString();
        // This checks the untrimmed length, while updateButtonState trims. Once the text has
        // changed, whitespace-only input leaves the button disabled, so a tap cannot bring that
        // input here.
        if (email.length() != 0) {
            this.email = email;
            sendCodeViaEmail(email);
        } else {
            et_email.setText("");
            showWarning("Email Harap Diisi");
        }
    }

    /**
     * The button is enabled only when the field holds non-whitespace text. For example, "  " trims
     * to length 0 and gives a grey, disabled button, while "a@b" gives a blue, enabled one.
     */
    private void updateButtonState() {
        if (et_email.getText().toString().trim().length() == 0) {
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
        // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    private void showWarning(String message) {
        SnackyNotifications.ShowWarningSnacky(lpMasukanEmailActivity.this, message);
    }

    private void handleResponse(String rawJson) {
        try {
            JSONObject jsonObject = new JSONObject(rawJson);
            // "items" acts as a boolean success flag; if it is missing or not a boolean,
            // JSONException is thrown and its message is shown. When it is true, the server's
            // "code" is passed on under "code", together with the stored address under "email".
            // These are the keys lpMasukkanOTPActivity reads in onCreate.
            Boolean status = Boolean.valueOf(jsonObject.getBoolean("items"));
            if (status) {
                String code = jsonObject.getString("code");
                Intent intent = new Intent(lpMasukanEmailActivity.this, lpMasukkanOTPActivity.class);
                intent.putExtra("code", code);
                intent.putExtra("email", email);
                startActivity(intent);
            } else {
                // On a false flag the server's own "message" text is shown, and the screen stays
                // put.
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
                submitEmail();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lp_masukan_email);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. Every field used below depends on it.
        ButterKnife.bind(lpMasukanEmailActivity.this);

        applyStatusBarColor(R.color.colorPrimaryDark);

        et_email.addTextChangedListener(lpMasukanEmailActivity.this);
        btn_kirim.setOnClickListener(lpMasukanEmailActivity.this);
        btn_back.setOnClickListener(lpMasukanEmailActivity.this);

        // apiService is assigned last, but it is used only from click handlers, which cannot fire
        // before onCreate returns.
        apiService = UtilsApiDigi.getAPIService();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button state is recomputed on every edit, so it follows the field's content.
        updateButtonState();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
