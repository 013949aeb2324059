/*
 * Holds a contact record with seven string fields, either passed in directly or fetched from the
 * server. The no-argument constructor starts an asynchronous request and returns at once. Later,
 * the callback parses one JSON body into all seven fields and sets loaded. Until then, and after a
 * failed or unreadable reply, the fields stay null and isLoaded returns false. The setters
 * overwrite fields without touching the flag.
 */
package com.symetor.mobile;

import com.symetor.mobile.apihelper.UtilsApi;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HubungiDPA {

    String alamat;
    String telepon;
    String fax;
    String email;
    String website;
    String id;
    String src;

    /**
     * Starts true. The no-argument constructor clears it, and only a successful, readable response
     * sets it back to true.
     */
    private boolean loaded = true;

    /**
     * Fills the fields directly and leaves loaded true, since nothing is fetched.
     */
    public HubungiDPA(String alamat, String telepon, String fax, String email, String website, String id, String src) {
        this.alamat = alamat;
        this.telepon = telepon;
        this.fax = fax;
        this.email = email;
        this.website = website;
        this.id = id;
        this.src = src;
    }

    public HubungiDPA(String value) {
    }

    /**
     * loaded is cleared before the request starts, so isLoaded cannot report true before the
     * callback has run.
     */
    public HubungiDPA() {
        loaded = false;
        loadData();
    }

    /**
     * Each parser reparses the whole body and walks items, var_page and data. A missing object or
     * key raises JSONException, which is logged and yields null for that field only, so one absent
     * key does not block the others.
     */
    private String parseAlamat(String json){
        String alamat = null;
        try {
            alamat = new JSONObject(json).getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("alamat");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return alamat;
    }

    private String parseEmail(String json){
        String email = null;
        try {
            email = new JSONObject(json).getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("email");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return email;
    }
    private String parseFax(String json){
        String fax = null;
        try {
            fax = new JSONObject(json).getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("fax");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fax;
    }
    private String parseId(String json){
        String id = null;
        try {
            id = new JSONObject(json).getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return id;
    }
    private String parseSrc(String json){
        String src = null;
        try {
            src = new JSONObject(json).getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("src");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return src;
    }
    /**
     * The phone number is read from the key tlp.
     */
    private String parseTelepon(String json){
        String telepon = null;
        try {
            telepon = new JSONObject(json).getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("tlp");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return telepon;
    }
    private String parseWebsite(String json){
        String website = null;
        try {
            website = new JSONObject(json).getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("website");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return website;
    }

    /**
     * Requests the record with argument "1" and returns immediately. The fields change only when
     * Retrofit invokes one of the two callbacks.
     */
    private void loadData(){
        UtilsApi.getAPIService().getHubungiDpaRequest("1").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-successful reply assigns nothing, so every field stays null and loaded
                // stays false.
                if (response.isSuccessful()){
                    try {
                        // A response body can be read only once, so it is kept as a string and
                        // handed to every parser.
                        String result = response.body().string();
                        alamat      = parseAlamat(result);
                        id          = parseId(result);
                        email       = parseEmail(result);
                        fax         = parseFax(result);
                        website     = parseWebsite(result);
                        src         = parseSrc(result);
                        telepon     = parseTelepon(result);
                        // Set even when some parsers returned null, so loaded means a readable
                        // reply arrived, not that every field is present.
                        loaded      = true;
                    } catch (IOException e) {
                        // If reading the body fails, no field has been assigned yet and loaded
                        // stays false.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure sets all seven fields to null and leaves loaded false.
                alamat      = null;
                id          = null;
                email       = null;
                fax         = null;
                website     = null;
                src         = null;
                telepon     = null;
            }
        });
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getTelepon() {
        return telepon;
    }

    public void setTelepon(String telepon) {
        this.telepon = telepon;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    /**
     * Returns false only for an instance built with the no-argument constructor whose request has
     * not yet produced a readable successful reply.
     */
    public boolean isLoaded() {
        return loaded;
    }
}
