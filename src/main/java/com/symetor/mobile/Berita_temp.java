/*
 * Holds parallel lists of cover URLs, release dates, titles, ids and statuses for news articles.
 * The no-argument constructor fetches them asynchronously through the API service. On success the
 * response body is read once, and each list is parsed from that same JSON "items" array, index by
 * index. The lists stay null until the callback fills them, and are reset to null if the request
 * fails. isLoaded() returns true until a successful parse sets it to false.
 */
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

public class Berita_temp {

    ArrayList<String> cover;
    ArrayList<String> releaseDate;
    ArrayList<String> title;
    ArrayList<String> id;
    ArrayList<String> status;
    /**
     * Starts true and becomes false only after a successful response is parsed. A failed or
     * unsuccessful request leaves it true.
     */
    boolean loaded = true;

    public Berita_temp(ArrayList<String> cover, ArrayList<String> release_date, ArrayList<String> title, ArrayList<String> id, ArrayList<String> status) {
        this.cover = cover;
        this.releaseDate = release_date;
        this.title = title;
        this.id = id;
        this.status = status;
    }

    /**
     * The request is only queued here. The constructor returns before any list is set, so the
     * getters return null until the callback runs.
     */
    public Berita_temp() {
        loadList();
    }

    /**
     * Leaves every list null and starts no request.
     */
    public Berita_temp(String string) {}

    private void loadList() {
        UtilsApi.getAPIService().getListBeritaRequest("1").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The body can be read only once, so the string is kept and handed to each
                        // parser in turn.
                        String result = response.body().string();
                        title = parseTitles(result);
                        releaseDate = parseReleaseDates(result);
                        id = parseIds(result);
                        cover = parseCovers(result);
                        status = parseStatuses(result);
                        loaded = false;
                    } catch (IOException e) {
                        // A read error leaves the lists as they were and loaded still true.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // An unsuccessful HTTP response never reaches here. It changes nothing, while a
                // network failure clears all five lists.
                title = null;
                releaseDate = null;
                id = null;
                cover = null;
                status = null;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    private ArrayList<String> parseTitles(String json) {
        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray berita = jsonObject.getJSONArray("items");

            for (int i = 0; i < berita.length(); i++) {
                JSONObject aBerita = berita.getJSONObject(i);
                String titleStr = aBerita.getString("title");

                // Titles over 30 characters are cut to their first 20 plus " ...". A 35-character
                // title becomes 24 characters, while one of exactly 30 is kept whole.
                if (titleStr.length() > 30) {
                    titleStr = titleStr.substring(0,20);
                    titleStr += " ...";
                }

                temp.add(titleStr);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    private ArrayList<String> parseReleaseDates(String json) {
        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray berita = jsonObject.getJSONArray("items");

            for (int i = 0; i < berita.length(); i++) {
                JSONObject aBerita = berita.getJSONObject(i);

                String dateStr = aBerita.getString("date");
                temp.add(dateStr);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    private ArrayList<String> parseIds(String json) {
        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray berita = jsonObject.getJSONArray("items");

            for (int i = 0; i < berita.length(); i++) {
                JSONObject aBerita = berita.getJSONObject(i);

                String idStr = aBerita.getString("id");
                temp.add(idStr);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    private ArrayList<String> parseCovers(String json) {
        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray berita = jsonObject.getJSONArray("items");

            for (int i = 0; i < berita.length(); i++) {
                JSONObject aBerita = berita.getJSONObject(i);

                String src = aBerita.getString("src");
                // Each stored "src" value is turned into a full image URL by adding a fixed base
                // path in front.
                temp.add("https://www.news-portal.example/assets/images/article/berita/" + src);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    private ArrayList<String> parseStatuses(String json) {
        ArrayList<String> temp = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray berita = jsonObject.getJSONArray("items");

            for (int i = 0; i < berita.length(); i++) {
                JSONObject aBerita = berita.getJSONObject(i);

                String status = aBerita.getString("status");
                temp.add(status);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * The getters return the stored lists themselves, or null before loading or after a failure.
     */
    public ArrayList<String> getCover() {
        return cover;
    }

    public ArrayList<String> getRelease_date() {
        return releaseDate;
    }

    public ArrayList<String> getTitle() {
        return title;
    }

    public ArrayList<String> getId() {
        return id;
    }

    public ArrayList<String> getStatus() {
        return status;
    }

    public void setCover(ArrayList<String> cover) {
        this.cover = cover;
    }

    public void setRelease_date(ArrayList<String> release_date) {
        this.releaseDate = release_date;
    }

    public void setTitle(ArrayList<String> title) {
        this.title = title;
    }

    public void setId(ArrayList<String> id) {
        this.id = id;
    }

    public void setStatus(ArrayList<String> status) {
        this.status = status;
    }
}
