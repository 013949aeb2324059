/*
 * Shows one activity item's detail in a WebView, fetched by the id passed in the launching intent.
 * onCreate calls initView to find views and read the id, then checkConnection to show the
 * no-internet panel up front when offline, then loadDetail. The loadDetail callback parses the
 * first entry of the response's items array, builds an HTML fragment and loads it. The no-internet
 * panel and loading bar are shared state, toggled by the connection check, the callback and the
 * retry button. A retry repeats the same three steps after a one-second delay, and a tracking call
 * is made once per creation with the title extra.
 */
package com.symetor.mobile.kegiatan;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.TrackingHandler;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailKegiatanActivity extends AppCompatActivity implements View.OnClickListener {

    WebView contentWebView;

    BaseApiService apiService;
    String newsTitle = null;
    String newsDate = null;
    String coverName = null;
    String newsContent = null;
    /**
     * Read from the "id" intent extra in initView, so initView must run before loadDetail or the
     * request goes out with null.
     */
    String kegiatanId = null;

    //shared preference pencatatan tracking
    private SharedPrefManager prefManager;
    private String activityTitle;

    //Animation
    private ProgressBar loadingBar;

    //No Internet
    private Button tryAgainButton;
    LinearLayout noInternetLayout;
    ImageButton backButton;

    /**
     * Only ever shows the panel; hiding it is left to a successful load or to the retry button.
     */
    private void checkConnection() {
        if(!isNetworkConnected())
            setNoInternetVisible(true);
    }

    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager)  getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network getActiveNetworkInfo returns null, which counts as disconnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void loadDetail(String id) {
        // Hidden again on every exit path of the callback: parse error, success, HTTP error status
        // and failure.
        loadingBar.setVisibility(View.VISIBLE);
        apiService.getDetailKegiatanRequest("1",id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        JSONObject jsonR = new JSONObject(response.body().string());
                        JSONArray JsonA = jsonR.getJSONArray("items");
                        // An empty items array makes getJSONObject(0) throw JSONException, so
                        // nothing is rendered and any previous content stays.
                        JSONObject myIndex = JsonA.getJSONObject(0);
                        newsContent = myIndex.getString("content");
                        newsTitle = myIndex.getString("title");
                        newsDate = myIndex.getString("date");
                        coverName = myIndex.getString("src");
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        loadingBar.setVisibility(View.GONE);
                        return;
                    }

                    // Title, date and cover name are escaped before insertion, while newsContent
                    // is inserted as markup so its formatting renders in the page.
                    String summary = "<div id=\"isiBerita\">" +
                            "<img width=\"100%\" src=\"https://www.dapenastra.com/assets/images/article/kegiatan/" + escapeHtmlText(coverName) + "\">" +
                            "<h3 id=\"titleBerita\">" + escapeHtmlText(newsTitle) + "</h3>" +
                            "<h4> Diterbitkan : " + escapeHtmlText(newsDate) + "</h4>" +
                            "<p> " + newsContent + " </p>" +
                            "</div>";

                    // With a null base URL the page loads as about:blank, so only absolute URLs,
                    // such as the cover image's, resolve.
                    contentWebView.loadDataWithBaseURL(null, summary, "text/html", "UTF-8", null);
                    loadingBar.setVisibility(View.GONE);
                    setNoInternetVisible(false);
                } else{
                    loadingBar.setVisibility(View.GONE);
                    // An HTTP error status only shows a toast; the no-internet panel is left as it
                    // was.
                    Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loadingBar.setVisibility(View.GONE);
                // Network or conversion failures show the panel, whose try-again button restarts
                // the load.
                setNoInternetVisible(true);
            }
        });

    }

    /**
     * Ampersands are replaced first so the entities added by the later replacements are not
     * escaped again: a<b becomes a&lt;b, whereas escaping & last would give a&amp;lt;b. A null
     * input returns null, which the string concatenation in loadDetail renders as the text "null".
     */
    private static String escapeHtmlText(String text) {
        if (text == null)
            return null;
        return text.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    /**
     * false hides the panel with GONE, so it frees its layout space; true shows it.
     */
    private void setNoInternetVisible(boolean status2){
        if (status2 == false)
            noInternetLayout.setVisibility(View.GONE);
        else
            noInternetLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called again by the retry runnable, so it must stay repeatable: it re-finds the views,
     * re-applies the WebView settings, re-attaches the click listeners and re-reads the id extra.
     */
    public void initView() {
        //component no connection
        noInternetLayout = findViewById(R.id.no_internet_layout);
        tryAgainButton = findViewById(R.id.try_again);
        backButton = findViewById(R.id.ib_back);

        contentWebView = (WebView) findViewById(R.id.webview_content);

        contentWebView.getSettings().setLoadsImagesAutomatically(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.getSettings().setDomStorageEnabled(false);
        contentWebView.getSettings().setSupportZoom(true);
        contentWebView.getSettings().setBuiltInZoomControls(true);
        contentWebView.getSettings().setDisplayZoomControls(false);
        contentWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        contentWebView.setClickable(false);

        contentWebView.getSettings().setAllowContentAccess(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        contentWebView.setWebViewClient(new WebViewClient());

        loadingBar = (ProgressBar) findViewById(R.id.loading);
        tryAgainButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        apiService = UtilsApi.getAPIService();

        Intent intent = getIntent();
        kegiatanId = intent.getStringExtra("id");

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.try_again){
            noInternetLayout.setVisibility(View.GONE);
            loadingBar.setVisibility(View.VISIBLE);

            // delay for one second before retrying.
            Handler handler = new Handler();
            Runnable delayrunnable = new Runnable() {
                @Override
                public void run() {
                    initView();
                    checkConnection();
                    loadDetail(kegiatanId);
                }
            };
            // During the 1000 ms wait the loading bar shows and the panel is hidden; a failed
            // connection check then shows the panel again, and loadDetail runs regardless.
            handler.postDelayed(delayrunnable, 1000);
        } else if (id == R.id.ib_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_kegiatan);

        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // color.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }

        initView();
        checkConnection();
        loadDetail(kegiatanId);

        //shared preference pencatatan tracking
        prefManager = new SharedPrefManager(this);

        //tracking handling
        Intent intent2 = getIntent();
        activityTitle = intent2.getStringExtra("title");
        // The title comes from the "title" extra that KegiatanAdapter puts alongside "id"; a
        // launch without it passes null.
        TrackingHandler.doTrack(MenuNameEngine.ACT_KD_BACAKEGIATAN, activityTitle, prefManager.getSPNopes(), prefManager.getSPDeviceUniqueId());

        //backup data after trigger to tracking server
        LocalData obj = new LocalData(DetailKegiatanActivity.this);

    }
}
