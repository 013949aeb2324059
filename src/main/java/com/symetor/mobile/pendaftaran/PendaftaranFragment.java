/*
 * Shows the registration form page: an HTML form description in a WebView, a button that opens a
 * download link, and a button that starts the step-by-step registration. When the view is created,
 * the form content and download link are read from GlobalParameter.FORM_PENDAFTARAN, and the list
 * of partner companies is fetched from the API and saved to LocalData. A failed or unsuccessful
 * request shows the no-internet layout, whose try-again button repeats the fetch.
 */
package com.symetor.mobile.pendaftaran;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.MainActivity;
import com.symetor.mobile.NamaPerusahaan;
import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.SnackyNotifications;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendaftaranFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    private Button downloadButton;
    private Button uploadButton;

    private WebView webView;
    private BaseApiService apiService;

    /**
     * Both are filled in onCreateView from GlobalParameter.FORM_PENDAFTARAN; downloadUrl is what
     * the download button opens.
     */
    String formContent = null;
    String downloadUrl = null;

    LocalData localData;

    /**
     * Fetches all partner companies for app id "1" and hides the loading bar on every path; only
     * an HTTP error or a network failure shows the no-internet layout and a warning.
     */
    private void loadNamaPerusahaan() {
        loadingBar.setVisibility(View.VISIBLE);
        String appID = "1";

        Call<ResponseBody> mitraCall = UtilsApi.getAPIService().getSemuaPerusahaan(appID);

        mitraCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ArrayList<String> listOfMitra = new ArrayList<String>();
                    ArrayList<String> listOfKodeMitra = new ArrayList<String>();

                    try {
                        String result = response.body().string();
                        final JSONObject jsonRESULTS = new JSONObject(result);

                        // Reads the array at items.var_page.mitra; a missing level or a wrong type
                        // throws JSONException and nothing is saved.
                        JSONArray JSONObjItems = jsonRESULTS.getJSONObject("items").getJSONObject("var_page").getJSONArray("mitra");
                        for (int i = 0; i < JSONObjItems.length(); i++) {
                            JSONObject jsonObjSW = JSONObjItems.getJSONObject(i);
                            String mNama = jsonObjSW.getString("NamaMitra");
                            final String mKode = jsonObjSW.getString("KodeMitra");
                            listOfMitra.add(mNama);
                            // The names and codes go into two lists in the same order, so index i
                            // in one matches index i in the other.
                            listOfKodeMitra.add(mKode);
                        }

                        NamaPerusahaan namaPerusahaan = new NamaPerusahaan(listOfMitra, listOfKodeMitra);
                        // The list is stored first and then the "NAMA_PERUSAHAAN_HAS_BEEN_LOADED"
                        // flag is set, so the flag is true only after a full parse and save.
                        localData.saveListNamaPerusahaanData(namaPerusahaan);
                        localData.saveBoolean("NAMA_PERUSAHAAN_HAS_BEEN_LOADED", true);
                        noInternetLayout.setVisibility(View.GONE);
                        loadingBar.setVisibility(View.GONE);
                    } catch (IOException e) {
                        loadingBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    } catch (JSONException e) {
                        loadingBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                } else {
                    noInternetLayout.setVisibility(View.VISIBLE);
                    loadingBar.setVisibility(View.GONE);
                    SnackyNotifications.ShowWarningSnacky(getContext(), "Oops sorry, Our server not responding please try again");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                noInternetLayout.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
            }
        });
    }

    /**
     * Set in onCreateView before loadNamaPerusahaan runs, since its callbacks show and hide it.
     */
    LinearLayout noInternetLayout;

    private Button tryAgainButton;
    ProgressBar loadingBar;

    @Override
    public void onClick(View anotherView) {
        switch (anotherView.getId()) {
            case R.id.btn_download:
                // Opens the stored download link in any app that handles ACTION_VIEW for that URI.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(downloadUrl));
                startActivity(intent);
                break;

            case R.id.btn_upload:
                Intent uploadIntent = new Intent(getContext(), StepPendaftaranActivity.class);
                startActivity(uploadIntent);
                break;

            case R.id.try_again:
                // Starts the same fetch again; the try-again button sits in the no-internet
                // layout.
                loadNamaPerusahaan();
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pendaftaran, container, false);
        // These views are cast to ActionProcessButton, so the layout must declare them with that
        // type.
        downloadButton = (ActionProcessButton) rootView.findViewById(R.id.btn_download);
        uploadButton = (ActionProcessButton) rootView.findViewById(R.id.btn_upload);
        tryAgainButton = (ActionProcessButton) rootView.findViewById(R.id.try_again);
        noInternetLayout = rootView.findViewById(R.id.no_internet_layout);
        loadingBar = rootView.findViewById(R.id.loading);

        downloadButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        tryAgainButton.setOnClickListener(this);

        // Casting to MainActivity means this fragment has to be hosted by MainActivity.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setActionBarTitle("Form Pendaftaran");

        webView = rootView.findViewById(R.id.webview_content);
        // LocalData has to exist before loadNamaPerusahaan runs, because the response callback
        // saves into it.
        localData = new LocalData(getContext());

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setClickable(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.setWebViewClient(new WebViewClient());

        apiService = UtilsApi.getAPIService();
        GlobalParameter.FORM_PENDAFTARAN.getId();
        formContent = GlobalParameter.FORM_PENDAFTARAN.getContent();
        // The form HTML is loaded with a null base URL and UTF-8 encoding; the stock WebViewClient
        // keeps link loads inside this WebView.
        webView.loadDataWithBaseURL(null, formContent, "text/html", "UTF-8", null);
        downloadUrl = GlobalParameter.FORM_PENDAFTARAN.getForm_download_pendaftaran();
        GlobalParameter.FORM_PENDAFTARAN.getResultNamaMitra();
        GlobalParameter.FORM_PENDAFTARAN.getResultKodeMitra();

        // The fetch runs on every view creation, even if the company list was saved before.
        loadNamaPerusahaan();

        return rootView;
    }

}
