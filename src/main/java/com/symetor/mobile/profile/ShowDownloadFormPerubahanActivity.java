/*
 * Shows a server-built form in a WebView by POSTing URL-encoded fields isMobile, KdPeserta,
 * Password and dataForm to a fixed path under Server.getServerDigi(). onCreate reads the dataForm
 * extra from the launching intent, builds the body from values in SharedPrefManager, configures
 * the web view, and posts only if haveStoragePermission returns true. When that check instead
 * raises the permission dialog, onRequestPermissionsResult rebuilds the body and posts again once
 * the permission is granted. The fields url, postData and formWebView carry state between these
 * steps.
 */
package com.symetor.mobile.profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.SharedPrefManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ShowDownloadFormPerubahanActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = ShowDownloadFormPerubahanActivity.class.getSimpleName();
    /**
     * Points to the same WebView object as webView once onCreate has run. It is null before then.
     */
    private WebView formWebView;
    private String dataForm;
    private WebView webView;
    private String url;
    SharedPrefManager prefManager;

    private ImageButton backButton;
    private BaseApiServiceDigi apiService;
    Server server;
    /**
     * Stays null until onCreate fills it. sendFormPost later overwrites it with a freshly built
     * body.
     */
    String postData = null;

    private void sendFormPost() {
        postData = manageUsagePostData();
        server = new Server();
        // This path string must stay identical to the one in buildFormUrl, since both target the
        // same endpoint.
        String formFileName = server.getServerDigi() + "Mobile/Member/createFormPerubahanDtPrimer";
        // The body is fully URL-encoded and therefore plain ASCII, so getBytes gives the same
        // bytes under any default charset.
        formWebView.postUrl(formFileName, postData.getBytes());
    }

    /**
     * String.valueOf turns a null into the text "null", so a missing value is sent as "null"
     * rather than as an empty field. For example, "a b&c" becomes "a+b%26c". UTF-8 is a charset
     * every Java platform must support, so the catch exists only to satisfy the checked exception.
     */
    private static String formValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stores the result in the url field as well as returning it. onCreate keeps its own local
     * copy in a variable of the same name.
     */
    private String buildFormUrl() {
        server = new Server();
        String baseURL = server.getServerDigi() + "Mobile/Member/createFormPerubahanDtPrimer";
        url = baseURL;
        return url;
    }

    private void onWebLoaded() {
        Log.d(TAG, "web_loaded: masuk kesini");
        // Only refreshes the url field; it does not load anything into the view. The boolean
        // returned by haveStoragePermission on the next line is discarded.
        buildFormUrl();
        haveStoragePermission();
    }

    /**
     * Acts on formWebView, so it must run after that field is assigned in onCreate or it throws a
     * NullPointerException.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        Log.d(TAG, "web_settings : masuk ke sini");
        WebSettings webSettings = formWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // Because onCreate calls this method after setting display zoom controls to false, this
        // line turns them back on in the final setup.
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true);
    }

    /**
     * Returns true without asking when the API level is below 23 or is R (30) and above. For
     * levels 23 to 29 it returns the current grant state, or starts a request with code 1 and
     * returns false, after which the result arrives in onRequestPermissionsResult.
     */
    public boolean haveStoragePermission() {
        Log.d(TAG, "haveStoragePermission: masuk ke sini");
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission error", "You have permission");
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { // runtime permissions only exist from API level 23; from API 30 this one grants nothing
            return true;
        }
    }

    /**
     * Builds the same body format as onCreate. For example, participant number "123", password
     * hash "abc" and a null dataForm give "isMobile=1&KdPeserta=123&Password=abc&dataForm=null".
     * Any exception, such as prefManager being null, is caught here and leaves an empty string to
     * be posted.
     */
    public String manageUsagePostData() {
        String result = "";
        try {
            result = "isMobile=1&KdPeserta=" + formValue(prefManager.getSPNopes()) + "&Password=" + formValue(prefManager.getSPPasswordMd5()) + "&dataForm=" + formValue(dataForm);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, and the body built a few lines below depends on it.
        prefManager = new SharedPrefManager(this);

        // Is null when the intent carries no "dataForm" extra, and formValue then sends it as the
        // text "null".
        String data = getIntent().getStringExtra("dataForm");
        dataForm = data;
        String url = buildFormUrl();
        // Assembles the same string as manageUsagePostData, but inline, so an exception here is
        // not caught and propagates out of onCreate.
        postData = "isMobile=1&KdPeserta=" + formValue(prefManager.getSPNopes()) + "&Password=" + formValue(prefManager.getSPPasswordMd5()) + "&dataForm=" + formValue(data);

        Log.d(TAG, "masuk ke sini onCreate: "+data);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_download_form_klaim);

        // The status bar colour can only be set from API 21 (LOLLIPOP) onwards, so older devices
        // keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        backButton = findViewById(R.id.ib_back);

        webView = findViewById(R.id.wv_downloadformklaim);
        // the form is shown and re-posted in the same web view
        formWebView = webView;
        ProgressBar progressBar = findViewById(R.id.loading);
        TextView message_web_view = findViewById(R.id.message);
        apiService = UtilsApiDigi.getAPIService();
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setClickable(true);
        webView.getSettings().setAllowContentAccess(true);
        // A plain WebViewClient keeps links opened inside this WebView instead of handing them to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        configureWebSettings();

        // On first launch on API 23 to 29 this check starts the permission request and returns
        // false, so the page is posted later from onRequestPermissionsResult instead.
        if (haveStoragePermission()) {
            webView.postUrl(url, postData.getBytes());
            // Calls haveStoragePermission a second time only to log its value.
            Log.d(TAG, "pengecekan haveStoragePermission : masuk ke sini, return : "+haveStoragePermission());
        }
        else{
            Log.d(TAG, "pengecekan haveStoragePermission : return false ke sini, return : false");
        }

        backButton.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is examined, which matches the single permission requested. When
        // the permission is denied, nothing is posted and the view stays empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Posts a body rebuilt from the stored preferences. The two calls after it reapply the
            // web settings and re-run the permission check, which now returns true.
            sendFormPost();
            configureWebSettings();
            onWebLoaded();
        }
    }

    @Override
    public void onClick(View view) {
    }
}
