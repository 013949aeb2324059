/*
 * Runs a fixed chain of remote loads after sign-in, parses each JSON reply into a model, caches it
 * through LocalData with a loaded flag, and finally tells the view the outcome. Each load method's
 * success callback starts the next one: loadBerita, loadKegiatan, loadTanyaJawab,
 * loadDataHubungiDpa, loadDataKlaim, loadBeritaInvestasi, loadUserData,
 * loadListPromosiImageSlider, loadListEvent, loadListPromosiAll, loadCheckingData and
 * verifyResignStatus. Steps after loadUserData read the User it cached, so the order matters. Any
 * HTTP error, transport failure or body read error calls hardLogout, which stops the chain, wipes
 * session state and reports failure.
 */
package com.symetor.mobile.mini_database;

import android.content.Context;
import android.os.Handler;

import com.symetor.mobile.BeritaInvestasi;
import com.symetor.mobile.Berita_temp;
import com.symetor.mobile.HubungiDPA;
import com.symetor.mobile.Klaim;
import com.symetor.mobile.Promosi;
import com.symetor.mobile.PromosiImageSliderHome;
import com.symetor.mobile.TanyaJawab;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.event.Event;
import com.symetor.mobile.kegiatan.Kegiatan;
import com.symetor.mobile.profile.User;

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
 * The fields are final and nothing else is stored on the instance, so progress through the chain
 * exists only in the LocalData flags and SharedPrefManager values the steps write.
 */
public class MiniDatabasePresenter implements MiniDatabaseContract.Presenter {

    /**
     * Gets exactly two outcomes from this presenter: onSuccessLoadingData at the end of the chain,
     * or showOnFailure from hardLogout. Both are called from network callbacks or Handler
     * runnables, never from inside execute.
     */
    private final MiniDatabaseContract.View view;
    /**
     * Cache shared by every step. Each load method saves its model and sets its flag here.
     * loadListPromosiImageSlider, loadListEvent, loadListPromosiAll, loadCheckingData and
     * verifyResignStatus read back the User that loadUserData saved, which is why they must run
     * after it.
     */
    final LocalData localData;
    /**
     * Supplies the credentials (getSPNopes, getSPPasswordMd5) sent with most requests, and holds
     * the resign flags set by verifyResignStatus. clearUserSession overwrites the same keys when a
     * session is torn down.
     */
    final SharedPrefManager prefManager;

    /**
     * Both helpers are built from the given Context. That Context therefore has to stay usable for
     * as long as the asynchronous chain may still call back.
     */
    public MiniDatabasePresenter(Context context, MiniDatabaseContract.View view) {
        this.view = view;
        localData = new LocalData(context);
        prefManager = new SharedPrefManager(context);
    }

    /**
     * Does nothing; no loading starts until execute is called.
     */
    @Override
    public void start() {}

    /**
     * Only the first step is called directly. Every later step is started from the success
     * callback of the one before, so execute returns at once and the rest of the chain runs
     * asynchronously.
     */
    @Override
    public void execute() {
        loadBerita();
    }

    /**
     * Fifth step, reached from loadDataHubungiDpa. Builds a Klaim from one reply: four fields come
     * from items.var_page.data and the download URL from items.var_page. On success it hands off
     * to loadBeritaInvestasi.
     */
    @Override
    public void loadDataKlaim(){

        UtilsApi.getAPIService().getFormKlaimRequest("1").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a successful HTTP status continues the chain. Any other status goes to
                // hardLogout, and no later step is sent.
                if (response.isSuccessful()){
                    try {
                        // The body is read in full as text once, and every parser below reparses
                        // this same string. An IOException while reading ends the chain through
                        // hardLogout.
                        String jsonResponse = response.body().string();

                        // The single-value parsers return null instead of throwing when a key is
                        // missing. A Klaim can therefore be saved with null fields and the chain
                        // still moves on.
                        Klaim klaim = new Klaim(
                                getPageDataId(jsonResponse),
                                getBeritaTahunan(jsonResponse),
                                getTatacara(jsonResponse),
                                getFormKlaim(jsonResponse),
                                getDownloadKlaimUrl(jsonResponse)
                        );
                        localData.saveKlaimData(klaim);
                        // The flag is set only after the model has been saved. clearUserSession
                        // sets it back to false.
                        localData.saveBoolean("KLAIM_HAS_BEEN_LOADED", true);
                        loadBeritaInvestasi();

                    } catch (IOException e) {
                        e.printStackTrace();
                        hardLogout();
                    }
                }else{
                    hardLogout();
                }
            }

            // A transport failure, such as no connection or a timeout, takes the same exit as a
            // bad HTTP status.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hardLogout();
            }
        });
    }

    /**
     * Ninth step, reached from loadUserData. The age and working-years values sent here come from
     * the User that step just cached. Keeps only the first five promotions for the home slider,
     * then starts loadListEvent.
     */
    @Override
    public void loadListPromosiImageSlider() {

        // Sends the same request, with the same arguments, as loadListPromosiAll. The two steps
        // differ only in how many items their parsers keep.
        UtilsApiDigi.getAPIService().getListPromosi("1",
                prefManager.getSPNopes(),
                prefManager.getSPPasswordMd5(),
                localData.getUserData().getUmurTahun(),
                localData.getUserData().getKerjaTahun()
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String jsonResponse = response.body().string();

                        // All seven lists read the same items array and keep indices 0 to 4. If
                        // every item has all keys, position k matches across lists. With 12 items,
                        // each list holds five entries.
                        PromosiImageSliderHome promosiImageSliderHome = new PromosiImageSliderHome(
                                getPromosiImageUrls(jsonResponse),
                                getTopMulaiTayang(jsonResponse),
                                getTopJudulPromosi(jsonResponse),
                                getTopPromosiCodes(jsonResponse),
                                getTopNamaProduk(jsonResponse),
                                getTopCreatedBy(jsonResponse),
                                getTopNamaMitra(jsonResponse)
                        );
                        localData.savePromosiImageSliderHomeData(promosiImageSliderHome);
                        localData.saveBoolean("PROMOSI_IMAGE_SLIDER_HOME_HAS_BEEN_LOADED", true);
                        // The event request that follows reads KodeMitra from the cached User.
                        loadListEvent();

                    } catch (IOException e) {
                        e.printStackTrace();
                        hardLogout();
                    }
                }else{
                    hardLogout();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hardLogout();
            }
        });
    }

    /**
     * Seventh step. Sends four requests strictly one after another, each from the success branch
     * of the previous one. The raw bodies are kept as JSON_STRING1 to JSON_STRING4, so the User is
     * built only after all four arrive. A failure at any level calls hardLogout, and the remaining
     * requests are never sent.
     */
    @Override
    public void loadUserData() {

        // First request. Its body supplies most User fields and both bank lists, read from
        // items.var_page.user and items.var_page.bank.
        UtilsApi.getAPIService().getDataPribadiRequest(
                "1",
                prefManager.getSPNopes(),
                prefManager.getSPPasswordMd5()
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        // Declared final so the nested anonymous callbacks below can capture it
                        // and use it once the fourth reply arrives.
                        final String JSON_STRING1 = response.body().string();

                        // Second request. It is sent only after the first body has been read
                        // successfully.
                        UtilsApi.getAPIService()
                                .getDataDPA("1",
                                        prefManager.getSPNopes(),
                                        prefManager.getSPPasswordMd5()
                        ).enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    try {
                                        // Supplies DPA from items.var_page.peserta, and the usia
                                        // and kerja values read directly under items.var_page
                                        // (arguments 035 to 039).
                                        final String JSON_STRING2 = response.body().string();
                                        // Third request, sent through the other API service. Its
                                        // body is read for items.ProfilePicture only.
                                        UtilsApiDigi.getAPIService().getProfilePicture("1",
                                                prefManager.getSPNopes(),
                                                prefManager.getSPPasswordMd5()
                                        ).enqueue(new Callback<ResponseBody>() {
                                            @Override
                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                if (response.isSuccessful()) {
                                                    try {
                                                        // Becomes argument 042. The path here sits directly
                                                        // under items, not under var_page.
                                                        String JSON_STRING3 = response.body().string();

                                                        // Fourth and last request. Its
                                                        // items.var_page.peserta object supplies arguments
                                                        // 044 to 050.
                                                        UtilsApi.getAPIService().getDataSebelumSimulasi(
                                                                "1",
                                                                prefManager.getSPNopes(),
                                                                prefManager.getSPPasswordMd5()
                                                        ).enqueue(new Callback<ResponseBody>() {
                                                            @Override
                                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                                if (response.isSuccessful()) {
                                                                    try {
                                                                        // All four bodies are now in hand, so the User can
                                                                        // be built without any further network call.
                                                                        String JSON_STRING4 = response.body().string();

                                                                        // The arguments are positional and numbered 001 to
                                                                        // 050, and the order must match the User
                                                                        // constructor. The parsers return Strings except the
                                                                        // two bank lists (040, 041), so swapping two String
                                                                        // arguments would compile and silently store values
                                                                        // in the wrong fields.
                                                                        User user = new User(
                                                                                /*001*/getNamaLengkap(JSON_STRING1),
                                                                                /*002*/getNomorPeserta(JSON_STRING1),
                                                                                /*003*/getNamaPerusahaan(JSON_STRING1),
                                                                                /*004*/getKodeMitra2(JSON_STRING1),
                                                                                /*005*/getNpk(JSON_STRING1),
                                                                                /*006*/getTanggalLahir(JSON_STRING1),
                                                                                /*007*/getTglLahir(JSON_STRING1),
                                                                                /*008*/getBulanLahir(JSON_STRING1),
                                                                                /*009*/getTahunLahir(JSON_STRING1),
                                                                                /*010*/getTanggalMulaiBekerja(JSON_STRING1),
                                                                                /*011*/getTglMulaiBekerja(JSON_STRING1),
                                                                                /*012*/getBulanMulaiBekerja(JSON_STRING1),
                                                                                /*013*/getTahunMulaiBekerja(JSON_STRING1),
                                                                                /*014*/getTanggalTerdaftarPesertaDpa(JSON_STRING1),
                                                                                /*015*/getStatusKeluarga(JSON_STRING1),
                                                                                /*016*/getJenisKelamin(JSON_STRING1),
                                                                                /*017*/getAlamat1(JSON_STRING1),
                                                                                /*018*/getAlamat2(JSON_STRING1),
                                                                                /*019*/getEmailPribadi2(JSON_STRING1),
                                                                                /*020*/getNoTelepon(JSON_STRING1),
                                                                                /*021*/getHandphone2(JSON_STRING1),
                                                                                /*022*/getNoFaks(JSON_STRING1),
                                                                                /*023*/getNewsletter(JSON_STRING1),
                                                                                /*024*/getRt(JSON_STRING1),
                                                                                /*025*/getRw(JSON_STRING1),
                                                                                /*026*/getKelurahan(JSON_STRING1),
                                                                                /*027*/getKecamatan(JSON_STRING1),
                                                                                /*028*/getKota(JSON_STRING1),
                                                                                /*029*/getKodePos(JSON_STRING1),
                                                                                /*030*/getPropinsi(JSON_STRING1),
                                                                                /*031*/getAnRek(JSON_STRING1),
                                                                                /*032*/getNmBank(JSON_STRING1),
                                                                                /*033*/getNoRek(JSON_STRING1),
                                                                                /*034*/getKodeMstrBank(JSON_STRING1),
                                                                                /*035*/getDpa(JSON_STRING2),
                                                                                /*036*/getUsiaTahun(JSON_STRING2),
                                                                                /*037*/getUsiaBulan(JSON_STRING2),
                                                                                /*038*/getKerjaTahun2(JSON_STRING2),
                                                                                /*039*/getKerjaBulan(JSON_STRING2),
                                                                                /*040*/getBankDeskripsiList(JSON_STRING1),
                                                                                /*041*/getBankKodeList(JSON_STRING1),
                                                                                /*042*/getProfilePicture(JSON_STRING3),
                                                                                /*043*/getTempatLahir(JSON_STRING1),
                                                                                /*044*/getTglPeserta(JSON_STRING4),
                                                                                /*045*/getTglBerhenti(JSON_STRING4),
                                                                                /*046*/getStatusPeserta(JSON_STRING4),
                                                                                /*047*/getStatusPensiun(JSON_STRING4),
                                                                                /*048*/getKdAlasan(JSON_STRING4),
                                                                                /*049*/getKdAlasanBayar(JSON_STRING4),
                                                                                /*050*/getStatusKlaim(JSON_STRING4)
                                                                        );

                                                                        // Put the Authorized Kode Peserta
                                                                        user.setKodePeserta(prefManager.getSPNopes());

                                                                        // Save the result
                                                                        localData.saveUserData(user);
                                                                        // Marks the user as loaded only after saveUserData.
                                                                        // Every later step that calls getUserData relies on
                                                                        // this having happened.
                                                                        localData.saveBoolean("USER_HAS_BEEN_LOADED", true);

                                                                        // Continues the chain. The remaining steps read
                                                                        // UmurTahun, KerjaTahun, KodeMitra, EmailPribadi,
                                                                        // Handphone and DPA from the User saved just above.
                                                                        loadListPromosiImageSlider();

                                                                    } catch (IOException e) {
                                                                        e.printStackTrace();
                                                                        hardLogout();
                                                                    }
                                                                } else {
                                                                    // A bad status on the fourth request still discards
                                                                    // the three bodies already fetched; nothing is
                                                                    // saved.
                                                                    hardLogout();
                                                                }
                                                            }

                                                            @Override
                                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                                hardLogout();
                                                            }
                                                        });

                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                        hardLogout();
                                                    }
                                                } else {
                                                    hardLogout();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                hardLogout();
                                            }
                                        });

                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        hardLogout();
                                    }
                                } else {
                                    hardLogout();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                hardLogout();
                            }
                        });

                    } catch (IOException e) {
                        e.printStackTrace();
                        hardLogout();
                    }
                }else{
                    hardLogout();
                }
            }

            // A transport failure on the first request means none of the other three requests are
            // sent.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hardLogout();
            }
        });
    }

    /**
     * First step, called from execute. Builds a Berita_temp from five lists parsed out of the
     * top-level items array, caches it, and hands off to loadKegiatan. The request carries no user
     * credentials.
     */
    @Override
    public void loadBerita() {

        UtilsApi.getAPIService().getListBeritaRequest("1")
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String jsonResponse = response.body().string();
                        // The five lists are filled in array order from the same items. Titles are
                        // shortened by getTruncatedTitles, and image file names get the Berita
                        // image prefix. Index k in each list describes the same entry as long as
                        // no item lacks a key.
                        Berita_temp listBerita = new Berita_temp(
                                /*001*/getBeritaImageUrls(jsonResponse),
                                /*002*/getItemDates(jsonResponse),
                                /*003*/getTruncatedTitles(jsonResponse),
                                /*004*/getEntryIds(jsonResponse),
                                /*005*/getStatusList(jsonResponse)
                        );

                        localData.saveListBeritaData(listBerita);
                        localData.saveBoolean("BERITA_HAS_BEEN_LOADED", true);
                        // Second step follows only after this one has been saved and flagged.
                        loadKegiatan();
                    } catch (IOException e) {
                        e.printStackTrace();
                        hardLogout();
                    }
                }else{
                    hardLogout();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hardLogout();
            }
        });
    }

    /**
     * Second step. Same pattern as loadBerita with four lists and the Kegiatan image prefix, then
     * loadTanyaJawab.
     */
    @Override
    public void loadKegiatan() {
        UtilsApi.getAPIService().getListKegiatanRequest("1").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String jsonResponse = response.body().string();

                        // Two of the lists use parsers that read the same keys as the Berita ones
                        // (date, id). They are kept separate per model but return identical
                        // results for identical input.
                        Kegiatan kegiatan = new Kegiatan(
                                /*001*/getKegiatanImageUrls(jsonResponse),
                                /*002*/getDateList(jsonResponse),
                                /*003*/getItemTitles(jsonResponse),
                                /*004*/getRecordIds(jsonResponse)
                        );
                        localData.saveListKegiatanData(kegiatan);
                        localData.saveBoolean("KEGIATAN_HAS_BEEN_LOADED", true);
                        // Third step follows.
                        loadTanyaJawab();
                    } catch (IOException e) {
                        e.printStackTrace();
                        hardLogout();
                    }
                }else{
                    hardLogout();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hardLogout();
            }
        });
    }

    /**
     * Sixth step. Unlike loadBerita, this request carries the user's credentials, and all five
     * parsers read the berita array nested at items.var_page rather than a top-level items array.
     * On success it starts loadUserData.
     */
    @Override
    public void loadBeritaInvestasi() {
        UtilsApi.getAPIService().getListBeritaInvestasiRequest(
                "1",
                prefManager.getSPNopes(),
                prefManager.getSPPasswordMd5()
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String jsonResponse = response.body().string();

                        // Content, date, title, id and status all come from the same nested berita
                        // array, so index k lines up across the five lists when every element has
                        // every key.
                        BeritaInvestasi beritaInvestasi = new BeritaInvestasi(
                                getBeritaContentList(jsonResponse),
                                getBeritaDates(jsonResponse),
                                getBeritaTitles(jsonResponse),
                                getBeritaIdList(jsonResponse),
                                getBeritaStatusList(jsonResponse)
                        );

                        localData.saveBeritaInvestasiData(beritaInvestasi);
                        localData.saveBoolean("BERITA_INVESTASI_HAS_BEEN_LOADED", true);
                        // The next step is the four-request user profile load.
                        loadUserData();
                    } catch (IOException e) {
                        e.printStackTrace();
                        hardLogout();
                    }
                }else{
                    hardLogout();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hardLogout();
            }
        });
    }

    /**
     * Shared failure exit for every step. Tells the server to drop this login, then clears local
     * session state and shows failure in all three outcomes. The stored credentials are read while
     * the request is built, before clearUserSession below erases them.
     */
    @Override
    public void hardLogout() {

        // Sends the SharedPrefManager mobile user code along with the participant number and the
        // MD5 password that the load steps also use.
        UtilsApiDigi.getAPIService().updateKdPesertaLogout("1",
                prefManager.getSPNopes(),
                prefManager.getSPPasswordMd5(),
                prefManager.getSPKdUserMobile()
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // On a successful reply the failure screen is posted one second later through a
                // Handler bound to the looper of the thread running this callback. A bad status or
                // transport failure shows it at once.
                if (response.isSuccessful()){
                    // Session state is wiped before the view is told, so by the time showOnFailure
                    // runs no stored credentials or loaded flags remain.
                    clearUserSession();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.showOnFailure();
                        }
                    }, 1000);

                } else {
                    // A refused logout still clears local state, so the device never keeps a
                    // session the load chain gave up on.
                    clearUserSession();
                    view.showOnFailure();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Even with no network, local state is cleared and failure shown, so the user is
                // never left on a half-loaded screen.
                clearUserSession();
                view.showOnFailure();
            }
        });
    }

    /**
     * Third step. Builds a TanyaJawab from four lists read from each element of the top-level
     * items array, using keys id, q, a and category_id. On success it continues with
     * loadDataHubungiDpa.
     */
    @Override
    public void loadTanyaJawab() {
        UtilsApi.getAPIService().getListTanyaJawabRequest("1")
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String jsonResponse = response.body().string();

                        // Each parser walks the same items array independently. If one element
                        // lacks a key, that list stops early while the others keep going, so their
                        // lengths can differ.
                        TanyaJawab tanyaJawab = new TanyaJawab(
                                getItemIds(jsonResponse),
                                getQList(jsonResponse),
                                getAliasList(jsonResponse),
                                getCategoryIdList(jsonResponse)
                        );
                        localData.saveTanyaJawabData(tanyaJawab);
                        localData.saveBoolean("TANYA_JAWAB_HAS_BEEN_LOADED", true);
                        // Fourth step follows.
                        loadDataHubungiDpa();

                    } catch (IOException e) {
                        e.printStackTrace();
                        hardLogout();
                    }
                }else{
                    hardLogout();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hardLogout();
            }
        });

    }

    /**
     * Fourth step. Builds a HubungiDPA from seven single strings under items.var_page.data. A
     * missing key yields null for that field rather than a failure. On success it continues with
     * loadDataKlaim.
     */
    @Override
    public void loadDataHubungiDpa() {
        UtilsApi.getAPIService().getHubungiDpaRequest("1")
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String jsonResponse = response.body().string();
                        HubungiDPA hubungiDPA = new HubungiDPA(
                                getAlamat(jsonResponse),
                                getTlp(jsonResponse),
                                getFax(jsonResponse),
                                getEmail(jsonResponse),
                                getWebsite(jsonResponse),
                                getDataId(jsonResponse),
                                getSrc(jsonResponse)
                        );

                        // Saved even if some fields are null, since the parsers never report their
                        // own errors.
                        localData.saveHubungiDPAData(hubungiDPA);
                        localData.saveBoolean("HUBUNGI_DPA_HAS_BEEN_LOADED", true);
                        // Fifth step follows.
                        loadDataKlaim();
                    } catch (IOException e) {
                        e.printStackTrace();
                        hardLogout();
                    }
                }else{
                    hardLogout();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hardLogout();
            }
        });
    }

    /**
     * Tenth step. Sends the KodeMitra of the User cached by loadUserData, plus null as the last
     * argument. Builds an Event from eight lists and then starts loadListPromosiAll.
     */
    @Override
    public void loadListEvent() {

        UtilsApiDigi.getAPIService().getEvent(
                "1",
                prefManager.getSPNopes(),
                prefManager.getSPPasswordMd5(),
                localData.getUserData().getKodeMitra(),
                null
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String jsonResponse = response.body().string();

                        // The TanggalMulai list is passed as both the first and fifth arguments.
                        // makeFalseList returns one "false" per parsed KdEvent, so for three
                        // events the sixth argument is ["false", "false", "false"].
                        Event event = new Event(
                                getTanggalMulaiList(jsonResponse),
                                getJudulList(jsonResponse),
                                getKdEventList(jsonResponse),
                                getPenyelenggaraList(jsonResponse),
                                getTanggalMulaiList(jsonResponse),
                                makeFalseList(getKdEventList(jsonResponse)),
                                getLinkList(jsonResponse),
                                getHasLinkList(jsonResponse)
                        );

                        localData.saveEventData(event);
                        localData.saveBoolean("EVENT_HAS_BEEN_LOADED", true);
                        // Eleventh step follows.
                        loadListPromosiAll();
                    } catch (IOException e) {
                        e.printStackTrace();
                        hardLogout();
                    }
                }else{
                    hardLogout();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hardLogout();
            }
        });
    }

    /**
     * Eleventh step. Sends the same request as loadListPromosiImageSlider but keeps every item,
     * and adds a KodeMitra list that the slider model lacks. On success it starts
     * loadCheckingData.
     */
    @Override
    public void loadListPromosiAll() {

        UtilsApiDigi.getAPIService().getListPromosi(
                "1",
                prefManager.getSPNopes(),
                prefManager.getSPPasswordMd5(),
                localData.getUserData().getUmurTahun(),
                localData.getUserData().getKerjaTahun()
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String jsonResponse = response.body().string();

                        // Image URLs get the same promosi prefix as the slider's. Here all items
                        // are kept, so for 12 items every list has 12 entries when each item has
                        // every key.
                        Promosi promosi = new Promosi(
                                getPromosiImageUrlsAll(jsonResponse),
                                getMulaiTayangList(jsonResponse),
                                getJudulPromosiList(jsonResponse),
                                getPromosiCodeList(jsonResponse),
                                getNamaProdukList(jsonResponse),
                                getCreatedByList(jsonResponse),
                                getKodeMitraList(jsonResponse),
                                getNamaMitraList(jsonResponse)
                        );

                        localData.savePromosiData(promosi);
                        localData.saveBoolean("PROMOSI_HAS_BEEN_LOADED", true);
                        // Twelfth step follows.
                        loadCheckingData();
                    } catch (IOException e) {
                        e.printStackTrace();
                        hardLogout();
                    }
                }else{
                    hardLogout();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hardLogout();
            }
        });
    }

    /**
     * Twelfth step. Sends the cached User's personal email and handphone. Only the HTTP status is
     * checked; the reply body is never read. Success leads to verifyResignStatus.
     */
    @Override
    public void loadCheckingData() {

        UtilsApiDigi.getAPIService().setDataVerification(
                "1",
                prefManager.getSPNopes(),
                prefManager.getSPPasswordMd5(),
                localData.getUserData().getEmailPribadi(),
                localData.getUserData().getHandphone()
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Last network step; it runs only after verification was accepted.
                    verifyResignStatus();
                } else {
                    hardLogout();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hardLogout();

            }
        });
    }

    /**
     * Final network step. Reads items.Status and items.TglBerhenti, stores two SharedPrefManager
     * flags from them, then reports success after a delay. Unlike the parser helpers, a
     * JSONException here is not swallowed; it ends in hardLogout.
     */
    private void verifyResignStatus() {

        // Sends the DPA value taken from the User that loadUserData built out of the second
        // request.
        UtilsApiDigi.getAPIService().getResignMenuVisibility(
                "1",
                prefManager.getSPNopes(),
                prefManager.getSPPasswordMd5(),
                localData.getUserData().getDPA()
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {

                        // Read as text once. Both keys come from the same items object parsed
                        // below.
                        String JSON_STRING1 = response.body().string();
                        JSONObject jsonObject;
                        String value1, value2;

                        // Fails with JSONException if items is missing or not an object. That is
                        // caught below and routed to hardLogout.
                        jsonObject = new JSONObject(JSON_STRING1).getJSONObject("items");

                        // getString throws on a missing key. A JSON null comes back as the text
                        // "null", which the check below handles.
                        value1 = jsonObject.getString("Status");
                        value2 = jsonObject.getString("TglBerhenti");

                        // Exact, case-sensitive match: only the text "true" sets the flag. "True",
                        // "1" or "false" all store false.
                        if (value1.equals("true")) {
                            prefManager.saveSPBoolean("IS_SUDAH_PENSIUN_TIDAK_NORMAL", true);
                        } else {
                            prefManager.saveSPBoolean("IS_SUDAH_PENSIUN_TIDAK_NORMAL", false);
                        }

                        // The text "null", an empty string and the two listed date strings all
                        // store false. Any other text, such as a real stop date, stores true.
                        if (value2.equals("null") ||
                                value2.isEmpty() ||
                                value2.equals(null) ||
                                value2.equals("0000-00-00") ||
                                value2.equals("1900-01-01")) {
                            prefManager.saveSPBoolean("IS_SUDAH_PENSIUN", false);
                        } else {
                            prefManager.saveSPBoolean("IS_SUDAH_PENSIUN", true);
                        }

                        // Both flags are saved before success is posted two seconds later, through
                        // a Handler bound to the looper of this callback's thread.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onSuccessLoadingData();
                            }
                        }, 2000);

                        } catch (IOException e) {
                            // A body read error here also tears the session down.
                            e.printStackTrace();
                            hardLogout();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            hardLogout();
                        }
                    } else {
                        hardLogout();
                    }
                }

                // Transport failure on the final step still discards the session, even though
                // everything before it was cached.
                @Override
                public void onFailure (Call < ResponseBody > call, Throwable t){
                    hardLogout();

                }
            });
        }

    /**
     * Final step of a successful chain. It is reached only from the delayed runnable in
     * verifyResignStatus.
     */
    public void onSuccessLoadingData(){
        // Cleared before the view is notified, so the flag already reads false when the view
        // reacts.
        prefManager.saveSPBoolean("IS_NEW_UPDATE",false);
        view.onSuccessLoadingData();
    }

    /**
     * Reads items.var_page.data.id for HubungiDPA. As in every single-value parser here, any
     * JSONException (unparsable text, or a missing key at any level) is printed and null is
     * returned, so the caller never sees an error.
     */
    private String getDataId(String JSON){

        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("id");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads fax from items.var_page.data; returns null when any level is missing.
     */
    private String getFax(String JSON) {
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("fax");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads email under items.var_page.data for HubungiDPA, not the user's personal email.
     */
    private String getEmail(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("email");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads website under items.var_page.data; null if the path is absent.
     */
    private String getWebsite(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("website");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads src under items.var_page.data for HubungiDPA. No URL prefix is added, unlike the image
     * list parsers.
     */
    private String getSrc(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("src");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads tlp under items.var_page.data; null when absent.
     */
    private String getTlp(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("tlp");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads alamat under items.var_page.data; null when absent.
     */
    private String getAlamat(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("alamat");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads the same items.var_page.data.id path as getDataId, here for the Klaim reply.
     */
    private String getPageDataId(String JSON){

        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("id");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads urlLinkDownloadKlaim directly under var_page, one level above the data object the
     * other Klaim fields use.
     */
    private String getDownloadKlaimUrl(String JSON) {
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getString("urlLinkDownloadKlaim");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Package-private and final, like the other User parsers: callable from the package, but not
     * overridable. Reads StatusPeserta under items.var_page.peserta of the fourth profile reply.
     */
    final String getStatusPeserta(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("peserta").getString("StatusPeserta");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads StatusPensiun under items.var_page.peserta of the fourth profile reply; null if
     * absent.
     */
    final String getStatusPensiun(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("peserta").getString("StatusPensiun");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads bulan_lahir under items.var_page.user of the first profile reply.
     */
    final String getBulanLahir(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("bulan_lahir");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads tahun_lahir under items.var_page.user of the first profile reply.
     */
    final String getTahunLahir(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("tahun_lahir");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads usia_bulan directly under items.var_page of the second profile reply, not inside a
     * nested object.
     */
    final String getUsiaBulan(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getString("usia_bulan");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads usia_tahun directly under items.var_page of the second profile reply.
     */
    final String getUsiaTahun(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getString("usia_tahun");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads tgl_lahir under items.var_page.user. It is a separate key from TanggalLahir, which
     * getTanggalLahir reads.
     */
    final String getTglLahir(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("tgl_lahir");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads kerja_bulan directly under items.var_page of the second profile reply.
     */
    final String getKerjaBulan(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getString("kerja_bulan");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads the kerja_tahun key under items.var_page of the second profile reply.
     */
    final String getKerjaTahun2(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getString("kerja_tahun");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads KdAlasan under items.var_page.peserta of the fourth profile reply.
     */
    final String getKdAlasan(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("peserta").getString("KdAlasan");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads KdAlasanBayar under items.var_page.peserta of the fourth profile reply.
     */
    final String getKdAlasanBayar(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("peserta").getString("KdAlasanBayar");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads TglPeserta under items.var_page.peserta of the fourth profile reply.
     */
    final String getTglPeserta(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("peserta").getString("TglPeserta");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads TglBerhenti from the fourth profile reply's peserta object. This is a different source
     * from the items.TglBerhenti that verifyResignStatus checks.
     */
    final String getTglBerhenti(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("peserta").getString("TglBerhenti");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads DPA under items.var_page.peserta of the second profile reply. verifyResignStatus later
     * sends this value back from the cached User.
     */
    final String getDpa(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("peserta").getString("DPA");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads StatusKlaim under items.var_page.peserta of the fourth profile reply.
     */
    final String getStatusKlaim(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("peserta").getString("StatusKlaim");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads AnRek under items.var_page.user of the first profile reply.
     */
    final String getAnRek(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("AnRek");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads NmBank under items.var_page.user.
     */
    final String getNmBank(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("NmBank");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads NoRek under items.var_page.user.
     */
    final String getNoRek(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("NoRek");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads the user's own KodeMstrBank. getBankKodeList reads the same key from every element of
     * the bank array.
     */
    final String getKodeMstrBank(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("KodeMstrBank");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads Alamat1 under items.var_page.user.
     */
    final String getAlamat1(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("Alamat1");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads Alamat2 under items.var_page.user.
     */
    final String getAlamat2(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("Alamat2");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads Kota under items.var_page.user.
     */
    final String getKota(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("Kota");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads KodePos under items.var_page.user; returned as text, so leading zeros are kept.
     */
    final String getKodePos(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("KodePos");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads Propinsi under items.var_page.user.
     */
    final String getPropinsi(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("Propinsi");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads the Handphone key under items.var_page.user. loadCheckingData later sends this value
     * from the cached User.
     */
    final String getHandphone2(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("Handphone");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads the uppercase RW key under items.var_page.user.
     */
    final String getRw(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("RW");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads the uppercase RT key under items.var_page.user.
     */
    final String getRt(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("RT");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads Kelurahan under items.var_page.user.
     */
    final String getKelurahan(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("Kelurahan");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads Kecamatan under items.var_page.user.
     */
    final String getKecamatan(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("Kecamatan");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads NoTelepon under items.var_page.user.
     */
    final String getNoTelepon(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("NoTelepon");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads NoFaks under items.var_page.user.
     */
    final String getNoFaks(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("NoFaks");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads the EmailPribadi key under items.var_page.user. loadCheckingData later sends this
     * value from the cached User.
     */
    final String getEmailPribadi2(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("EmailPribadi");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads newsletter under items.var_page.user as text; no conversion to a boolean happens here.
     */
    final String getNewsletter(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("newsletter");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * The only User parser for the third reply. It reads ProfilePicture directly under items, with
     * no var_page level.
     */
    final String getProfilePicture(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getString("ProfilePicture");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads NamaLengkap under items.var_page.user of the first profile reply.
     */
    final String getNamaLengkap(String JSON) {
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("NamaLengkap");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads NomorPeserta from the reply. loadUserData separately overwrites the participant code
     * with the stored one through setKodePeserta.
     */
    final String getNomorPeserta(String JSON) {
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("NomorPeserta");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads NamaPerusahaan under items.var_page.user.
     */
    final String getNamaPerusahaan(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("NamaPerusahaan");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads the KodeMitra key under items.var_page.user. loadListEvent later sends this value from
     * the cached User.
     */
    final String getKodeMitra2(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("KodeMitra");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads the uppercase NPK key under items.var_page.user.
     */
    final String getNpk(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("NPK");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads JenisKelamin under items.var_page.user.
     */
    final String getJenisKelamin(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("JenisKelamin");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads StatusKeluarga under items.var_page.user.
     */
    final String getStatusKeluarga(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("StatusKeluarga");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads TempatLahir under items.var_page.user; passed as argument 043, after the profile
     * picture.
     */
    final String getTempatLahir(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("TempatLahir");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads TanggalLahir under items.var_page.user, alongside the separate tgl, bulan and tahun
     * parts.
     */
    final String getTanggalLahir(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("TanggalLahir");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads tahun_MulaiBekerja, with mixed case, under items.var_page.user.
     */
    final String getTahunMulaiBekerja(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("tahun_MulaiBekerja");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads bulan_MulaiBekerja under items.var_page.user.
     */
    final String getBulanMulaiBekerja(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("bulan_MulaiBekerja");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads tgl_MulaiBekerja under items.var_page.user.
     */
    final String getTglMulaiBekerja(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("tgl_MulaiBekerja");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads TanggalMulaiBekerja under items.var_page.user.
     */
    final String getTanggalMulaiBekerja(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("TanggalMulaiBekerja");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads the longer key TanggalTerdaftarMenjadiPesertaDPA under items.var_page.user.
     */
    final String getTanggalTerdaftarPesertaDpa(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("user").getString("TanggalTerdaftarMenjadiPesertaDPA");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads form_klaim under items.var_page.data of the Klaim reply.
     */
    private String getFormKlaim(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("form_klaim");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads tatacara under items.var_page.data of the Klaim reply.
     */
    private String getTatacara(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("tatacara");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Reads berita_tahunan under items.var_page.data of the Klaim reply.
     */
    private String getBeritaTahunan(String JSON){
        String result = null;

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            result = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONObject("data").getString("berita_tahunan");
        }
        catch (JSONException e){e.printStackTrace();}

        return result;
    }

    /**
     * Collects MulaiTayang from each element of the top-level items array, in order. As in every
     * list parser here, a JSONException stops the loop and the list keeps what was added so far.
     * If the third of five items lacks the key, two entries are returned; if items is not an
     * array, the list is empty.
     */
    private ArrayList<String> getMulaiTayangList(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                list.add(object.getString("MulaiTayang"));
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * Collects JudulPromosi from every promotion for the full Promosi list.
     */
    private ArrayList<String> getJudulPromosiList(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                list.add(object.getString("JudulPromosi"));
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * Reads CreatedBy from every element but adds only indices 0 to 4. With 3 items all 3 are
     * kept; with 9 items, 5 are kept. A missing key at index 6 still ends the loop, but after the
     * five entries are already in.
     */
    private ArrayList<String> getTopCreatedBy(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String a = object.getString("CreatedBy");
                if (i<5){
                    list.add(a);
                }
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * Uncapped counterpart of getTopCreatedBy, used for the full Promosi list.
     */
    private ArrayList<String> getCreatedByList(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                list.add(object.getString("CreatedBy"));
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * Collects KodeMitra per promotion. Only the full Promosi list carries this field; the slider
     * model has none.
     */
    private ArrayList<String> getKodeMitraList(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                list.add(object.getString("KodeMitra"));
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * Collects NamaMitra from every promotion, uncapped.
     */
    private ArrayList<String> getNamaMitraList(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                list.add(object.getString("NamaMitra"));
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * Collects the KdPromosi key from every promotion, uncapped.
     */
    private ArrayList<String> getPromosiCodeList(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                list.add(object.getString("KdPromosi"));
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * Collects NamaProduk from every promotion, uncapped.
     */
    private ArrayList<String> getNamaProdukList(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                list.add(object.getString("NamaProduk"));
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * First five MulaiTayang values for the slider. It uses the same index cap as the other Top
     * parsers, so positions line up with getPromosiImageUrls.
     */
    private ArrayList<String> getTopMulaiTayang(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String a = object.getString("MulaiTayang");
                if (i<5){
                    list.add(a);
                }
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * First five JudulPromosi values for the slider.
     */
    private ArrayList<String> getTopJudulPromosi(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String a = object.getString("JudulPromosi");
                if (i<5){
                    list.add(a);
                }
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * First five KdPromosi values for the slider.
     */
    private ArrayList<String> getTopPromosiCodes(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String a = object.getString("KdPromosi");
                if (i<5){
                    list.add(a);
                }
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * First five NamaProduk values for the slider.
     */
    private ArrayList<String> getTopNamaProduk(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String a = object.getString("NamaProduk");
                if (i<5){
                    list.add(a);
                }
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * First five NamaMitra values for the slider.
     */
    private ArrayList<String> getTopNamaMitra(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String a = object.getString("NamaMitra");
                if (i<5){
                    list.add(a);
                }
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * Collects TanggalMulai per event. loadListEvent calls it twice, so the same dates fill two
     * Event arguments.
     */
    private ArrayList<String> getTanggalMulaiList(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                list.add(object.getString("TanggalMulai"));
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * Collects Penyelenggara per event.
     */
    private ArrayList<String> getPenyelenggaraList(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                list.add(object.getString("Penyelenggara"));
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * Collects HasLink per event as text, with no boolean conversion.
     */
    private ArrayList<String> getHasLinkList(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                list.add(object.getString("HasLink"));
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * Collects Link per event, paired by index with the HasLink list.
     */
    private ArrayList<String> getLinkList(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                list.add(object.getString("Link"));
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * Collects Judul per event.
     */
    private ArrayList<String> getJudulList(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                list.add(object.getString("Judul"));
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * Collects the one-letter key q from each TanyaJawab item.
     */
    private ArrayList<String> getQList(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                list.add(object.getString("q"));
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * Collects the one-letter key a from each TanyaJawab item; the method name does not match the
     * key.
     */
    private ArrayList<String> getAliasList(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                list.add(object.getString("a"));
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * Collects KdEvent per event. Its length also sets the length of the makeFalseList result.
     */
    private ArrayList<String> getKdEventList(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                list.add(object.getString("KdEvent"));
            }
        }
        catch (JSONException e){e.printStackTrace();}

        return list;
    }

    /**
     * Reads title from the berita array nested at items.var_page. It does not shorten titles,
     * unlike getTruncatedTitles, which reads a top-level items array.
     */
    private ArrayList<String> getBeritaTitles(String JSON) {

        ArrayList<String> strings = new ArrayList<>();
        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONArray("berita");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String title = object.getString("title");
                strings.add(title);
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return strings;
    }

    /**
     * Collects id from each top-level TanyaJawab item.
     */
    private ArrayList<String> getItemIds(String JSON){
        ArrayList<String> strings = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("id");
                strings.add(id);
            }
        }

        catch (JSONException e){
            e.printStackTrace();
        }

        return strings;
    }

    /**
     * Convert JSON with 1 array only.
     * @param JSON is the returned JSON
     * @return ArrayList<String> strings
     */
    private ArrayList<String> getItemDates(String JSON){

        // Reads date from each top-level item for Berita_temp; the loop works the same as in
        // getDateList.
        ArrayList<String> strings = new ArrayList<>();
        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String date = object.getString("date");
                strings.add(date);
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return strings;
    }

    /**
     * Convert JSON with 1 array only.
     * @param JSON is the returned JSON
     * @return ArrayList<String> strings
     */
    private ArrayList<String> getDateList(String JSON){

        // Reads date from each top-level item for Kegiatan.
        ArrayList<String> strings = new ArrayList<>();
        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String date = object.getString("date");
                strings.add(date);
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return strings;
    }

    /**
     * Collects category_id per TanyaJawab item; the local is named date but holds the category id.
     */
    private ArrayList<String> getCategoryIdList(String JSON){

        ArrayList<String> strings = new ArrayList<>();
        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String date = object.getString("category_id");
                strings.add(date);
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return strings;
    }

    /**
     * Convert JSON with 1 array only.
     * @param JSON is the returned JSON
     * @return ArrayList<String> strings
     */
    private ArrayList<String> getRecordIds(String JSON){

        // Collects id per Kegiatan item; the local is named date but holds the id.
        ArrayList<String> strings = new ArrayList<>();
        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String date = object.getString("id");
                strings.add(date);
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return strings;
    }

    /**
     * Convert JSON with 1 array only.
     * @param JSON is the returned JSON
     * @return ArrayList<String> strings
     */
    private ArrayList<String> getEntryIds(String JSON){

        // Collects id per Berita_temp item, in array order.
        ArrayList<String> strings = new ArrayList<>();
        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("id");
                strings.add(id);
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return strings;
    }

    /**
     * Collects content from each element of the nested items.var_page.berita array for
     * BeritaInvestasi.
     */
    private ArrayList<String> getBeritaContentList(String JSON){
        ArrayList<String> strings = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONArray("berita");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String content = object.getString("content");
                strings.add(content);
            }
        }

        catch (JSONException e){
            e.printStackTrace();
        }

        return strings;
    }

    /**
     * Collects id from the nested berita array for BeritaInvestasi.
     */
    private ArrayList<String> getBeritaIdList(String JSON){
        ArrayList<String> strings = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONArray("berita");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String content = object.getString("id");
                strings.add(content);
            }
        }

        catch (JSONException e){
            e.printStackTrace();
        }

        return strings;
    }

    /**
     * Collects date from the nested berita array; the local named content holds the date.
     */
    private ArrayList<String> getBeritaDates(String JSON){
        ArrayList<String> strings = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONArray("berita");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String content = object.getString("date");
                strings.add(content);
            }
        }

        catch (JSONException e){
            e.printStackTrace();
        }

        return strings;
    }
    
    /**
     * Convert JSON with 1 array only.
     * @param JSON is the returned JSON
     * @return ArrayList<String> strings
     */
    private ArrayList<String> getItemTitles(String JSON){

        // Collects title per Kegiatan item, without shortening.
        ArrayList<String> strings = new ArrayList<>();
        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String title = object.getString("title");
                strings.add(title);
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return strings;
    }

    /**
     * Prefixes each GambarProduk1 file name with the fixed promosi upload folder URL and keeps
     * only indices 0 to 4, matching the other Top lists. The name is appended as is, with no
     * encoding or separator added.
     */
    private ArrayList<String> getPromosiImageUrls(String JSON) {

        ArrayList<String> strings = new ArrayList<>();
        final String root_url = "https://www.pension-fund.example/digital/assets/uploads/files/promosi/";
        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String title = object.getString("GambarProduk1");
                if (i<5){
                    strings.add(root_url + title);
                }
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return strings;
    }

    /**
     * Uncapped version of getPromosiImageUrls with the same prefix. For 8 items it returns 8 URLs.
     */
    private ArrayList<String> getPromosiImageUrlsAll(String JSON) {

        ArrayList<String> strings = new ArrayList<>();
        final String root_url = "https://www.pension-fund.example/digital/assets/uploads/files/promosi/";
        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String a = object.getString("GambarProduk1");
                strings.add(root_url + a);
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return strings;
    }

    /**
     * Joins the Berita image folder URL with each item's src. An empty src yields the bare folder
     * URL.
     */
    private ArrayList<String> getBeritaImageUrls(String JSON) {

        ArrayList<String> strings = new ArrayList<>();
        final String root_url = "https://www.pension-fund.example/assets/images/article/berita/";
        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String title = object.getString("src");
                strings.add(root_url + title);
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return strings;
    }

    /**
     * Same as getBeritaImageUrls but with the Kegiatan image folder prefix.
     */
    private ArrayList<String> getKegiatanImageUrls(String JSON) {

        ArrayList<String> strings = new ArrayList<>();
        final String root_url = "https://www.pension-fund.example/assets/images/article/kegiatan/";
        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String title = object.getString("src");
                strings.add(root_url + title);
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return strings;
    }

    /**
     * Collects KodeMstrBank from each entry of items.var_page.bank of the first profile reply.
     * Index k matches getBankDeskripsiList when both keys are present everywhere.
     */
    final ArrayList<String> getBankKodeList(String JSON){
        ArrayList<String> list = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONArray("bank");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String kodeMstrBank = object.getString("KodeMstrBank");
                list.add(kodeMstrBank);
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Collects Deskripsi from the same bank array, paired by index with getBankKodeList.
     */
    final ArrayList<String> getBankDeskripsiList(String JSON){
        ArrayList<String> strings = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONArray("bank");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String deskripsi = object.getString("Deskripsi");
                strings.add(deskripsi);
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return strings;
    }

    /**
     * Convert JSON with 1 array only.
     * Titles longer than 30 characters are shortened and marked with " ...".
     *
     * @param JSON is the returned JSON
     * @return ArrayList<String> strings
     */
    private ArrayList<String> getTruncatedTitles(String JSON) {

        // Feeds Berita_temp; shortened titles are built only in memory, and the reply itself is
        // not changed.
        ArrayList<String> strings = new ArrayList<>();
        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String title = object.getString("title");
                // A 45-character title keeps its first 20 characters plus " ...", 24 in all. A
                // title of 21 to 30 characters is kept whole, so some untouched titles end up
                // longer than shortened ones.
                if (title.length()>30){
                    String title2 = title.substring(0,20);
                    title = title2 + " ...";
                }
                strings.add(title);
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return strings;
    }

    /**
     * Convert JSON with 1 array only.
     * @param JSON is the returned JSON
     * @return ArrayList<String> strings
     */
    private ArrayList<String> getStatusList(String JSON){
        // Collects status per top-level Berita_temp item.
        ArrayList<String> strings = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String val = object.getString("status");
                strings.add(val);
            }
        }

        catch (JSONException e){
            e.printStackTrace();
        }

        return strings;
    }

    /**
     * Collects status from the nested berita array for BeritaInvestasi.
     */
    private ArrayList<String> getBeritaStatusList(String JSON){
        ArrayList<String> strings = new ArrayList<>();

        try{
            JSONObject jsonObject = new JSONObject(JSON);
            JSONArray jsonArray = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONArray("berita");

            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String val = object.getString("status");
                strings.add(val);
            }
        }

        catch (JSONException e){
            e.printStackTrace();
        }

        return strings;
    }

    /**
     * Only the size of the input matters; each element is ignored. An empty input gives an empty
     * list, and three KdEvent entries give three "false" strings.
     */
    private ArrayList<String> makeFalseList(ArrayList<String> list){
        ArrayList<String> strings = new ArrayList<>();

        for (String val : list){
            strings.add("false");
        }
        return strings;
    }

    /**
     * Resets three layers of session state: static GlobalParameter fields, SharedPrefManager
     * entries, and the LocalData loaded flags. It runs on every hardLogout outcome, so after any
     * failed step no credentials or loaded flags remain.
     */
    private void clearUserSession() {

        // Most fields become null. GL_NAMA becomes an empty string, and the three GL_DATE fields
        // get the eight-zero text rather than null.
        GlobalParameter.GL_KDPESERTA = null;
        GlobalParameter.GL_NAMA = "";
        GlobalParameter.GL_NIP = null;
        GlobalParameter.GL_DPA = null;
        GlobalParameter.GL_PASSWORD = null;
        GlobalParameter.GL_PASSWORD_MD5 = null;
        GlobalParameter.GL_KODEMITRA = null;
        GlobalParameter.GL_NOHP = null;
        GlobalParameter.GL_EMAIL = null;
        GlobalParameter.USER_EMAIL = null;
        GlobalParameter.USER_EMAIL_ID = null;
        GlobalParameter.USER_EMAIL_ID_TOKEN = null;
        GlobalParameter.USER_EMAIL_DISPLAY_NAME = null;
        GlobalParameter.GL_UMUR_THN = null;
        GlobalParameter.GL_UMUR_BLN = null;
        GlobalParameter.GL_GAJI = null;
        GlobalParameter.GL_KERJA_TAHUN = null;
        GlobalParameter.GL_KERJA_BULAN = null;
        GlobalParameter.GL_Build_BRAND = null;
        GlobalParameter.GL_Build_MANUFACTURER = null;
        GlobalParameter.GL_Build_SERIAL = null;
        GlobalParameter.GL_Build_ID = null;
        GlobalParameter.GL_Build_TYPE = null;
        GlobalParameter.GL_Build_VERSION_RELEASE = null;
        GlobalParameter.GL_Build_VERSION_SDK_INT = null;
        GlobalParameter.GL_DEVICE_UNIQUE_ID = null;
        // The three date fields get the same eight-zero string that clearUserSession also writes
        // as a SharedPrefManager value below.
        GlobalParameter.GL_DATE_BERITA = "00000000";
        GlobalParameter.GL_DATE_KEGIATAN = "00000000";
        GlobalParameter.GL_DATE_PROMOSI = "00000000";

        // Sets the participant number and both password entries to null. These are the keys that
        // getSPNopes and getSPPasswordMd5 supply to every credentialed request in this class.
        prefManager.saveSPString("spNama", null);
        prefManager.saveSPString("spNopes", null);
        prefManager.saveSPString("spPassword", null);
        prefManager.saveSPString("spPasswordMD5", null);
        prefManager.saveSPString("spDeviceUniqueId", null);
        // Both login markers become false, alongside the null credentials.
        prefManager.saveSPBoolean("spSudahLogin", false);
        prefManager.saveSPBoolean("spSudahLoginWithGoogle", false);
        prefManager.saveSPString("spMain2Activity", null);
        prefManager.saveSPString("spDPA", null);
        prefManager.saveSPString("spSudahAturNotif", null);
        prefManager.saveSPString("spTerimaEmailNotif", null);
        prefManager.saveSPString("spTerimaPushNotif", null);
        prefManager.saveSPString("00000000", "00000000");
        prefManager.saveSPString("00000000", "00000000");
        prefManager.saveSPString("00000000", "00000000");
        prefManager.saveSPString("00000000", "00000000");
        prefManager.saveSPString("00000000", "00000000");
        // These keys are emptied with "" instead of null, including the saved email and photo
        // entries.
        prefManager.saveSPString("spKdPromosi", "");
        prefManager.saveSPString("spIsOnProgress", "");
        prefManager.saveSPString("SMS_LAST_ATTEMPTS", "");
        prefManager.saveSPString("SMS_ATTEMPTS", "");
        prefManager.saveSPString("USER_EMAIL", "");
        prefManager.saveSPString("USER_EMAIL_ID", "");
        prefManager.saveSPString("USER_EMAIL_ID_TOKEN", "");
        prefManager.saveSPString("USER_DISPLAY_NAME", "");
        prefManager.saveSPString("PHOTO_URL", "");
        
        // Sets each loaded flag that the load steps write back to false, plus the DATA_PERUSAHAAN
        // and DATA_UMUM flags, which no step in this class sets.
        localData.saveBoolean("KLAIM_HAS_BEEN_LOADED", false);
        localData.saveBoolean("PROMOSI_HAS_BEEN_LOADED", false);
        localData.saveBoolean("PROMOSI_IMAGE_SLIDER_HOME_HAS_BEEN_LOADED", false);
        localData.saveBoolean("DATA_PERUSAHAAN_HAS_BEEN_LOADED", false);
        localData.saveBoolean("DATA_UMUM_HAS_BEEN_LOADED", false);
        localData.saveBoolean("BERITA_INVESTASI_HAS_BEEN_LOADED", false);
        localData.saveBoolean("KEGIATAN_HAS_BEEN_LOADED", false);
        localData.saveBoolean("BERITA_HAS_BEEN_LOADED", false);
        localData.saveBoolean("EVENT_HAS_BEEN_LOADED", false);
        localData.saveBoolean("HUBUNGI_DPA_HAS_BEEN_LOADED", false);
        localData.saveBoolean("TANYA_JAWAB_HAS_BEEN_LOADED", false);
        // Resets the two flags that verifyResignStatus writes, so a failed chain leaves neither
        // one true.
        prefManager.saveSPBoolean("IS_SUDAH_PENSIUN_TIDAK_NORMAL", false);
        prefManager.saveSPBoolean("IS_SUDAH_PENSIUN", false);
    }
}
