/*
 * Shows the claim procedure and two actions, using a Klaim that LocalData must already hold. The
 * procedure HTML from getTatacara is rendered in a WebView set up for zoom, with JavaScript on and
 * DOM storage off. One button opens the stored download URL in any app that can view it. The other
 * button starts FillingFormKlaimActivity.
 */
package com.symetor.mobile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.LocalData;

public class KlaimFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private Button formButton, downloadButton;
    private BaseApiService apiService;
    private WebView webView;
    LocalData localData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_klaim, container, false);
        downloadButton = (Button) rootView.findViewById(R.id.btn_download);
        formButton = (Button) rootView.findViewById(R.id.btn_isiformklaim);
        downloadButton.setOnClickListener(this);
        formButton.setOnClickListener(this);
        ((MainActivity) getActivity()).setActionBarTitle("Form Klaim");
        webView = rootView.findViewById(R.id.webview_content);
        // Must be built before the WebView load below, which reads the saved Klaim through it.
        localData = new LocalData(getActivity());

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setClickable(false);
        webView.getSettings().setAllowContentAccess(false);
        // With a plain WebViewClient, links followed inside the page load in this WebView instead
        // of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        apiService = UtilsApi.getAPIService();
        // Starts the page at 190 percent scale; the zoom gestures stay on while the on-screen
        // buttons are hidden.
        webView.setInitialScale(190);
        // A null base URL means relative links and images in the HTML have no host to resolve
        // against.
        webView.loadDataWithBaseURL(null, localData.getKlaimData().getTatacara(), "text/html", "UTF-8", null);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_download:
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The saved download URL is opened through ACTION_VIEW, so the system picks a
                // browser or other viewer.
                i.setData(Uri.parse(localData.getKlaimData().getForm_download_klaim()));
                startActivity(i);
                break;
            case R.id.btn_isiformklaim:
                Intent intent = new Intent(getActivity(), FillingFormKlaimActivity.class);
                startActivity(intent);
                break;
        }
    }
}
