/*
 * Shows a promotion's specification HTML in a WebView, set up the same way as the description tab.
 * newInstance saves the HTML under "data" in the arguments, which survive recreation, and
 * onCreateView loads it with JavaScript enabled and zoom disabled.
 */
package com.symetor.mobile;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.nio.charset.StandardCharsets;

public class PromosiSpesifikasiFragment extends Fragment {

    private WebView webView;
    View rootView;

    public static PromosiSpesifikasiFragment newInstance(String data) {
        PromosiSpesifikasiFragment fragment = new PromosiSpesifikasiFragment();
        Bundle arg = new Bundle();
        arg.putString("data", data);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_promosi_spesifikasi, container, false);
        // Falls back to "" when no "data" argument was set, which shows a blank page.
        String data = getArguments().getString("data", "");
        webView =  rootView.findViewById(R.id.wv_spesifikasi_promosi);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        // Encoding the UTF-8 bytes as Base64 keeps characters such as '#' and '%' from being
        // parsed as URL syntax. NO_WRAP puts the whole encoding on one line with no line breaks.
        webView.loadData(Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP),
                "text/html; charset=utf-8", "base64");
        return rootView;
    }
}
