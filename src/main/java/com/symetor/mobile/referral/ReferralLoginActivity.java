/*
 * Lets the user submit a referral code or skip it, and both paths end by starting MainActivity
 * with the extra Origin set to "Awal" and finishing this activity. Input is forced to upper case
 * as it is typed. A click on btn_proses checks the length, shows a loader through LoadingHandler,
 * and sends the code with the stored values and the current time. Every outcome of the request
 * dismisses the loader. A Status of "true" opens the success dialog; anything else shows a toast
 * and leaves the user here to retry or skip.
 */
package com.symetor.mobile.referral;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.MainActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.SharedPrefManager;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferralLoginActivity extends AppCompatActivity {
    /**
     * Both fields are set in onCreate before any listener is attached, so the click handlers can
     * rely on them.
     */
    BaseApiServiceDigi apiService;
    SharedPrefManager prefManager;

    @BindView(R.id.referral_code)
    EditText referral_code;

    @BindView(R.id.btn_proses)
    Button btn_proses;

    @BindView(R.id.btn_lewati)
    TextView btn_lewati;

    /**
     * setCancelable(false) keeps the back key and outside taps from closing the dialog, so its
     * single button is the only way on. That button starts MainActivity the same way btn_lewati
     * does, and finish keeps back navigation from returning here.
     */
    private void showSuccessDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("Berhasil!");
        builder1.setMessage("Kode Referral Berhasil")
                .setCancelable(false)
                .setPositiveButton("Lanjutkan", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(ReferralLoginActivity.this, MainActivity.class);
                        intent.putExtra("Origin", "Awal");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * setStatusBarColor exists only from API 21, hence the version guard. ButterKnife.bind has to
     * follow setContentView and precede the listener setup, which uses the bound fields.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_login);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }
        ButterKnife.bind(this);
        apiService = UtilsApiDigi.getAPIService();
        prefManager = new SharedPrefManager(this);
        // Skipping sends no request and goes straight to MainActivity.
        btn_lewati.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ReferralLoginActivity.this, MainActivity.class);
                intent.putExtra("Origin", "Awal");
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });

        referral_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String originalString = s.toString();

                if (!originalString.equals(originalString.toUpperCase())) {
                    String modifiedString = originalString.toUpperCase();
                    referral_code.setText(modifiedString);
                }

                // setText moves the cursor away from the end, so it is placed after the last
                // character on every pass.
                referral_code.setSelection(referral_code.getText().length());
            }
        });

        btn_proses.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                 // Only a minimum length is checked: "ABCDEFG" (7 characters) is rejected before
                 // any request, while 8 or more characters go through.
                 if (referral_code.getText().toString().length() < 8) {
                     Toast.makeText(ReferralLoginActivity.this, "Mohon Pastikan Referral Code sudah benar", Toast.LENGTH_SHORT).show();
                } else {
                     // The loader is dismissed in every branch of both callback methods, so no
                     // outcome leaves it on screen.
                     LoadingHandler.ShowMainLoading(ReferralLoginActivity.this,false);
                    // The last argument is Date.toString of the current time in the device's
                    // default time zone.
                    apiService.registerReferralCode("1",prefManager.getSPNopes(),
                            prefManager.getSPPasswordMd5(),
                            referral_code.getText().toString(),
                            Calendar.getInstance().getTime().toString()).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()){
                                try {
                                    String responseString = response.body().string();
                                    JSONObject jsonResponse = new JSONObject(responseString);
                                    JSONObject jsonItem = jsonResponse.getJSONObject("items");
                                    // getString turns a JSON boolean into text as well, so both
                                    // true and "true" pass the check below.
                                    String isValid = jsonItem.getString("Status");

                                    // The comparison is exact and case-sensitive: "True" or a
                                    // missing-but-empty value counts as an invalid code.
                                    if (isValid.equals("true")) {
                                        LoadingHandler.DismissMainLoading();
                                        showSuccessDialog();
                                    }
                                    else{
                                        LoadingHandler.DismissMainLoading();
                                        Toast.makeText(ReferralLoginActivity.this, "Kode referral salah", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    LoadingHandler.DismissMainLoading();
                                    Toast.makeText(ReferralLoginActivity.this, "Sorry, Server not responding", Toast.LENGTH_SHORT).show();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    LoadingHandler.DismissMainLoading();
                                    Toast.makeText(ReferralLoginActivity.this, "Sorry, Server not responding", Toast.LENGTH_SHORT).show();
                                }
                            }
                            else{
                                LoadingHandler.DismissMainLoading();
                                Toast.makeText(ReferralLoginActivity.this, "Sorry, Server not responding", Toast.LENGTH_SHORT).show();

                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            LoadingHandler.DismissMainLoading();
                            Toast.makeText(ReferralLoginActivity.this, "Sorry, Server not responding", Toast.LENGTH_SHORT).show();

                        }
                    });
                }
            }
        });
    }
}
