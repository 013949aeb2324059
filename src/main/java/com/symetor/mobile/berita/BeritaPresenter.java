/*
 * Presents the news list: it requests one page from the API service, parses the reply's "items"
 * array into a Berita of five parallel lists, saves it to LocalData and passes it to the view.
 * When the call fails or the reply is not successful, the view gets the list stored in LocalData
 * instead, together with an error message. Search works on a list read back from LocalData, and
 * its result is kept in a field for loadFilteredBerita, so doFilter must run before that call.
 */
package com.symetor.mobile.berita;

import android.content.Context;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.LocalData;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeritaPresenter implements BeritaContract.Presenter {
    BeritaContract.View view;
    private LocalData localData;
    private BaseApiService apiService;
    /**
     * Latest doFilter result; null until doFilter first runs.
     */
    private Berita filteredBerita;

    public BeritaPresenter(Context context, BeritaContract.View view){
        this.localData = new LocalData(context);
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void setActionBarTitle(String title) {
        view.actionBarTitle(title);
    }

    @Override
    public void doFilter(String query) {
        // Matching is a case-insensitive substring search on titles; an empty query keeps every
        // item.
        query = query.toLowerCase();

        ArrayList<String> title = new ArrayList<>();
        ArrayList<String> cover = new ArrayList<>();
        ArrayList<String> releaseDate = new ArrayList<>();
        ArrayList<String> id = new ArrayList<>();
        ArrayList<String> status = new ArrayList<>();

        // The id list's size bounds the loop, and the same index reads all five lists, so they
        // must be at least as long as the id list. For example, a title at index 2 that contains
        // the query copies index 2 of each list.
        for (int i = 0; i < localData.getListBerita().getId().size(); i++){
            if (localData.getListBerita().getTitle().get(i).toLowerCase().contains(query)){
                title.add(localData.getListBerita().getTitle().get(i));
                cover.add(localData.getListBerita().getCover().get(i));
                releaseDate.add(localData.getListBerita().getRelease_date().get(i));
                id.add(localData.getListBerita().getId().get(i));
                status.add(localData.getListBerita().getStatus().get(i));
            }
        }
        // Argument order is cover, date, title, id, status.
        filteredBerita = new Berita(cover, releaseDate, title, id, status);
    }

    @Override
    public Berita loadFilteredBerita() {
        return filteredBerita;
    }

    @Override
    public void loadBeritaList(final String page) {
        // The indicator is turned off on every outcome below: success, failed read, non-success
        // reply and transport failure.
        view.showLoadingIndicator(true);

        apiService = UtilsApi.getAPIService();

        Call<ResponseBody> call = apiService.getListBeritaRequest(page);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String json_string = response.body().string();

                        // Malformed JSON does not reach the catch, because each parse method
                        // swallows JSONException and returns what it collected. A reply without
                        // "items" therefore yields, saves and shows a Berita with five empty
                        // lists.
                        Berita berita = new Berita(parseCovers(json_string), parseReleaseDates(json_string),
                                parseTitles(json_string), parseIds(json_string), parseStatuses(json_string));

                        // Saving before showing means the fallback paths below show this reply
                        // after a later failed load.
                        localData.saveListBerita2Data(berita);
                        localData.saveBoolean("BERITA_HAS_BEEN_LOADED", true);

                        view.showLoadingIndicator(false);
                        view.showList(berita);

                    } catch (IOException e) {
                        // A body that cannot be read is handled like a non-success reply: stored
                        // list, server error message, indicator off.
                        e.printStackTrace();
                        view.showList(localData.getListBerita2());
                        view.showNotRespondingError();
                        view.showLoadingIndicator(false);
                    }
                } else {
                    //api not responding
                    view.showList(localData.getListBerita2());
                    view.showNotRespondingError();
                    view.showLoadingIndicator(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure shows the stored list with a connection message instead of
                // the server message.
                view.showList(localData.getListBerita2());
                view.showFailureError();
                view.showLoadingIndicator(false);

            }
        });
    }

    private ArrayList<String> parseStatuses(String json_string){
        ArrayList<String> status = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json_string);
            // A missing or non-array "items" makes getJSONArray throw, and the empty list is
            // returned.
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject jo = jsonArray.getJSONObject(i);

                // An item without "status" ends the loop, so this list can end up shorter than the
                // others.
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

                // Each cover is the item's "src" appended to a fixed image base path.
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
                // Titles longer than 30 characters become their first 20 plus " ..." (24
                // characters); titles of up to 30 are kept as they are.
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
}
