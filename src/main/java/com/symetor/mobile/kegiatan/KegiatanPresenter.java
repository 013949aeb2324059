/*
 * Fetches the activity list from the API and turns the JSON "items" array into four parallel
 * lists: cover image URLs, dates, titles and ids. It caches the result through LocalData and shows
 * it in the view, or shows the cached list with an error when the request fails. doFilter builds a
 * title-filtered copy of the cached list, and loadFilteredKegiatan returns it. doFilter must
 * therefore run first, or the field is still null.
 */
package com.symetor.mobile.kegiatan;

import android.content.Context;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.GlobalParameter;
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

public class KegiatanPresenter implements KegiatanContract.Presenter{

    KegiatanContract.View view;
    /**
     * Null until doFilter runs; then holds only the last filter's result.
     */
    private Kegiatan filteredKegiatan;
    private BaseApiService apiService;
    private LocalData localData;

    public KegiatanPresenter(Context mContext, KegiatanContract.View view) {

        localData = new LocalData(mContext);
        this.view = view;
    }

   /**
    * Each parser re-reads the whole body on its own and stops at the first item missing its key,
    * so its list then holds only the items before that one; a body without "items" gives an empty
    * list.
    */
   private ArrayList<String> parseImageUrls(String data){
       ArrayList<String> urls = new ArrayList<>();
       try {
           JSONObject jsonRootObject = new JSONObject(data);
           JSONArray jsonArray = jsonRootObject.getJSONArray("items");
           for(int i = 0; i < jsonArray.length(); i++){
               JSONObject jsonObject = jsonArray.getJSONObject(i);
               // The "src" value is a relative file name, made absolute by prefixing the fixed
               // image folder.
               String src = "https://www.pension.example/assets/images/article/kegiatan/" + jsonObject.getString("src");
               urls.add(src);
           }
       } catch (JSONException e){
           e.printStackTrace();
       }
       return urls;
   }

    private ArrayList<String> parseDates(String data){
        ArrayList<String> dates = new ArrayList<>();
        try {
            JSONObject jsonRootObject = new JSONObject(data);
            JSONArray jsonArray = jsonRootObject.getJSONArray("items");
            for(int i = 0; i < jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                dates.add(jsonObject.getString("date"));
            }
        } catch (JSONException e){
            e.printStackTrace();
        }
        return dates;
    }

    private ArrayList<String> parseIds(String data){
        ArrayList<String> ids = new ArrayList<>();
        try {
            JSONObject jsonRootObject = new JSONObject(data);
            JSONArray jsonArray = jsonRootObject.getJSONArray("items");
            for(int i = 0; i < jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ids.add(jsonObject.getString("id"));
            }
        } catch (JSONException e){
            e.printStackTrace();
        }
        return ids;
    }

    private ArrayList<String> parseTitles(String data){
        ArrayList<String> titles = new ArrayList<>();
        try {
            JSONObject jsonRootObject = new JSONObject(data);
            JSONArray jsonArray = jsonRootObject.getJSONArray("items");
            for(int i = 0; i < jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                titles.add(jsonObject.getString("title"));
            }
        } catch (JSONException e){
            e.printStackTrace();
        }
        return titles;
    }




    @Override
    public void start() {

    }

    @Override
    public void doFilter(String searchedWord){
        // Both sides are lower-cased, so the match ignores case: "rap" matches "Rapat". An empty
        // string is contained in every title, so it copies every item.
        searchedWord = searchedWord.toLowerCase();
        ArrayList<String> title = new ArrayList<>();
        ArrayList<String> cover = new ArrayList<>();
        ArrayList<String> date = new ArrayList<>();
        ArrayList<String> id = new ArrayList<>();
        // The index runs over the id list but is also used on the title, cover and date lists, so
        // all four must have the same length.
        for(int i = 0; i < localData.getListKegiatan().getId().size(); i++){
            if (localData.getListKegiatan().getTitle().get(i).toLowerCase().contains(searchedWord)){
                title.add(localData.getListKegiatan().getTitle().get(i));
                cover.add(localData.getListKegiatan().getCover().get(i));
                date.add(localData.getListKegiatan().getDate().get(i));
                id.add(localData.getListKegiatan().getId().get(i));
            }
        }
        // Argument order cover, date, title, id matches the constructor call in loadKegiatanList.
        filteredKegiatan = new Kegiatan(cover, date, title, id);
    }

    @Override
    public Kegiatan loadFilteredKegiatan() {

         return filteredKegiatan;
    }


    @Override
    public void loadKegiatanList(String type) {
        view.showLoadingIndicator(true);
        apiService = UtilsApi.getAPIService();
        // The four parsers below read one string, so the body is consumed once here and passed to
        // each of them.
        apiService.getListKegiatanRequest("1").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // A response body can be read only once, so it is kept in a local string.
                        String data = response.body().string();
                        Kegiatan kegiatan = new Kegiatan(parseImageUrls(data), parseDates(data), parseTitles(data), parseIds(data));
                        localData.saveListKegiatanData(kegiatan);
                        // GlobalParameter.KEGIATAN is refreshed from what LocalData returns after
                        // the save, not from the freshly parsed object.
                        GlobalParameter.KEGIATAN = localData.getListKegiatan();
                        localData.saveBoolean("KEGIATAN_HAS_BEEN_LOADED", true);
                        view.showList(kegiatan);
                        view.showLoadingIndicator(false);
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.showList(localData.getListKegiatan());
                        view.showNotRespondingError();
                        view.showLoadingIndicator(false);
                    }

                } else {
                    view.showList(localData.getListKegiatan());
                    view.showNotRespondingError();
                    view.showLoadingIndicator(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure (no connection, timeout) gets the failure error instead of
                // the not-responding one.
                view.showList(localData.getListKegiatan());
                view.showFailureError();
                view.showLoadingIndicator(false);
            }
        });

    }
    @Override
    public void setActionBarTitle(String title) {
        view.actionBarTitle(title);
    }


}
