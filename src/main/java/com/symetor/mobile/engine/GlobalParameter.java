/*
 * Holds app-wide state in public static fields. These cover activity-result request codes,
 * signed-in account details, promotion lists, form drafts (including photos as bitmaps), device
 * info, registration values, date markers and shared instances of several screen classes. The
 * values live only in memory for the life of the process, and any class can read or replace them.
 * Both constructors do nothing, since every member is static.
 */
package com.symetor.mobile.engine;

import android.graphics.Bitmap;

import com.symetor.mobile.BeritaInvestasi;
import com.symetor.mobile.DataPerusahaan;
import com.symetor.mobile.DataUmum;
import com.symetor.mobile.FormPendaftaran;
import com.symetor.mobile.HubungiDPA;
import com.symetor.mobile.Klaim;
import com.symetor.mobile.NamaPerusahaan;
import com.symetor.mobile.Promosi;
import com.symetor.mobile.PromosiImageSliderHome;
import com.symetor.mobile.TanyaJawab;
import com.symetor.mobile.artikelpensiun.ArtikelPensiun;
import com.symetor.mobile.game.Question;
import com.symetor.mobile.kegiatan.Kegiatan;
import com.symetor.mobile.pensiunan.kegiatan.KegiatanPensiun;
import com.symetor.mobile.poin.Periode;

import java.util.ArrayList;

public class GlobalParameter
{
    //Google Sign-in properties
    public static final int SIGN_IN_CODE = 321;
    /**
     * These start as null and are filled at runtime.
     */
    public static String USER_EMAIL_DISPLAY_NAME, USER_EMAIL, USER_EMAIL_ID, NOTIFICATION_TOKEN, USER_EMAIL_ID_TOKEN;
    public static String WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";

    public static final String PHOTO_URL = "http://IPLOCAL:8080/local_dpadigi/assets/uploads/resources/";

    public static final String IS_MOBILE = "1";

    /**
     * The four image request codes (99, 88, 199, 188) are all different, so an activity-result
     * handler can tell camera from gallery, and KTP from other photos, by code alone.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 99;
    public static final int REQUEST_IMAGE_GALLERY = 88;

    public static final int REQUEST_IMAGE_CAPTURE_KTP = 199;
    public static final int REQUEST_IMAGE_GALLERY_KTP = 188;

    public static String FRAGMENT_TUJUAN_KONFIRMASI;

    /**
     * These five promo lists are separate ArrayLists; nothing here keeps them the same length or
     * in step.
     */
    public static ArrayList<String> HOME_PROMO_PICTURE = new ArrayList<>();
    public static ArrayList<String> ID_HOME_PROMO_PICTURE = new ArrayList<>();
    public static ArrayList<String> PROMO_TITLE = new ArrayList<>();
    public static ArrayList<String> PROMO_CREATED_BY = new ArrayList<>();
    public static ArrayList<String> PROMO_PRODUCT_NAME = new ArrayList<>();

    // Artikel Parameter
    public static final int IS_BERSEDIA_DIHUBUNGI = 1;
    /**
     * IS_BERSEDIA_DIHUBUNGI and the five constants from here down all equal 1, so comparing a
     * value against one of them also matches the others.
     */
    public static final int IS_SUDAH_DIHUBUNGI = 1;
    public static final int IS_TERTARIK = 1;
    public static final int IS_HIT = 1;
    public static final int IS_ON_PROGRESS = 1;
    public static final int IS_DEAL_PESERTA = 1;

    //For Form Pendaftaran
    public static String TEMP_DATA_NAMA_PERUSHAAN = "";
    public static String TEMP_DATA_KODE_MITRA = "";
    public static String TEMP_DATA_NPK = "";
    /**
     * A bitmap held in a static field stays in memory until it is set back to null.
     */
    public static Bitmap TEMP_DATA_FOTO_FORM = null;
    public static Bitmap TEMP_DATA_FOTO_KTP = null;
    public static Bitmap TEMP_DATA_FOTO_NPWP= null;

    public static String TEMP_FORM_FILENAME = "";
    public static String TEMP_KTP_FILENAME = "";
    public static String TEMP_NPWP_FILENAME = "";

    public static PromosiImageSliderHome PROMOSI_HIGHLIGHT_PICTURE;

    public static final int REQUEST_WRITE_CALENDAR = 7;
    /**
     * These start as null; DeviceInfo.getDeviceUniqueID sets GL_DEVICE_UNIQUE_ID.
     */
    public static String GL_DEVICE_UNIQUE_ID, GL_Build_BRAND, GL_Build_MANUFACTURER,
            GL_Build_SERIAL, GL_Build_ID, GL_Build_TYPE, GL_Build_VERSION_RELEASE,
            GL_Build_VERSION_SDK_INT, GL_DEVICE_MODEL;

    //Global vars for Form Pendaftaran
    public static String GL_KODEMITRA, GL_NIP, GL_NOHP, GL_EMAIL,GL_PASSWORD,
            GL_PASSWORD_MD5, GL_DPA,  GL_UMUR_THN, GL_UMUR_BLN, GL_GAJI, GL_KERJA_TAHUN, GL_KERJA_BULAN,
            GL_KDPESERTA;

    /**
     * Starts as "", unlike the registration strings above, which start as null.
     */
    public static String GL_NAMA = "";
    public static String ID_FRAGMENT;

    //Global vars for Today Date
    public static String GL_DATE_BERITA = "00000000", GL_DATE_KEGIATAN = "00000000", GL_DATE_PROMOSI = "00000000";

    //Question list
    public static ArrayList<Question> QUESTION_LIST = new ArrayList<>();

    public static Periode PERIODE_AKTIF = null;

    /**
     * These instances are created when the class first loads, with null passed to the constructors
     * that take an argument. NAMA_PERUSAHAAN and DATA_UMUM start as null.
     */
    public static BeritaInvestasi BERITA_INVESTASI = new BeritaInvestasi(null);
    public static Kegiatan KEGIATAN = new Kegiatan(null);
    public static ArtikelPensiun ARTIKEL_PENSIUN = new ArtikelPensiun();
    public static TanyaJawab TANYA_JAWAB = new TanyaJawab(null);
    public static HubungiDPA HUBUNGI_DPA = new HubungiDPA(null);
    public static FormPendaftaran FORM_PENDAFTARAN = new FormPendaftaran(null);
    public static Klaim KLAIM = new Klaim(null);
    public static DataPerusahaan DATA_PERUSAHAAN = new DataPerusahaan(null);
    public static Promosi PROMOSI = new Promosi();
    public static NamaPerusahaan NAMA_PERUSAHAAN;
    public static DataUmum DATA_UMUM;
    //VARS FOR PENSIUNAN
    public static ArrayList<KegiatanPensiun> KEGIATAN_PENSIUN = new ArrayList<>();
    public static ArrayList<KegiatanPensiun> KEGIATAN_PENSIUN_SAYA = new ArrayList<>();

    public GlobalParameter() {}

    public GlobalParameter(String first, String second, String third) {}

}
