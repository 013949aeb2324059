/*
 * Runs the login screen, which has two sign-in paths against remote APIs. A typed participant
 * number and password are checked in onClick and, after a three-second delay, sent by
 * loginWithCredentials with the password hashed. An accepted response stores the session in global
 * parameters and shared preferences. It then opens either a forced password change or
 * onLoginSuccess. The Google button starts the Google sign-in intent, whose result passes through
 * onActivityResult, handleSignInResult and checkGmailRegistration, and reaches
 * loginWithGoogleToken when the account is linked. Starting the activity with an "error" extra
 * replays a credential login from the stored values.
 */
package com.symetor.mobile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.DeviceInfo;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.MD5;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.engine.TrackingLogin;
import com.symetor.mobile.lupa_password.lpPilihKontakActivity;
import com.symetor.mobile.mini_database.OnLoginSplashScreen;
import com.symetor.mobile.register.RegisterActivity;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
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

public class LoginActivity extends AppCompatActivity
        implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener{
    private static final String TAG = LoginActivity.class.getSimpleName();
    private ImageButton btnBack;
    private Button btnLoginGoogle;
    private TextView btnDaftar;
    private Button btnLupaNopes, btnLupaPassword;
    private EditText etNopes;
    private EditText etPassword;
    BaseApiService apiService;
    BaseApiServiceDigi digiApiService;

    SharedPrefManager prefManager;
    private GoogleSignInClient mGoogleSignInClient;
    TrackingLogin trackingLogin;
    ActionProcessButton loginButton;
    private AlertDialog.Builder dialogBuilder;

    /**
     * The most recent credential inputs; onClick writes nopesText and passwordText before the
     * delayed runnable reads them, and loginWithCredentials overwrites all four.
     */
    private String nopesText;
    private String passwordText;
    private String nopesSent;
    private String passwordMd5;
    private String flagSource;

    /**
     * Overwritten by each Gmail check response; either becomes null when its key is missing or the
     * body is not valid JSON.
     */
    private String kdPeserta = "", loginItems = "";
    private GoogleApiClient mGoogleApiClient;



    /**
     * Builds a dialog the user cannot dismiss by tapping outside or pressing back. The positive
     * button opens the system wireless settings and the negative one only closes the dialog. Any
     * exception while building or showing the dialog is printed and swallowed, so a failed network
     * callback does not end in a crash.
     */
    private void showConnectionErrorDialog() {
        try {
            android.app.AlertDialog.Builder buildera = new android.app.AlertDialog.Builder(this);
            buildera.setTitle("Koneksi internet lemah atau terputus");
            buildera.setMessage("Mohon periksa kembali koneksi internet anda.")
                    .setCancelable(false)
                    .setPositiveButton("Atur Sekarang", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            Intent myIntent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                            startActivity(myIntent);
                        }
                    })
                    .setNegativeButton("Atur Nanti", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            android.app.AlertDialog alertDialog = buildera.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the Gmail registration screen; reached from the dialog shown when a Google account has
     * no linked participant.
     */
    private void openGmailRegister(){
        startActivity(new Intent(LoginActivity.this,
                DaftarGmailActivity.class));
    }

    /**
     * Stores the inputs, hashes the password with MD5.getMD5 and posts the login asynchronously
     * with the hash, never the raw text. The caller must already have shown the main loading view,
     * because every response branch dismisses it. In the reply, items "1" means accepted and gp
     * "y" forces a password change; any other items value shows a wrong-credentials warning. A
     * non-2xx status only removes the loading view, with no message.
     */
    private void loginWithCredentials(final String nopesSent, final String nopesText, final String passwordText) {
        this.nopesSent = nopesSent;
        this.nopesText = nopesText;
        this.passwordText = passwordText;
        this.passwordMd5 = MD5.getMD5(passwordText);

        digiApiService.loginRequest(this.nopesSent, this.nopesText, this.passwordMd5)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            LoadingHandler.DismissMainLoading();
                            try {
                                // string() consumes the response stream, so the body is read once;
                                // an IOException here is printed and the user sees nothing
                                // further.
                                JSONObject jsonRESULTS = new JSONObject(response.body().string());
                                Log.d(TAG, "jsonRESULTS : " + jsonRESULTS);
                                // getString throws JSONException when "items" or "gp" is absent,
                                // which lands in the generic retry warning below.
                                String items = jsonRESULTS.getString("items");
                                String gp = jsonRESULTS.getString("gp");
                                if (items.equals("1")) {
                                    // The participant code comes from the server reply, not from
                                    // the typed text, and DataUmum is built from that code plus
                                    // the hash.
                                    GlobalParameter.GL_KDPESERTA = jsonRESULTS.getString("KdPeserta");
                                    GlobalParameter.GL_PASSWORD = passwordText;
                                    GlobalParameter.GL_PASSWORD_MD5 = LoginActivity.this.passwordMd5;
                                    GlobalParameter.DATA_UMUM = new DataUmum(GlobalParameter.GL_KDPESERTA,
                                            GlobalParameter.GL_PASSWORD_MD5);

                                    // Simpan status login valid
                                    prefManager.saveSPString("spStatusLogin", items);
                                    // onLoginSuccess and the tracking call read the participant
                                    // code, device id and hash back from these preferences, so
                                    // they must be saved first.
                                    prefManager.saveSPString("spPasswordMD5", LoginActivity.this.passwordMd5);
                                    prefManager.saveSPString("spNopes", GlobalParameter.GL_KDPESERTA);
                                    prefManager.saveSPString("spPassword", passwordText);
                                    prefManager.saveSPBoolean("spSudahLogin", true);
                                    prefManager.saveSPString("spDeviceUniqueId", getDeviceUniqueID(LoginActivity.this));
                                    // This branch skips onLoginSuccess, so it tracks the login
                                    // itself before opening the password change screen with a
                                    // cleared back stack and flag_source "PasswordDefault".
                                    if (gp.equals("y")) {
                                        showToast("Silakan untuk melakukan perubahan password");
                                        trackingLogin.doTrackLogin("Login", prefManager.getSPNopes(), prefManager.getSPDeviceUniqueId(), prefManager.getSPPasswordMd5());
                                        flagSource = "PasswordDefault";
                                        Intent gantipwd = new Intent(LoginActivity.this, GantiPasswordActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        gantipwd.putExtra("flag_source", flagSource);
                                        startActivity(gantipwd);
                                    } else {
                                        onLoginSuccess();
                                    }
                                } else {
                                    String peringatan = "username / password yang anda masukkan salah";
                                    SnackyNotifications.ShowWarningSnacky(LoginActivity.this, peringatan);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                SnackyNotifications.ShowWarningSnacky(LoginActivity.this, "Terjadi kesalahan, silahkan coba lagi");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            LoadingHandler.DismissMainLoading();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Transport failures such as no connection or a timeout remove the loading
                        // view and offer the network settings dialog.
                        LoadingHandler.DismissMainLoading();
                        showConnectionErrorDialog();
                    }
                });
    }

    /**
     * tokenId receives the participant code found by checkGmailRegistration. The request sends
     * mode "2", that code, the stored prefixed ID token and the stored mobile user code. Only the
     * HTTP status is checked and the body is never read. On success the code and token take the
     * places of the credential preferences, so tracking later sends the token as the hash. The
     * Google-login flag is then set.
     */
    private void loginWithGoogleToken(final String tokenId) {
        LoadingHandler.ShowMainLoading(this, false);
        digiApiService.setEmailToken("2", tokenId,
                prefManager.getUserEmailIdToken(), prefManager.getSPKdUserMobile())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            prefManager.saveSPString("spNopes", tokenId);
                            prefManager.saveSPString("spPassword",
                                    prefManager.getUserEmailIdToken());
                            prefManager.saveSPString("spPasswordMD5",
                                    prefManager.getUserEmailIdToken());
                            prefManager.saveSPBoolean("spSudahLoginWithGoogle", true);
                            // Keeps the loading view up for 3000 ms, then closes it and continues
                            // to onLoginSuccess.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingHandler.DismissMainLoading();
                                    onLoginSuccess();
                                }
                            }, 3000);
                        } else {
                            LoadingHandler.DismissMainLoading();
                            SnackyNotifications.ShowWarningSnacky(LoginActivity.this, "Terjadi kesalahan, silahkan coba lagi");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LoadingHandler.DismissMainLoading();
                        SnackyNotifications.ShowWarningSnacky(LoginActivity.this, "Terjadi kesalahan, silahkan coba lagi");
                    }
                });
    }


    private void showToast(String keterangan) {
        Toast.makeText(LoginActivity.this, keterangan, Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks the main API, with mode "1", whether the email and account id saved by
     * handleSignInResult belong to a participant. The body is parsed twice, once for KdPeserta and
     * once for items. A null body or read error shows a connection toast and stops.
     */
    private void checkGmailRegistration() {
        apiService.gmailCheck("1", prefManager.getUserEmail(), prefManager.getUserEmailId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() == null) {
                        showToast("Gagal Terhubung");
                        return;
                    }
                    String jsonString = response.body().string();
                    kdPeserta = parseKdPeserta(jsonString);
                    loginItems = parseItems(jsonString);
                } catch (IOException e) {
                    e.printStackTrace();
                    showToast("Gagal Terhubung");
                    return;
                }
                // A null code means the key was missing or the JSON unreadable. The registration
                // prompt appears only when items is also "0"; any other items value leaves the
                // screen unchanged.
                if (kdPeserta == null) {
                    if ("0".equalsIgnoreCase(loginItems)) {
                        dialogBuilder = new AlertDialog.Builder(LoginActivity.this);
                        dialogBuilder.setMessage("Gmail Anda belum terhubung dengan akun DPA, mohon daftarkan terlebih dahulu")
                                .setCancelable(false)
                                .setTitle("PERHATIAN!")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        openGmailRegister();
                                    }
                                });
                        AlertDialog dialog = dialogBuilder.create();
                        dialog.show();
                    }
                } else {
                    loginWithGoogleToken(kdPeserta);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
              showToast("Gagal Terhubung");
            }
        });
    }

    /**
     * Returns the "items" string, or null when the text is not JSON or lacks the key; for example,
     * {"KdPeserta":"A1"} gives null. The exception is only printed.
     */
    private String parseItems(String responseGmail) {
        String items = null;
        try {
            JSONObject jsonObject = new JSONObject(responseGmail);
            items = jsonObject.getString("items");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Same lookup for "KdPeserta": {"items":"0"} yields null, which checkGmailRegistration reads
     * as not linked.
     */
    private String parseKdPeserta(String responseGmail) {
        String KdPeserta = null;
        try {
            JSONObject jsonObject = new JSONObject(responseGmail);
            KdPeserta = jsonObject.getString("KdPeserta");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return KdPeserta;
    }


    /**
     * Only a successful result is handled; a failed or cancelled sign-in returns silently. The ID
     * token is stored with a fixed prefix, and if the account gives no token, string concatenation
     * stores the prefix followed by "null". checkGmailRegistration runs last because it reads
     * these saved preferences.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            Log.d("Logger", "handleSignInResult:");
            GoogleSignInAccount acct = result.getSignInAccount();
            String personName = acct.getDisplayName();
            String personEmail = acct.getEmail();
            String personId = acct.getId();
            String idToken = acct.getIdToken();

            prefManager.saveSPString("USER_EMAIL", personEmail);
            prefManager.saveSPString("USER_EMAIL_ID", personId);
            prefManager.saveSPString("USER_DISPLAY_NAME", personName);

            String modifiedIdToken = "g094" + idToken;
            prefManager.saveSPString("USER_EMAIL_ID_TOKEN", modifiedIdToken);

            checkGmailRegistration();
        }
    }

    /**
     * Tracks the login from the stored participant code, device id and hash, then opens
     * OnLoginSplashScreen with CLEAR_TOP and NEW_TASK so the screen cannot be reached by back
     * navigation.
     */
    private void onLoginSuccess() {
        showToast("Login Berhasil");
        trackingLogin.doTrackLogin("Login", prefManager.getSPNopes(), prefManager.getSPDeviceUniqueId(), prefManager.getSPPasswordMd5());
        startActivity(new Intent(LoginActivity.this, OnLoginSplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }


    /**
     * Silent Google sign-in through mGoogleApiClient: a result that is ready at once is handled
     * inline, otherwise the callback handles it when it arrives.
     */
    protected void Run() {
        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
        if (opr.isDone()) {
            GoogleSignInResult result = opr.get();
            handleSignInResult(result);
        } else {
            opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                @Override
                public void onResult(@NonNull GoogleSignInResult googleSignInResult) {
                    handleSignInResult(googleSignInResult);
                }
            });
        }
    }


    /**
     * Reads Settings.Secure.ANDROID_ID, which stays the same across launches on the same device
     * and user, and is stored as spDeviceUniqueId.
     */
    public String getDeviceUniqueID(Activity activity) {
        String device_unique_id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        return device_unique_id;
    }

    /**
     * Links the startActivityForResult call in onClick to the branch in onActivityResult.
     */
    private static final int RC_SIGN_IN = 321;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("Logger", "onActivityResult:");
        super.onActivityResult(requestCode, resultCode, data);
        // A result for any other request code closes this activity.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else {
            finish();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back_nav:
                onBackPressed();
                break;
            case R.id.btn_login:
                // Copied into fields because the delayed runnable below reads them after onClick
                // returns.
                nopesText = etNopes.getText().toString();
                passwordText = etPassword.getText().toString();
                // An empty field is cleared and warned about, and break leaves the switch without
                // sending a request.
                if (nopesText.length() == 0 || nopesText == null) {

                    etNopes.setText("");

                    SnackyNotifications.ShowWarningSnacky(LoginActivity.this, "Username Harap Diisi");

                    break;
                }
                if (passwordText.length() == 0 || passwordText == null){

                    etPassword.setText("");

                    SnackyNotifications.ShowWarningSnacky(LoginActivity.this, "Password Harap Diisi");

                    break;
                }

                // Shown before the delay because loginWithCredentials expects it and dismisses it
                // in each response branch.
                LoadingHandler.ShowMainLoading(LoginActivity.this, false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loginWithCredentials("1", nopesText, passwordText);
                    }
                }, 3000);
                break;
            case R.id.btn_loginwithgoogle :
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, RC_SIGN_IN);
                break;
            case R.id.btn_lupa_nopes:
                startActivity(new Intent(LoginActivity.this, LupaNomorPesertaActivity.class));
                break;
            case R.id.btn_lupa_password:
                startActivity(new Intent(LoginActivity.this, lpPilihKontakActivity.class));
                break;
            // The default sits before btn_daftar, but each case ends in break, so the order
            // changes nothing.
            default:
                break;
            case R.id.btn_daftar:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        showToast("Please check your internet connection");
        showConnectionErrorDialog();
    }

    /**
     * Builds a Google sign-in client that asks for an ID token for the configured web client id
     * and the email. It creates the preference, tracking and API helpers, binds the views and sets
     * IS_NEW_UPDATE to false. Every button is routed to onClick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }


        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id)).requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        prefManager = new SharedPrefManager(this);
        new DeviceInfo();
        trackingLogin = new TrackingLogin();
        new MD5();

        btnBack = findViewById(R.id.btn_back_nav);
        btnDaftar = findViewById(R.id.btn_daftar);
        etNopes = findViewById(R.id.et_nopes);
        etPassword = findViewById(R.id.et_password);
        btnLoginGoogle = findViewById(R.id.btn_loginwithgoogle);
        btnLupaNopes = findViewById(R.id.btn_lupa_nopes);
        btnLupaPassword = findViewById(R.id.btn_lupa_password);
        loginButton = (ActionProcessButton) findViewById(R.id.btn_login);
        apiService = UtilsApi.getAPIService();
        digiApiService = UtilsApiDigi.getAPIService();
        GoogleSignIn.getLastSignedInAccount(this);
        prefManager.saveSPBoolean("IS_NEW_UPDATE", false);

        loginButton.setOnClickListener(this);
        btnLoginGoogle.setOnClickListener(this);
        btnLupaNopes.setOnClickListener(this);
        btnLupaPassword.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnDaftar.setOnClickListener(this);

        // Launching with an "error" extra replays the credential login from stored preferences,
        // showing the loading view first as loginWithCredentials requires. A NullPointerException
        // during the replay is caught and ignored.
        if (getIntent().getStringExtra("error") != null) {
            try {
                LoadingHandler.ShowMainLoading(LoginActivity.this, false);
                loginWithCredentials("1", prefManager.getSPNopes(), prefManager.getSPPassword());
            } catch (NullPointerException ne) {

            }
        }
    }

}
