/*
 * Holds one claim-page record: id, yearly news, procedure text, form text and a download URL. The
 * no-argument constructor starts an asynchronous request, and its callback fills the fields from
 * the reply. A caller reading right after construction therefore sees null fields until the reply
 * is handled. The other constructors do no network work, and the five-argument one just stores its
 * arguments.
 */
package com.symetor.mobile;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Klaim {

    /**
     * Package-private, so the fetch callback and code in the same package write these directly.
     */
    String beritaTahunan = null;
    String tatacara = null;
    String formKlaim = null;
    String formDownloadKlaim = null;
    String id;
    // true until the form data has been fetched
    private boolean loaded = true;

    public Klaim(String id) {
    }

    public Klaim(String id, String beritaTahunan, String tatacara, String formKlaim, String formDownloadKlaim) {
        this.id = id;
        this.beritaTahunan = beritaTahunan;
        this.tatacara = tatacara;
        this.formKlaim = formKlaim;
        this.formDownloadKlaim = formDownloadKlaim;
    }

    /**
     * Returns at once while the request is still running; poll isLoaded or read later.
     */
    public Klaim() {
        fetchFormKlaim();
    }

    /**
     * Walks items, var_page and data in the reply and reads "id". A JSONException is caught and
     * gives null.
     */
    private String parseId(String JSONData) {
        String id = null;

        try {
            //Declare variable for get JSON object each key
            JSONObject Jobject = new JSONObject(JSONData);
            JSONObject JItems = Jobject.getJSONObject("items");
            JSONObject JVarPage = JItems.getJSONObject("var_page");
            JSONObject JData =  JVarPage.getJSONObject("data");
            id = JData.getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return id;
    }
    /**
     * Same walk, reading "berita_tahunan"; it returns null if any level or the key is missing.
     */
    private String parseBeritaTahunan(String JSONData) {
        String beritaTahunan = null;

        try {
            //Declare variable for get JSON object each key
            JSONObject Jobject = new JSONObject(JSONData);
            JSONObject JItems = Jobject.getJSONObject("items");
            JSONObject JVarPage = JItems.getJSONObject("var_page");
            JSONObject JData =  JVarPage.getJSONObject("data");
            beritaTahunan = JData.getString("berita_tahunan");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return beritaTahunan;
    }
    /**
     * Same walk, reading "tatacara", which KlaimFragment later renders as HTML.
     */
    private String parseTatacara(String JSONData) {
        String tatacara = null;

        try {
            //Declare variable for get JSON object each key
            JSONObject Jobject = new JSONObject(JSONData);
            JSONObject JItems = Jobject.getJSONObject("items");
            JSONObject JVarPage = JItems.getJSONObject("var_page");
            JSONObject JData =  JVarPage.getJSONObject("data");
            tatacara = JData.getString("tatacara");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tatacara;
    }
    /**
     * Same walk, reading "form_klaim"; it returns null on any JSON error.
     */
    private String parseFormKlaim(String JSONData) {
        String formKlaim= null;

        try {
            //Declare variable for get JSON object each key
            JSONObject Jobject = new JSONObject(JSONData);
            JSONObject JItems = Jobject.getJSONObject("items");
            JSONObject JVarPage = JItems.getJSONObject("var_page");
            JSONObject JData =  JVarPage.getJSONObject("data");
            formKlaim = JData.getString("form_klaim");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return formKlaim;
    }

    /**
     * Unlike the other parsers, this one stops at var_page and reads "urlLinkDownloadKlaim" there,
     * not inside data.
     */
    private String parseFormDownloadKlaim(String JSONData) {
        String formDownloadKlaim= null;

        try {
            //Declare variable for get JSON object each key
            JSONObject Jobject = new JSONObject(JSONData);
            JSONObject JItems = Jobject.getJSONObject("items");
            JSONObject JVarPage = JItems.getJSONObject("var_page");
            formDownloadKlaim = JVarPage.getString("urlLinkDownloadKlaim");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return formDownloadKlaim;
    }

    /**
     * Uses the fixed argument "1". Results are written on the callback, after the constructor has
     * returned.
     */
    private void fetchFormKlaim() {
        BaseApiService apiService = UtilsApi.getAPIService();
        apiService.getFormKlaimRequest("1").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The body string is read once and shared by all five parsers.
                        String JSONData = response.body().string();
                        beritaTahunan = parseBeritaTahunan(JSONData);
                        id = parseId(JSONData);
                        tatacara = parseTatacara(JSONData);
                        formKlaim = parseFormKlaim(JSONData);
                        formDownloadKlaim = parseFormDownloadKlaim(JSONData);

                        // The flag changes only after the body was read; JSON errors inside the
                        // parsers are swallowed, so it still flips even if some fields came back
                        // null.
                        loaded = false;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // On transport failure nothing changes: the fields stay null and loaded stays true.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Returns the raw flag. The two constructors that skip fetching never change it, so for them
     * it stays true.
     */
    public boolean isLoaded() {
        return loaded;
    }

    public String getId() {
        return id;
    }

    public String getBerita_tahunan() {
        return beritaTahunan;
    }

    public String getTatacara() {
        return tatacara;
    }

    public String getForm_klaim() {
        return formKlaim;
    }

    public String getForm_download_klaim() {
        return formDownloadKlaim;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBerita_tahunan(String beritaTahunan) {
        this.beritaTahunan = beritaTahunan;
    }

    public void setTatacara(String tatacara) {
        this.tatacara = tatacara;
    }

    public void setForm_klaim(String formKlaim) {
        this.formKlaim = formKlaim;
    }

    public void setForm_download_klaim(String formDownloadKlaim) {
        this.formDownloadKlaim = formDownloadKlaim;
    }

}
