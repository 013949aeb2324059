package com.symetor.mobile;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.databinding.ActivityFillingFormKlaimBinding;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.Server;

/**
 * The claim form to fill in, from the "Isi Form Klaim" button of KlaimFragment: the form page of
 * the saved claim data (form_klaim of the ajax_klaim reply) in a WebView, where the member fills
 * it in and the form sends itself to the server it names, relative links resolving against the
 * API server.
 */
public class FillingFormKlaimActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityFillingFormKlaimBinding binding;

    @Override
    public void onBackPressed() {
        if (binding.wvFormklaim.canGoBack()) {
            binding.wvFormklaim.goBack();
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
        binding = ActivityFillingFormKlaimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (Build.VERSION.SDK_INT >= 21)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        binding.ibBack.setOnClickListener(this);

        binding.wvFormklaim.getSettings().setLoadsImagesAutomatically(true);
        binding.wvFormklaim.getSettings().setJavaScriptEnabled(true);
        binding.wvFormklaim.getSettings().setSupportZoom(true);
        binding.wvFormklaim.getSettings().setBuiltInZoomControls(true);
        binding.wvFormklaim.getSettings().setDisplayZoomControls(false);
        binding.wvFormklaim.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.wvFormklaim.setWebViewClient(new WebViewClient());

        Klaim klaim = new LocalData(this).getKlaimData();
        String form = klaim == null ? null : klaim.getForm_klaim();
        if (form == null) {
            form = "";
        }
        binding.wvFormklaim.loadDataWithBaseURL(new Server().getServer(), form, "text/html", "UTF-8", null);
    }
}
