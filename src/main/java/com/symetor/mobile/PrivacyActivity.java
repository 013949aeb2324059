/*
 * Shows the privacy policy page in a WebView, with a no-internet overlay and a try-again button.
 * onCreate runs initView, checkInternet and loadPrivacyPage in that order, and the same three run
 * again one second after try-again is tapped. isPrivacyPageLoaded is updated at each page start.
 * onBackPressed uses it so that back returns to the policy page from any other page, and closes
 * the activity only while the policy is showing.
 */
package com.symetor.mobile;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class PrivacyActivity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout noInternetLayout;
    private ProgressBar progressBar;
    private WebView webView;
    private Button tryAgainButton;
    private ImageButton btnBack;
    /**
     * True while the last page start was for privacyUrl; loadPrivacyPage and checkPrivacyUrl set
     * it.
     */
    private Boolean isPrivacyPageLoaded = false;
    private String privacyUrl = "https://www.pension-fund.example/privacy-policy.html";

    private void checkPrivacyUrl(String privacyUrl){
        // The comparison ignores case, so only a URL equal to privacyUrl apart from case counts. A
        // trailing slash, a fragment or a query string makes the flag false.
        if(privacyUrl.toLowerCase().equalsIgnoreCase(this.privacyUrl)){
            isPrivacyPageLoaded = true;

        } else {
            isPrivacyPageLoaded = false;
        }
    }

    private void checkInternet(){
        // This only shows the overlay, never hides it; the try-again click hides it. The page load
        // is attempted even when offline.
        if (!isNetworkAvailable()) {
            setNoInternetVisible(true);
        }
    }
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void loadPrivacyPage(){
        // The flag is set before the load starts, so a back press before onPageStarted fires still
        // closes the activity.
        isPrivacyPageLoaded = true;
        webView.loadUrl(privacyUrl);
    }

    private void setNoInternetVisible(boolean visible) {
        if (!visible) {
            noInternetLayout.setVisibility(View.GONE);
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    }

    public void initView() {
        noInternetLayout = findViewById(R.id.no_internet_layout);
        tryAgainButton = findViewById(R.id.try_again);
        btnBack = findViewById(R.id.ib_back);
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
        // progressBar is assigned after this client is set, but these callbacks run only once a
        // page loads, which is after initView returns.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                // A redirect or a followed link reaches this point with its own URL and clears the
                // flag.
                checkPrivacyUrl(url);
            }
        });
        progressBar =  findViewById(R.id.loading);
        tryAgainButton.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        initView();
        checkInternet();
        loadPrivacyPage();
    }

    @Override
    public void onBackPressed() {
        if(isPrivacyPageLoaded){
            super.onBackPressed();
        }
        else {
            loadPrivacyPage();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.try_again:
                noInternetLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // A Handler created on the main thread posts the runnable back to that thread
                // after 1000 ms, so the progress bar is visible before the retry starts.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Rebinds the views and installs a fresh WebViewClient before checking the
                        // network and reloading.
                        initView();
                        checkInternet();
                        loadPrivacyPage();
                    }
                }, 1000);
                break;

            case R.id.ib_back:
                // Sends the back button through the same rule as the system back key.
                onBackPressed();
                break;

        }
    }
}
