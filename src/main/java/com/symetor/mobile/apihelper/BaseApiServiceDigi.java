/*
 * Declares the form-encoded POST endpoints of a mobile back end as a Retrofit service interface,
 * so Retrofit generates the implementation and each method binds a relative path and a set of
 * named form fields to a Call<ResponseBody>. Callers pass mostly strings, plus a few ints and one
 * list. Retrofit URL-encodes them into the body in parameter order, and nothing is sent until the
 * returned Call is executed or enqueued. Responses come back raw, so each caller parses its own
 * result. Many methods repeat the isMobile, KdPeserta and Password trio, and several paths are
 * shared by methods that differ only in the fields they send.
 */
package com.symetor.mobile.apihelper;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BaseApiServiceDigi {

    /*  --------- TRACKING DPA MOBILE START ------------ */

    @FormUrlEncoded
    @POST("Mobile/Tracking_Poin")
    Call<ResponseBody> insertTrackingPoin
    (
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("KdMenuMobile") String kdMenuMobile,
            @Field("NamaMenuMobile") String namaMenuMobile,
            @Field("TanggalWaktuAkses") String tanggalWaktuAkses,
            @Field("DeviceUnID") String deviceUnID,
            @Field("DeviceModel") String deviceModel,
            @Field("DeviceMACaddr") String deviceMACaddr,
            @Field("DeviceIPaddr") String deviceIPaddr,
            @Field("APKVersionName") String APKVersionName,
            @Field("APKVersionCode") String APKVersionCode
    );


    //  DIGI INTEGRATION API
    @FormUrlEncoded
    @POST("Mobile/MobileDisclaimer")
    Call<ResponseBody> getDisclaimer(
            @Field("disclaimer") String disclaimer
    );

    /**
     * Sends isMobile as its only field, whereas getDisclaimer above posts a single disclaimer
     * field and no isMobile at all.
     */
    @FormUrlEncoded
    @POST("Mobile/Ketentuan")
    Call<ResponseBody> getKetentuan(
            @Field("isMobile") String isMobile
    );

    /**
     * Takes exactly the same fields in the same order as insertTrackingPoin and differs only in
     * the path it posts to. Swapping one call for the other therefore sends identical data to a
     * different endpoint. Every argument is a String, so the compiler cannot catch two swapped
     * neighbours such as DeviceMACaddr and DeviceIPaddr.
     */
    @FormUrlEncoded
    @POST("Mobile/Tracking_Dpa_Mobile_Api")
    Call<ResponseBody> insertTrackingMenu
            (
                    @Field("isMobile") String isMobile,
                    @Field("KdPeserta") String kdPeserta,
                    @Field("Password") String password,
                    @Field("KdMenuMobile") String kdMenuMobile,
                    @Field("NamaMenuMobile") String namaMenuMobile,
                    @Field("TanggalWaktuAkses") String tanggalWaktuAkses,
                    @Field("DeviceUnID") String deviceUnID,
                    @Field("DeviceModel") String deviceModel,
                    @Field("DeviceMACaddr") String deviceMACaddr,
                    @Field("DeviceIPaddr") String deviceIPaddr,
                    @Field("APKVersionName") String APKVersionName,
                    @Field("APKVersionCode") String APKVersionCode
            );

    /**
     * The Build* fields are all typed String, so any numeric value, such as an SDK level of 33,
     * must be converted to "33" by the caller before the call. Status is sent as given, and a null
     * in any slot drops that pair from the body.
     */
    @FormUrlEncoded
    @POST("Mobile/Tracking_Dpa_Mobile_Login_Api")
    Call<ResponseBody> insertTrackingLogin
            (
                    @Field("isMobile") String isMobile,
                    @Field("KdPeserta") String kdPeserta,
                    @Field("Password") String password,
                    @Field("TanggalWaktuAkses") String tanggalWaktuAkses,
                    @Field("Status") String status,
                    @Field("DeviceUnID") String deviceUnID,
                    @Field("DeviceMACaddr") String deviceMACaddr,
                    @Field("DeviceIPaddr") String deviceIPaddr,
                    @Field("BuildBRAND") String buildBRAND,
                    @Field("BuildMANUFACTURER") String buildMANUFACTURER,
                    @Field("BuildSERIAL") String buildSERIAL,
                    @Field("BuildID") String buildID,
                    @Field("BuildTYPE") String buildTYPE,
                    @Field("BuildVERSIONRELEASE") String buildVERSIONRELEASE,
                    @Field("BuildVERSIONSDK_INT") String buildVERSIONSDK_INT
            );

    /*  --------- TRACKING DPA MOBILE END ------------ */


    @FormUrlEncoded
    @POST("Mobile/Poin_Information")
    Call<ResponseBody> getPoinInformation(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password
    );

    /**
     * Posts the same three credentials as getPoinInformation plus PeriodeID to a sub-path of that
     * endpoint. If PeriodeID is null, Retrofit omits it, so the request differs from the
     * unfiltered one only by its path.
     */
    @FormUrlEncoded
    @POST("Mobile/Poin_Information/periode")
    Call<ResponseBody> getPoinInformationByPeriode(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("PeriodeID") String periodeID
    );

    /**
     * Sends kodeMitra with a lowercase k. Form field names reach the server exactly as written, so
     * this spelling must stay distinct from the KodeMitra used by doNotifDataChanges.
     */
    @FormUrlEncoded
    @POST("Mobile/Event")
    Call<ResponseBody> getEvent(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("kodeMitra") String kodeMitra,
            @Field("KdEvent") String kdEvent
    );

    /**
     * Takes the same five fields as getEvent, in the same order, and posts them to a separate
     * Past_Event path.
     */
    @FormUrlEncoded
    @POST("Mobile/Past_Event")
    Call<ResponseBody> getPastEvent(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("kodeMitra") String kodeMitra,
            @Field("KdEvent") String kdEvent
    );

    /**
     * Sends only the isMobile, KdPeserta and Password trio. The reply is a raw body that the
     * caller has to parse itself.
     */
    @FormUrlEncoded
    @POST("Mobile/MrisHasClaim")
    Call<ResponseBody> mrisHasClaim(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password
    );

    /**
     * Adds KdPromosi to the credential trio, so one call carries exactly one promotion code.
     */
    @FormUrlEncoded
    @POST("Mobile/Log_Promosi")
    Call<ResponseBody> requestLogPromosi(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("KdPromosi") String kdPromosi
    );

    /**
     * Lists votings from the three credentials alone. The VotingID needed by the next three
     * methods is a plain string supplied by the caller.
     */
    @FormUrlEncoded
    @POST("Mobile/Voting/getVotings")
    Call<ResponseBody> getVotings(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password
    );

    /**
     * Adds VotingID to the credential trio. A null VotingID is omitted from the body rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("Mobile/Voting/getVotingDetail")
    Call<ResponseBody> getVotingDetail(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("VotingID") String votingID
    );

    /**
     * Uses the same field set as getVotingDetail but posts it to the getVotingResult path.
     */
    @FormUrlEncoded
    @POST("Mobile/Voting/getVotingResult")
    Call<ResponseBody> getVotingResult(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("VotingID") String votingID
    );

    /**
     * Question and Answer are single String fields, so one call carries one value for each, sent
     * after VotingID in parameter order.
     */
    @FormUrlEncoded
    @POST("Mobile/Voting/saveVoting")
    Call<ResponseBody> saveVoting(@Field("isMobile") String isMobile,
                                  @Field("KdPeserta") String kdPeserta,
                                  @Field("Password") String password,
                                  @Field("VotingID") String votingID,
                                  @Field("Question") String question,
                                  @Field("Answer") String answer);

    /**
     * Sends only the credential trio to Mobile/Poin.
     */
    @FormUrlEncoded
    @POST("Mobile/Poin")
    Call<ResponseBody> getMobilePoin(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password
    );

    /**
     * This and the next three Get_Last_Date methods send only isMobile and KdPeserta with no
     * Password field. The four share a signature and differ only in path.
     */
    @FormUrlEncoded
    @POST("Mobile/Get_Last_Date")
    Call<ResponseBody> getLastDate(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta
    );

    /**
     * Same two fields as getLastDate, posted to the Berita variant of the path.
     */
    @FormUrlEncoded
    @POST("Mobile/Get_Last_Date_Berita")
    Call<ResponseBody> getLastDateBerita(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta
    );

    /**
     * Same two fields as getLastDate, posted to the Kegiatan variant of the path.
     */
    @FormUrlEncoded
    @POST("Mobile/Get_Last_Date_Kegiatan")
    Call<ResponseBody> getLastDateKegiatan(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta
    );

    /**
     * Same two fields as getLastDate, posted to the Promosi variant of the path.
     */
    @FormUrlEncoded
    @POST("Mobile/Get_Last_Date_Promosi")
    Call<ResponseBody> getLastDatePromosi(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta
    );

    /**
     * Mobile/Promosi is shared by this method, getListPromosiOnProgress and getDetailPromosi. The
     * server can only tell them apart by which fields arrive. UmurPeserta and MasaKerja are
     * strings, so numeric values must be formatted by the caller.
     */
    @FormUrlEncoded
    @POST("Mobile/Promosi")
    Call<ResponseBody> getListPromosi(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("UmurPeserta") String umurPeserta,
            @Field("MasaKerja") String masaKerja
    );

    /**
     * Identical to getListPromosi plus an OnProgress field. Passing null for OnProgress drops it,
     * which makes the body the same as a getListPromosi request.
     */
    @FormUrlEncoded
    @POST("Mobile/Promosi")
    Call<ResponseBody> getListPromosiOnProgress(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("UmurPeserta") String umurPeserta,
            @Field("MasaKerja") String masaKerja,
            @Field("OnProgress") String onProgress
    );

    /**
     * Same path as the two list methods, but it sends KdPromosi instead of UmurPeserta and
     * MasaKerja.
     */
    @FormUrlEncoded
    @POST("Mobile/Promosi")
    Call<ResponseBody> getDetailPromosi(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("KdPromosi") String kdPromosi
    );


    /**
     * Sends KdPromosi alongside the credential trio to Promosi_Tertarik_Get.
     */
    @FormUrlEncoded
    @POST("Mobile/Promosi_Tertarik_Get")
    Call<ResponseBody> getDataIsOnProgress(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("KdPromosi") String kdPromosi
    );

    /**
     * Uses lowercase kdPeserta, hiddenpassword, tahun and bulan field names instead of the
     * KdPeserta and Password names used elsewhere. Names are sent verbatim, so they must not be
     * aligned with the other methods. Year and month go out as caller-formatted strings.
     */
    @FormUrlEncoded
    @POST("Mobile/SaldoController/getSaldoDPALifetime")
    Call<ResponseBody> getSaldoLifetime(
            @Field("isMobile") String isMobile,
            @Field("kdPeserta") String kdPeserta,
            @Field("hiddenpassword") String hiddenpassword,
            @Field("tahun") String tahun,
            @Field("bulan") String bulan
    );

    /**
     * Log_Infosaldo_Simulasi is shared with insertLogSimulasiDPA2. Both send JenisPerhitungan and
     * ResponseSuccessAPI, while this method adds the period and balance fields. Amounts are
     * strings, so their formatting is whatever the caller produces.
     */
    @FormUrlEncoded
    @POST("Mobile/Log_Infosaldo_Simulasi")
    Call<ResponseBody> insertLogInfoSaldo(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("JenisPerhitungan") String jenisPerhitungan,
            @Field("ResponseSuccessAPI") String responseSuccessAPI,
            @Field("PeriodeBulan") String periodeBulan,
            @Field("PeriodeTahun") String periodeTahun,
            @Field("IuranKaryawan") String iuranKaryawan,
            @Field("IuranPerusahaan") String iuranPerusahaan,
            @Field("HasilInvestasi") String hasilInvestasi,
            @Field("TotalSaldo") String totalSaldo
    );

    /**
     * Posts to the same path as insertLogInfoSaldo but with the input and result fields in place
     * of the period and balance ones. Any field left null is simply absent from the body.
     */
    @FormUrlEncoded
    @POST("Mobile/Log_Infosaldo_Simulasi")
    Call<ResponseBody> insertLogSimulasiDPA2(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("JenisPerhitungan") String jenisPerhitungan,
            @Field("ResponseSuccessAPI") String responseSuccessAPI,
            @Field("InputGaji") String inputGaji,
            @Field("InputKenaikanGaji") String inputKenaikanGaji,
            @Field("InputPengembangan") String inputPengembangan,
            @Field("HasilSaldoMP") String hasilSaldoMP,
            @Field("HasilPajakMP") String hasilPajakMP,
            @Field("HasilMPNett") String hasilMPNett,
            @Field("HasilDptDiterimaTunai") String hasilDptDiterimaTunai,
            @Field("HasilDibelikanAnuitas") String hasilDibelikanAnuitas,
            @Field("HasilPerolehanDariAnuitas") String hasilPerolehanDariAnuitas,
            @Field("HasilSisaPembelianAnuitas") String hasilSisaPembelianAnuitas
    );

    /**
     * Sends the credential trio to the request_magz path.
     */
    @FormUrlEncoded
    @POST("Mobile/Astra_Magz/request_magz")
    Call<ResponseBody> getMagz(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password
    );

    /**
     * Uses the same credential-only signature as getMagz but posts to getGroup.
     */
    @FormUrlEncoded
    @POST("Mobile/Astra_Magz/getGroup")
    Call<ResponseBody> getMagazineGroup(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password
    );

    /**
     * Adds GroupID to the credential trio. The value is a plain string supplied by the caller.
     */
    @FormUrlEncoded
    @POST("Mobile/Astra_Magz/getMagzByGroup")
    Call<ResponseBody> getMagazineByGroup(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("GroupID") String groupID
    );

    /**
     * Sends the credential trio to getAll. getAllKegiatanPensiunSaya differs only by its
     * getAllSaya path.
     */
    @FormUrlEncoded
    @POST("Mobile/Kegiatan_Pensiun/getAll")
    Call<ResponseBody> getAllKegiatanPensiun(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password
    );

    /**
     * Uses the same field set as getAllKegiatanPensiun but posts to getAllSaya.
     */
    @FormUrlEncoded
    @POST("Mobile/Kegiatan_Pensiun/getAllSaya")
    Call<ResponseBody> getAllKegiatanPensiunSaya(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password
    );

    /**
     * Sends the credential trio to getKategori. The KdKategori string that the next two methods
     * take is supplied by the caller.
     */
    @FormUrlEncoded
    @POST("Mobile/Kegiatan_Pensiun/getKategori")
    Call<ResponseBody> getKegiatanPensiunKategori(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password
    );

    /**
     * Adds KdKategori and sort to the credential trio. sort is passed through unchanged, and a
     * null value leaves it out of the body.
     */
    @FormUrlEncoded
    @POST("Mobile/Kegiatan_Pensiun/getBasedOnCategory")
    Call<ResponseBody> getBasedOnCategory(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("KdKategori") String kdKategori,
            @Field("sort") String sort
    );

    /**
     * Has the same fields and order as getBasedOnCategory and posts to the Saya variant of the
     * path.
     */
    @FormUrlEncoded
    @POST("Mobile/Kegiatan_Pensiun/getBasedOnCategorySaya")
    Call<ResponseBody> getBasedOnCategorySaya(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("KdKategori") String kdKategori,
            @Field("sort") String sort
    );

    /**
     * ListID is one String field, so a set of ids has to be packed into that single value by the
     * caller.
     */
    @FormUrlEncoded
    @POST("Mobile/Kegiatan_Pensiun/get_jml_like")
    Call<ResponseBody> getJumlahLike(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("ListID") String listID
    );

    /**
     * Sends the item id under the lowercase field name id, as do do_dislike and do_delete. The
     * three share a signature and differ only in path.
     */
    @FormUrlEncoded
    @POST("Mobile/Kegiatan_Pensiun/do_like")
    Call<ResponseBody> do_like(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("id") String id
    );

    /**
     * Has the same signature as do_like and posts to do_dislike.
     */
    @FormUrlEncoded
    @POST("Mobile/Kegiatan_Pensiun/do_dislike")
    Call<ResponseBody> do_dislike(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("id") String id
    );

    /**
     * Has the same signature as do_like and posts to do_delete.
     */
    @FormUrlEncoded
    @POST("Mobile/Kegiatan_Pensiun/do_delete")
    Call<ResponseBody> do_delete(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("id") String id
    );

    /**
     * Sends the credential trio to Get_Data_Pensiun.
     */
    @FormUrlEncoded
    @POST("Mobile/Get_Data_Pensiun")
    Call<ResponseBody> getDataStatusPensiun(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password
    );

    /**
     * Every parameter is a String and they are bound by position, so a caller must pass its
     * arguments in exactly this order. Transposing nomorktp and npwp, for instance, would compile
     * and send them under each other's names. The two is… flags go out as whatever string the
     * caller chooses.
     */
    @FormUrlEncoded
    @POST("Mobile/Generate_Pdf_Form_Klaim")
    Call<ResponseBody> doSaveFormKlaim(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password,
            @Field("bertindaksebagai") String bertindaksebagai,
            @Field("namapeserta") String namapeserta,
            @Field("nomorktp") String nomorktp,
            @Field("tanggallahir") String tanggallahir,
            @Field("kdmitra") String kdmitra,
            @Field("nik") String nik,
            @Field("npwp") String npwp,
            @Field("telprumah") String telprumah,
            @Field("telphp") String telphp,
            @Field("berhentisejak") String berhentisejak,
            @Field("nomorrekening") String nomorrekening,
            @Field("namapemilikrekening") String namapemilikrekening,
            @Field("namabank") String namabank,
            @Field("namacabang") String namacabang,
            @Field("isKpstLebih3Tahun") String isKpstLebih3Tahun,
            @Field("isUmurLebih45Tahun") String isUmurLebih45Tahun,
            @Field("dplk") String dplk,
            @Field("asuransijiwa") String asuransijiwa,
            @Field("namapemohon") String namapemohon,
            @Field("emailpemohon") String emailpemohon
    );

    /**
     * Sends isMobile, KdPeserta and previous, with no Password field.
     */
    @FormUrlEncoded
    @POST("Mobile/Profile_Picture/do_delete")
    Call<ResponseBody> doDeleteProfilePicture(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("previous") String previous
    );

    /**
     * Sends the credential trio to the getProfilePicture path.
     */
    @FormUrlEncoded
    @POST("Mobile/Profile_Picture/getProfilePicture")
    Call<ResponseBody> getProfilePicture(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password
    );

    /**
     * Posts to checkLoginBeforeUpdate with lowercase kdPeserta and hiddenpassword alongside
     * APKVersionCode and DeviceModel. All names reach the server as written.
     */
    @FormUrlEncoded
    @POST("Mobile/User_Controller/checkLoginBeforeUpdate")
    Call<ResponseBody> checkLastHitMenu(
            @Field("isMobile") String isMobile,
            @Field("kdPeserta") String kdPeserta,
            @Field("hiddenpassword") String hiddenpassword,
            @Field("APKVersionCode") String APKVersionCode,
            @Field("DeviceModel") String DeviceModel
    );

    /**
     * Wire names come from the annotations, not from parameter names. The parameter called
     * namapemohon is sent as KodeMitra, and emailpemohon is sent as current_email. Each
     * before/after pair is independent, so passing null for an unchanged pair omits both of its
     * fields.
     */
    @FormUrlEncoded
    @POST("Mobile/Data_Changes_Notifications/do_notif")
    Call<ResponseBody> doNotifDataChanges(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("KodeMitra") String namapemohon,
            @Field("perusahaan") String perusahaan,
            @Field("nama") String nama,
            @Field("current_email") String emailpemohon,
            @Field("nama_before") String namaBefore,
            @Field("nama_after") String namaAfter,
            @Field("tanggalLahir_before") String tanggalLahirBefore,
            @Field("tanggalLahir_after") String tanggalLahirAfter,
            @Field("jenisKelamin_before") String jenisKelaminBefore,
            @Field("jenisKelamin_after") String jenisKelaminAfter,
            @Field("tanggalMulaiBekerja_before") String tanggallMulaiBekerjaBefore,
            @Field("tanggalMulaiBekerja_after") String tanggallMulaiBekerjaAfter
    );

    //login
    @FormUrlEncoded
    @POST("Mobile/User_Controller/ajax_do_login_email_nohp_nopeserta")
    Call<ResponseBody> loginRequest(@Field("isMobile") String isMobile,
                                    @Field("identity") String identity,
                                    @Field("password") String password);

    /**
     * The annotation decides the wire name here too, so segment goes out as KdUnitUsaha and date
     * as TglLahir. Gaji and token travel as strings in the position shown.
     */
    @FormUrlEncoded
    @POST("Mobile/Peserta_Register/checkDataPeserta")
    Call<ResponseBody> registerCheckDataPeserta(@Field("isMobile") String isMobile,
                                                @Field("Email") String email,
                                                @Field("NoHp") String noHp,
                                                @Field("Password") String password,
                                                @Field("KdUnitUsaha") String segment,
                                                @Field("NIP") String nip,
                                                @Field("TglLahir") String date,
                                                @Field("Gaji") String gaji,
                                                @Field("token") String token);


    /**
     * This method and the next two send the same isMobile, Email and NoHp fields in the same order
     * and differ only in path.
     */
    @FormUrlEncoded
    @POST("Mobile/Peserta_Register/resendVerificationCode")
    Call<ResponseBody> registerResendVerificationCode(@Field("isMobile") String isMobile,
                                                      @Field("Email") String email,
                                                      @Field("NoHp") String noHp);

    /**
     * Has the same fields as registerResendVerificationCode and posts them to checkValidation.
     */
    @FormUrlEncoded
    @POST("Mobile/Peserta_Register/checkValidation")
    Call<ResponseBody> registerCheckValidation(@Field("isMobile") String isMobile,
                                               @Field("Email") String email,
                                               @Field("NoHp") String noHp);

    /**
     * Has the same fields as registerResendVerificationCode and posts them to checkEmailAndNoHp.
     */
    @FormUrlEncoded
    @POST("Mobile/Peserta_Register/checkEmailAndNoHp")
    Call<ResponseBody> registerCheckEmailAndNoHp(@Field("isMobile") String isMobile,
                                                 @Field("Email") String email,
                                                 @Field("NoHp") String noHp);

    // Lupa password
    @FormUrlEncoded
    @POST("Mobile/Forgot_Password/sendVerificationCodeViaEmail")
    Call<ResponseBody> sendVerificationCodeViaEmail(@Field("isMobile") String isMobile,
                                                    @Field("Email") String email);

    /**
     * Sends NoHp as its one field besides isMobile, which mirrors the email variant above.
     */
    @FormUrlEncoded
    @POST("Mobile/Forgot_Password/sendVerificationCodeViaSMS")
    Call<ResponseBody> sendVerificationCodeViaSMS(@Field("isMobile") String isMobile,
                                                  @Field("NoHp") String NoHp);

    /**
     * Sends Email, NoHp and NewPassword together. If either contact value is null, that field is
     * omitted rather than sent blank.
     */
    @FormUrlEncoded
    @POST("Mobile/Forgot_Password/changePassword")
    Call<ResponseBody> forgotPasswordChangePassword(@Field("isMobile") String isMobile,
                                                    @Field("Email") String email,
                                                    @Field("NoHp") String NoHp,
                                                    @Field("NewPassword") String newPassword);

    // start Berita
    @FormUrlEncoded
    @POST("Mobile/article/ajax_berita")
    Call<ResponseBody> getListBeritaRequest(
            @Field("isMobile") String isMobile
    );
    // end Berita

    // start Kegiatan
    @FormUrlEncoded
    @POST("Mobile/article/ajax_kegiatan")
    Call<ResponseBody> getListKegiatanRequest(
            @Field("isMobile") String isMobile
    );
    // end Kegiatan

    @FormUrlEncoded
    @POST("Mobile/Video")
    Call<ResponseBody> getListVideo(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String KdPeserta,
            @Field("Password") String Password
    );


    /**
     * Sends only isMobile and token, without any KdPeserta.
     */
    @FormUrlEncoded
    @POST("Mobile/Token_Register/checkToken")
    Call<ResponseBody> checkTokenIfExist(
            @Field("isMobile") String isMobile,
            @Field("token") String token
    );

    /**
     * The device parameter goes out under the field name device_model.
     */
    @FormUrlEncoded
    @POST("Mobile/Token_Register")
    Call<ResponseBody> register_notif_token(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("token") String token,
            @Field("device_model") String device
    );

    //start kegiatan pensiun
    @FormUrlEncoded
    @POST("Mobile/Kegiatan_Pensiun/getListArtikelPensiun")
    Call<ResponseBody> getListArtikelPensiun(
            @Field("isMobile") String isMobile
    );

    /**
     * Takes a single id string besides isMobile. The list method above sends only isMobile.
     */
    @FormUrlEncoded
    @POST("Mobile/Kegiatan_Pensiun/getDetailArtikelPensiun")
    Call<ResponseBody> getArtikelPensiunDetail(
            @Field("isMobile") String isMobile,
            @Field("id") String id
    );
    //end kegiatan pensiun

    @FormUrlEncoded
    @POST("Mobile/Kdpeserta_Register")
    Call<ResponseBody> register_notif_kdpeserta(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("unique_id") String uniqueID
    );

    /**
     * Sends KdPeserta and UserToken, with no Password field.
     */
    @FormUrlEncoded
    @POST("Mobile/Get_Data_Login_Google")
    Call<ResponseBody> getDataLoginGoogle(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("UserToken") String userToken
    );

    /**
     * Sends EmailToken and KdUserMobile alongside KdPeserta, with no Password field.
     */
    @FormUrlEncoded
    @POST("Mobile/Register_Email_Token")
    Call<ResponseBody> setEmailToken(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("EmailToken") String emailToken,
            @Field("KdUserMobile") String kdUserMobile
    );

    /**
     * Sends lowercase email, phone and name fields after the credential trio.
     */
    @FormUrlEncoded
    @POST("Mobile/Send_Verification")
    Call<ResponseBody> sendDataVerification(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("name") String name
    );

    /**
     * Sends only phone after the credential trio.
     */
    @FormUrlEncoded
    @POST("Mobile/Send_Data_Sms_Verification")
    Call<ResponseBody> sendSmsDataVerification(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("phone") String phone
    );

    /**
     * Sends no Password field. The phone value goes out under the name UpdatPhone, spelled exactly
     * as written, since the server matches names verbatim.
     */
    @FormUrlEncoded
    @POST("Mobile/Checking_Data_Verification")
    Call<ResponseBody> checkDataVerification(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("UpdateEmail") String updateEmail,
            @Field("UpdatPhone") String updatPhone,
            @Field("name") String name
    );

    /**
     * Has the same fields as sendSmsDataVerification plus email, posted to
     * Insert_Data_Verification.
     */
    @FormUrlEncoded
    @POST("Mobile/Insert_Data_Verification")
    Call<ResponseBody> setDataVerification(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("email") String email,
            @Field("phone") String phone
    );

    /**
     * IsHit is an int, which Retrofit converts with its string form, so 1 is sent as "1". Because
     * an int cannot be null, this field is present in every request.
     */
    @FormUrlEncoded
    @POST("Mobile/Promosi_Tertarik_Input")
    Call<ResponseBody> recordPromosiInsert(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("NamaPeserta") String namaPeserta,
            @Field("KdPromosi") String kdPromosi,
            @Field("JudulPromosi") String judulPromosi,
            @Field("NoHPPeserta") String noHP,
            @Field("EmailPeserta") String email,
            @Field("IsHit") int isHit,
            @Field("CreatedBy") String createdBy,
            @Field("NamaMitra") String namaMitra
    );

    /**
     * Promosi_Tertarik_Update is shared with recordPromosiUpdateBersediaDihubungi. This method
     * sends IsTertarik, and being an int it is never omitted.
     */
    @FormUrlEncoded
    @POST("Mobile/Promosi_Tertarik_Update")
    Call<ResponseBody> recordPromosiUpdateTertarik(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("KdPesertaPromosi") String kdPesertaPromosi,
            @Field("IsTertarik") int isTertarik
    );

    /**
     * Posts to the same path as recordPromosiUpdateTertarik but sends IsBersediaDihubungi, contact
     * details and IsOnProgress. Both int fields are always present, for example 0 goes out as "0".
     */
    @FormUrlEncoded
    @POST("Mobile/Promosi_Tertarik_Update")
    Call<ResponseBody> recordPromosiUpdateBersediaDihubungi(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("KdPesertaPromosi") String kdPesertaPromosi,
            @Field("IsBersediaDihubungi") int isBersediaDihubungi,
            @Field("NoHPPeserta") String noHP,
            @Field("EmailPeserta") String email,
            @Field("IsOnProgress") int isOnProgress
    );

    /**
     * Sends the credential trio under the Pecah_Kendi path, which is also the parent path of
     * pecahKendi.
     */
    @FormUrlEncoded
    @POST("Mobile/Pecah_Kendi/updatePendingToActive")
    Call<ResponseBody> updatePoinPendingToActive(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password
    );

    /**
     * IsDealPeserta is a String, not an int like the Promosi_Tertarik flags, so its format is set
     * entirely by the caller.
     */
    @FormUrlEncoded
    @POST("Mobile/Konfirmasi_Deal")
    Call<ResponseBody> updateSudahDeal(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password,
            @Field("KdPesertaPromosi") String KdPesertaPromosi,
            @Field("IsDealPeserta") String IsDealPeserta
    );

    /**
     * Mirrors updateSudahDeal with IsSudahDihubungiPeserta in place of IsDealPeserta, posted to
     * Konfirmasi_Dihubungi.
     */
    @FormUrlEncoded
    @POST("Mobile/Konfirmasi_Dihubungi")
    Call<ResponseBody> updateSudahDihubungi(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password,
            @Field("KdPesertaPromosi") String KdPesertaPromosi,
            @Field("IsSudahDihubungiPeserta") String IsSudahDihubungiPeserta
    );

    /**
     * Notification_Setting is shared with updateNotifSetting, and both send an isGet field. This
     * variant sends only UserToken and isGet with no credentials.
     */
    @FormUrlEncoded
    @POST("Mobile/Notification_Setting")
    Call<ResponseBody> getNotifSetting(
            @Field("isMobile") String isMobile,
            @Field("UserToken") String userToken,
            @Field("isGet") String isGet
    );

    /**
     * Posts to the same path as getNotifSetting with the credentials, KdUserMobile and the two
     * notification flags. EmailNotif and PushNotif are strings formatted by the caller.
     */
    @FormUrlEncoded
    @POST("Mobile/Notification_Setting")
    Call<ResponseBody> updateNotifSetting(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password,
            @Field("isGet") String isGet,
            @Field("KdUserMobile") String kdUserMobile,
            @Field("UserToken") String userToken,
            @Field("EmailNotif") String emailNotif,
            @Field("PushNotif") String pushNotif
    );

    /**
     * Sends the credential trio to request_questions.
     */
    @FormUrlEncoded
    @POST("Mobile/Quiz/request_questions")
    Call<ResponseBody> request_questions(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password
    );

    /**
     * Sends QuestionsID, Player_Answer, Key_Answer and QuizID as four strings in this positional
     * order. Underscore and capital spellings are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("Mobile/Quiz/store_result")
    Call<ResponseBody> store_result(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password,
            @Field("QuestionsID") String QuestionsID,
            @Field("Player_Answer") String Player_Answer,
            @Field("Key_Answer") String Key_Answer,
            @Field("QuizID") String QuizID
    );

    /**
     * Sends the credential trio to get_ranking.
     */
    @FormUrlEncoded
    @POST("Mobile/Quiz/get_ranking")
    Call<ResponseBody> get_ranking(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password
    );

    /**
     * Same as get_ranking plus PeriodeID, posted to get_ranking_periode.
     */
    @FormUrlEncoded
    @POST("Mobile/Quiz/get_ranking_periode")
    Call<ResponseBody> get_ranking_periode(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password,
            @Field("PeriodeID") String PeriodeID
    );

    /**
     * Sends KdUserMobile after the credential trio to Logout_Action.
     */
    @FormUrlEncoded
    @POST("Mobile/Logout_Action")
    Call<ResponseBody> updateKdPesertaLogout(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password,
            @Field("KdUserMobile") String kdUserMobile
    );

    // -- start Client Checklists
    @FormUrlEncoded
    @POST("Mobile/Poin_Ranking")
    Call<ResponseBody> getPoinRanking(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password
    );

    /**
     * Same as getPoinRanking plus PeriodeID, posted to the periode sub-path.
     */
    @FormUrlEncoded
    @POST("Mobile/Poin_Ranking/periode")
    Call<ResponseBody> getPoinRankingByPeriode(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password,
            @Field("PeriodeID") String PeriodeID
    );

    /**
     * Adds a Dpa string to the credential trio.
     */
    @FormUrlEncoded
    @POST("Mobile/Resign_Menu_Visibility")
    Call<ResponseBody> getResignMenuVisibility(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password,
            @Field("Dpa") String Dpa
    );

    /**
     * Posts under Poin_Information, not Poin_Ranking, and takes the same PeriodeID field as the
     * period methods.
     */
    @FormUrlEncoded
    @POST("Mobile/Poin_Information/getTotalPoinPeriode")
    Call<ResponseBody> getTotalPoinPeriode(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password,
            @Field("PeriodeID") String PeriodeID
    );

    /**
     * Sends the credential trio to Mobile/Notification.
     */
    @FormUrlEncoded
    @POST("Mobile/Notification")
    Call<ResponseBody> getNotification(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password
    );

    /**
     * Uses the same fields as getNotification and posts to getNotReadCount.
     */
    @FormUrlEncoded
    @POST("Mobile/Notification/getNotReadCount")
    Call<ResponseBody> getNotificationNotReadCount(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password
    );

    /**
     * Adds KdMobileNotif to the credential trio.
     */
    @FormUrlEncoded
    @POST("Mobile/Notification/hasOpened")
    Call<ResponseBody> notifOpened(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password,
            @Field("KdMobileNotif") String kdMobileNotif
    );


    /**
     * Like getSaldoLifetime, this sends lowercase kdPeserta and hiddenpassword rather than
     * KdPeserta and Password.
     */
    @FormUrlEncoded
    @POST("Mobile/Notification/readAllNotification")
    Call<ResponseBody> readAllNotification(
            @Field("isMobile") String isMobile,
            @Field("kdPeserta") String kdPeserta,
            @Field("hiddenpassword") String hiddenpassword
    );

    /**
     * Sends the credential trio to the bare Pecah_Kendi path.
     */
    @FormUrlEncoded
    @POST("Mobile/Pecah_Kendi")
    Call<ResponseBody> pecahKendi(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password
    );
    // -- end Client Checklists

    @FormUrlEncoded
    @POST("Mobile/Referral/do_check")
    Call<ResponseBody> doCheckReferral(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password

    );

    /**
     * Sends ReferralCode and WaktuAkses as caller-formatted strings after the credential trio.
     */
    @FormUrlEncoded
    @POST("Mobile/Referral/do_register")
    Call<ResponseBody> registerReferralCode(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password,
            @Field("ReferralCode") String ReferralCode,
            @Field("WaktuAkses") String WaktuAkses
    );

    /**
     * Sends the credential trio to Birthday/do_check.
     */
    @FormUrlEncoded
    @POST("Mobile/Birthday/do_check")
    Call<ResponseBody> checkBirthday(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password
    );

    /**
     * Uses the same fields as doCheckReferral and posts to get_code.
     */
    @FormUrlEncoded
    @POST("Mobile/Referral/get_code")
    Call<ResponseBody> getReferralCode(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password
    );

    /**
     * Sends KdPeserta and KdEvent with no Password field.
     */
    @FormUrlEncoded
    @POST("Mobile/Calendar_Event")
    Call<ResponseBody> checkHasAddedEvent(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("KdEvent") String KdEvent
    );

    /**
     * Sends username and isGet after KdEvent. A null isGet is omitted, so whether the field is
     * present depends on what the caller passes.
     */
    @FormUrlEncoded
    @POST("Mobile/Peserta_Event")
    Call<ResponseBody> checkCanceledEvent(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String password,
            @Field("KdEvent") String kdEvent,
            @Field("username") String username,
            @Field("isGet") String isGet
    );

    @FormUrlEncoded
    @POST("Mobile/Calendar_Event_Badges")
    Call<ResponseBody> EventBadges(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("Password") String Password,
            @Field("KdEvent[]") ArrayList<String> kdEvent
    );

    /**
     * Password comes last here, after IsAttend and Status, so positional callers must not assume
     * the usual credential-first order.
     */
    @FormUrlEncoded
    @POST("Mobile/Attendance_Respon")
    Call<ResponseBody> checkAttendance(
            @Field("isMobile") String isMobile,
            @Field("KdPeserta") String kdPeserta,
            @Field("KdEvent") String kdEvent,
            @Field("IsAttend") String isAttend,
            @Field("Status") String status,
            @Field("Password") String Password
    );
}
