/*
 * Wraps one private SharedPreferences file, named by SP_DPA_APP, as the app's lasting key-value
 * store for login state, user profile, notification choices, password-reset progress, badge flags,
 * points and pension status. Callers write through the three typed save methods, passing one of
 * the public key constants. They read values back through per-key getters, and each getter fixes
 * the expected type and a default. A key must be written with the same type its getter reads,
 * because SharedPreferences keeps the stored type and a mismatch fails at read time. Every
 * instance opens the same file, so a value saved through one instance is visible through any
 * other.
 */
package com.symetor.mobile.engine;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {

    // Var untuk edit
    SharedPreferences preferences;
    /**
     * Created once in the constructor and reused by every save method; each save puts one value
     * and commits at once, so no pending edits are left over for a later call.
     */
    SharedPreferences.Editor editor;

    // Nama SharedPref File
    public static final String SP_DPA_APP = "spDPAApp";

    // Key
    public static final String SP_DPA = "spDPA";
    /**
     * Stored as a boolean and read by getSPSudahLogin with default false, so a fresh install
     * counts as not logged in.
     */
    public static final String SP_SUDAHLOGIN = "spSudahLogin";
    public static final String SP_NOPES = "spNopes";
    public static final String SP_PASSWORD = "spPassword";
    /**
     * Read back as a string with an empty default, like the other password and identity keys; an
     * empty result means nothing has been saved yet.
     */
    public static final String SP_PASSWORD_MD5 = "spPasswordMD5";
    public static final String SP_NAMA = "spNama";
    public static final String SP_ID_PAGE = "spIdPage";
    public static final String SP_KD_USER_MOBILE = "spKdUserMobile";
    public static final String SP_SUDAHLOGINWITHGOOGLE = "spSudahLoginWithGoogle";
    public static final String SP_USER_TOKEN = "spUserToken";
    /**
     * Unlike SP_SUDAHLOGIN, this status is read as a string, so it must be saved with
     * saveSPString.
     */
    public static final String SP_STATUSLOGIN = "spStatusLogin";
    public static final String SP_STATUS_TUTORIAL_PAGE = "spStatusTutorialPage";
    /**
     * The three notification keys here are read as strings, not booleans, so callers compare the
     * stored text rather than test a flag.
     */
    public static final String SP_TERIMA_PUSH_NOTIF = "spTerimaPushNotif";
    public static final String SP_TERIMA_EMAIL_NOTIF = "spTerimaEmailNotif";
    public static final String SP_SUDAH_ATUR_NOTIF = "spSudahAturNotif";
    public static final String SP_DEVICE_UNIQUE_ID = "spDeviceUniqueId";
    /**
     * The key text differs from the constant name, so any code touching this entry must go through
     * the constant and not retype the text.
     */
    public static final String SP_IS_ON_PROGRESS_CEK = "spIsOnProgress";
    public static final String SP_KD_PROMOSI_CEK = "spKdPromosi";

    public static final String SP_LAST_SEEN_BERITA = "00000000";
    public static final String SP_LAST_SEEN_BERITAINVESTASI = "00000000";
    public static final String SP_LAST_SEEN_EVENT = "00000000";
    public static final String SP_LAST_SEEN_KEGIATAN = "00000000";
    public static final String SP_LAST_SEEN_PROMOSI = "00000000";

    /**
     * Read as a string with an empty default by getSPMain2Activity.
     */
    public static final String SP_MAIN_2_ACTIVITY = "spMain2Activity";

    // Device token
    public static final String DEVICE_TOKEN = "spDeviceToken";


    // USER DATA
    public static final String USER_DISPLAY_NAME = "USER_DISPLAY_NAME";
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_EMAIL_ID = "USER_EMAIL_ID";
    public static final String USER_EMAIL_ID_TOKEN = "USER_EMAIL_ID_TOKEN";
    public static final String PHOTO_URL = "PHOTO_URL";
    public static final String IS_ACCEPT_NOTIFICATION = "IS_ACCEPT_NOTIFICATION";

    // RESET PASSWORD
    public static final String NO_LOGIN_NOHP = "NO_LOGIN_NOHP";
    public static final String NO_LOGIN_EMAIL = "NO_LOGIN_EMAIL";
    public static final String NO_LOGIN_PASSWORD = "NO_LOGIN_PASSWORD";
    /**
     * Read as a boolean with default false, so a password reset counts as not validated until true
     * is saved.
     */
    public static final String NO_LOGIN_IS_VALIDASI = "NO_LOGIN_IS_VALIDASI";
    public static final String SMS_VERIFICATION_SERVER_CODE = "SMS_VERIFICATION_SERVER_CODE";
    //sharedPreferences
    public static final String SMS_ATTEMPTS = "SMS_ATTEMPTS";
    /**
     * Both SMS counters are read as strings with an empty default, so callers that need numbers
     * must parse them and treat empty as no attempt recorded.
     */
    public static final String SMS_LAST_ATTEMPTS = "SMS_LAST_ATTEMPTS";

    // BANK
    public static final String BANK_POSITION = "BANK_POSITION";

    // User fingerprint
    public static final String OFFER_FINGERPRINT = "OFFER_FINGERPRINT";

    // Version Update
    public static final String IS_NEW_UPDATE = "IS_NEW_UPDATE";

    //Badges
    public static final String HAS_SHOW_BADGE_BRONZE1 = "HAS_SHOW_BADGE_BRONZE1";
    /**
     * Like BRONZE1 above, each badge key here is a boolean read with default false, so a badge
     * counts as not yet shown until saveSPBoolean stores true for it.
     */
    public static final String HAS_SHOW_BADGE_BRONZE2 = "HAS_SHOW_BADGE_BRONZE2";
    public static final String HAS_SHOW_BADGE_BRONZE3 = "HAS_SHOW_BADGE_BRONZE3";
    public static final String HAS_SHOW_BADGE_BRONZE4 = "HAS_SHOW_BADGE_BRONZE4";
    public static final String HAS_SHOW_BADGE_BRONZE5 = "HAS_SHOW_BADGE_BRONZE5";
    public static final String HAS_SHOW_BADGE_SILVER1 = "HAS_SHOW_BADGE_SILVER1";
    public static final String HAS_SHOW_BADGE_SILVER2 = "HAS_SHOW_BADGE_SILVER2";
    public static final String HAS_SHOW_BADGE_SILVER3 = "HAS_SHOW_BADGE_SILVER3";
    public static final String HAS_SHOW_BADGE_SILVER4 = "HAS_SHOW_BADGE_SILVER4";
    public static final String HAS_SHOW_BADGE_SILVER5 = "HAS_SHOW_BADGE_SILVER5";
    public static final String HAS_SHOW_BADGE_GOLD1 = "HAS_SHOW_BADGE_GOLD1";
    public static final String HAS_SHOW_BADGE_GOLD2 = "HAS_SHOW_BADGE_GOLD2";
    public static final String HAS_SHOW_BADGE_GOLD3 = "HAS_SHOW_BADGE_GOLD3";
    public static final String HAS_SHOW_BADGE_GOLD4 = "HAS_SHOW_BADGE_GOLD4";
    public static final String HAS_SHOW_BADGE_GOLD5 = "HAS_SHOW_BADGE_GOLD5";
    public static final String HAS_SHOW_BADGE_PLATINUM1 = "HAS_SHOW_BADGE_PLATINUM1";
    public static final String HAS_SHOW_BADGE_PLATINUM2 = "HAS_SHOW_BADGE_PLATINUM2";
    public static final String HAS_SHOW_BADGE_PLATINUM3 = "HAS_SHOW_BADGE_PLATINUM3";
    public static final String HAS_SHOW_BADGE_PLATINUM4 = "HAS_SHOW_BADGE_PLATINUM4";
    public static final String HAS_SHOW_BADGE_PLATINUM5 = "HAS_SHOW_BADGE_PLATINUM5";
    public static final String HAS_SHOW_BADGE_LEGEND = "HAS_SHOW_BADGE_LEGEND";

    //Points
    public static final String TOTAL_POINTS = "TOTAL_POINTS";
    /**
     * Both point totals are read as strings with default "0", so a missing value shows as zero
     * rather than empty.
     */
    public static final String TOTAL_POINTS_PERIODE = "TOTAL_POINTS_PERIODE";

    //Status pensiun
    public static final String IS_SUDAH_PENSIUN = "IS_SUDAH_PENSIUN";
    /**
     * Both pension flags are booleans read with default false, saved independently of each other.
     */
    public static final String IS_SUDAH_PENSIUN_TIDAK_NORMAL = "IS_SUDAH_PENSIUN_TIDAK_NORMAL";
    /**
     * The stored key has a space where the constant name has an underscore, so it must be read and
     * written through this constant.
     */
    public static final String IS_SUDAH_KLAIM_MORIS = "IS_SUDAH_KLAIM MORIS";
    //dialog claim MORIS
    public static final String IS_SHOW_CLAIM_POP_UP = "IS_SHOW_CLAIM_POP_UP";
    /**
     * Read as a boolean with default false by getIs52Tahun.
     */
    public static final String IS_52_TAHUN = "IS_52_TAHUN";


    // CONSTRUCTOR
    public SharedPrefManager(Context context) {
        // MODE_PRIVATE limits the file to this app. Within one process the platform hands back the
        // same SharedPreferences object for the same name, so separate instances share cached
        // values. The context must not be null.
        preferences = context.getSharedPreferences(SP_DPA_APP, Context.MODE_PRIVATE);
        // One editor per instance; because every save commits right after its put, edits from
        // different save calls are never batched together.
        editor = preferences.edit();
    }

    // FUNCTION SAVE
    public void saveSPString(String keySP, String value) {
        // Storing a null value removes the key, after which the getters fall back to their
        // defaults; for example, getSPNama then returns an empty string.
        editor.putString(keySP, value);
        // commit writes to disk synchronously on the calling thread, and its boolean success
        // result is not checked here.
        editor.commit();
    }

    public void saveSPInt(String keySP, int value) {
        // None of the getters here reads an int; they use getString or getBoolean. Saving an int
        // under a key such as TOTAL_POINTS would make getTotalPoints throw ClassCastException
        // instead of returning a value.
        editor.putInt(keySP, value);
        editor.commit();
    }

    public void saveSPBoolean(String keySP, boolean value) {
        // Boolean keys include SP_SUDAHLOGIN, the badge flags and the pension flags; a boolean
        // saved under a string key such as SP_STATUSLOGIN makes its string getter throw
        // ClassCastException.
        editor.putBoolean(keySP, value);
        editor.commit();
    }


    // FUNCTION GET
    public String getSPDpa() {
        // Each string getter returns its default when the key is missing; for most keys that
        // default is the empty string, which callers can test with equals("").
        return preferences.getString(SP_DPA, "");
    }

    public Boolean getSPSudahLogin() {
        // Boolean getters box the primitive result into a Boolean, so the value is never null.
        return preferences.getBoolean(SP_SUDAHLOGIN, false);
    }

    public String getSPNopes() {
        return preferences.getString(SP_NOPES, "");
    }

    public String getSPPassword() {
        return preferences.getString(SP_PASSWORD, "");
    }

    public String getSPPasswordMd5() {
        return preferences.getString(SP_PASSWORD_MD5, "");
    }

    public String getSPNama() {
        return preferences.getString(SP_NAMA, "");
    }

    public String getSPMain2Activity() {
        return preferences.getString(SP_MAIN_2_ACTIVITY, "");
    }

    public String getSpIdPage() {
        return preferences.getString(SP_ID_PAGE, "");
    }

    public String getSPKdUserMobile() {
        return preferences.getString(SP_KD_USER_MOBILE, "");
    }

    public Boolean getSPSudahLoginWithGoogle() {
        // A separate flag from SP_SUDAHLOGIN; both default to false and are saved independently.
        return preferences.getBoolean(SP_SUDAHLOGINWITHGOOGLE, false);
    }

    public String getSPUserToken() {
        // An empty default means no token has been stored yet.
        return preferences.getString(SP_USER_TOKEN, "");
    }

    public String getSPStatusLogin() {
        return preferences.getString(SP_STATUSLOGIN, "");
    }

    public String getSPStatusTutorialPage() {
        return preferences.getString(SP_STATUS_TUTORIAL_PAGE, "");
    }

    public String getSPTerimaPushNotif() {
        return preferences.getString(SP_TERIMA_PUSH_NOTIF, "");
    }

    public String getSPTerimaEmailNotif() {
        return preferences.getString(SP_TERIMA_EMAIL_NOTIF, "");
    }

    public String getSPSudahAturNotif() {
        return preferences.getString(SP_SUDAH_ATUR_NOTIF, "");
    }

    public String getSPDeviceUniqueId() {
        return preferences.getString(SP_DEVICE_UNIQUE_ID, "");
    }

    public String getSPLastSeenBerita() {
        return preferences.getString(SP_LAST_SEEN_BERITA, "");
    }

    public String getSPLastSeenBeritaInvestasi() {
        return preferences.getString(SP_LAST_SEEN_BERITAINVESTASI, "");
    }

    public String getSPLastSeenEvent() {
        return preferences.getString(SP_LAST_SEEN_EVENT, "");
    }

    public String getSPLastSeenKegiatan() {
        return preferences.getString(SP_LAST_SEEN_KEGIATAN, "");
    }

    public String getSPLastSeenPromosi() {
        return preferences.getString(SP_LAST_SEEN_PROMOSI, "");
    }

    public String getSPIsOnProgressCek() {
        return preferences.getString(SP_IS_ON_PROGRESS_CEK, "");
    }

    public String getSPKdPromosiCek() {
        return preferences.getString(SP_KD_PROMOSI_CEK, "");
    }

    // USER DETAIL
    public String getUserDisplayName() {
        // The user detail getters return empty strings until their keys are saved.
        return preferences.getString(USER_DISPLAY_NAME, "");
    }

    public String getUserEmail() {
        return preferences.getString(USER_EMAIL, "");
    }

    public String getUserEmailId() {
        return preferences.getString(USER_EMAIL_ID, "");
    }

    public String getUserEmailIdToken() {
        return preferences.getString(USER_EMAIL_ID_TOKEN, "");
    }

    public String getPhotoUrl() {
        return preferences.getString(PHOTO_URL, "");
    }

    // DEVICE TOKEN
    public String getDeviceToken() {
        // Returns empty until a value is saved under DEVICE_TOKEN.
        return preferences.getString(DEVICE_TOKEN, "");
    }

    // RESET PASSWORD
    public String getNoLoginNohp() {
        return preferences.getString(NO_LOGIN_NOHP, "");
    }

    public String getNoLoginEmail() {
        return preferences.getString(NO_LOGIN_EMAIL, "");
    }

    public String getNoLoginPassword() {
        return preferences.getString(NO_LOGIN_PASSWORD, "");
    }

    public Boolean getNoLoginIsValidasi() {
        return preferences.getBoolean(NO_LOGIN_IS_VALIDASI, false);
    }

    public String getSmsLastAttempts() {
        return preferences.getString(SMS_LAST_ATTEMPTS, "");
    }

    public String getSmsAttempts() {
        return preferences.getString(SMS_ATTEMPTS, "");
    }

    public String getSmsVerificationServerCode() {
        return preferences.getString(SMS_VERIFICATION_SERVER_CODE, "");
    }


    // BANK
    public String getBankPosition() {
        return preferences.getString(BANK_POSITION, "");
    }

    // OFFER TO FINGERPRINT
    public String getOfferFingerprint() {
        // Defaults to the text "0", not empty, so a fingerprint offer that was never saved reads
        // as "0".
        return preferences.getString(OFFER_FINGERPRINT, "0");
    }

    // VERSION UPDATE
    public Boolean getIsNewUpdate() {
        // Defaults to true, so the app reads that an update is new, for example on a first launch,
        // until false is saved.
        return preferences.getBoolean(IS_NEW_UPDATE, true);
    }

    // Badges
    public Boolean getHasShowBadgeBRONZE1() {
        // Every badge getter follows this pattern and returns false when its key has never been
        // written.
        return preferences.getBoolean(HAS_SHOW_BADGE_BRONZE1, false);
    }

    public Boolean getHasShowBadgeBRONZE2() {
        return preferences.getBoolean(HAS_SHOW_BADGE_BRONZE2, false);
    }

    public Boolean getHasShowBadgeBRONZE3() {
        return preferences.getBoolean(HAS_SHOW_BADGE_BRONZE3, false);
    }

    public Boolean getHasShowBadgeBRONZE4() {
        return preferences.getBoolean(HAS_SHOW_BADGE_BRONZE4, false);
    }

    public Boolean getHasShowBadgeBRONZE5() {
        return preferences.getBoolean(HAS_SHOW_BADGE_BRONZE5, false);
    }

    public Boolean getHasShowBadgeSILVER1() {
        return preferences.getBoolean(HAS_SHOW_BADGE_SILVER1, false);
    }

    public Boolean getHasShowBadgeSILVER2() {
        return preferences.getBoolean(HAS_SHOW_BADGE_SILVER2, false);
    }

    public Boolean getHasShowBadgeSILVER3() {
        return preferences.getBoolean(HAS_SHOW_BADGE_SILVER3, false);
    }

    public Boolean getHasShowBadgeSILVER4() {
        return preferences.getBoolean(HAS_SHOW_BADGE_SILVER4, false);
    }

    public Boolean getHasShowBadgeSILVER5() {
        return preferences.getBoolean(HAS_SHOW_BADGE_SILVER5, false);
    }

    public Boolean getHasShowBadgeGOLD1() {
        return preferences.getBoolean(HAS_SHOW_BADGE_GOLD1, false);
    }

    public Boolean getHasShowBadgeGOLD2() {
        return preferences.getBoolean(HAS_SHOW_BADGE_GOLD2, false);
    }

    public Boolean getHasShowBadgeGOLD3() {
        return preferences.getBoolean(HAS_SHOW_BADGE_GOLD3, false);
    }

    public Boolean getHasShowBadgeGOLD4() {
        return preferences.getBoolean(HAS_SHOW_BADGE_GOLD4, false);
    }

    public Boolean getHasShowBadgeGOLD5() {
        return preferences.getBoolean(HAS_SHOW_BADGE_GOLD5, false);
    }

    public Boolean getHasShowBadgePLATINUM1() {
        return preferences.getBoolean(HAS_SHOW_BADGE_PLATINUM1, false);
    }

    public Boolean getHasShowBadgePLATINUM2() {
        return preferences.getBoolean(HAS_SHOW_BADGE_PLATINUM2, false);
    }

    public Boolean getHasShowBadgePLATINUM3() {
        return preferences.getBoolean(HAS_SHOW_BADGE_PLATINUM3, false);
    }

    public Boolean getHasShowBadgePLATINUM4() {
        return preferences.getBoolean(HAS_SHOW_BADGE_PLATINUM4, false);
    }

    public Boolean getHasShowBadgePLATINUM5() {
        return preferences.getBoolean(HAS_SHOW_BADGE_PLATINUM5, false);
    }

    public Boolean getHasShowBadgeLEGEND() {
        return preferences.getBoolean(HAS_SHOW_BADGE_LEGEND, false);
    }


    // Points
    public String getTotalPoints() {
        // Defaults to "0", so the result can be shown or parsed as a number even before any points
        // are saved.
        return preferences.getString(TOTAL_POINTS, "0");
    }

    public String getTotalPointsPeriode() {
        return preferences.getString(TOTAL_POINTS_PERIODE, "0");
    }

    //status pensiun
    public Boolean getIsSudahPensiun() {
        return preferences.getBoolean(IS_SUDAH_PENSIUN, false);
    }

    public Boolean getIsSudahPensiunTidakNormal() {
        return preferences.getBoolean(IS_SUDAH_PENSIUN_TIDAK_NORMAL, false);
    }

    public Boolean getIsSudahKlaimMORIS() {
        // Reads the key with the space, IS_SUDAH_KLAIM MORIS, exactly as defined above.
        return preferences.getBoolean(IS_SUDAH_KLAIM_MORIS, false);
    }

    public Boolean getIsShowClaimPopUp() {
        // Defaults to false, so the claim pop-up flag stays off until true is saved.
        return preferences.getBoolean(IS_SHOW_CLAIM_POP_UP, false);
    }

    public Boolean getIs52Tahun() {
        // False unless a boolean true has been saved under IS_52_TAHUN.
        return preferences.getBoolean(IS_52_TAHUN, false);
    }

}
