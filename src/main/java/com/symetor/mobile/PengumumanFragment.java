/*
 * Shows an announcement from the server as HTML in a WebView. onCreateView reads the participant
 * code and stored password hash from SharedPrefManager and calls loadPengumuman once.
 * parsePengumuman reads the asynchronous reply along the items.var_page.pengumuman path. A toast
 * reports an unreadable body or a non-2xx status, and a snackbar reports a network failure; the
 * WebView stays empty in all three cases.
 */
package com.symetor.mobile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PengumumanFragment extends Fragment {
    BaseApiService apiService;
    private View rootView;
    private String defaultFlag, kodePeserta, password;
    private WebView webView;
    private String pengumumanHtml;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pengumuman, container, false);
        webView = (WebView) rootView.findViewById(R.id.wv_isi_pengumuman);
        apiService = UtilsApi.getAPIService();
        // This flag is sent with every request. The credentials come from preferences and are read
        // once each time the view is created.
        defaultFlag = "1";
        SharedPrefManager prefManager = new SharedPrefManager(getActivity());
        kodePeserta = prefManager.getSPNopes();
        password = prefManager.getSPPasswordMd5();
        loadPengumuman(defaultFlag, kodePeserta, password);
        return rootView;
    }

    private void loadPengumuman(String flag, String kode_peserta, String password) {
        Call<ResponseBody> call = apiService.requestPengumuman(flag, kode_peserta, password);
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String jsonRESULTS = response.body().string();
                        // Null when any key on the items.var_page.pengumuman path is missing; a
                        // message is shown instead of loading it.
                        pengumumanHtml = parsePengumuman(jsonRESULTS);
                    } catch (IOException e) {
                        e.printStackTrace();
                        pengumumanHtml = null;
                    }
                    if (pengumumanHtml == null) {
                        // The callback can arrive after the fragment is detached, when
                        // getContext() returns null; the toast is then skipped, because
                        // Toast.makeText needs a context.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "Failed to load announcement", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    // With a null base URL, relative links and image paths in the HTML have
                    // nothing to resolve against, so only absolute URLs in the markup load.
                    webView.loadDataWithBaseURL(null, pengumumanHtml, "text/html", "UTF-8", null);
                } else if (getContext() != null) {
                    // This branch covers non-2xx replies, and it too is skipped once the fragment
                    // has no context.
                    Toast.makeText(getContext(),"Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                SnackyNotifications.ShowWarningSnacky(getContext(),"Please check your internet connection");
            }
        });
    }

    /**
     * Walks items, then var_page, then pengumuman. A missing step, or a step that is not an
     * object, throws JSONException, which is caught, so the method returns null.
     */
    private String parsePengumuman(String data) {
        String pengumuman = null;
        try {
            pengumuman = new JSONObject(data)
                            .getJSONObject("items")
                            .getJSONObject("var_page")
                            .getString("pengumuman");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pengumuman;
    }
}
