/*
 * Keeps the member's profile in step between LocalData, the server and the view. Reading goes
 * loadUserData, then readUser fills the stored user, which is saved, then refreshProfilePicture
 * adds the picture and ends the loading indicator. Saving goes saveUserData, which checks the
 * input and either asks the view for a password confirmation or calls doSave at once; doSave sends
 * the form and then runs loadUserData again. Picture upload and delete end in
 * refreshProfilePicture(false), which updates only the two picture views. A new email or phone
 * goes through updateDataVerification, which then runs checkAccountVerification again.
 */
package com.symetor.mobile.profile;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Patterns;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.symetor.mobile.MySingleton;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.SharedPrefManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter of the member's personal and company data. It reads and keeps the member in LocalData,
 * sends changes to the server, and asks the view to confirm a change of name, birth date, email or
 * phone with the member's password before it saves.
 */
public class UserPresenter implements ProfileContract.Presenter {

    /**
     * Relative path used by pictureUrl in place of a null, empty or literal "null" picture name.
     */
    private static final String DEFAULT_PICTURE = "resources/user.jpg";

    private final Context context;
    private final ProfileContract.View view;
    private final LocalData localData;
    private final SharedPrefManager sharedPrefManager;
    /**
     * Gives both the base address for pictures and the base address of the picture upload page.
     */
    private final Server server = new Server();

    public UserPresenter(Context context, ProfileContract.View view) {
        this.context = context;
        this.view = view;
        this.localData = new LocalData(context);
        this.sharedPrefManager = new SharedPrefManager(context);
    }

    @Override
    public void start() {}

    @Override
    public void setActionBarTitle(String message) {
        view.actionBarTitle(message);
    }

    @Override
    public User localUserData() {
        return localData.getUserData();
    }

    @Override
    public void loadLocalUserData() {
        view.showUserProfile(localData.getUserData());
    }

    public ArrayList<String> getListNamaBank() {
        return localData.getUserData().getListNamaBank();
    }

    public ArrayList<String> getListKodeMstrBank() {
        return localData.getUserData().getListKodeMstrBank();
    }

    /**
     * Address of the member's picture under the server's upload folder; a member without a
     * picture gets the default one.
     */
    public String getProfilePicture() {
        return pictureUrl(localData.getUserData().getProfilePicture());
    }

    /**
     * Example: a stored picture of "null" becomes server.getImageResource() +
     * "resources/user.jpg", while "abc.jpg" becomes server.getImageResource() + "abc.jpg".
     */
    private String pictureUrl(String picture) {
        if (picture == null || picture.isEmpty() || picture.equals("null")) {
            picture = DEFAULT_PICTURE;
        }
        return server.getImageResource() + picture;
    }

    /**
     * Shows the verify-email and verify-phone sections for whichever of the two is not verified
     * yet, then ends the refresh indicator.
     */
    @Override
    public void checkAccountVerification() {
        // updateDataVerification calls the same endpoint with a new email or phone and the
        // member's name; here all three are null.
        UtilsApiDigi.getAPIService().checkDataVerification("1", sharedPrefManager.getSPNopes(), null, null, null)
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The indicator ends before parsing, so it stops even when the body cannot be
                // read; a read or parse error is only logged and leaves both sections as they
                // were.
                view.showLoadingIndicator(false);
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // Any value other than "1", such as "0" or an empty string, counts as not
                        // verified and shows the section.
                        view.showVerifyEmail(!jsonObject.getString("isEmailVerified").equals("1"));
                        view.showVerifyPhone(!jsonObject.getString("isPhoneNumberVerified").equals("1"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    view.showNotRespondingError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.showLoadingIndicator(false);
                view.showFailureError();
            }
        });
    }

    /**
     * Reads the member's data and picture from the server into the local user, saves it and shows
     * it.
     */
    @Override
    public void loadUserData() {
        // The indicator stays on through readUser and the picture request. On success it is ended
        // in refreshProfilePicture; every error branch here ends it itself.
        view.showLoadingIndicator(true);
        UtilsApi.getAPIService().getDataPribadiRequest("1", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The stored user is filled in place, so fields that readUser does not
                        // set, such as the picture, keep their stored value until
                        // refreshProfilePicture replaces it.
                        User user = localData.getUserData();
                        readUser(response.body().string(), user);
                        localData.saveUserData(user);
                        // Set only after the reply has been parsed and saved; a read or parse
                        // error skips this and the save above.
                        localData.saveBoolean(LocalData.USER_HAS_BEEN_LOADED, true);
                        // true, so the picture step shows the whole profile and ends the
                        // indicator.
                        refreshProfilePicture(true);
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.showLoadingIndicator(false);
                        view.showNotRespondingError();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showLoadingIndicator(false);
                        view.showNotRespondingError();
                    }
                } else {
                    view.showLoadingIndicator(false);
                    view.showNotRespondingError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.showLoadingIndicator(false);
                view.showFailureError();
            }
        });
    }

    private void readUser(String json, User user) throws JSONException {
        // Expects items.var_page.user and items.var_page.bank. Any missing key makes getString or
        // getJSONArray throw JSONException; loadUserData then reports the server as not
        // responding, and the user is not saved.
        JSONObject varPage = new JSONObject(json).getJSONObject("items").getJSONObject("var_page");
        JSONObject data = varPage.getJSONObject("user");

        user.setNamaLengkap(data.getString("NamaLengkap"));
        user.setNomorPeserta(data.getString("NomorPeserta"));
        user.setNamaPerusahaan(data.getString("NamaPerusahaan"));
        user.setKodeMitra(data.getString("KodeMitra"));
        user.setNPK(data.getString("NPK"));
        user.setTempatLahir(data.getString("TempatLahir"));
        user.setTanggalLahir(data.getString("TanggalLahir"));
        user.setTgl_lahir(data.getString("tgl_lahir"));
        user.setBulan_lahir(data.getString("bulan_lahir"));
        user.setTahun_lahir(data.getString("tahun_lahir"));
        user.setTanggalMulaiBekerja(data.getString("TanggalMulaiBekerja"));
        user.setTgl_MulaiBekerja(data.getString("tgl_MulaiBekerja"));
        user.setBulan_MulaiBekerja(data.getString("bulan_MulaiBekerja"));
        user.setTahun_MulaiBekerja(data.getString("tahun_MulaiBekerja"));
        user.setTanggalTerdaftarMenjadiPesertaDPA(data.getString("TanggalTerdaftarMenjadiPesertaDPA"));
        user.setStatusKeluarga(data.getString("StatusKeluarga"));
        user.setJenisKelamin(data.getString("JenisKelamin"));
        user.setAlamat1(data.getString("Alamat1"));
        user.setAlamat2(data.getString("Alamat2"));
        user.setEmailPribadi(data.getString("EmailPribadi"));
        user.setNoTelepon(data.getString("NoTelepon"));
        user.setHandphone(data.getString("Handphone"));
        user.setNoFaks(data.getString("NoFaks"));
        user.setNewsletter(data.getString("newsletter"));
        user.setRT(data.getString("RT"));
        user.setRW(data.getString("RW"));
        user.setKelurahan(data.getString("Kelurahan"));
        user.setKecamatan(data.getString("Kecamatan"));
        user.setKota(data.getString("Kota"));
        user.setKodePos(data.getString("KodePos"));
        user.setPropinsi(data.getString("Propinsi"));
        user.setAnRek(data.getString("AnRek"));
        user.setNmBank(data.getString("NmBank"));
        user.setNoRek(data.getString("NoRek"));
        user.setKodeMstrBank(data.getString("KodeMstrBank"));

        // The two lists are parallel: index i of namaBank and of kodeBank describe the same bank,
        // as getListNamaBank and getListKodeMstrBank return them.
        ArrayList<String> namaBank = new ArrayList<>();
        ArrayList<String> kodeBank = new ArrayList<>();
        JSONArray bank = varPage.getJSONArray("bank");
        for (int i = 0; i < bank.length(); i++) {
            namaBank.add(bank.getJSONObject(i).getString("Deskripsi"));
            kodeBank.add(bank.getJSONObject(i).getString("KodeMstrBank"));
        }
        user.setListNamaBank(namaBank);
        user.setListKodeMstrBank(kodeBank);
    }

    /**
     * Reads the member's picture from the server into the local user and shows it; with
     * showProfile the whole profile is shown again and the refresh indicator ends.
     */
    private void refreshProfilePicture(final boolean showProfile) {
        UtilsApiDigi.getAPIService().getProfilePicture("1", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Read before the status check, so a failed or unreadable reply still shows the
                // stored user and its stored picture.
                User user = localData.getUserData();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        user.setProfilePicture(jsonObject.getJSONObject("items").getString("ProfilePicture"));
                        localData.saveUserData(user);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // showProfile is true only from loadUserData. After an upload or delete it is
                // false, and only the profile picture and the navigation drawer picture change.
                if (showProfile) {
                    view.showUserProfile(user);
                    view.showLoadingIndicator(false);
                } else {
                    view.setProfilePicture(pictureUrl(user.getProfilePicture()));
                    view.setProfilePictureOnNavigationDrawer(pictureUrl(user.getProfilePicture()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // With showProfile false, a failure leaves the picture views as they are and only
                // shows the error.
                if (showProfile) {
                    view.showUserProfile(localData.getUserData());
                    view.showLoadingIndicator(false);
                }
                view.showFailureError();
            }
        });
    }

    /**
     * Sends a new picture, taken from the Uri when there is one and from the bitmap otherwise, as
     * a base64 JPEG to the picture upload page of the server.
     */
    public void uploadProfile(Uri imageUri, Bitmap imageBitmap) {
        view.showLoadingProcess(true);
        // A Uri takes precedence over the bitmap; with no Uri the given bitmap is compressed as it
        // is.
        Bitmap bitmap = imageBitmap;
        if (imageUri != null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri);
            } catch (IOException e) {
                e.printStackTrace();
                view.showLoadingProcess(false);
                view.showOnFailSave("Foto tidak dapat dibaca");
                return;
            }
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 90; NO_WRAP keeps the base64 text on one line, so the image field is one
        // unbroken string.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        final String image = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
        // Taken before the request so the server gets the name of the picture being replaced;
        // String.valueOf sends a null name as the text "null".
        final String previous = localData.getUserData().getProfilePicture();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, server.getServerDigi() + "Mobile/Profile_Picture/do_upload",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        view.showLoadingProcess(false);
                        view.showOnSuccessSave("Foto profil berhasil diubah");
                        // Any success response counts, as the reply body is not read; the picture
                        // address is then fetched again instead of being built from the upload.
                        refreshProfilePicture(false);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        view.showLoadingProcess(false);
                        view.showFailureError();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("isMobile", "1");
                params.put("KdPeserta", sharedPrefManager.getSPNopes());
                params.put("Password", sharedPrefManager.getSPPasswordMd5());
                params.put("previous", String.valueOf(previous));
                params.put("image", image);
                return params;
            }
        };
        MySingleton.getInstance(context).addToRequestque(stringRequest);
    }

    public void deleteProfilePic() {
        view.showLoadingProcess(true);
        // The stored picture name is sent as it is; on success the picture is fetched again, so a
        // member without one falls back to the default picture through pictureUrl.
        UtilsApiDigi.getAPIService().doDeleteProfilePicture("1", sharedPrefManager.getSPNopes(), localData.getUserData().getProfilePicture())
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                view.showLoadingProcess(false);
                if (response.isSuccessful()) {
                    view.showOnSuccessSave("Foto profil telah dihapus");
                    refreshProfilePicture(false);
                } else {
                    view.showNotRespondingError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.showLoadingProcess(false);
                view.showFailureError();
            }
        });
    }

    /**
     * null or the literal "null" become "", anything else is trimmed; example: " 0812 " becomes
     * "0812".
     */
    private static String text(String value) {
        return value == null || value.equals("null") ? "" : value.trim();
    }

    private static boolean changed(String before, String after) {
        return !text(before).equals(text(after));
    }

    /**
     * The birth date comes as "dd/mm/yyyy" from the personal data form and as the stored value
     * from the company form; it has changed only when it matches neither.
     */
    private static boolean isDataPrimerChanged(User user, String namaLengkap, String tanggalLahir) {
        // Example: stored day "05", month "07", year "1960" give "05/07/1960"; a form value "05 /
        // 07 / 1960" loses its spaces, equals it, and the birth date counts as unchanged.
        String shown = text(user.getTgl_lahir()) + "/" + text(user.getBulan_lahir()) + "/" + text(user.getTahun_lahir());
        String date = text(tanggalLahir).replace(" ", "");
        boolean birthChanged = !date.equals(shown) && !date.equals(text(user.getTanggalLahir()));
        return changed(user.getNamaLengkap(), namaLengkap) || birthChanged;
    }

    /**
     * Returns {day, month, year} from a "d/m/yyyy" date, or the given parts when the date is in
     * another form.
     */
    private static String[] splitDate(String date, String day, String month, String year) {
        // Example: "5/7/1960" gives {"5", "7", "1960"}; an empty date splits into one empty part,
        // so the stored day, month and year are returned.
        String[] parts = text(date).replace(" ", "").split("/");
        if (parts.length == 3) {
            return parts;
        }
        return new String[]{day, month, year};
    }

    /**
     * Checks the edited data against the stored member. A bank account name with digits, or a
     * changed email or phone that is not valid, is refused. A changed name or birth date, email or
     * phone is first confirmed by the view with the member's password and then saved through
     * doSave; anything else is saved at once.
     */
    @Override
    public void saveUserData(String namaLengkap, String tanggalLahir, String tempatLahir, String tanggalMulaiBekerja,
                             String statusKeluarga, String jenisKelamin, String alamat1, String alamat2,
                             String emailPribadi, String noTelepon, String handphone, String noFaks,
                             String newsletter, String rt, String rw, String kelurahan, String kecamatan,
                             String kota, String propinsi, String kodePos, String kodeMstrBank, String noRek,
                             String anRek, String nmBank) {
        User user = localData.getUserData();
        // The plain password, not its MD5, is given to each confirmation dialog.
        String password = sharedPrefManager.getSPPassword();
        // Email and phone are compared only against the stored values, so an unchanged stored
        // email or phone skips the format checks below.
        boolean emailChanged = changed(user.getEmailPribadi(), emailPribadi);
        boolean phoneChanged = changed(user.getHandphone(), handphone);

        // The checks run in this order and stop at the first match: a digit anywhere in the
        // account name, an invalid changed email, an invalid changed phone, then a changed name or
        // birth date. So a name change together with an email change shows only the primary data
        // dialog.
        if (text(anRek).matches(".*[0-9].*")) {
            view.showAllertWrongBankUsername();
        } else if (emailChanged && !Patterns.EMAIL_ADDRESS.matcher(text(emailPribadi)).matches()) {
            view.showAllertWrongEmailChange();
        } else if (phoneChanged && !Patterns.PHONE.matcher(text(handphone)).matches()) {
            view.showAllertWrongPhoneChange();
        } else if (isDataPrimerChanged(user, namaLengkap, tanggalLahir)) {
            // Only the password is passed here; the form values are not kept by the presenter, so
            // the view has to supply them again to doSave.
            view.showAllertDtPrimerChange(password);
        } else if (emailChanged && phoneChanged) {
            view.showAllertEmailPhoneChange(emailPribadi, handphone, password);
        } else if (emailChanged) {
            view.showAllertEmailChange(emailPribadi, password);
        } else if (phoneChanged) {
            view.showAllertPhoneChange(handphone, password);
        } else {
            doSave(namaLengkap, tanggalLahir, tempatLahir, tanggalMulaiBekerja, statusKeluarga, jenisKelamin,
                    alamat1, alamat2, emailPribadi, noTelepon, handphone, noFaks, newsletter, rt, rw, kelurahan,
                    kecamatan, kota, propinsi, kodePos, kodeMstrBank, noRek, anRek, nmBank);
        }
    }

    /**
     * Sends the data to the server. After a change of name or birth date the server is told what
     * changed and the change-of-data form is downloaded, as the member has to hand it in signed.
     * The member is then read again from the server.
     */
    public void doSave(final String namaLengkap, final String tanggalLahir, String tempatLahir, final String tanggalMulaiBekerja,
                       String statusKeluarga, final String jenisKelamin, String alamat1, String alamat2,
                       String emailPribadi, String noTelepon, String handphone, String noFaks,
                       String newsletter, String rt, String rw, String kelurahan, String kecamatan,
                       String kota, String propinsi, String kodePos, String kodeMstrBank, String noRek,
                       String anRek, String nmBank) {
        view.showLoadingProcess(true);
        final User user = localData.getUserData();
        // Worked out against the stored user before the save, because loadUserData afterwards
        // replaces it with the new values and the comparison would find no change.
        final boolean primerChanged = isDataPrimerChanged(user, namaLengkap, tanggalLahir);
        // A birth date not in "d/m/yyyy" form, such as the stored value from the company form,
        // falls back to the stored day, month and year.
        String[] lahir = splitDate(tanggalLahir, user.getTgl_lahir(), user.getBulan_lahir(), user.getTahun_lahir());
        String[] mulaiBekerja = splitDate(tanggalMulaiBekerja, user.getTgl_MulaiBekerja(), user.getBulan_MulaiBekerja(), user.getTahun_MulaiBekerja());

        // The date parts go out as year, month, day, the reverse of the splitDate order: lahir[2]
        // is the year and lahir[0] the day.
        UtilsApi.getAPIService().sendUbahDataRequest("1",
                sharedPrefManager.getSPNopes(),
                sharedPrefManager.getSPPasswordMd5(),
                user.getKodeMitra(),
                namaLengkap,
                tempatLahir,
                lahir[2], lahir[1], lahir[0],
                mulaiBekerja[2], mulaiBekerja[1], mulaiBekerja[0],
                statusKeluarga,
                jenisKelamin,
                alamat1,
                alamat2,
                emailPribadi,
                noTelepon,
                handphone,
                noFaks,
                newsletter,
                rt,
                rw,
                kelurahan,
                kecamatan,
                kota,
                propinsi,
                kodePos,
                kodeMstrBank,
                noRek,
                anRek,
                nmBank
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The process indicator ends here, but loadUserData below starts the loading
                // indicator for the reload.
                view.showLoadingProcess(false);
                if (response.isSuccessful()) {
                    if (primerChanged) {
                        // Sent only after the server accepted the save; its reply is ignored.
                        notifyDataChanges(user, namaLengkap, tanggalLahir, jenisKelamin, tanggalMulaiBekerja);
                        view.downloadFormPerubahanData(sharedPrefManager.getSPNopes());
                    }
                    view.showOnSuccessSave("Data berhasil disimpan");
                    // Reloads so LocalData and the view hold the server's values, including any
                    // the server changed.
                    loadUserData();
                } else {
                    view.showOnFailSave("Data gagal disimpan, silakan coba lagi");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.showLoadingProcess(false);
                view.showFailureError();
            }
        });
    }

    private void notifyDataChanges(User user, String namaLengkap, String tanggalLahir, String jenisKelamin, String tanggalMulaiBekerja) {
        // The old name is sent twice, once as the member's name and once as the old value beside
        // the new one. The old birth date is built as day/month/year from the stored parts.
        UtilsApiDigi.getAPIService().doNotifDataChanges("1",
                sharedPrefManager.getSPNopes(),
                sharedPrefManager.getSPPasswordMd5(),
                user.getKodeMitra(),
                user.getNamaPerusahaan(),
                user.getNamaLengkap(),
                user.getEmailPribadi(),
                user.getNamaLengkap(), namaLengkap,
                user.getTgl_lahir() + "/" + user.getBulan_lahir() + "/" + user.getTahun_lahir(), tanggalLahir,
                user.getJenisKelamin(), jenisKelamin,
                user.getTanggalMulaiBekerja(), tanggalMulaiBekerja
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Records the new email as not verified yet, so the verify-email section shows again.
     */
    public void doSaveNewEmail(String email) {
        // Sends the email with a null phone to updateDataVerification.
        updateDataVerification(email, null);
    }

    /**
     * Records the new phone number as not verified yet, so the verify-phone section shows again.
     */
    public void doSaveNewPhone(String phone) {
        // Sends the phone with a null email to updateDataVerification.
        updateDataVerification(null, phone);
    }

    private void updateDataVerification(String email, String phone) {
        UtilsApiDigi.getAPIService().checkDataVerification("1", sharedPrefManager.getSPNopes(), email, phone,
                localData.getUserData().getNamaLengkap()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Runs after any reply, successful or not, so the verify sections always show the
                // server's current state.
                checkAccountVerification();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.showFailureError();
            }
        });
    }
}
