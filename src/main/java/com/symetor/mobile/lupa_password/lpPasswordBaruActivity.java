/*
 * Lets the user set a new password at the end of the password-recovery flow and sends it to the
 * server. The phone number and email from the starting Intent are kept in fields and sent through
 * Retrofit along with the MD5 digest of the password, while a loading overlay covers the call.
 * Typing in either field re-runs the check that enables the save button. Tapping save validates
 * both fields before any request is made. A JSON reply with a true "items" flag opens the success
 * screen, and any other outcome is shown as a warning snackbar.
 */
package com.symetor.mobile.lupa_password;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class lpPasswordBaruActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher {

    @BindView(R.id.et_password1) EditText et_password1;
    @BindView(R.id.et_password2) EditText et_password2;
    @BindView(R.id.btn_simpan) TextView btn_simpan;
    @BindView(R.id.btn_back) TextView btn_back;
    
    private BaseApiServiceDigi apiService;
    private String phoneNumber;
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lp_password_baru);
        ButterKnife.bind(this);
        setStatusBarColor2(R.color.colorPrimaryDark);
        
        // Setup listeners
        et_password1.addTextChangedListener(this);
        et_password2.addTextChangedListener(this);
        btn_simpan.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        
        // Get intent data
        phoneNumber = getIntent().getStringExtra("nohp");
        email = getIntent().getStringExtra("email");
        apiService = UtilsApiDigi.getAPIService();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_simpan:
                submitPassword();
                break;
        }
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke in either field, because the activity is registered as the
        // watcher of both. The save button's state is set only here, so before the first edit it
        // keeps whatever the layout gives it.
        updateSubmitButton();
    }
    
    @Override
    public void afterTextChanged(Editable s) {
    }
    
    /**
     * The checks run in order and stop at the first failure, so only one warning shows at a time.
     * A request is sent only when both fields have at least 8 characters and are equal. Lengths
     * here are untrimmed, unlike in updateSubmitButton.
     */
    private void submitPassword() {
        String password1 = et_password1.getText().toString();
        String password2 = et_password2.getText().toString();
        
        if (password1.length() < 8) {
            showWarning("Password minimal 8 karakter");
        } else if (password2.length() < 8) {
            showWarning("Konfirmasi password minimal 8 karakter");
        } else if (!password1.equals(password2)) {
            showWarning("Password dan konfirmasi password tidak sama");
        } else {
            // The hashed value, not the typed text, is what goes to the server.
            changePassword(MD5Service.md5(password1));
        }
    }
    
    private void changePassword(String f3_txt) {
        // Both onResponse and onFailure dismiss the overlay, so every finished call removes it
        // before any warning appears.
        LoadingHandler.ShowMainLoading(this, false);
        
        // The call is asynchronous. Retrofit on Android delivers the callbacks on the main thread,
        // so they can touch views and start activities directly.
        apiService.forgotPasswordChangePassword("1", email, phoneNumber, f3_txt)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        LoadingHandler.DismissMainLoading();
                        // Only 2xx responses reach handleResponse. Any other status shows a
                        // generic warning, and the body is not read.
                        if (response.isSuccessful()) {
                            try {
                                String jsonRESULTS = response.body().string();
                                handleResponse(jsonRESULTS);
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
    
    private void handleResponse(String jsonRESULTS) {
        try {
            JSONObject jsonObject = new JSONObject(jsonRESULTS);
            // getBoolean throws JSONException if "items" is missing or not a boolean, so such a
            // reply ends in the catch below. "message" is read only when the flag is false.
            Boolean items = Boolean.valueOf(jsonObject.getBoolean("items"));
            
            if (items) {
                Intent intent = new Intent(lpPasswordBaruActivity.this, lpPasswordBaruSuksesActivity.class);
                startActivity(intent);
            } else {
                String message = jsonObject.getString("message");
                showWarning(message);
            }
        } catch (JSONException e) {
            showWarning(e.getLocalizedMessage());
        }
    }
    
    /**
     * Enables the button only when both trimmed lengths reach 8. For example, "  abcdefg " trims
     * to 7 characters and leaves it disabled. The colors are opaque white on the blue background
     * and opaque dark gray on the gray one.
     */
    private void updateSubmitButton() {
        int len1 = et_password1.getText().toString().trim().length();
        int len2 = et_password2.getText().toString().trim().length();
        
        if (len1 >= 8 && len2 >= 8) {
            btn_simpan.setEnabled(true);
            btn_simpan.setBackgroundResource(R.drawable.bg_btn_voting_blue);
            btn_simpan.setTextColor(0xFFFFFFFF);
        } else {
            btn_simpan.setEnabled(false);
            btn_simpan.setBackgroundResource(R.drawable.bg_btn_voting_gray);
            btn_simpan.setTextColor(0xFF444444);
        }
    }
    
    private void setStatusBarColor2(int colorId) {
        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, colorId));
        }
    }
    
    private void showWarning(String message) {
        SnackyNotifications.ShowWarningSnacky(this, message);
    }
}
