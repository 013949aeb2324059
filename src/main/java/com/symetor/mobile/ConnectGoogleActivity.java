/*
 * Links the user's Google account to the app. The agree button opens the Google sign-in screen
 * with request code 321, and onActivityResult passes the result to handleSignInResult. On success,
 * Run performs a silent sign-in whose result reaches saveSignInAccount, either at once or through
 * a callback. saveSignInAccount stores the account data in prefManager and then calls
 * checkGmailLinked, which asks the server whether this Google account already has a participant. A
 * KdPeserta in the reply shows a warning dialog; without one, DaftarGmailActivity opens with the
 * stored participant number.
 */
package com.symetor.mobile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.SharedPrefManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConnectGoogleActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {
    private Button cancelButton, agreeButton;
    private GoogleApiClient googleApiClient;
    /**
     * Asks Google for an ID token issued for GlobalParameter.WEB_CLIENT_ID and for the email
     * address; saveSignInAccount stores that token, and without requestIdToken getIdToken would
     * return null.
     */
    GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(GlobalParameter.WEB_CLIENT_ID)
            .requestEmail()
            .build();

    /**
     * kdPeserta starts as prefManager.getSPNopes() from onCreate and is replaced by the server's
     * KdPeserta in checkGmailLinked; items receives the reply's items field.
     */
    String kdPeserta, items;

    private BaseApiService apiService;
    private BaseApiServiceDigi apiServiceDigi;
    private SharedPrefManager prefManager;
    private AlertDialog.Builder dialogBuilder;

    /**
     * Sends the stored Google email and id to gmailCheck and branches on the reply. A null body,
     * or an IOException while reading it, shows a toast and returns before any branch runs. If
     * KdPeserta is missing or the body is not valid JSON, kdPeserta becomes null, and that opens
     * registration rather than the warning.
     */
    private void checkGmailLinked(){
        apiService.gmailCheck("1",prefManager.getUserEmail(), prefManager.getUserEmailId())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response.body() == null) {
                                Toast.makeText(ConnectGoogleActivity.this, "Gagal Terhubung", Toast.LENGTH_LONG).show();
                                return;
                            }
                            String json = response.body().string();
                            kdPeserta = parseKdPeserta(json);
                            items = parseItems(json);

                        } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(ConnectGoogleActivity.this, "Gagal Terhubung", Toast.LENGTH_LONG).show();
                    return;
                }

                // A non-null KdPeserta means the dialog reports the Gmail as already tied to
                // another account, and the user stays on this screen.
                if (kdPeserta != null){
                    dialogBuilder = new AlertDialog.Builder(ConnectGoogleActivity.this);
                    dialogBuilder.setMessage("Gmail Anda sudah terhubung dengan akun DPA lain")
                            .setCancelable(false)
                            .setTitle("PERHATIAN!")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    dialogBuilder.create().show();

                } else {
                        Intent intent = new Intent(ConnectGoogleActivity.this, DaftarGmailActivity.class);
                    // The extra is prefManager.getSPNopes(), not the parsed kdPeserta, which is
                    // null on this branch.
                    intent.putExtra("kdpeserta", prefManager.getSPNopes());
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(ConnectGoogleActivity.this, "Gagal Terhubung", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Returns the KdPeserta string, or null when the text is not a JSON object or lacks the key;
     * the JSONException is logged and swallowed, so callers only need to test for null.
     */
    private String parseKdPeserta(String json){
        String kdpeserta = null;
        try {
            JSONObject obj = new JSONObject(json);
            kdpeserta = obj.getString("KdPeserta");
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return kdpeserta;
    }

    private String parseItems(String json){
        String items = null;
        try {
            JSONObject obj = new JSONObject(json);
            items = obj.getString("items");
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Only a successful result writes anything, so a failed silent sign-in ends the flow with no
     * message. The ID token is stored with a fixed prefix in front. These writes happen before
     * checkGmailLinked, whose request reads the email and id back through prefManager getters.
     */
    private void saveSignInAccount(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            prefManager.saveSPString("USER_EMAIL", acct.getEmail());
            prefManager.saveSPString("USER_EMAIL_ID",acct.getId());
            prefManager.saveSPString("USER_DISPLAY_NAME",acct.getDisplayName());
            prefManager.saveSPString("USER_EMAIL_ID_TOKEN","g094"+acct.getIdToken());


            checkGmailLinked();

        }
    }

    /**
     * Success does not use this interactive result directly; it goes through Run for a silent
     * sign-in. Failure only shows a toast.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            Run();
        }
        else {
            Toast.makeText(this, "Failed to connect", Toast.LENGTH_LONG).show();

        }
    }
    protected void Run() {
        // If silentSignIn already holds a result, opr.get() returns it at once; otherwise the
        // callback delivers it later. Both paths end in saveSignInAccount.
        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(googleApiClient);
        if (opr.isDone()) {
            GoogleSignInResult result = opr.get();
            saveSignInAccount(result);
        } else {
            opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                @Override
                public void onResult(@NonNull GoogleSignInResult googleSignInResult) {
                    saveSignInAccount(googleSignInResult);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // 321 matches the request code passed to startActivityForResult by the agree button; a
        // result with any other request code closes this screen.
        if (requestCode == 321){
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_google);

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and sends unresolved connection failures to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions)
                .build();

        prefManager = new SharedPrefManager(this);
        new LocalData(this);
        kdPeserta = prefManager.getSPNopes();

        apiService = UtilsApi.getAPIService();
        apiServiceDigi = UtilsApiDigi.getAPIService();

        cancelButton = (Button)findViewById(R.id.btn_batal);
        agreeButton = (Button)findViewById(R.id.btn_setuju);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                startActivityForResult(intent,321);
            }
        });
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
