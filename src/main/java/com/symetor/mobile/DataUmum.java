/*
 * Fetches a participant's general profile from the remote service and copies its fields into
 * shared GlobalParameter statics. The two-argument constructor starts the request straight away.
 * Retrofit runs the call asynchronously, and the callback hands the response text to one parser
 * per field. Each parser walks the JSON from "items" down to "var_page", or on into "peserta". The
 * eight-argument constructor and the getters and setters only hold values on the instance, and the
 * network path never writes to them.
 */
package com.symetor.mobile;

import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.GlobalParameter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataUmum {

    /**
     * Starts true and is set to false only after a successful response has been parsed; isLoaded
     * returns it unchanged.
     */
    private boolean loaded = true;
    /**
     * Filled only by the eight-argument constructor or the setters; the asynchronous load never
     * touches them.
     */
    String nama, dpa, umur_tahun, umur_bulan, no_hp, email, kerja_tahun, kerja_bulan;


    /**
     * Builds a plain value holder and makes no network call.
     */
    public DataUmum(String nama, String dpa, String umur_tahun, String umur_bulan, String no_hp, String email, String kerja_tahun, String kerja_bulan) {
        this.nama = nama;
        this.dpa = dpa;
        this.umur_tahun = umur_tahun;
        this.umur_bulan = umur_bulan;
        this.no_hp = no_hp;
        this.email = email;
        this.kerja_tahun = kerja_tahun;
        this.kerja_bulan = kerja_bulan;
    }

    /**
     * Returns before any data arrives, so the instance fields stay null; callers read results from
     * GlobalParameter once the callback has run.
     */
    public DataUmum(String forstatus, String nopes){
        getDataUmum(forstatus, nopes);
    }


    /**
     *
     * Mendapatkan identitas user yang diperlukan untuk menu satu menu nantinya.
     *
     */
    public void getDataUmum(String gl_for_params, String regid_tobedecrypt){
        // The two caller arguments are forwarded unchanged alongside the fixed "1".
        Call<ResponseBody> call = UtilsApi.getAPIService().getDataDPA("1", gl_for_params, regid_tobedecrypt);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Non-2xx responses are ignored, so the GlobalParameter values and loaded keep
                // whatever they held before.
                if(response.isSuccessful()){
                    try
                    {
                        // try & parsing data retrieved from URL Service
                        String body = response.body().string();
                        // The body is read into one string first because a ResponseBody stream can
                        // be consumed only once; each parser then re-parses that same text.
                        GlobalParameter.GL_DPA                  = parseDpa(body);
                        GlobalParameter.GL_NAMA                 = parseNama(body);
                        GlobalParameter.GL_UMUR_THN             = parseUmurTahun(body);
                        GlobalParameter.GL_UMUR_BLN             = parseUmurBulan(body);
                        GlobalParameter.GL_NOHP                 = parseNoHp(body);
                        GlobalParameter.GL_EMAIL                = parseEmail(body);
                        GlobalParameter.GL_KERJA_TAHUN          = parseKerjaTahun(body);
                        GlobalParameter.GL_KERJA_BULAN          = parseKerjaBulan(body);
                        // Runs only if string() did not throw; an IOException skips this and
                        // leaves loaded true.
                        loaded = false;
                    }
                    catch (IOException e)       { e.printStackTrace();  }
                }
            }

            // Transport failures are dropped without changing any state.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    //  PARSING DATA UMUM DARI RESPONSE
    private String parseNama(String responseBody1){
        // Returns null if the body is not valid JSON or any object on the path is missing; for
        // example {"items":{"var_page":{"peserta":{"NmPeserta":"Budi"}}}} yields "Budi", while a
        // body lacking "peserta" yields null.
        String value = null;
        try { value = new JSONObject(responseBody1).getJSONObject("items").getJSONObject("var_page").getJSONObject("peserta").getString("NmPeserta");   }
        catch (JSONException e) { e.printStackTrace();  }
        return value;}
    private String parseDpa(String responseBody1){
        String value = null;
        try { value = new JSONObject(responseBody1).getJSONObject("items").getJSONObject("var_page").getJSONObject("peserta").getString("DPA");   }
        catch (JSONException e) { e.printStackTrace();  }
        return value;
    }
    private String parseUmurTahun(String responseBody1){
        String value = null;
        // Age and work-length values sit directly under var_page, not under peserta like name,
        // DPA, phone and email.
        try { value = new JSONObject(responseBody1).getJSONObject("items").getJSONObject("var_page").getString("usia_tahun");   }
        catch (JSONException e) { e.printStackTrace();  }
        return value;
    }
    private String parseUmurBulan(String responseBody1){
        String value = null;
        try { value = new JSONObject(responseBody1).getJSONObject("items").getJSONObject("var_page").getString("usia_bulan");   }
        catch (JSONException e) { e.printStackTrace();  }
        return value;
    }
    private String parseNoHp(String responseBody1){
        String value = null;
        try { value = new JSONObject(responseBody1).getJSONObject("items").getJSONObject("var_page").getJSONObject("peserta").getString("NoHP");   }
        catch (JSONException e) { e.printStackTrace();  }
        return value;
    }
    private String parseEmail(String responseBody1){
        String value = null;
        try { value = new JSONObject(responseBody1).getJSONObject("items").getJSONObject("var_page").getJSONObject("peserta").getString("EMAIL");   }
        catch (JSONException e) { e.printStackTrace();  }
        return value;
    }
    private String parseKerjaTahun(String responseBody1){
        String value = null;
        try { value = new JSONObject(responseBody1).getJSONObject("items").getJSONObject("var_page").getString("kerja_tahun");   }
        catch (JSONException e) { e.printStackTrace();  }
        return value;
    }
    private String parseKerjaBulan(String responseBody1){
        String value = null;
        try { value = new JSONObject(responseBody1).getJSONObject("items").getJSONObject("var_page").getString("kerja_bulan");   }
        catch (JSONException e) { e.printStackTrace();  }
        return value;
    }

    /**
     * Reflects only the asynchronous load; it says nothing about whether the instance fields are
     * set.
     */
    public boolean isLoaded() {
        return loaded;
    }

    public String getNama() {
        return nama;
    }

    public String getDpa() {
        return dpa;
    }

    public String getUmur_tahun() {
        return umur_tahun;
    }

    public String getUmur_bulan() {
        return umur_bulan;
    }

    public String getNo_hp() {
        return no_hp;
    }

    public String getEmail() {
        return email;
    }

    public String getKerja_tahun() {
        return kerja_tahun;
    }

    public String getKerja_bulan() {
        return kerja_bulan;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setDpa(String dpa) {
        this.dpa = dpa;
    }

    public void setUmur_tahun(String umur_tahun) {
        this.umur_tahun = umur_tahun;
    }

    public void setUmur_bulan(String umur_bulan) {
        this.umur_bulan = umur_bulan;
    }

    public void setNo_hp(String no_hp) {
        this.no_hp = no_hp;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setKerja_tahun(String kerja_tahun) {
        this.kerja_tahun = kerja_tahun;
    }

    public void setKerja_bulan(String kerja_bulan) {
        this.kerja_bulan = kerja_bulan;
    }
}
