/*
 * Plays one video in an embedded WebView. The video id comes from the "videoId" intent extra and
 * is put into an embed URL with autoplay, which is loaded once in onCreate. The WebView follows
 * the activity's lifecycle: it pauses, resumes and is destroyed along with it.
 */
package com.symetor.mobile.youtube;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.R;

public class YoutubeDetailActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.btn_back_nav) ImageButton btn_back_nav;
    @BindView(R.id.loading) ProgressBar loading;
    @BindView(R.id.webview) WebView webview;

    private void setupWebView(){
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        // If the extra is absent, getStringExtra returns null and string concatenation puts the
        // text "null" into the URL.
        webview.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("videoId") + "?autoplay=1&vq=small");
        webview.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btn_back_nav){
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_detail);
        ButterKnife.bind(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));}
        btn_back_nav.setOnClickListener(this);

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        setupWebView();
    }

    @Override
    protected void onPause() {
        // Pausing the WebView before super.onPause stops its activity while the screen is hidden;
        // onResume does the reverse after super.onResume.
        webview.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView frees its resources, so it must not be used after this point.
        webview.destroy();
        super.onDestroy();
    }
}
