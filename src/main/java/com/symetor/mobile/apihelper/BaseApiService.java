/*
 * Declares the server's mobile endpoints for Retrofit. Each method is a POST to a path relative to
 * the base URL of the Retrofit instance that creates it, and calling a method only builds a Call,
 * which runs when executed or enqueued. All but the two multipart upload methods are form-encoded,
 * so each @Field becomes a name=value pair in the body, and every method sends isMobile. Replies
 * come back as a raw ResponseBody (a String for sendUploadRequest), which callers read themselves.
 */
package com.symetor.mobile.apihelper;


import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface BaseApiService {
    /**
     * platform is sent exactly as given; this interface enforces no fixed set of values.
     */
    @FormUrlEncoded
    @POST("Mobile/Page/cekAppVersi")
    Call<ResponseBody> checkAppVersion(
            @Field("isMobile")String isMobile,
            @Field("platform")String platform
    );

    @FormUrlEncoded
    @POST("Mobile/User_Controller/ajax_do_remember_user_enc")
    Call<ResponseBody> getNopesRequest(
            @Field("isMobile") String isMobile,
            @Field("tanggalLahir") String tanggalLahir,
            @Field("npk") String npk,
            @Field("kodeMitra") String kodeMitra
    );

    /**
     * Takes only isMobile, so it needs no login data.
     */
    @FormUrlEncoded
    @POST("Mobile/profile/ajax_alamat")
    Call<ResponseBody> getHubungiDpaRequest(
            @Field("isMobile") String isMobile
    );

    @FormUrlEncoded
    @POST("Mobile/User_Controller/ajax_do_remember_password_enc")
    Call<ResponseBody> requestPassword(
            @Field("isMobile") String isMobile,
            @Field("tanggalLahir") String tanggalLahir,
            @Field("nomorPeserta") String nomorPeserta,
            @Field("GajiPokok") String GajiPokok
    );

    @FormUrlEncoded
    @POST("Mobile/Page/ajax_klaim")
    Call<ResponseBody> getFormKlaimRequest(
            @Field("isMobile") String isMobile
    );

    @FormUrlEncoded
    @POST("Mobile/Page/ajax_pendaftaran")
    Call<ResponseBody> getFormPendaftaranRequest(
            @Field("isMobile") String isMobile
    );

    /**
     * Sends 32 string form fields, with birth and work-start dates split into separate year, month
     * and day fields whose format is up to the caller. Because every argument is a String, the
     * compiler cannot catch swapped arguments at a call site; two adjacent values swapped are sent
     * under each other's names.
     */
    @FormUrlEncoded
    @POST("Mobile/Member/ajax_do_akun_pribadi_tempatlahir_enc_2106")
    Call<ResponseBody> sendUbahDataRequest(
            @Field("isMobile") String isMobile,
            @Field("kdPeserta") String kdPeserta,
            @Field("hiddenpassword") String hiddenpassword,
            @Field("KodeMitra") String KodeMitra,
            @Field("nama") String nama,
            @Field("TempatLahir") String TempatLahir,
            @Field("tahun_lahir") String tahun_lahir,
            @Field("bulan_lahir") String bulan_lahir,
            @Field("tgl_lahir") String tgl_lahir,
            @Field("tahun_MulaiBekerja") String tahun_MulaiBekerja,
            @Field("bulan_MulaiBekerja") String bulan_MulaiBekerja,
            @Field("tgl_MulaiBekerja") String tgl_MulaiBekerja,
            @Field("status") String status,
            @Field("kelamin") String kelamin,
            @Field("alamat1") String alamat1,
            @Field("alamat2") String alamat2,
            @Field("email") String email,
            @Field("tlp") String tlp,
            @Field("hp") String hp,
            @Field("fax") String fax,
            @Field("newsletter") String newsletter,
            @Field("rt") String rt,
            @Field("rw") String rw,
            @Field("kelurahan") String kelurahan,
            @Field("kecamatan") String kecamatan,
            @Field("kota") String kota,
            @Field("propinsi") String propinsi,
            @Field("kodepos") String kodepos,
            @Field("bank") String bank,
            @Field("rek") String rek,
            @Field("anrek") String anrek,
            @Field("namaBank") String namaBank
    );

    @FormUrlEncoded
    @POST("Mobile/Info/ajax_qa")
    Call<ResponseBody> getListTanyaJawabRequest(
            @Field("isMobile") String isMobile
    );

    /**
     * kdPeserta with hiddenpassword is the credential pair that these Member endpoints expect,
     * sent in the form body of each call.
     */
    @FormUrlEncoded
    @POST("Mobile/Member/ajax_pengumuman_enc")
    Call<ResponseBody> requestPengumuman(
            @Field("isMobile") String isMobile,
            @Field("kdPeserta") String kdPeserta,
            @Field("hiddenpassword") String hiddenpassword
    );

    @FormUrlEncoded
    @POST("Mobile/Member/ajax_akun_pribadi_tempatlahir_enc")
    Call<ResponseBody> getDataPribadiRequest(
            @Field("isMobile") String isMobile,
            @Field("kdPeserta") String kdPeserta,
            @Field("hiddenpassword") String hiddenpassword
    );

    /**
     * Same path and fields as getDataPribadiRequest.
     */
    @FormUrlEncoded
    @POST("Mobile/Member/ajax_akun_pribadi_tempatlahir_enc")
    Call<ResponseBody> dataPribadiReqeust(
            @Field("isMobile") String isMobile,
            @Field("kdPeserta") String kdPeserta,
            @Field("hiddenpassword") String hiddenpassword
    );

    /**
     * bulan and tahun pick the period and are sent as strings exactly as given.
     */
    @FormUrlEncoded
    @POST("Mobile/Member/ajax_saldo_enc")
    Call<ResponseBody> getInfoSaldo(
            @Field("isMobile") String isMobile,
            @Field("kdPeserta") String kdPeserta,
            @Field("hiddenpassword") String hiddenpassword,
            @Field("bulan") String bulan,
            @Field("tahun") String tahun
    );

    @FormUrlEncoded
    @POST("Mobile/Member/ajax_estimasi_enc")
    Call<ResponseBody> getDataEstimasiRequest(
            @Field("isMobile") String isMobile,
            @Field("kdPeserta") String kdPeserta,
            @Field("hiddenpassword") String hiddenpassword
    );

    @FormUrlEncoded
    @POST("Mobile/Member/ajax_berita_enc")
    Call<ResponseBody> getListBeritaInvestasiRequest(
            @Field("isMobile") String isMobile,
            @Field("kdPeserta") String kdPeserta,
            @Field("hiddenpassword") String hiddenpassword
    );

    /**
     * The detail key is named id here, while the activity detail endpoint uses idKegiatan.
     */
    @FormUrlEncoded
    @POST("Mobile/Article/ajax_berita_detail")
    Call<ResponseBody> getDetailBeritaRequest(
            @Field("isMobile") String isMobile,
            @Field("id") String id
    );

    @FormUrlEncoded
    @POST("Mobile/Article/ajax_berita")
    Call<ResponseBody> getListBeritaRequest(
            @Field("isMobile") String isMobile
    );

    @FormUrlEncoded
    @POST("Mobile/Article/ajax_kegiatan")
    Call<ResponseBody> getListKegiatanRequest(
            @Field("isMobile") String isMobile
    );

    @FormUrlEncoded
    @POST("Mobile/Article/ajax_kegiatan_detail")
    Call<ResponseBody> getDetailKegiatanRequest(
            @Field("isMobile") String isMobile,
            @Field("idKegiatan") String idKegiatan
    );

    /**
     * Uses the capitalised names KdPeserta and Password, not the kdPeserta/hiddenpassword pair of
     * the Member endpoints; the server sees the names exactly as written.
     */
    @FormUrlEncoded
    @POST("Mobile/TrackingKlaim")
    Call<ResponseBody> trackingKlaim(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String KdPeserta,
            @Field("Password") String Password
    );

    @FormUrlEncoded
    @POST("Mobile/Member/ajax_simulasi_enc")
    Call<ResponseBody> getDataDPA(
            @Field("isMobile") String isMobile,
            @Field("kdPeserta") String kdPeserta,
            @Field("hiddenpassword") String hiddenpassword
    );

    /**
     * Posts to the same path as doSimulasiDPA2 with the same 14 fields; DPA2 only adds sld_mp as a
     * fifteenth.
     */
    @FormUrlEncoded
    @POST("Mobile/Member/ajax_do_simulasi_enc")
    Call<ResponseBody> doSimulasiDPA1(
            @Field("isMobile") String isMobile,
            @Field("kdPeserta") String kdPeserta,
            @Field("hiddenpassword") String hiddenpassword,
            @Field("dpa") String dpa,
            @Field("usia_tahun") String usia_tahun,
            @Field("usia_bulan") String usia_bulan,
            @Field("kerja_tahun") String kerja_tahun,
            @Field("kerja_bulan") String kerja_bulan,
            @Field("gaji") String gaji,
            @Field("naik") String naik,
            @Field("kenaikan") String kenaikan,
            @Field("mulai_kerja") String mulai_kerja,
            @Field("lahir") String lahir,
            @Field("pengembangan") String pengembangan
    );

    @FormUrlEncoded
    @POST("Mobile/Member/ajax_do_simulasi_enc")
    Call<ResponseBody> doSimulasiDPA2(
            @Field("isMobile") String isMobile,
            @Field("kdPeserta") String kdPeserta,
            @Field("hiddenpassword") String hiddenpassword,
            @Field("dpa") String dpa,
            @Field("usia_tahun") String usia_tahun,
            @Field("usia_bulan") String usia_bulan,
            @Field("kerja_tahun") String kerja_tahun,
            @Field("kerja_bulan") String kerja_bulan,
            @Field("gaji") String gaji,
            @Field("naik") String naik,
            @Field("kenaikan") String kenaikan,
            @Field("mulai_kerja") String mulai_kerja,
            @Field("lahir") String lahir,
            @Field("pengembangan") String pengembangan,
            @Field("sld_mp") String sld_mp
    );

    /**
     * Same path and fields as getDataDPA.
     */
    @FormUrlEncoded
    @POST("Mobile/Member/ajax_simulasi_enc")
    Call<ResponseBody> getDataSebelumSimulasi(
            @Field("isMobile") String isMobile,
            @Field("kdPeserta") String kdPeserta,
            @Field("hiddenpassword") String hiddenpassword
    );

    /**
     * Multipart upload. Each String is converted into its own part by the Retrofit instance's
     * converter. file must be a MultipartBody.Part that already carries its form-data name and
     * filename. The reply is converted to String by that same converter, not handed back raw.
     */
    @Multipart
    @POST("Mobile/page_dev/do_uploadF2")
    Call<String> sendUploadRequest(
            @Part("isMobile")String isMobile,
            @Part("npk")String npk,
            @Part("kodeMitra")String kodeMitra,
            @Part MultipartBody.Part file
    );

    /**
     * Same request as sendUploadRequest, but the reply is returned as a raw ResponseBody.
     */
    @Multipart
    @POST("Mobile/page_dev/do_uploadF2")
    Call<ResponseBody> sendUploadRequestForm(
            @Part("isMobile")String isMobile,
            @Part("npk")String npk,
            @Part("kodeMitra")String kodeMitra,
            @Part MultipartBody.Part file
    );

    @FormUrlEncoded
    @POST("Mobile/User_Controller/ajax_do_change_password_enc")
    Call<ResponseBody> gantiPasswordRequest(
            @Field("isMobile") String isMobile,
            @Field("identity") String identity,
            @Field("oldPass") String oldPass,
            @Field("newPass") String newPass,
            @Field("kdPeserta") String kdPeserta
    );

    /**
     * Same path and fields as gantiPasswordRequest.
     */
    @FormUrlEncoded
    @POST("Mobile/User_Controller/ajax_do_change_password_enc")
    Call<ResponseBody> changePasswordReqeust(
            @Field("isMobile") String isMobile,
            @Field("identity") String identity,
            @Field("oldPass") String oldPass,
            @Field("newPass") String newPass,
            @Field("kdPeserta") String kdPeserta
    );

    @FormUrlEncoded
    @POST("Mobile/User_Controller/ajax_do_get_email")
    Call<ResponseBody> getGoogleEmail(
            @Field("isMobile") String isMobile,
            @Field("kdPeserta") String kdPeserta
    );

    /**
     * Sends the e-mail, the userId and the password along with kdPeserta in one form body.
     */
    @FormUrlEncoded
    @POST("Mobile/User_Controller/ajax_do_disconnect_gmail_enc")
    Call<ResponseBody> requestDisconnectGmail(
            @Field("isMobile") String isMobile,
            @Field("email") String email,
            @Field("kdPeserta") String kdPeserta,
            @Field("userId") String userId,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("Mobile/User_Controller/ajax_do_get_menu_pengaturan")
    Call<ResponseBody> getMenuPengaturan(
            @Field("isMobile") String isMobile,
            @Field("kdPeserta") String kdPeserta
    );

    @FormUrlEncoded
    @POST("Mobile/User_Controller/ajax_do_login_enc")
    Call<ResponseBody> loginRequest(
            @Field("isMobile") String isMobile,
            @Field("identity") String identity,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("Mobile/User_Controller/ajax_do_check_gmail")
    Call<ResponseBody> gmailCheck(
            @Field("isMobile") String isMobile,
            @Field("email") String email,
            @Field("userId") String userId
    );

    @FormUrlEncoded
    @POST("Mobile/User_Controller/ajax_do_login_with_gmail_enc")
    Call<ResponseBody> loginWithGoogleRequest(
            @Field("isMobile") String isMobile,
            @Field("email") String email,
            @Field("userId") String userId,
            @Field("identity") String identity,
            @Field("password") String password
    );

    /**
     * Same path and five fields as loginWithGoogleRequest with the parameters in another order.
     * The field names, not the parameter order, decide what the server reads.
     */
    @FormUrlEncoded
    @POST("Mobile/User_Controller/ajax_do_login_with_gmail_enc")
    Call<ResponseBody> gmailLogin(
            @Field("isMobile") String isMobile,
            @Field("email") String email,
            @Field("identity") String identity,
            @Field("password") String password,
            @Field("userId") String userId
    );

    @FormUrlEncoded
    @POST("Mobile/User_Controller/ajax_remember_password")
    Call<ResponseBody> captchaImgRequest(
            @Field("isMobile") String isMobile
    );

    /**
     * Same path and single field as captchaImgRequest, so the two requests are identical.
     */
    @FormUrlEncoded
    @POST("Mobile/User_Controller/ajax_remember_password")
    Call<ResponseBody> captchaStrRequest(
            @Field("isMobile") String isMobile
    );

    @FormUrlEncoded
    @POST("Mobile/User_Controller/ajax_remember_user")
    Call<ResponseBody> getSemuaPerusahaan(
            @Field("isMobile") String isMobile
    );

    /**
     * Same path and single field as getSemuaPerusahaan.
     */
    @FormUrlEncoded
    @POST("Mobile/User_Controller/ajax_remember_user")
    Call<ResponseBody> pageLupaNopesRequest(
            @Field("isMobile") String isMobile
    );
}
