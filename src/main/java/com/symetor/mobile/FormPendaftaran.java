package com.symetor.mobile;

import com.symetor.mobile.apihelper.UtilsApi;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The membership registration page: its text, the link of the form to download, and the partner
 * companies a member can register with. GlobalParameter builds it once; the constructor requests
 * the page, so the getters return null until the reply has been read.
 */
public class FormPendaftaran {

    String id;
    String content;
    String formDownloadPendaftaran;
    ArrayList<String> namaMitraList;
    ArrayList<String> kodeMitraList;

    public FormPendaftaran(String id) {
        this.id = id;
        fetchFormPendaftaran();
    }

    /**
     * The page text and id are read from items.var_page.data, the download link and the partner
     * list from items.var_page, as on the claim page.
     */
    private void parse(String JSONData) {
        try {
            JSONObject varPage = new JSONObject(JSONData).getJSONObject("items").getJSONObject("var_page");
            JSONObject data = varPage.getJSONObject("data");
            id = data.getString("id");
            content = data.getString("form_pendaftaran");
            formDownloadPendaftaran = varPage.getString("urlLinkDownloadPendaftaran");

            ArrayList<String> namaMitra = new ArrayList<>();
            ArrayList<String> kodeMitra = new ArrayList<>();
            JSONArray mitra = varPage.getJSONArray("mitra");
            for (int i = 0; i < mitra.length(); i++) {
                namaMitra.add(mitra.getJSONObject(i).getString("NamaMitra"));
                kodeMitra.add(mitra.getJSONObject(i).getString("KodeMitra"));
            }
            namaMitraList = namaMitra;
            kodeMitraList = kodeMitra;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void fetchFormPendaftaran() {
        UtilsApi.getAPIService().getFormPendaftaranRequest("1").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        parse(response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getForm_download_pendaftaran() {
        return formDownloadPendaftaran;
    }

    public ArrayList<String> getResultNamaMitra() {
        return namaMitraList;
    }

    public ArrayList<String> getResultKodeMitra() {
        return kodeMitraList;
    }
}
