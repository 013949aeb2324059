/*
 * Opens the server's claim tracking page for the logged-in member inside a WebView. It POSTs the
 * isMobile, KdPeserta and Password form fields to "Mobile/TrackingKlaim" under the Server base
 * address. A loading indicator covers the load until a page finishes, and back steps through the
 * WebView history before the screen closes.
 */
package com.symetor.mobile;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.databinding.TrackingKlaimPesertaBinding;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.SharedPrefManager;

/**
 * Claim tracking: the server's tracking page for the logged-in member, posted with the same
 * fields as BaseApiService.trackingKlaim, in a WebView.
 */
public class WebviewTrackingKlaimActivity extends AppCompatActivity implements View.OnClickListener {

    private TrackingKlaimPesertaBinding binding;
    private SharedPrefManager sharedPrefManager;
    /**
     * Supplies the base address that "Mobile/TrackingKlaim" is appended to directly, with no
     * separator added.
     */
    private Server server = new Server();

    @Override
    public void onBackPressed() {
        if (binding.trackingKlaimPeserta.canGoBack()) {
            binding.trackingKlaimPeserta.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TrackingKlaimPesertaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (Build.VERSION.SDK_INT >= 21)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        sharedPrefManager = new SharedPrefManager(this);
        binding.ibBack.setOnClickListener(this);

        WebSettings webSettings = binding.trackingKlaimPeserta.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // LOAD_NO_CACHE makes each opening fetch the current tracking data rather than a cached
        // page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.trackingKlaimPeserta.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LoadingHandler.DismissMainLoading();
            }
        });

        LoadingHandler.ShowMainLoading(this, false);
        String url = server.getServer() + "Mobile/TrackingKlaim";
        // The body is a form string built by concatenation; getBytes encodes it in the platform
        // default charset.
        String postData = "isMobile=" + "1" + "&KdPeserta=" + sharedPrefManager.getSPNopes() + "&Password=" + sharedPrefManager.getSPPasswordMd5();
        binding.trackingKlaimPeserta.postUrl(url, postData.getBytes());
    }
}
