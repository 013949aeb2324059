/*
 * Holds one page of news items as five parallel string lists (cover URLs, titles, dates, ids,
 * statuses), where the same index in each list describes one item. The list constructor wraps
 * lists supplied by the caller. The no-argument constructor instead starts an asynchronous request
 * for page "1" and fills the lists only when the reply arrives, so its getters return null until
 * then. Each parse method reads the full JSON text again and walks its "items" array for one
 * field, and the setters replace whole lists by reference.
 */
package com.symetor.mobile.berita;

import com.symetor.mobile.apihelper.BaseApiService;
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

public class Berita {
    ArrayList<String> covers;
    ArrayList<String> titles;
    ArrayList<String> releaseDates;
    ArrayList<String> ids;
    ArrayList<String> statuses;
    /**
     * Starts true and is set to false only after a successful reply has been parsed; a failed call
     * leaves it true.
     */
    boolean loaded = true;

    public Berita (){
        // The request runs asynchronously, so the object is returned before any list is filled.
        requestList();
    }
    public Berita (ArrayList<String> cover, ArrayList<String> releaseDate,ArrayList<String> title, ArrayList<String> id, ArrayList<String> status){
        this.covers = cover;
        this.releaseDates = releaseDate;
        this.titles = title;
        this.ids = id;
        this.statuses = status;
    }

    public Berita (String s){
    }

    /**
     * Always asks for page "1"; a non-success reply changes nothing, so the lists stay null.
     */
    private void requestList(){
        BaseApiService apiService = UtilsApi.getAPIService();
        Call<ResponseBody> call = apiService.getListBeritaRequest("1");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String json_string = response.body().string();
                        // Each of the five parse calls reparses the same text. If an item lacks
                        // one field, only that field's list stops short, so the lists can differ
                        // in length.
                        titles = parseTitles(json_string);
                        releaseDates = parseReleaseDates(json_string);
                        ids = parseIds(json_string);
                        covers = parseCovers(json_string);
                        statuses = parseStatuses(json_string);

                        loaded = false;

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On transport failure every list is null, so callers must check the getters'
                // results for null.
                titles = null;
                releaseDates = null;
                ids = null;
                covers = null;
                statuses = null;
            }
        });
    }

    private ArrayList<String> parseStatuses(String json_string){
        ArrayList<String> status = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json_string);
            // getJSONArray throws when "items" is absent or not an array, and the catch then
            // returns the empty list.
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject jo = jsonArray.getJSONObject(i);

                // getString throws when an item has no "status" key, so the list keeps only the
                // entries read before that item.
                status.add(jo.getString("status"));

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return status;
    }

    private ArrayList<String> parseIds(String json_string){
        ArrayList<String> strings = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json_string);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject jo = jsonArray.getJSONObject(i);

                strings.add(jo.getString("id"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return strings;
    }

    private ArrayList<String> parseCovers(String json_string){
        ArrayList<String> strings = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json_string);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject jo = jsonArray.getJSONObject(i);

                // Each cover is the item's "src" value appended to a fixed image base path, so src
                // is read as a file name relative to that path.
                strings.add("https://www.retirement-portal.example/assets/images/article/berita/" + jo.getString("src"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return strings;
    }

    private ArrayList<String> parseReleaseDates(String json_string){
        ArrayList<String> strings = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json_string);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject jo = jsonArray.getJSONObject(i);

                strings.add(jo.getString("date"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return strings;
    }

    private ArrayList<String> parseTitles(String json_string){
        ArrayList<String> strings = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json_string);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject jo = jsonArray.getJSONObject(i);

                String title = jo.getString("title");
                // Titles over 30 characters are cut to their first 20 and get " ..." appended, so
                // a 35-character title becomes 24 characters; a title of exactly 30 is kept whole.
                if (title.length() > 30){
                    title = title.substring(0, 20);
                    title += " ...";
                }
                strings.add(title);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return strings;
    }

    public ArrayList<String> getCover() {
        return covers;
    }

    public ArrayList<String> getId() {
        return ids;
    }

    public ArrayList<String> getRelease_date() {
        return releaseDates;
    }

    public ArrayList<String> getStatus() {
        return statuses;
    }

    public ArrayList<String> getTitle() {
        return titles;
    }

    public void setCover(ArrayList<String> cover) {
        this.covers = cover;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setId(ArrayList<String> id) {
        this.ids = id;
    }

    public void setRelease_date(ArrayList<String> release_date) {
        this.releaseDates = release_date;
    }

    public void setStatus(ArrayList<String> status) {
        this.statuses = status;
    }

    public void setTitle(ArrayList<String> title) {
        this.titles = title;
    }
}
