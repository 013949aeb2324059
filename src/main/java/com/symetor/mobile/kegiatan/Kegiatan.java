/*
 * Holds four parallel lists (cover URLs, dates, titles and ids) for a list of activity items,
 * either fetched asynchronously by the no-argument constructor or supplied directly. fetchList
 * enqueues a request and, on success, parses the same response body four times, once per field.
 * Each parser walks the items array in order, so index i of every list refers to the same item.
 * isLoaded reports true until a successful response has been parsed and false afterwards, while a
 * failed call sets all four lists to null. Callers reading the getters right after construction
 * see null until the callback has run.
 */
package com.symetor.mobile.kegiatan;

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

public class Kegiatan {
    ArrayList<String> covers;
    ArrayList<String> dates;
    ArrayList<String> titles;
    ArrayList<String> ids;
    /**
     * Starts true and is cleared only in the success branch of fetchList; failure and IOException
     * leave it true.
     */
    private boolean loaded = true; //loaded untuk indikator data yg last load

    /**
     * Each cover is the item's src value appended to a fixed image path prefix, so the list holds
     * full URLs ready for an image loader.
     */
    private ArrayList<String> parseCovers(String JSONString){
        // parsing json string sehingga mendapatkan objek yang diinginkan
        JSONObject parents;
        JSONArray myC;
        ArrayList<String> stringResult = new ArrayList<>();
        try {
            parents = new JSONObject(JSONString);
            myC = parents.getJSONArray("items");
            for (int i =0; i < myC.length(); i++) {
                JSONObject index = myC.getJSONObject(i);
                stringResult.add("https://www.dapenastra.com/assets/images/article/kegiatan/" + index.getString("src"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return stringResult;
    }

    private ArrayList<String> parseDates(String JSONString){
        // parsing json string sehingga mendapatkan objek yang diinginkan
        JSONObject parents;
        JSONArray myC;
        ArrayList<String> stringResult = new ArrayList<>();
        try {
            parents = new JSONObject(JSONString);
            myC = parents.getJSONArray("items");
            for (int i =0; i < myC.length(); i++) {
                JSONObject index = myC.getJSONObject(i);
                stringResult.add(index.getString("date"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return stringResult;
    }

    private ArrayList<String> parseIds(String JSONString){
        // parsing json string sehingga mendapatkan objek yang diinginkan
        JSONObject parents;
        JSONArray myC;
        ArrayList<String> stringResult = new ArrayList<>();
        try {
            parents = new JSONObject(JSONString);
            myC = parents.getJSONArray("items");
            for (int i =0; i < myC.length(); i++) {
                JSONObject index = myC.getJSONObject(i);
                stringResult.add(index.getString("id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return stringResult;
    }

    private ArrayList<String> parseTitles(String JSONString){
        // parsing json string sehingga mendapatkan objek yang diinginkan
        JSONObject parents;
        JSONArray myC;
        ArrayList<String> stringResult = new ArrayList<>();
        try {
            parents = new JSONObject(JSONString);
            myC = parents.getJSONArray("items");
            for (int i =0; i < myC.length(); i++) {
                JSONObject index = myC.getJSONObject(i);
                stringResult.add(index.getString("title"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return stringResult;
    }

    private void fetchList() {
        Call<ResponseBody> myCall = UtilsApi.getAPIService().getListKegiatanRequest("1");
        myCall.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {

                        // The body can be read only once, so it is read into one string that is
                        // handed to all four parsers.
                        String responseDecrypted = response.body().string();
                        titles = parseTitles(responseDecrypted);
                        dates = parseDates(responseDecrypted);
                        ids = parseIds(responseDecrypted);
                        covers = parseCovers(responseDecrypted);

                        loaded = false;

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // All four become null, which KegiatanAdapter.getItemCount treats as zero rows.
                titles = null;
                dates = null;
                ids = null;
                covers = null;
            }
        });
    }

    //constructor when fetch the data
    public Kegiatan (){
        fetchList();
    }

    /**
     * Leaves all lists null and loaded true without sending any request.
     */
    public Kegiatan (String dummy){

    }

    //constructor final after fetch data
    public Kegiatan (ArrayList<String> covers_, ArrayList<String> dates_, ArrayList<String> titles_, ArrayList<String> ids_){
        // Stores the given list references as they are, so later changes to those lists show
        // through the getters.
        this.covers = covers_;
        this.dates = dates_;
        this.titles = titles_;
        this.ids = ids_;
    }

    //getters
    public ArrayList<String> getCover(){
        return this.covers;
    }

    public ArrayList<String> getDate(){
        return this.dates;
    }

    public ArrayList<String> getId(){
        return this.ids;
    }

    public ArrayList<String> getTitle(){
        return this.titles;
    }

    //setters
    public void setCover(ArrayList<String> covers_){
        this.covers = covers_;
    }

    public void setDate(ArrayList<String> dates_){
        this.dates = dates_;
    }

    public void setId(ArrayList<String> ids_){
        this.ids = ids_;
    }

    public void setTitle(ArrayList<String> titles_){
        this.titles = titles_;
    }

    public boolean isLoaded(){
        return this.loaded;
    }

}
