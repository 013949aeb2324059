/*
 * Shows the terms page in a WebView. It fetches HTML from the API, strips some empty paragraphs,
 * wraps the rest with a style block and heading, and loads it as base64 data. isHtmlPage tracks
 * whether that data page is showing; back then closes the activity, otherwise it returns from a
 * followed link to the data page. The try-again button hides the error, waits one second, then
 * reruns setup, the connectivity check and the fetch.
 */
package com.symetor.mobile.ketentuan;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KetentuanActivity extends AppCompatActivity implements View.OnClickListener {

    ImageButton backButton;

    BaseApiServiceDigi apiService;
    LinearLayout noInternetLayout;
    private Button tryAgainButton;
    /**
     * Stays null until a response parses; onResponse treats null as a failed load.
     */
    String content = null;
    String sourceUrl;
    private String htmlContent = "";
    /**
     * Empty until the first successful fetch, so a back press before then loads an empty page.
     */
    private String encodedHtml = "";
    private ProgressBar loadingIndicator;
    private WebView webView;

    /**
     * Set from each page start's URL and before every reload of the encoded page.
     */
    private Boolean isHtmlPage = false;

    public KetentuanActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ketentuan);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        initView();
        checkConnection();
        fetchKetentuan();
    }
    /**
     * Lower-cased so the "data:text/html" prefix matches regardless of case.
     */
    private void checkHtmlPage(String url){
        if (url.toLowerCase().contains("data:text/html")){
            isHtmlPage = true;
        } else {
            isHtmlPage = false;
        }
    }

    /**
     * Only shows the error layout; the fetch in onCreate still runs.
     */
    private void checkConnection() {
        if (!isNetworkAvailable()) {
            setNoInternetVisible(true);
        }
    }


    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, hence the null check.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    private void loadEncodedHtml() {
        // Set before loading so a back press during the load closes the activity rather than
        // reloading.
        isHtmlPage = true;
        webView.loadData(encodedHtml, "text/html", "base64");
    }



    private void fetchKetentuan() {
        loadingIndicator.setVisibility(View.VISIBLE);
        apiService.getKetentuan("1").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // JSON and read errors are both only logged; content then stays null and
                        // the null check below handles it.
                        try {
                            JSONObject jsonObject = null;
                            String data = response.body().string();
                            jsonObject = new JSONObject(data);
                            JSONObject jsonRootArray = null;
                            // "items" is a single object here, not an array.
                            jsonRootArray = jsonObject.getJSONObject("items");
                            content = jsonRootArray.getString("content");
                            sourceUrl = jsonRootArray.getString("src");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (content == null) {
                        loadingIndicator.setVisibility(View.GONE);
                        setNoInternetVisible(true);
                        return;
                    }

                        // Removes exact matches only; the first form includes its trailing CRLF,
                        // so any spacing difference leaves it in place.
                        String cleanHtml = content
                                .replace("<p><span style=\"font-size: small;\">&nbsp;</span></p>\r\n", "")
                                .replace("<p><span style=\"font-size: small;\">&nbsp;&nbsp;</span></p>", "")
                                .replace("<p><span style=\"font-size: small;\">&nbsp;</span><span style=\"font-size: small;\">&nbsp;</span></p>", "");

                        // Wraps the cleaned body with link and paragraph colors and a fixed
                        // heading.
                        htmlContent = "<style>a:link,a:visited{color:#2e83cb;text-decoration: none;} p{color: gray;}</style><span style=\"font-family: Helvetica;\"><h3 style=\"color:#2e83cb;\">Regulasi/Ketentuan ExampleFund</h3>" + cleanHtml + "</span>";
                        // The bytes use the platform default charset; the base64 text is what
                        // loadData decodes with the "base64" encoding.
                        encodedHtml = Base64.encodeToString(htmlContent.getBytes(), Base64.NO_PADDING);
                        loadEncodedHtml();
                        loadingIndicator.setVisibility(View.GONE);
                        setNoInternetVisible(false);

                } else {
                    // A non-success status only toasts; the error layout and its retry button are
                    // not shown.
                    loadingIndicator.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loadingIndicator.setVisibility(View.GONE);
                setNoInternetVisible(true);
            }

        });

    }

private void setNoInternetVisible(boolean isVisible){
        if(!isVisible){
            noInternetLayout.setVisibility(View.GONE);
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
        }
}

    /**
     * Also runs again on each retry, re-binding views, the WebView client and the API service.
     */
    public void initView() {
        noInternetLayout = findViewById(R.id.no_internet_layout);
        tryAgainButton = findViewById(R.id.try_again);
        backButton = findViewById(R.id.ib_back);
        webView = findViewById(R.id.webview_content);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setClickable(false);
        webView.getSettings().setAllowContentAccess(false);
        // Setting a WebViewClient keeps followed links inside this WebView; page starts and
        // finishes drive the loader and isHtmlPage.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingIndicator.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadingIndicator.setVisibility(View.VISIBLE);
                checkHtmlPage(url);
            }
        });
        // Assigned after the client is set, but the client's callbacks only fire after a page load
        // begins, later than this.
        loadingIndicator = findViewById(R.id.loading);
        tryAgainButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        apiService = UtilsApiDigi.getAPIService();
    }

    @Override
    public void onBackPressed() {
        // A false flag means a link was followed, so back returns to the data page instead of
        // leaving.
        if(isHtmlPage) {
            super.onBackPressed();
        } else {
            loadEncodedHtml();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.try_again:
                noInternetLayout.setVisibility(View.GONE);
                loadingIndicator.setVisibility(View.VISIBLE);
                // The one-second post runs on the thread that created the Handler, here the UI
                // thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initView();
                        checkConnection();
                        fetchKetentuan();
                    }
                }, 1000);
                break;
        }
    }
}
