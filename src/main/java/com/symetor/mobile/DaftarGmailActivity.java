/*
 * Registers the signed-in Google account against a participant number once the participant's
 * password and a server-issued captcha check out. onCreate locks the email field to
 * prefManager.getUserEmail(), locks the number field when a kdpeserta extra is passed, and starts
 * loadCaptcha, whose callback sets captchaWord and renders the image. Submit validates the fields,
 * compares the typed captcha with captchaWord, then calls loginWithGoogleRequest. Status 1 leads
 * to setEmailToken on the second API service, stored login data and the splash screen; other
 * statuses show dialogs. Every network path dismisses the loading indicator it showed.
 */
package com.symetor.mobile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.MD5;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.mini_database.OnLoginSplashScreen;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DaftarGmailActivity extends AppCompatActivity {

    SharedPrefManager prefManager;
    private AwesomeValidation validator;

    private EditText captchaEditText;
    private WebView captchaWebView;

    /**
     * This placeholder is the expected word until the first captcha reply arrives. After a parse
     * failure it becomes null, and because equals(null) is false for any typed text, submit then
     * always takes the mismatch branch.
     */
    private String captchaWord = "not loaded captcha";
    /**
     * Markup from the reply's captcha.image field, appended as-is after a style block in the HTML
     * given to captchaWebView.
     */
    private String captchaImage;

    private AlertDialog.Builder dialogBuilder;

    /**
     * Fetches a new captcha and updates captchaWord and the web view only when the reply parses.
     * An unsuccessful HTTP status leaves captchaWord unchanged and shows a toast, while a network
     * failure shows a snackbar. Each successful call replaces the previous word, so a code typed
     * for an older image stops matching once the new reply lands.
     */
    private void loadCaptcha(){
        apiService = UtilsApi.getAPIService();
        apiService.captchaImgRequest("1")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        if (response.isSuccessful()){
                            try {
                                JSONObject jsonRESULTS = new JSONObject(response.body().string());
                                String json_string = String.valueOf(jsonRESULTS.getJSONObject("items"));
                                // captcha sits inside items, and both image and word must be
                                // present; otherwise the JSONException path clears captchaWord.
                                JSONObject jsonObject = new JSONObject(json_string).getJSONObject("captcha");
                                captchaImage = jsonObject.getString("image");
                                captchaWord = jsonObject.getString("word");

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Nulling the word instead of keeping the old one means no earlier
                                // captcha can still be accepted after a failed reload.
                                captchaWord = null;
                                Toast.makeText(getApplicationContext(), "Cannot load captcha", Toast.LENGTH_SHORT).show();
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                                captchaWord = null;
                                Toast.makeText(getApplicationContext(), "Cannot load captcha", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            String mimeType = "text/html";
                            String encoding = "UTF-8";
                            // The style keeps the image inline and scales it down to the view's
                            // width, while height auto keeps its aspect ratio.
                            String html = "<style>img{display: inline;height: auto;max-width: 100%;}" +
                                    "</style>" +
                                    captchaImage;

                            // A null base URL gives the page no origin, so relative URLs inside
                            // the markup have nothing to resolve against.
                            captchaWebView.loadDataWithBaseURL(null, html, mimeType, encoding, null);

                        } else {
                            Toast.makeText(getApplicationContext(), "Cannot load captcha, Please check your internet connection", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        SnackyNotifications.ShowWarningSnacky(DaftarGmailActivity.this, "Server not responding, Cannot load captcha");
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    EditText emailEditText, nopesEditText, passwordEditText;
    Button forgotNopesButton, forgotPasswordButton, loginGoogleButton;

    /**
     * nopes is read again inside the nested callbacks, so the value sent to setEmailToken and
     * saved is the one from the latest submit.
     */
    private String loginStatus, nopes, password;

    private BaseApiService apiService;
    private BaseApiServiceDigi apiServiceDigi;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftar_gmail);

        Context context = this;
        prefManager = new SharedPrefManager(context);

        captchaWebView = findViewById(R.id.wv_captcha);
        // Images in the captcha HTML render only with automatic image loading on, and this is set
        // before loadCaptcha can deliver content.
        captchaWebView.getSettings().setLoadsImagesAutomatically(true);
        captchaEditText = findViewById(R.id.et_captcha);

        // The request starts before the validator and buttons are set up; its callback touches
        // only the captcha fields and captchaWebView, which already exist here.
        loadCaptcha();

        validator = new AwesomeValidation(ValidationStyle.COLORATION);

        emailEditText = (EditText) findViewById(R.id.et_emailgoogle);
        nopesEditText = (EditText) findViewById(R.id.et_nopes);
        passwordEditText = (EditText) findViewById(R.id.et_password);

        loginGoogleButton = (ActionProcessButton) findViewById(R.id.btn_loginwithgoogle);
        forgotNopesButton = (Button) findViewById(R.id.btn_lupa_nopes);
        forgotPasswordButton = (Button) findViewById(R.id.btn_lupa_password);

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_login_google);




        // ConnectGoogleActivity passes its stored participant number as kdpeserta, which prefills
        // and locks this field. Without the extra, the user types the number.
        if (getIntent().getStringExtra("kdpeserta") != null){
            nopesEditText.setText(getIntent().getStringExtra("kdpeserta"));
            nopesEditText.setEnabled(false);
        }

        //set status bar color
        if (Build.VERSION.SDK_INT >= 21){
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        // The field shows prefManager.getUserEmail(), the same value loginWithGoogleRequest sends,
        // and cannot be edited. Validation still requires it to be non-blank.
        emailEditText.setText(prefManager.getUserEmail());
        emailEditText.setEnabled(false);

        // Each pattern accepts text with at least one non-whitespace character: "   " fails
        // because \S+ finds nothing, while " 12" passes.
        validator.addValidation(this, R.id.et_nopes, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.reminder);
        validator.addValidation(this, R.id.et_password, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.reminder);
        validator.addValidation(this, R.id.et_emailgoogle, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.reminder);

        apiService = UtilsApi.getAPIService();
        apiServiceDigi = UtilsApiDigi.getAPIService();

        forgotNopesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(DaftarGmailActivity.this, LupaNomorPesertaActivity.class);
                startActivity(intent);
            }
        });

        forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(DaftarGmailActivity.this, LupaPasswordActivity.class);
                startActivity(intent);
            }
        });

        loginGoogleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nopes = nopesEditText.getEditableText().toString();
                password = passwordEditText.getEditableText().toString();

                // validate() checks all three fields, colours the invalid ones and returns false,
                // so nothing is sent until each holds non-blank text.
                if (validator.validate()) {
                    // The typed captcha must equal captchaWord exactly, including case and
                    // spacing; for example, "abc " does not match "abc".
                    if (!captchaEditText.getEditableText().toString().equals(captchaWord)){
                        // On a mismatch, nopes and password are cleared and null is written to
                        // both spNopes and spPassword. The Google-login flag is set false before a
                        // new captcha is requested.
                        nopes = null;
                        password = null;

                        prefManager.saveSPString("spNopes", nopes);
                        prefManager.saveSPString("spPassword", nopes);
                        prefManager.saveSPBoolean("spSudahLoginWithGoogle", false);

                        dialogBuilder = new AlertDialog.Builder(DaftarGmailActivity.this);
                        dialogBuilder.setMessage("Captcha yg anda masukan tidak sesuai")
                                .setCancelable(true)
                                .setTitle("GAGAL!")
                                .setPositiveButton("Coba Lagi", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                        dialogBuilder.show();
                        // The fresh captcha replaces captchaWord, so a retry must answer the new
                        // image.
                        loadCaptcha();
                    } else {
                        LoadingHandler.ShowMainLoading(DaftarGmailActivity.this,Boolean.FALSE);
                        // Sends the password as MD5.getMD5(password), along with the Google email
                        // and id from prefManager and the typed number. The reply's items field is
                        // the login status.
                        apiService.loginWithGoogleRequest("1", prefManager.getUserEmail(), prefManager.getUserEmailId(), nopes, MD5.getMD5(password))
                                .enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        try {
                                            // A null body, an unreadable body or a reply without
                                            // items ends here, with the loading dismissed and a
                                            // snackbar, before loginStatus is tested.
                                            if (response.body() == null) {
                                                LoadingHandler.DismissMainLoading();
                                                SnackyNotifications.ShowWarningSnacky(DaftarGmailActivity.this,"Oops Something went wrong");
                                                return;
                                            }
                                            String jsonresponse = response.body().string();
                                            JSONObject jsonRESULTS = new JSONObject(jsonresponse);
                                            loginStatus = jsonRESULTS.getString("items");
                                        } catch (IOException e) {
                                            LoadingHandler.DismissMainLoading();
                                            e.printStackTrace();
                                            SnackyNotifications.ShowWarningSnacky(DaftarGmailActivity.this,"Oops Something went wrong");
                                            return;
                                        } catch (JSONException e) {
                                            LoadingHandler.DismissMainLoading();
                                            e.printStackTrace();
                                            SnackyNotifications.ShowWarningSnacky(DaftarGmailActivity.this,"Oops Something went wrong");
                                            return;
                                        }
                                        // Status "1" continues, but nothing is stored locally
                                        // until setEmailToken also returns a successful status.
                                        // setEmailToken sends the typed number,
                                        // prefManager.getUserEmailIdToken() and
                                        // prefManager.getSPKdUserMobile().
                                        if (loginStatus.equals("1")) {
                                            apiServiceDigi.setEmailToken("2",nopes, prefManager.getUserEmailIdToken(), prefManager.getSPKdUserMobile())
                                                    .enqueue(new Callback<ResponseBody>() {
                                                        @Override
                                                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                            if (response.isSuccessful()){
                                                                // spPassword and spPasswordMD5 both receive the
                                                                // stored email ID token rather than the typed
                                                                // password, and spSudahLoginWithGoogle becomes true.
                                                                prefManager.saveSPString("spNopes", nopes);
                                                                prefManager.saveSPString("spPassword", prefManager.getUserEmailIdToken());
                                                                prefManager.saveSPString("spPasswordMD5", prefManager.getUserEmailIdToken());
                                                                prefManager.saveSPBoolean("spSudahLoginWithGoogle",true);

                                                                // The loading indicator stays for 3000 ms before
                                                                // OnLoginSplashScreen opens. CLEAR_TOP with NEW_TASK
                                                                // closes any activities above an existing instance
                                                                // of it.
                                                                new Handler().postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        LoadingHandler.DismissMainLoading();
                                                                        Intent i = new Intent(DaftarGmailActivity.this, OnLoginSplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                        startActivity(i);
                                                                    }
                                                                }, 3000);
                                                            } else {
                                                                // An unsuccessful setEmailToken status leaves every
                                                                // preference as it was.
                                                                LoadingHandler.DismissMainLoading();
                                                                SnackyNotifications.ShowWarningSnacky(DaftarGmailActivity.this,"Oops Something went wrong");
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                            LoadingHandler.DismissMainLoading();
                                                            SnackyNotifications.ShowWarningSnacky(DaftarGmailActivity.this,"Oops Something went wrong");
                                                        }
                                                    });
                                        } else if (loginStatus.equals("2")) {
                                            // Status "2" leaves the preferences untouched and says
                                            // the number is already linked to another Gmail
                                            // address.
                                            LoadingHandler.DismissMainLoading();
                                            dialogBuilder = new AlertDialog.Builder(DaftarGmailActivity.this);
                                            dialogBuilder.setMessage("Nomor peserta sudah terhubung dengan email gmail lainnya")
                                                    .setCancelable(true)
                                                    .setTitle("PERHATIAN!")
                                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                        }
                                                    });
                                            dialogBuilder.show();
                                        } else{
                                            // Any other status, including an unexpected value, is
                                            // treated as wrong credentials and writes the same
                                            // null values and false flag as a captcha mismatch.
                                            LoadingHandler.DismissMainLoading();
                                            nopes = null;
                                            password = null;

                                            prefManager.saveSPString("spNopes", nopes);
                                            prefManager.saveSPString("spPassword", nopes);
                                            prefManager.saveSPBoolean("spSudahLoginWithGoogle", false);

                                            dialogBuilder = new AlertDialog.Builder(DaftarGmailActivity.this);
                                            dialogBuilder.setMessage("Username atau password yang Anda masukkan salah")
                                                    .setCancelable(true)
                                                    .setTitle("PERHATIAN!")
                                                    .setPositiveButton("Coba lagi", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                        }
                                                    });
                                            dialogBuilder.show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        // A failure of the outer request stores nothing and asks
                                        // the user to check the connection.
                                        LoadingHandler.DismissMainLoading();
                                        SnackyNotifications.ShowWarningSnacky(DaftarGmailActivity.this, "Please check your internet connection");
                                    }
                                });
                    }

                }
            }
        });
    }
}
