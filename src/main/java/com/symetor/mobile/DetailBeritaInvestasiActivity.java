/*
 * Shows one investment news item passed in through Intent extras: a title, a date and an HTML body
 * rendered in a WebView. When it opens, it records a read event with the title, the stored
 * participant number and the device ID. The only control is the back button, which closes the
 * screen.
 */
package com.symetor.mobile;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.TrackingHandler;

public class DetailBeritaInvestasiActivity extends AppCompatActivity implements View.OnClickListener{


    ImageButton backButton;
    TextView titleView, dateView;
    private String title;
    private WebView webView;
    SharedPrefManager prefManager;


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ib_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_berita_investasi);
        // setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(DetailBeritaInvestasiActivity.this, R.color.colorPrimaryDark));
        prefManager = new SharedPrefManager(this);

        title = getIntent().getStringExtra("title");

        titleView   = findViewById(R.id.tv_title);
        dateView    = findViewById(R.id.tv_release_date);
        backButton  = findViewById(R.id.ib_back);
        webView     = findViewById(R.id.webview_content);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // The supplied HTML may run scripts, but DOM storage is off, so pages cannot persist web
        // storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(false);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setClickable(false);
        webView.getSettings().setAllowContentAccess(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        final ProgressBar progressBar = findViewById(R.id.loading);
        backButton.setOnClickListener(this);

        titleView.setText(getIntent().getStringExtra("title"));
        dateView.setText(getIntent().getStringExtra("date"));
        // Starts the content at 210 percent scale.
        webView.setInitialScale(210);

        String content  = getIntent().getStringExtra("content");
        String webData  = getIntent().getStringExtra("content");
        // With a null base URL, relative links in the HTML have nothing to resolve against, and
        // the "content" extra is rendered as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, webData, "text/html", "UTF-8", null);

        // Sent once per creation of the screen, using the title saved from the Intent.
        TrackingHandler.doTrack(MenuNameEngine.ACT_KD_BACAINVESTASI, title, prefManager.getSPNopes(), prefManager.getSPDeviceUniqueId());
    }
}
