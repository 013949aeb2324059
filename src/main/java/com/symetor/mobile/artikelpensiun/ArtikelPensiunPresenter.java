/*
 * Drives the pension-article list screen. It fetches one page of articles from the Digi API
 * service, saves the parsed reply to LocalData and hands it to the view. When the call fails or
 * the reply cannot be read, it shows the list already stored in LocalData instead. Search
 * filtering works on that stored list, and loadFilteredArtikelPensiun returns the last doFilter
 * result, so doFilter must run first.
 */
package com.symetor.mobile.artikelpensiun;

import android.content.Context;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LocalData;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArtikelPensiunPresenter implements ArtikelPensiunContract.Presenter {

    ArtikelPensiunContract.View view;
    private LocalData localData;
    private BaseApiServiceDigi apiService;
    /**
     * Result of the latest doFilter call; null until doFilter has run once.
     */
    private ArtikelPensiun filteredArtikelPensiun;

    public ArtikelPensiunPresenter(Context context, ArtikelPensiunContract.View view){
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
        // Matching is a case-insensitive substring search on titles only; an empty query is
        // contained in every title, so it keeps every item.
        query = query.toLowerCase();

        ArrayList<String> title = new ArrayList<>();
        ArrayList<String> cover = new ArrayList<>();
        ArrayList<String> releaseDate = new ArrayList<>();
        ArrayList<String> id = new ArrayList<>();

        // The id list sets the loop bound, and the same index reads the title, cover and date
        // lists, so those lists must be at least as long as the id list. For example, with three
        // items where only the second title contains the query, each result list holds the entry
        // at index 1.
        for (int i = 0; i < localData.getListArtikelPensiun().getId().size(); i++){
            if (localData.getListArtikelPensiun().getTitle().get(i).toLowerCase().contains(query)){
                title.add(localData.getListArtikelPensiun().getTitle().get(i));
                cover.add(localData.getListArtikelPensiun().getCover().get(i));
                releaseDate.add(localData.getListArtikelPensiun().getDate().get(i));
                id.add(localData.getListArtikelPensiun().getId().get(i));
            }
        }

        // The constructor takes cover, date, title and id in that order, which differs from the
        // order the lists are declared above.
        filteredArtikelPensiun = new ArtikelPensiun(cover, releaseDate, title, id);
    }

    @Override
    public ArtikelPensiun loadFilteredArtikelPensiun() {
        return this.filteredArtikelPensiun;
    }

    @Override
    public void loadArtikelPensiunList(String page) {
        view.showLoadingIndicator(true);

        // The service is fetched again on every load and kept in the field.
        apiService = UtilsApiDigi.getAPIService();

        Call<ResponseBody> call = apiService.getListArtikelPensiun(page);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body at once, and a body can be read only once.
                        String json_string = response.body().string();

                        ArtikelPensiun artikelPensiun = new ArtikelPensiun();
                        // setValueFromJsonString reports a parse failure by returning false;
                        // turning that into an IOException sends it down the same catch path as a
                        // failed read.
                        if (!artikelPensiun.setValueFromJsonString(json_string)) {
                            throw new IOException("malformed reply");
                        }



                        // The fresh list is saved before it is shown, so a later failed load or a
                        // filter works on this reply.
                        localData.saveListArtikelPensiunData(artikelPensiun);
                        localData.saveBoolean("ARTIKEL_PENSIUN_HAS_BEEN_LOADED", true);

                        view.showLoadingIndicator(false);
                        view.showList(artikelPensiun);

                    } catch (IOException e) {
                        // A failed body read or a malformed reply is handled like a non-success reply.
                        e.printStackTrace();
                        view.showList(localData.getListArtikelPensiun());
                        view.showNotRespondingError();
                        view.showLoadingIndicator(false);
                    }
                } else {
                    //api not responding
                    view.showList(localData.getListArtikelPensiun());
                    view.showNotRespondingError();
                    view.showLoadingIndicator(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure shows the stored list with a connection message, unlike the
                // server message used for a non-success reply.
                view.showList(localData.getListArtikelPensiun());
                view.showFailureError();
                view.showLoadingIndicator(false);

            }
        });
    }
}
