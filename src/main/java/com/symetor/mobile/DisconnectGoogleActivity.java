/*
 * Lets a user unlink the Google account from the app login after confirming with a password. The
 * email and user id arrive as intent extras. The agree button opens a dialog that shows the email
 * and the stored nopes as read-only fields, plus a password field. Submitting hashes the password
 * with MD5, sends email, nopes, user id and hash to requestDisconnectGmail, and reads the reply's
 * items value. Replies "0" and "1" show warnings, while any other value clears the stored login
 * data and returns to LoginActivity. Every outcome waits 3000 ms on a Handler before the loading
 * overlay is dismissed.
 */
package com.symetor.mobile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.MD5;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DisconnectGoogleActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {

    private Button btnBatal,btnSetuju;
    private SharedPrefManager prefManager;
    /**
     * Filled from the intent extras in onCreate; the empty defaults are replaced by whatever
     * getStringExtra returns, which is null when an extra is missing.
     */
    String email="", userId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disconnect_google);
        prefManager = new SharedPrefManager(this);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }

        email = getIntent().getStringExtra("Email");
        userId = getIntent().getStringExtra("UserID");

        LocalData localData = new LocalData(DisconnectGoogleActivity.this);

        btnBatal = (Button) findViewById(R.id.btn_batal);
        btnSetuju = (Button) findViewById(R.id.btn_setuju);

        // Cancel simply closes the screen without calling the server.
        btnBatal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnSetuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(DisconnectGoogleActivity.this);
                LayoutInflater inflater = DisconnectGoogleActivity.this.getLayoutInflater();
                View dialogview = inflater.inflate(R.layout.disconnect_dialog, null);

                // Email and nopes are shown for reference but disabled. Only the password is
                // typed, and the request uses the email field and the stored nopes, not the text
                // in these widgets.
                final EditText etEmail = dialogview.findViewById(R.id.et_email);
                final EditText etNopes = dialogview.findViewById(R.id.et_nopes);
                final EditText etPassword = dialogview.findViewById(R.id.et_password);
                etEmail.setText(email);
                etEmail.setEnabled(false);
                etNopes.setText(prefManager.getSPNopes());
                etNopes.setEnabled(false);
                builder.setView(dialogview);

                builder.setPositiveButton("Disconnect Gmail", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The loading overlay is shown before the request; each branch below
                        // dismisses it inside its delayed runnable.
                        LoadingHandler.ShowMainLoading(DisconnectGoogleActivity.this, false);
                        // Only the MD5 hash of the typed password is sent.
                        String md5 = MD5.getMD5(etPassword.getEditableText().toString());
                        BaseApiService apiService = UtilsApi.getAPIService();
                        apiService.requestDisconnectGmail("1",
                                email, prefManager.getSPNopes(), userId, md5)
                                .enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        // Any read or parse failure resets respItems to empty
                                        // text. Empty text matches neither "0" nor "1", so it
                                        // falls through to the final branch that clears the login.
                                        String respItems = "";
                                        try {
                                            respItems = response.body().string();
                                            JSONObject jsonNodes = new JSONObject(respItems);
                                            respItems = jsonNodes.getString("items");
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            respItems = "";
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            respItems = "";
                                        }

                                        // Reply "0" leaves the stored login intact; after 3000 ms
                                        // the overlay closes and a warning snackbar appears.
                                        if (respItems.equals("0")){
                                            new android.os.Handler().postDelayed(
                                                    new Runnable() {
                                                        public void run() {
                                                            LoadingHandler.DismissMainLoading();
                                                            SnackyNotifications.ShowWarningSnacky(DisconnectGoogleActivity.this, "Email Tidak terdaftar");
                                                        }
                                                    }, 3000);
                                        }else if(respItems.equals("1")) {
                                            new android.os.Handler().postDelayed(
                                                    new Runnable() {
                                                        public void run() {
                                                            LoadingHandler.DismissMainLoading();
                                                            SnackyNotifications.ShowWarningSnacky(DisconnectGoogleActivity.this, "Username/Password Salah");
                                                        }
                                                    }, 3000);

                                        }else {
                                            // Clears the Google identity, nopes, password and both
                                            // login flags so the app starts signed out. This runs
                                            // immediately, before the delayed navigation.
                                            prefManager.saveSPString("USER_EMAIL", null);
                                            prefManager.saveSPString("USER_EMAIL_ID_TOKEN", null);
                                            prefManager.saveSPString("USER_EMAIL_ID", null);
                                            prefManager.saveSPString("USER_DISPLAY_NAME", null);
                                            prefManager.saveSPString("spNopes", null);
                                            prefManager.saveSPString("spPassword", null);
                                            prefManager.saveSPBoolean("spSudahLogin", false);
                                            prefManager.saveSPBoolean("spSudahLoginWithGoogle", false);

                                            new android.os.Handler().postDelayed(
                                                    new Runnable() {
                                                        public void run() {
                                                            LoadingHandler.DismissMainLoading();
                                                            // CLEAR_TOP with NEW_TASK brings LoginActivity up
                                                            // without the screens above it, and finish removes
                                                            // this screen as well.
                                                            startActivity(new Intent(DisconnectGoogleActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                                                            finish();
                                                        }
                                                    }, 3000);

                                        }
                                    }
                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        // A network failure keeps the stored login and shows a
                                        // generic warning after the same delay.
                                        new android.os.Handler().postDelayed(
                                                new Runnable() {
                                                    public void run() {
                                                        LoadingHandler.DismissMainLoading();
                                                        SnackyNotifications.ShowWarningSnacky(DisconnectGoogleActivity.this, "Something went wrong");
                                                    }
                                                }, 3000);

                                    }
                                });
                    }
                });

                // The cancel button has no action of its own; the dialog dismisses itself when
                // either button is pressed.
                builder.setNegativeButton("BATAL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }
    /**
     * Required by the OnConnectionFailedListener interface; no handling is done here.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
