/*
 * Shows a partner's page in a WebView. The "namaperusahaan" extra becomes the title when present,
 * and the "url" extra is loaded with JavaScript and DOM storage turned on. A loading indicator is
 * shown before the load and dismissed when a page finishes. http and https links stay inside the
 * WebView, while any other scheme is handed to the system. The back key walks the WebView history
 * before it leaves the screen.
 */
package com.symetor.mobile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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

/**
 * A partner's page in a WebView: the "url" extra (already carrying the member's data as query
 * parameters) under the "namaperusahaan" extra as title. The layout is the titled WebView page of
 * tracking_klaim_peserta.
 */
public class WebviewSystemMitraActivity extends AppCompatActivity implements View.OnClickListener {

    private TrackingKlaimPesertaBinding binding;

    @Override
    public void onBackPressed() {
        // Back first steps through the pages visited inside the WebView; the activity closes only
        // when there is no history left.
        if (binding.trackingKlaimPeserta.canGoBack()) {
            binding.trackingKlaimPeserta.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The header's back button closes the screen at once, skipping the WebView history, unlike
        // the system back key.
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

        String title = getIntent().getStringExtra("namaperusahaan");
        // Without the extra, the layout's own title stays.
        if (title != null) {
            binding.tvJudulhalaman.setText(title);
        }
        binding.ibBack.setOnClickListener(this);

        WebSettings webSettings = binding.trackingKlaimPeserta.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        binding.trackingKlaimPeserta.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LoadingHandler.DismissMainLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Pages other than the web (phone, mail, chat, store links) go to the app that
                // handles them.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning false lets the WebView load http and https links itself.
                    return false;
                }
                try {
                    // When no app handles the scheme, the exception is only logged. The method
                    // still returns true, so the WebView does not try to load the link and the
                    // current page stays.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

        LoadingHandler.ShowMainLoading(this, false);
        binding.trackingKlaimPeserta.loadUrl(getIntent().getStringExtra("url"));
    }
}
