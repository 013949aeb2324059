/*
 * Shows a server page for one code passed in the launching intent and hands any file that page
 * downloads to the system DownloadManager. onCreate reads the code and an email address from the
 * intent and hashes the code with MD5. haveStoragePermission then either loads the page at once or
 * leaves it to onRequestPermissionsResult. The hash is kept in md5Hash and used both as the page's
 * query value and in a form body. Each time a download starts, a second WebView posts that body to
 * the server's email endpoint, and the spinner is replaced by a message.
 */
package com.symetor.mobile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.MD5;
import com.symetor.mobile.engine.Server;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ShowDownloadFormKlaimActivity extends AppCompatActivity implements View.OnClickListener
{
    private WebView                                 downloadWebView;
    private WebView                                 emailWebView;
    private TextView                                messageView;
    private ProgressBar                             progressBar;
    private ImageButton                             backButton;
    private Intent                                  intent;
    private String                                  formKlaimData;
    private BaseApiServiceDigi                      apiService;

    private String                                  downloadFormUrl;
    private String                                  md5Hash;
    String  postData = null;
    Server  server;

    private String email="";

    /**
     * Posts the URL-encoded body from manageUsagePostData to the download link plus "/email". It
     * reads md5Hash and email, so onCreate must have set both first. The response loads into
     * emailWebView, not into the visible download view.
     */
    private void sendEmailForm()
    {
        postData = manageUsagePostData();
        server = new Server();
        String  url = server.getLinkDownloadFormKlaim() + "/email";
        emailWebView.postUrl(url, postData.getBytes());
    }

    /**
     * Builds the URL as the server's download link plus "?UZUMYMW=" and the MD5 of the given code.
     * It also stores that hash in md5Hash, overwriting the value from onCreate with the hash of
     * the same input.
     */
    private String buildFormUrl(String formKlaim)
    {
        this.server         = new Server();
        MD5 md5 = new MD5();
        this.md5Hash = md5.getMD5(formKlaim);
        this.downloadFormUrl = this.server.getLinkDownloadFormKlaim() + "?UZUMYMW=" + this.md5Hash;

        return this.downloadFormUrl;
    }

    /**
     * Runs after configureWebSettings on every path, so JavaScript is already on when the page
     * loads. The client and download listener are attached before loadUrl, so the first page and
     * any download it starts are handled.
     */
    private void loadDownloadForm(String formKlaim)
    {
        String  url = buildFormUrl(formKlaim);

        downloadWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
            {
                view.loadUrl(request.getUrl().toString());

                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        downloadWebView.setDownloadListener(new DownloadListener()
        {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
            {
                // The WebView session cookie and user agent are copied onto the request so
                // DownloadManager fetches the file as the same client that opened the page.
                DownloadManager.Request request  = new DownloadManager.Request(Uri.parse(url));
                DownloadManager         manager  = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                String                  cookie   = CookieManager.getInstance().getCookie(url);


                request.setMimeType(mimetype);
                request.addRequestHeader("Cookie", cookie);
                request.addRequestHeader("User-Agent", userAgent);

                // The name comes from Content-Disposition when present, otherwise from the URL and
                // MIME type. The same name is the notification title and the file name in the
                // public Downloads folder.
                String  fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);

                request.setTitle(fileName);
                // The download may use Wi-Fi or mobile data but not roaming, and the notification
                // stays visible after completion.
                request.setAllowedOverRoaming(false);
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.allowScanningByMediaScanner();
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                // getSystemService can return null; then nothing is enqueued, yet the message and
                // the email post below still run.
                if (manager != null)
                {
                    manager.enqueue(request);
                }
                // Runs once per download start, so a page that starts two downloads posts the
                // email form twice.
                showDownloadMessage();

                Toast.makeText(getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();

            }
        });
        downloadWebView.loadUrl(url);

    }

    /**
     * Applies only to downloadWebView; emailWebView gets its own settings in onCreate.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings()
    {
        WebSettings webSettings = this.downloadWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true);
    }

    void showDownloadMessage()
    {
        sendEmailForm();
        messageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The storage permission is checked only on API 23 up to but not including R, where writing to
     * the public Downloads folder needs it; on other levels the page loads directly. Returns true
     * when the page was loaded now. Returns false when a request with code 1 was sent, and
     * onRequestPermissionsResult then loads the page if it is granted.
     */
    public boolean haveStoragePermission()
    {
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
        {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            {
                configureWebSettings();
                loadDownloadForm(this.formKlaimData);

                return (true);
            }
            else
            {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                return (false);
            }
        }
        else
        {
            configureWebSettings();
            loadDownloadForm(this.formKlaimData);

            return (true);
        }
    }

    /**
     * Produces KdFormKlaimEncryp=<hash>&MYNDAIL=true&emailpemohon=<email>, with each value
     * URL-encoded, so an "@" in the email becomes "%40". UTF-8 is a charset every Java platform
     * must support, so the empty-string fallback from the catch is not reached in practice.
     */
    public String manageUsagePostData(){

        String  postdata = "";
        try {

            postdata = "KdFormKlaimEncryp="                  + URLEncoder.encode(md5Hash, "UTF-8")
                    + "&MYNDAIL="                     + URLEncoder.encode("true", "UTF-8")
                    + "&emailpemohon="                + URLEncoder.encode(email, "UTF-8")
            ;

        } catch (UnsupportedEncodingException exception) {

            exception.printStackTrace();
        }
        return postdata;
    }

    @Override
    public void onClick(View view)
    {
        // Opens ResignAlertActivity on top without finishing this screen, so Back returns here.
        if (view.getId() == R.id.ib_back)
        {
            intent = new Intent(this, ResignAlertActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_download_form_klaim);
        if (Build.VERSION.SDK_INT >= 21)
        {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        this.backButton         = findViewById(R.id.ib_back);
        this.downloadWebView    = findViewById(R.id.wv_downloadformklaim);
        this.emailWebView = findViewById(R.id.wv_emailformklaim);
        this.progressBar        = findViewById(R.id.loading);
        this.messageView        = findViewById(R.id.message);
        this.apiService         = UtilsApiDigi.getAPIService();

        emailWebView.getSettings().setLoadsImagesAutomatically(true);
        emailWebView.getSettings().setJavaScriptEnabled(true);
        emailWebView.getSettings().setDomStorageEnabled(false);
        emailWebView.getSettings().setSupportZoom(true);
        emailWebView.getSettings().setBuiltInZoomControls(true);
        emailWebView.getSettings().setDisplayZoomControls(false);
        emailWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        emailWebView.setClickable(true);
        emailWebView.getSettings().setAllowContentAccess(true);
        emailWebView.setWebViewClient(new WebViewClient());

        // getStringExtra returns null for either extra when the caller did not put it in the
        // intent.
        this.formKlaimData = getIntent().getStringExtra("KdFormKlaim");

        email = getIntent().getStringExtra("emailpemohon");

        // md5Hash is set here before any page load; buildFormUrl later recomputes it from the same
        // formKlaimData.
        MD5 md5 = new MD5();
        this.md5Hash = md5.getMD5(this.formKlaimData);

        // The return value is ignored; the page loads either inside this call or later in
        // onRequestPermissionsResult.
        haveStoragePermission();
        this.backButton.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // requestCode is not checked, so any result whose first entry is granted configures the
        // WebView and loads the page.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults is empty when the permission request was cancelled
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            configureWebSettings();
            loadDownloadForm(this.formKlaimData);
        }
    }
}
