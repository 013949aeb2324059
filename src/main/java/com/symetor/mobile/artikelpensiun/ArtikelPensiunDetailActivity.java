/*
 * Shows one pension article in a WebView, using the "id" and "title" extras set by the list
 * adapter. onCreate first calls initView, which finds the views, configures the WebView, gets the
 * API service and reads the id. It then calls loadArticle, which needs all of these. loadArticle
 * requests the article, takes the first entry of items.kegiatan_pensiun and renders it as HTML,
 * setting the loading bar and the no-internet layout for each outcome. The try-again button hides
 * that layout and repeats the same sequence after a one-second delay.
 */
package com.symetor.mobile.artikelpensiun;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.engine.TrackingHandler;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArtikelPensiunDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private SharedPrefManager prefManager;

    ImageButton backButton;

    private ProgressBar loadingBar;

    private WebView webView;

    LinearLayout noInternetLayout;

    private Button tryAgainButton;

    BaseApiServiceDigi apiService;
    private String intentTitle;

    /**
     * Set by loadArticle from the response object before the HTML is built.
     */
    String responseTitle = null;
    String responseDate = null;
    String imageSrc = null;
    String content = null;
    /**
     * Replaced in initView by the "id" extra before any load starts.
     */
    String articleId = "";

    /**
     * Only ever shows the layout. Hiding it is left to a successful load or to the try-again
     * button.
     */
    private void showNoInternetIfOffline() {
        if (!isNetworkAvailable()) {
            setNoInternetVisible(true);
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // When there is no active network the call returns null, which counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The request runs asynchronously and its callback updates the views, so the loading bar stays
     * visible until one of the callbacks runs.
     */
    private void loadArticle(String articleId) {
        loadingBar.setVisibility(View.VISIBLE);

        Call<ResponseBody> serviceCall = apiService.getArtikelPensiunDetail("1", articleId);
        serviceCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String jsonData = response.body().string();
                        JSONObject object = new JSONObject(jsonData);
                        JSONObject items = object.getJSONObject("items");
                        JSONArray array = items.getJSONArray("kegiatan_pensiun");
                        // Only the first entry is used. An empty array throws JSONException and
                        // takes the error path below.
                        JSONObject bodyObject = array.getJSONObject(0);

                        content = bodyObject.getString("content");
                        responseTitle = bodyObject.getString("title");
                        responseDate = bodyObject.getString("date");
                        imageSrc = bodyObject.getString("src");
                    } catch (JSONException e) {
                        // A malformed body is reported the same way as a lost connection, and the
                        // return skips rendering.
                        e.printStackTrace();
                        loadingBar.setVisibility(View.GONE);
                        setNoInternetVisible(true);
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        loadingBar.setVisibility(View.GONE);
                        setNoInternetVisible(true);
                        return;
                    }

                    // The title, date and image name are HTML-escaped before insertion, while
                    // content goes in unescaped so its own markup is rendered.
                    String html = "<div id=\"isiBerita\"><img width=\"100%\" src=\"https://pension-fund.example/assets/images/info/kegiatan/"+TextUtils.htmlEncode(String.valueOf(imageSrc))+"\">"
                            + "<h3 id=\"titleBerita\">"+ TextUtils.htmlEncode(String.valueOf(responseTitle)) +"</h3>"
                            + "<h4>Diterbitkan : "+ TextUtils.htmlEncode(String.valueOf(responseDate)) + "</h4>"
                            + "<p> "+ content +" </p>"
                            + "</div>";

                    // The HTML string is loaded directly. With a null base URL, relative links in
                    // it have no base to resolve against.
                    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

                    loadingBar.setVisibility(View.GONE);
                    setNoInternetVisible(false);
                } else {
                    loadingBar.setVisibility(View.GONE);
                    // A non-success HTTP status shows a warning snackbar and leaves the
                    // no-internet layout as it is.
                    SnackyNotifications.ShowWarningSnacky(ArtikelPensiunDetailActivity.this, "Please check your internet connection");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loadingBar.setVisibility(View.GONE);
                // Transport failures, such as no connection or a timeout, show the no-internet
                // layout with its try-again button.
                setNoInternetVisible(true);
            }
        });
    }

    private void setNoInternetVisible(boolean visible){
        if (!visible) {
            noInternetLayout.setVisibility(View.GONE);
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artikel_pensiun_detail);

        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        initView();

        showNoInternetIfOffline();

        // The load runs even when offline; its failure callback then also shows the no-internet
        // layout.
        loadArticle(articleId);

        // Tracking uses the title from the intent, not the one from the response, and is sent
        // before the response arrives.
        intentTitle = getIntent().getStringExtra("title");
        prefManager = new SharedPrefManager(this);
        TrackingHandler.doTrack(MenuNameEngine.ACT_KD_BACA_ARTIKEL_PENSIUN, intentTitle,
                prefManager.getSPNopes(), prefManager.getSPDeviceUniqueId());
    }

    public void initView() {
        backButton = (ImageButton) findViewById(R.id.ib_back);
        noInternetLayout = (LinearLayout) findViewById(R.id.no_internet_layout);
        tryAgainButton = (Button) findViewById(R.id.try_again);

        webView = (WebView) findViewById(R.id.webview_content);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setClickable(true);
        webView.getSettings().setAllowContentAccess(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        loadingBar = (ProgressBar) findViewById(R.id.loading);
        apiService = UtilsApiDigi.getAPIService();

        articleId = getIntent().getStringExtra("id");

        tryAgainButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                this.finish();
                break;
            case R.id.try_again:
                noInternetLayout.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);

                // After 1000 ms on a Handler for the current thread, initView runs again. It finds
                // the views again, reapplies the WebView settings and rereads the id, and then the
                // offline check and the load repeat.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initView();
                        showNoInternetIfOffline();
                        loadArticle(articleId);
                    }
                }, 1000);
                break;
        }
    }
}
