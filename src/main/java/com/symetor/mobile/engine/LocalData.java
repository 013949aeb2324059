/*
 * Caches app data objects and "has been loaded" flags in one private SharedPreferences file, so
 * screens can show stored content instead of fetching it again. Each saveX method turns its object
 * into JSON with Gson and commits it under a fixed string key. The matching getX reads that same
 * key and turns the JSON back into the same class. Boolean flags are written through saveBoolean
 * using the public HAS_BEEN_LOADED constants and read back by the getHasBeenLoaded methods, which
 * default to false. Saving an object never sets its flag, so callers must set the two separately.
 */
package com.symetor.mobile.engine;

import android.content.Context;
import android.content.SharedPreferences;

import com.symetor.mobile.BeritaInvestasi;
import com.symetor.mobile.Berita_temp;
import com.symetor.mobile.DataPerusahaan;
import com.symetor.mobile.DataUmum;
import com.symetor.mobile.FasilitasPensiun;
import com.symetor.mobile.HubungiDPA;
import com.symetor.mobile.Klaim;
import com.symetor.mobile.NamaPerusahaan;
import com.symetor.mobile.Promosi;
import com.symetor.mobile.PromosiImageSliderHome;
import com.symetor.mobile.TanyaJawab;
import com.symetor.mobile.artikelpensiun.ArtikelPensiun;
import com.symetor.mobile.berita.Berita;
import com.symetor.mobile.event.Event;
import com.symetor.mobile.kegiatan.Kegiatan;
import com.symetor.mobile.pendaftaran.data.DataTemp;
import com.symetor.mobile.profile.User;
import com.google.gson.Gson;

public class LocalData {
    /**
     * Preferences file opened in the constructor; every getter reads from it.
     */
    SharedPreferences preferences;
    /**
     * A single editor is reused by every write, and each put is followed at once by commit, so no
     * change stays pending on it between calls.
     */
    SharedPreferences.Editor editor;

    /**
     * This is the name of the preferences file, not a key inside it. Changing the value points
     * every instance at a different, empty file.
     */
    public static final String POOR_CONNECTION_DPA_APP = "LOGGED_IN_DATA";

    public static final String TEMPORARY_REGISTER_DATA = "TEMPORARY_REGISTER_DATA";
    public static final String NAMA_BANK = "NAMA_BANK";

    /**
     * Flag keys, each written through saveBoolean and read by its own getHasBeenLoaded method.
     * They share the file with the JSON entries but use different key strings, so the two kinds of
     * entry never overwrite each other.
     */
    public static final String BERITA_INVESTASI_HAS_BEEN_LOADED = "BERITA_INVESTASI_HAS_BEEN_LOADED";
    public static final String ARTIKEL_PENSIUN_HAS_BEEN_LOADED = "ARTIKEL_PENSIUN_HAS_BEEN_LOADED";
    public static final String KEGIATAN_HAS_BEEN_LOADED = "KEGIATAN_HAS_BEEN_LOADED";
    public static final String TANYA_JAWAB_HAS_BEEN_LOADED = "TANYA_JAWAB_HAS_BEEN_LOADED";
    public static final String BERITA_HAS_BEEN_LOADED = "BERITA_HAS_BEEN_LOADED";
    public static final String DATA_PERUSAHAAN_HAS_BEEN_LOADED = "DATA_PERUSAHAAN_HAS_BEEN_LOADED";
    public static final String KLAIM_HAS_BEEN_LOADED = "KLAIM_HAS_BEEN_LOADED";
    public static final String HUBUNGI_DPA_HAS_BEEN_LOADED = "HUBUNGI_DPA_HAS_BEEN_LOADED";
    public static final String EVENT_HAS_BEEN_LOADED = "EVENT_HAS_BEEN_LOADED";
    public static final String USER_HAS_BEEN_LOADED = "USER_HAS_BEEN_LOADED";
    public static final String NAMA_PERUSAHAAN_HAS_BEEN_LOADED = "NAMA_PERUSAHAAN_HAS_BEEN_LOADED";
    public static final String DATA_UMUM_HAS_BEEN_LOADED = "DATA_UMUM_HAS_BEEN_LOADED";
    public static final String PROMOSI_HAS_BEEN_LOADED = "PROMOSI_HAS_BEEN_LOADED";
    public static final String PROMOSI_IMAGE_SLIDER_HOME_HAS_BEEN_LOADED = "PROMOSI_IMAGE_SLIDER_HOME_HAS_BEEN_LOADED";


    /**
     * Within a process, Android returns the same SharedPreferences object for the same file name,
     * so separate LocalData instances see each other's commits. MODE_PRIVATE keeps the file to
     * this app.
     */
    public LocalData(Context context) {
        preferences = context.getSharedPreferences(POOR_CONNECTION_DPA_APP, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Overwrites whatever was stored under "PromosiImageSliderHome". A null argument is written as
     * the JSON text null, which reads back as null.
     */
    public void savePromosiImageSliderHomeData(PromosiImageSliderHome promosiImageSliderHome) {
        Gson gSon = new Gson();
        String data = gSon.toJson(promosiImageSliderHome);
        editor.putString("PromosiImageSliderHome", data);
        // commit writes to disk before it returns, so a getter called right afterwards sees the
        // new value.
        editor.commit();
    }

    /**
     * Returns null when nothing has been saved yet, because Gson.fromJson returns null for the ""
     * default instead of throwing. Stored text that is not valid JSON for the class throws a
     * JsonSyntaxException.
     */
    public PromosiImageSliderHome getPromosiImageSliderHome() {
        Gson gSon = new Gson();
        String data = preferences.getString("PromosiImageSliderHome", "");
        PromosiImageSliderHome promosiImageSliderHome = gSon.fromJson(data, PromosiImageSliderHome.class);
        return promosiImageSliderHome;
    }

    /**
     * The only link between this key and the one in getListBeritaInvestasi is the string literal,
     * so both must stay identical or the getter returns null.
     */
    public void saveBeritaInvestasiData(BeritaInvestasi beritaInvestasi) {
        Gson gSon = new Gson();
        String data = gSon.toJson(beritaInvestasi);
        editor.putString("ListBeritaInvestasi", data);
        editor.commit();
    }

    public void saveListKegiatanData(Kegiatan kegiatan) {
        Gson gSon = new Gson();
        String data = gSon.toJson(kegiatan);
        editor.putString("ListKegiatan", data);
        editor.commit();
    }

    /**
     * Written under "ListTanyaJawab" and read back by getListTanyaJawab with the same class.
     */
    public void saveTanyaJawabData(TanyaJawab tanyaJawab) {
        Gson gSon = new Gson();
        String data = gSon.toJson(tanyaJawab);
        editor.putString("ListTanyaJawab", data);
        editor.commit();
    }

    public void saveDataUmumData(DataUmum dataUmum) {
        Gson gSon = new Gson();
        String data = gSon.toJson(dataUmum);
        editor.putString("DataUmum", data);
        editor.commit();
    }

    /**
     * Stores the NamaPerusahaan object under the key of the same name, replacing any earlier one.
     */
    public void saveListNamaPerusahaanData(NamaPerusahaan namaPerusahaan) {
        Gson gSon = new Gson();
        String data = gSon.toJson(namaPerusahaan);
        editor.putString("NamaPerusahaan", data);
        editor.commit();
    }

    /**
     * Holds a Berita_temp under "ListBerita". The Berita type goes under the separate key
     * "ListBerita2", so the two never overwrite each other.
     */
    public void saveListBeritaData(Berita_temp berita) {
        Gson gSon = new Gson();
        String data = gSon.toJson(berita);
        editor.putString("ListBerita", data);
        editor.commit();
    }

    public void saveListArtikelPensiunData(ArtikelPensiun artikelPensiun) {
        Gson gSon = new Gson();
        String data = gSon.toJson(artikelPensiun);
        editor.putString("ListArtikelPensiun", data);
        editor.commit();
    }

    public void saveDataPerushaanData(DataPerusahaan dataPerusahaan) {
        Gson gSon = new Gson();
        String data = gSon.toJson(dataPerusahaan);
        editor.putString("DataPerusahaan", data);
        editor.commit();
    }

    public void saveKlaimData(Klaim klaim) {
        Gson gSon = new Gson();
        String data = gSon.toJson(klaim);
        editor.putString("Klaim", data);
        editor.commit();
    }

    public void saveHubungiDPAData(HubungiDPA hubungiDPA) {
        Gson gSon = new Gson();
        String data = gSon.toJson(hubungiDPA);
        editor.putString("HubungiDPA", data);
        editor.commit();
    }

    /**
     * Only one User is cached at a time; each call replaces the last.
     */
    public void saveUserData(User user) {
        Gson gSon = new Gson();
        String data = gSon.toJson(user);
        editor.putString("User", data);
        editor.commit();
    }

    /**
     * Unlike the other keys, this one starts with a lowercase f. getListFasilitasPensiunData reads
     * the same spelling, and changing only one of the two makes the getter return null.
     */
    public void saveFasilitasPensiunData(FasilitasPensiun fasilitasPensiun) {
        Gson gSon = new Gson();
        String data = gSon.toJson(fasilitasPensiun);
        editor.putString("fasilitasPensiun", data);
        editor.commit();
    }

    public void saveListBerita2Data(Berita berita) {
        Gson gSon = new Gson();
        String data = gSon.toJson(berita);
        editor.putString("ListBerita2", data);
        editor.commit();
    }

    /**
     * The JSON lives under "Event", while EVENT_HAS_BEEN_LOADED holds the separate boolean.
     */
    public void saveEventData(Event event) {
        Gson gSon = new Gson();
        String data = gSon.toJson(event);
        editor.putString("Event", data);
        editor.commit();
    }

    /**
     * Registration data in progress, stored under "RegisterDataTemp" and read back by
     * getRegisterDataTemp.
     */
    public void saveRegisterDataTemp(DataTemp dataTemp) {
        Gson gSon = new Gson();
        String data = gSon.toJson(dataTemp);
        editor.putString("RegisterDataTemp", data);
        editor.commit();
    }

    public void savePromosiData(Promosi promosi) {
        Gson gSon = new Gson();
        String data = gSon.toJson(promosi);
        editor.putString("Promosi", data);
        editor.commit();
    }

    /**
     * Every getter builds a fresh object from the stored JSON on each call. Changes made to the
     * returned object are not stored until it is passed back to the matching save method.
     */
    public BeritaInvestasi getListBeritaInvestasi() {
        Gson gSon = new Gson();
        String data = preferences.getString("ListBeritaInvestasi", "");
        BeritaInvestasi beritaInvestasi = gSon.fromJson(data, BeritaInvestasi.class);
        return beritaInvestasi;
    }

    public Kegiatan getListKegiatan() {
        Gson gSon = new Gson();
        String data = preferences.getString("ListKegiatan", "");
        Kegiatan kegiatan = gSon.fromJson(data, Kegiatan.class);
        return kegiatan;
    }

    public TanyaJawab getListTanyaJawab() {
        Gson gSon = new Gson();
        String data = preferences.getString("ListTanyaJawab", "");
        TanyaJawab tanyaJawab = gSon.fromJson(data, TanyaJawab.class);
        return tanyaJawab;
    }

    public DataUmum getDataUmum() {
        Gson gSon = new Gson();
        String data = preferences.getString("DataUmum", "");
        DataUmum dataUmum = gSon.fromJson(data, DataUmum.class);
        return dataUmum;
    }

    public NamaPerusahaan getListNamaPerusahaan() {
        Gson gSon = new Gson();
        String data = preferences.getString("NamaPerusahaan", "");
        NamaPerusahaan namaPerusahaan = gSon.fromJson(data, NamaPerusahaan.class);
        return namaPerusahaan;
    }

    public Berita_temp getListBerita() {
        Gson gSon = new Gson();
        String data = preferences.getString("ListBerita", "");
        Berita_temp berita = gSon.fromJson(data, Berita_temp.class);
        return berita;
    }

    public ArtikelPensiun getListArtikelPensiun() {
        Gson gSon = new Gson();
        String data = preferences.getString("ListArtikelPensiun", "");
        ArtikelPensiun artikelPensiun = gSon.fromJson(data, ArtikelPensiun.class);
        return artikelPensiun;
    }

    public DataPerusahaan getDataPerusahaan() {
        Gson gSon = new Gson();
        String data = preferences.getString("DataPerusahaan", "");
        DataPerusahaan dataPerusahaan = gSon.fromJson(data, DataPerusahaan.class);
        return dataPerusahaan;
    }

    /**
     * Reads the lowercase "fasilitasPensiun" key written by saveFasilitasPensiunData.
     */
    public FasilitasPensiun getListFasilitasPensiunData() {
        Gson gSon = new Gson();
        String data = preferences.getString("fasilitasPensiun", "");
        FasilitasPensiun fasilitasPensiun = gSon.fromJson(data, FasilitasPensiun.class);
        return fasilitasPensiun;
    }

    public Klaim getKlaimData() {
        Gson gSon = new Gson();
        String data = preferences.getString("Klaim", "");
        Klaim klaim = gSon.fromJson(data, Klaim.class);
        return klaim;
    }

    public HubungiDPA getHubungiDPA() {
        Gson gSon = new Gson();
        String data = preferences.getString("HubungiDPA", "");
        HubungiDPA hubungiDPA = gSon.fromJson(data, HubungiDPA.class);
        return hubungiDPA;
    }

    public Event getEventData() {
        Gson gSon = new Gson();
        String data = preferences.getString("Event", "");
        Event event = gSon.fromJson(data, Event.class);
        return event;
    }

    public Promosi getPromosiData() {
        Gson gSon = new Gson();
        String data = preferences.getString("Promosi", "");
        Promosi promosi = gSon.fromJson(data, Promosi.class);
        return promosi;
    }

    public User getUserData() {
        Gson gSon = new Gson();
        String data = preferences.getString("User", "");
        User user = gSon.fromJson(data, User.class);
        return user;
    }

    public DataTemp getRegisterDataTemp() {
        Gson gSon = new Gson();
        String data = preferences.getString("RegisterDataTemp", "");
        DataTemp dataTemp = gSon.fromJson(data, DataTemp.class);
        return dataTemp;
    }

    /**
     * Returns the Berita stored by saveListBerita2Data, independent of getListBerita.
     */
    public Berita getListBerita2() {
        Gson gSon = new Gson();
        String data = preferences.getString("ListBerita2", "");
        Berita berita = gSon.fromJson(data, Berita.class);
        return berita;
    }

    /**
     * Writes a flag under any key, but only the HAS_BEEN_LOADED constants have getters here. For
     * example, saveBoolean(LocalData.KLAIM_HAS_BEEN_LOADED, true) makes getHasBeenLoadedKlaim
     * return true.
     */
    public void saveBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Each flag getter returns false until its flag has been saved. It boxes the primitive into a
     * Boolean that is never null.
     */
    public Boolean getHasBeenLoadedBeritaInvestasi() {
        return preferences.getBoolean(LocalData.BERITA_INVESTASI_HAS_BEEN_LOADED, false);
    }

    public Boolean getHasBeenLoadedPromosi() {
        return preferences.getBoolean(LocalData.PROMOSI_HAS_BEEN_LOADED, false);
    }

    public Boolean getHasBeenLoadedPromosiImageSliderHome() {
        return preferences.getBoolean(LocalData.PROMOSI_IMAGE_SLIDER_HOME_HAS_BEEN_LOADED, false);
    }

    /**
     * The flag is separate from the stored User: saveUserData neither sets nor clears it.
     */
    public Boolean getHasBeenLoadedUserData() {
        return preferences.getBoolean(LocalData.USER_HAS_BEEN_LOADED, false);
    }

    public Boolean getHasBeenLoadedKegiatan() {
        return preferences.getBoolean(LocalData.KEGIATAN_HAS_BEEN_LOADED, false);
    }

    public Boolean getHasBeenLoadedTanyaJawab() {
        return preferences.getBoolean(LocalData.TANYA_JAWAB_HAS_BEEN_LOADED, false);
    }

    public Boolean getHasBeenLoadedDataUmum() {
        return preferences.getBoolean(LocalData.DATA_UMUM_HAS_BEEN_LOADED, false);
    }

    public Boolean getHasBeenLoadedNamaPerusahaan() {
        return preferences.getBoolean(LocalData.NAMA_PERUSAHAAN_HAS_BEEN_LOADED, false);
    }

    public Boolean getHasBeenLoadedBerita() {
        return preferences.getBoolean(LocalData.BERITA_HAS_BEEN_LOADED, false);
    }

    public Boolean getHasBeenLoadedArtikelPensiun() {
        return preferences.getBoolean(LocalData.ARTIKEL_PENSIUN_HAS_BEEN_LOADED, false);
    }

    public Boolean getHasBeenLoadedDataPerusahaan() {
        return preferences.getBoolean(LocalData.DATA_PERUSAHAAN_HAS_BEEN_LOADED, false);
    }

    public Boolean getHasBeenLoadedKlaim() {
        return preferences.getBoolean(LocalData.KLAIM_HAS_BEEN_LOADED, false);
    }

    public Boolean getHasBeenLoadedHubungiDpa() {
        return preferences.getBoolean(LocalData.HUBUNGI_DPA_HAS_BEEN_LOADED, false);
    }

    public Boolean getHasBeenLoadedEvent() {
        return preferences.getBoolean(LocalData.EVENT_HAS_BEEN_LOADED, false);
    }
}
