/*
 * Displays one news article. onCreate sets up the WebView and calls loadDetail with the "id"
 * extra. The first item of the reply becomes an HTML fragment of cover image, title, date and
 * body, which is loaded into the WebView. The network check before the request only toggles the
 * no-internet panel; the request is sent either way. The try-again button hides the panel, waits
 * one second and repeats the same check and request. Opening the article is also reported through
 * TrackingHandler with the member number and device id.
 */
package com.symetor.mobile.berita;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.databinding.ActivityDetailBeritaBinding;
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

/**
 * Shows one news item: its detail is fetched by the "id" extra and rendered as HTML with its
 * cover, title and date. The "title" extra names the tracking event.
 */
public class DetailBeritaActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityDetailBeritaBinding binding;
    private BaseApiService apiService;
    private SharedPrefManager prefManager;
    /**
     * The "id" extra, kept so that the retry repeats the same request.
     */
    private String beritaId;

    /**
     * True only when an active network exists and reports itself connected; getActiveNetworkInfo
     * returns null when there is no network.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void setNoInternetVisible(boolean visible) {
        binding.noInternetLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Escapes &, <, > and double quotes so that the cover file name, title and date fit in HTML
     * text and in a quoted attribute. & is replaced first so the entities added afterwards are not
     * escaped a second time. Null stays null and is concatenated into the page as the text "null".
     */
    private static String escapeHtmlText(String text) {
        if (text == null)
            return null;
        return text.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    private void loadDetail(String id) {
        binding.loading.setVisibility(View.VISIBLE);
        apiService.getDetailBeritaRequest("1", id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                binding.loading.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The fields stay null when parsing fails partway. The page is still built
                    // from whatever was read, with "null" filling the gaps.
                    String content = null, title = null, date = null, cover = null;
                    try {
                        JSONArray items = new JSONObject(response.body().string()).getJSONArray("items");
                        // Only the first element of "items" is used; an empty array throws
                        // JSONException here.
                        JSONObject item = items.getJSONObject(0);
                        content = item.getString("content");
                        title = item.getString("title");
                        date = item.getString("date");
                        cover = item.getString("src");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    String summary = "<div id=\"isiBerita\">" +
                            "<img width=\"100%\" src=\"https://www.pension-fund.example/assets/images/article/berita/" + escapeHtmlText(cover) + "\">" +
                            "<h3 id=\"titleBerita\">" + escapeHtmlText(title) + "</h3>" +
                            "<h4> Diterbitkan : " + escapeHtmlText(date) + "</h4>" +
                            "<p> " + content + " </p>" +
                            "</div>";
                    // A null base URL gives the fragment an about:blank origin; the cover image
                    // still loads because it uses an absolute address.
                    binding.webviewContent.loadDataWithBaseURL(null, summary, "text/html", "UTF-8", null);
                    setNoInternetVisible(false);
                } else {
                    Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.loading.setVisibility(View.GONE);
                // A transport failure shows the no-internet panel with its try-again button.
                setNoInternetVisible(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.try_again) {
            setNoInternetVisible(false);
            // The spinner shows during the one-second wait; loadDetail's callback hides it again.
            binding.loading.setVisibility(View.VISIBLE);
            // retry after one second
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The panel reappears if the device is still offline, but the request runs
                    // anyway, and its failure callback shows the panel as well.
                    if (!isNetworkConnected())
                        setNoInternetVisible(true);
                    loadDetail(beritaId);
                }
            }, 1000);
        } else if (id == R.id.ib_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailBeritaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (Build.VERSION.SDK_INT >= 21)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        prefManager = new SharedPrefManager(this);
        apiService = UtilsApi.getAPIService();
        beritaId = getIntent().getStringExtra("id");

        binding.webviewContent.getSettings().setLoadsImagesAutomatically(true);
        binding.webviewContent.getSettings().setJavaScriptEnabled(true);
        binding.webviewContent.getSettings().setDomStorageEnabled(false);
        binding.webviewContent.getSettings().setSupportZoom(true);
        binding.webviewContent.getSettings().setBuiltInZoomControls(true);
        binding.webviewContent.getSettings().setDisplayZoomControls(false);
        binding.webviewContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webviewContent.setClickable(false);
        binding.webviewContent.getSettings().setAllowContentAccess(false);
        // A plain WebViewClient keeps any link navigation inside this WebView instead of handing
        // it to a browser.
        binding.webviewContent.setWebViewClient(new WebViewClient());

        binding.tryAgain.setOnClickListener(this);
        binding.ibBack.setOnClickListener(this);

        if (!isNetworkConnected())
            setNoInternetVisible(true);
        loadDetail(beritaId);

        // Reported once per creation, whether or not the detail loads; a missing "title" extra is
        // passed as null.
        TrackingHandler.doTrack(MenuNameEngine.ACT_KD_BACABERITA, getIntent().getStringExtra("title"), prefManager.getSPNopes(), prefManager.getSPDeviceUniqueId());
    }
}
