// Part of the stand-in for the fund's backend (not to be had here): the BaseApiServiceDigi
// endpoints of the member's account: log in, registration, forgotten password, data verification,
// device tokens, notification settings, log out, tracking logs, balance, claim form, profile
// picture, resign and birthday checks.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.Base64;
import java.util.Map;

import static stub.backend.DigiHandlers.*;

final class DigiAccount {
    private DigiAccount() {
    }

    static void register(Map<String, Handler> routes) {
        route(routes, "Mobile/User_Controller/ajax_do_login_email_nohp_nopeserta", DigiAccount::login);
        route(routes, "Mobile/Peserta_Register/checkEmailAndNoHp", r -> registerCode(r, true));
        route(routes, "Mobile/Peserta_Register/resendVerificationCode", r -> registerCode(r, true));
        route(routes, "Mobile/Peserta_Register/checkValidation", r -> registerCode(r, false));
        route(routes, "Mobile/Peserta_Register/checkDataPeserta", DigiAccount::registerData);
        route(routes, "Mobile/Forgot_Password/sendVerificationCodeViaEmail", r -> forgotCode(byContact(r.field("Email"), ""), r.field("Email")));
        route(routes, "Mobile/Forgot_Password/sendVerificationCodeViaSMS", r -> forgotCode(byContact("", r.field("NoHp")), r.field("NoHp")));
        route(routes, "Mobile/Forgot_Password/changePassword", DigiAccount::forgotChange);
        route(routes, "Mobile/Insert_Data_Verification", DigiAccount::insertVerification);
        route(routes, "Mobile/Send_Verification", DigiAccount::sendVerification);
        route(routes, "Mobile/Verify_Email", DigiAccount::verifyEmail);
        route(routes, "Mobile/Send_Data_Sms_Verification", DigiAccount::smsVerified);
        route(routes, "Mobile/Checking_Data_Verification", DigiAccount::checkVerification);
        route(routes, "Mobile/Token_Register/checkToken", DigiAccount::checkToken);
        route(routes, "Mobile/Token_Register", DigiAccount::registerToken);
        route(routes, "Mobile/Kdpeserta_Register", DigiAccount::registerDevice);
        route(routes, "Mobile/Register_Email_Token", DigiAccount::registerEmailToken);
        route(routes, "Mobile/Get_Data_Login_Google", DigiAccount::googleData);
        route(routes, "Mobile/Notification_Setting", DigiAccount::notifSetting);
        route(routes, "Mobile/Logout_Action", DigiAccount::logout);
        route(routes, "Mobile/Tracking_Dpa_Mobile_Api", r -> track(r, "tracking_menu"));
        route(routes, "Mobile/Tracking_Dpa_Mobile_Login_Api", r -> track(r, "tracking_login"));
        route(routes, "Mobile/User_Controller/checkLoginBeforeUpdate", DigiAccount::lastHit);
        route(routes, "Mobile/Data_Changes_Notifications/do_notif", DigiAccount::dataChanges);
        route(routes, "Mobile/SaldoController/getSaldoDPALifetime", DigiAccount::saldo);
        route(routes, "Mobile/Log_Infosaldo_Simulasi", DigiAccount::logSaldo);
        route(routes, "Mobile/Generate_Pdf_Form_Klaim", DigiAccount::formKlaim);
        route(routes, "Mobile/Profile_Picture/getProfilePicture", DigiAccount::profilePicture);
        route(routes, "Mobile/Profile_Picture/do_delete", DigiAccount::deleteProfilePicture);
        route(routes, "Mobile/Profile_Picture/do_upload", DigiAccount::uploadProfilePicture);
        route(routes, "Mobile/Resign_Menu_Visibility", DigiAccount::resignMenu);
        route(routes, "Mobile/Get_Data_Pensiun", DigiAccount::dataPensiun);
        route(routes, "Mobile/MrisHasClaim", DigiAccount::morisClaim);
        route(routes, "Mobile/Birthday/do_check", DigiAccount::birthday);
    }

    // ---- log in ----

    /** identity is the member number, e-mail or phone; answers items "1" and gp "y" while the password is still the default one. */
    private static Object login(Request request) {
        String identity = request.field("identity").trim();
        for (JsonObject member : members()) {
            boolean same = identity.equals(s(member, "nopes"))
                    || (!identity.isEmpty() && (identity.equalsIgnoreCase(email(member)) || identity.equals(phone(member))));
            if (same && passwordMatches(member, request.field("password"))) {
                String gp = truthy(mstr(member, "gp", "default_password", "password_default")) ? "y" : "n";
                return answer("1", "gp", gp, "KdPeserta", s(member, "nopes"));
            }
        }
        return answer("0", "gp", "n", "KdPeserta", "", "message", "username / password salah");
    }

    // ---- registration ----

    private static JsonObject byContact(String mail, String hp) {
        for (JsonObject member : members()) {
            if ((!mail.isEmpty() && mail.equalsIgnoreCase(email(member))) || (!hp.isEmpty() && hp.equals(phone(member)))) {
                return member;
            }
        }
        return null;
    }

    /** The e-mail and phone must be free; a code is "sent" (logged) for the app to compare. */
    private static Object registerCode(Request request, boolean send) {
        if (byContact(request.field("Email"), request.field("NoHp")) != null) {
            return answer(false, "message", "Email atau nomor handphone sudah terdaftar");
        }
        if (!send) {
            return answer(true);
        }
        String code = pin(request.field("NoHp"));
        Store.get().log("registration code for " + request.field("Email") + " / " + request.field("NoHp") + ": " + code);
        return answer(true, "code", md5(code + "08132" + request.field("NoHp")), "message", "Kode verifikasi telah dikirim");
    }

    /** Finds the member by company, employee number and birth date, and gives them the app account. */
    private static Object registerData(Request request) {
        LocalDate born = date(request.field("TglLahir"));
        for (JsonObject member : members()) {
            LocalDate memberBorn = date(birthDate(member));
            if (request.field("KdUnitUsaha").equals(kodeMitra(member))
                    && request.field("NIP").equals(mstr(member, "NPK", "NIP", "nik_karyawan"))
                    && born != null && born.equals(memberBorn)) {
                if (!s(member, "password").isEmpty()) {
                    return answer(false, "validasi", true, "message", "Peserta sudah terdaftar, silakan masuk dengan akun Anda");
                }
                member.addProperty("password", request.field("Password"));
                mset(member, request.field("Email"), "EmailPribadi", "email");
                mset(member, request.field("NoHp"), "Handphone", "phone");
                if (!request.field("Gaji").isEmpty()) {
                    mset(member, request.field("Gaji"), "Gaji", "gaji");
                }
                if (!request.field("token").isEmpty()) {
                    saveToken(s(member, "nopes"), request.field("token"), "");
                }
                return answer(true, "KdPeserta", s(member, "nopes"), "message", "Pendaftaran berhasil");
            }
        }
        return answer(false, "validasi", false, "message", "Data peserta tidak ditemukan, periksa kembali data Anda");
    }

    // ---- forgotten password ----

    /** The app compares the MD5 of the typed 4 digits + "08132" + the e-mail or number it sent with "code". */
    private static Object forgotCode(JsonObject member, String contact) {
        if (member == null) {
            return answer(false, "message", "Data tidak ditemukan");
        }
        String code = pin(contact);
        Store.get().log("password reset code to " + contact + " for " + s(member, "nopes") + ": " + code);
        return answer(true, "code", md5(code + "08132" + contact), "message", "Kode verifikasi telah dikirim");
    }

    /** A 4-digit code (the app's pin boxes hold 4), kept in "sent_codes" under the address it went to. */
    private static String pin(String to) {
        String code = code().substring(2);
        Store.get().array("sent_codes").add(obj("to", to, "code", code, "CreatedOn", now()));
        return code;
    }

    private static Object forgotChange(Request request) {
        JsonObject member = byContact(request.field("Email"), request.field("NoHp"));
        if (member == null) {
            return answer(false, "message", "Data tidak ditemukan");
        }
        String password = request.field("NewPassword");
        member.addProperty("password", password.matches("[0-9a-fA-F]{32}") ? password.toLowerCase() : md5(password));
        mset(member, "n", "gp", "default_password");
        return answer(true, "message", "Password berhasil diubah");
    }

    // ---- e-mail and phone verification ----

    private static JsonObject verification(String nopes) {
        JsonObject record = find("verification", "KdPeserta", nopes);
        if (record == null) {
            record = obj("KdPeserta", nopes, "email", "", "phone", "", "isEmailVerified", "0", "isPhoneNumberVerified", "0");
            Store.get().array("verification").add(record);
        }
        return record;
    }

    /** Keeps the contact data to verify; a changed address or number must be verified again. */
    private static Object insertVerification(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        JsonObject record = verification(s(member, "nopes"));
        if (!request.field("email").equals(s(record, "email"))) {
            record.addProperty("email", request.field("email"));
            record.addProperty("isEmailVerified", "0");
        }
        if (!request.field("phone").equals(s(record, "phone"))) {
            record.addProperty("phone", request.field("phone"));
            record.addProperty("isPhoneNumberVerified", "0");
        }
        return answer(true);
    }

    /** E-mail: "sends" (logs) a link to Mobile/Verify_Email. Phone: "sends" a code and answers the hash the app checks it with. */
    private static Object sendVerification(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        JsonObject record = verification(s(member, "nopes"));
        if (!request.field("email").isEmpty()) {
            String token = md5(s(member, "nopes") + request.field("email") + code());
            record.addProperty("email", request.field("email"));
            record.addProperty("emailToken", token);
            Store.get().log("verification e-mail to " + request.field("email") + " (" + request.field("name")
                    + "): open index.php/Mobile/Verify_Email?token=" + token);
            return answer(true);
        }
        String code = code();
        Store.get().log("verification SMS to " + request.field("phone") + ": " + code);
        return answer(md5(code + "08132" + request.field("phone")));
    }

    /** The link in the verification e-mail. */
    private static Object verifyEmail(Request request) {
        JsonObject record = find("verification", "emailToken", request.field("token"));
        if (request.field("token").isEmpty() || record == null) {
            return "<html><body>Tautan verifikasi tidak berlaku.</body></html>";
        }
        record.addProperty("isEmailVerified", "1");
        record.remove("emailToken");
        JsonObject member = Store.get().member(s(record, "KdPeserta"));
        if (member != null) {
            mset(member, s(record, "email"), "EmailPribadi", "email");
        }
        return "<html><body>Email " + s(record, "email") + " telah terverifikasi.</body></html>";
    }

    private static Object smsVerified(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        JsonObject record = verification(s(member, "nopes"));
        record.addProperty("phone", request.field("phone"));
        record.addProperty("isPhoneNumberVerified", "1");
        mset(member, request.field("phone"), "Handphone", "phone");
        return answer(true);
    }

    private static Object checkVerification(Request request) {
        JsonObject member = member(request);
        if (member == null) {
            return answer(false, "isEmailVerified", "0", "isPhoneNumberVerified", "0");
        }
        JsonObject record = verification(s(member, "nopes"));
        String mail = request.field("UpdateEmail").isEmpty() ? s(record, "email") : request.field("UpdateEmail");
        String hp = request.field("UpdatPhone").isEmpty() ? s(record, "phone") : request.field("UpdatPhone");
        String mailOk = mail.equals(s(record, "email")) ? s(record, "isEmailVerified") : "0";
        String hpOk = hp.equals(s(record, "phone")) ? s(record, "isPhoneNumberVerified") : "0";
        return answer(true, "isEmailVerified", mailOk, "isPhoneNumberVerified", hpOk);
    }

    // ---- devices, tokens and notification settings ----

    private static JsonObject saveToken(String nopes, String token, String device) {
        JsonObject record = find("device_token", "token", token);
        if (record == null) {
            record = obj("token", token, "KdPeserta", nopes, "device_model", device, "CreatedOn", now());
            Store.get().array("device_token").add(record);
        }
        if (!nopes.isEmpty()) {
            record.addProperty("KdPeserta", nopes);
        }
        if (!device.isEmpty()) {
            record.addProperty("device_model", device);
        }
        return record;
    }

    private static Object checkToken(Request request) {
        return answer(find("device_token", "token", request.field("token")) != null);
    }

    private static Object registerToken(Request request) {
        if (request.field("token").isEmpty()) {
            return answer(false, "message", "token kosong");
        }
        saveToken(nopes(request), request.field("token"), request.field("device_model"));
        return answer(true);
    }

    /** Links the member to the device's user record (unique_id, the app's KdUserMobile). */
    private static Object registerDevice(Request request) {
        if (member(request) == null) {
            return denied();
        }
        JsonObject record = find("device_user", "KdUserMobile", request.field("unique_id"));
        if (record == null) {
            record = obj("KdUserMobile", request.field("unique_id"));
            Store.get().array("device_user").add(record);
        }
        record.addProperty("KdPeserta", nopes(request));
        record.addProperty("LoginOn", now());
        return answer(true);
    }

    /** Keeps the Google token a member logged in or registered with. */
    private static Object registerEmailToken(Request request) {
        JsonObject record = find("email_token", "KdPeserta", nopes(request));
        if (record == null) {
            record = obj("KdPeserta", nopes(request));
            Store.get().array("email_token").add(record);
        }
        record.addProperty("EmailToken", request.field("EmailToken"));
        record.addProperty("KdUserMobile", request.field("KdUserMobile"));
        return answer(true);
    }

    private static Object googleData(Request request) {
        JsonObject record = find("email_token", "EmailToken", request.field("UserToken"));
        JsonObject member = record == null ? null : Store.get().member(s(record, "KdPeserta"));
        if (member == null || (!nopes(request).isEmpty() && !nopes(request).equals(s(member, "nopes")))) {
            return answer(false, "message", "Akun Google belum terhubung");
        }
        return answer(obj("status", true, "KdPeserta", s(member, "nopes"), "NamaLengkap", name(member),
                "EmailPribadi", email(member)));
    }

    /** isGet "1" reads the settings of a device token; otherwise the member's switches are saved. */
    private static Object notifSetting(Request request) {
        JsonObject record = find("notif_setting", "UserToken", request.field("UserToken"));
        if (request.field("isGet").equals("1")) {
            return record == null ? answer(obj("EmailNotif", "1", "PushNotif", "1"))
                    : answer(obj("EmailNotif", s(record, "EmailNotif"), "PushNotif", s(record, "PushNotif")));
        }
        if (authed(request) == null) {
            return denied();
        }
        if (record == null) {
            record = obj("UserToken", request.field("UserToken"));
            Store.get().array("notif_setting").add(record);
        }
        record.addProperty("KdPeserta", nopes(request));
        record.addProperty("KdUserMobile", request.field("KdUserMobile"));
        record.addProperty("EmailNotif", request.field("EmailNotif").isEmpty() ? "1" : request.field("EmailNotif"));
        record.addProperty("PushNotif", request.field("PushNotif").isEmpty() ? "1" : request.field("PushNotif"));
        return answer(obj("EmailNotif", s(record, "EmailNotif"), "PushNotif", s(record, "PushNotif")));
    }

    /** Unlinks the member from the device, so no more pushes go there. */
    private static Object logout(Request request) {
        JsonObject device = find("device_user", "KdUserMobile", request.field("KdUserMobile"));
        if (device != null && s(device, "KdPeserta").equals(nopes(request))) {
            device.addProperty("KdPeserta", "");
            device.addProperty("LogoutOn", now());
        }
        for (JsonObject token : list("device_token")) {
            if (s(token, "KdPeserta").equals(nopes(request))) {
                token.addProperty("KdPeserta", "");
            }
        }
        return answer(true);
    }

    // ---- logs ----

    private static Object track(Request request, String log) {
        JsonObject entry = fields(request);
        entry.remove("Password");
        entry.addProperty("TanggalWaktuAksesServer", now());
        Store.get().array(log).add(entry);
        return answer(true);
    }

    private static Object lastHit(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        JsonObject record = find("last_hit", "KdPeserta", s(member, "nopes"));
        if (record == null) {
            record = obj("KdPeserta", s(member, "nopes"), "APKVersionCode", request.field("APKVersionCode"));
            Store.get().array("last_hit").add(record);
        }
        // "true": the member last came with another build, so the app reloads their data once.
        boolean updated = !request.field("APKVersionCode").equals(s(record, "APKVersionCode"));
        record.addProperty("APKVersionCode", request.field("APKVersionCode"));
        record.addProperty("DeviceModel", request.field("DeviceModel"));
        record.addProperty("LastHit", now());
        return answer(obj("status", updated, "LastHit", s(record, "LastHit")));
    }

    /** Notes the change and "mails" it to the member's company. */
    private static Object dataChanges(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        JsonObject entry = fields(request);
        entry.remove("Password");
        entry.addProperty("CreatedOn", now());
        Store.get().array("data_changes").add(entry);
        Store.get().log("data change notice of " + s(member, "nopes") + " to " + request.field("perusahaan") + ": " + entry);
        return answer(true);
    }

    // ---- balance, simulations, claim form ----

    /**
     * The member's balance of the asked month, or the latest one before it, from the member's
     * balance history (rows with "period" yyyy-MM, or tahun and bulan; the total under "saldo" or
     * "MP", the parts under IPS/IPK/HP when the row has them).
     */
    private static Object saldo(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return answer(obj("status", false, "message", "Nomor peserta atau password tidak sesuai"));
        }
        int asked = intOf(request.field("tahun")) * 12 + intOf(request.field("bulan"));
        JsonObject best = null;
        int bestKey = -1;
        for (JsonObject row : balanceRows(member)) {
            int key = monthKey(row);
            if (key <= asked && key > bestKey) {
                best = row;
                bestKey = key;
            }
        }
        if (best == null) {
            return answer(obj("status", false, "message", "Data saldo periode tersebut belum tersedia"));
        }
        String dpa = mstr(member, "DPA", "dpa");
        String jenis = mstr(best, "jenis", "JenisPensiun");
        String jenisText = mstr(best, "StringJenisPensiun", "NamaJenisPensiun");
        JsonObject data = obj(
                "IPSLifetime", mstr(best, "IPSLifetime", "IPS", "iuran_peserta", "IuranPeserta", "IuranKaryawan"),
                "IPKLifetime", mstr(best, "IPKLifetime", "IPK", "iuran_perusahaan", "IuranPerusahaan"),
                "HPTotalLifetime", mstr(best, "HPTotalLifetime", "HP", "hasil_investasi", "HasilInvestasi", "HasilPengembangan"),
                "MP", mstr(best, "MP", "TotalSaldo", "total", "saldo"),
                "bulan", String.valueOf((bestKey - 1) % 12 + 1),
                "tahun", String.valueOf((bestKey - 1) / 12),
                "jenis", jenis.isEmpty() ? dpa : jenis,
                "StringJenisPensiun", !jenisText.isEmpty() ? jenisText
                        : dpa.equals("1") ? "Program Pensiun Manfaat Pasti" : dpa.equals("2") ? "Program Pensiun Iuran Pasti" : "");
        return answer(obj("status", true, "data", data));
    }

    private static int intOf(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** year * 12 + month of a balance row, 0 when it names none. */
    private static int monthKey(JsonObject row) {
        String period = mstr(row, "period", "periode");
        if (period.matches("\\d{4}-\\d{1,2}.*")) {
            String[] parts = period.split("-");
            return intOf(parts[0]) * 12 + intOf(parts[1]);
        }
        return intOf(mstr(row, "tahun", "year")) * 12 + intOf(mstr(row, "bulan", "month"));
    }

    /** The rows with a month found in the member's balance arrays (any name holding "saldo" or "balance"). */
    private static java.util.List<JsonObject> balanceRows(JsonObject member) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : member.entrySet()) {
            String key = entry.getKey().toLowerCase();
            if (entry.getValue().isJsonArray() && (key.contains("saldo") || key.contains("balance"))) {
                for (JsonElement row : entry.getValue().getAsJsonArray()) {
                    if (row.isJsonObject() && monthKey(row.getAsJsonObject()) > 0) {
                        rows.add(row.getAsJsonObject());
                    }
                }
            }
        }
        return rows;
    }

    private static Object logSaldo(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        JsonObject entry = fields(request);
        entry.remove("Password");
        // The DPA 2 simulation posts its log here too (with its inputs) and reads back its own code.
        boolean simulation = request.fields.containsKey("InputGaji");
        String table = simulation ? "log_simulasi_dpa2" : "log_infosaldo";
        String key = simulation ? "KdLogSimulasiDPA2" : "KdLogInfoSaldo";
        String id = nextId(table, key);
        entry.addProperty(key, id);
        entry.addProperty("CreatedOn", now());
        Store.get().array(table).add(entry);
        return answer(obj("status", true, key, id));
    }

    /** Keeps the filled claim form; its code is what the app shows and downloads the form by. */
    static Object formKlaim(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        JsonObject form = fields(request);
        form.remove("Password");
        form.remove("isMobile");
        int last = 0;
        for (JsonObject saved : list("form_klaim")) {
            String digits = s(saved, "KdFormKlaim").replaceAll("\\D", "");
            last = Math.max(last, digits.isEmpty() ? 0 : Integer.parseInt(digits));
        }
        String id = String.format("FK-%04d", last + 1);
        form.addProperty("KdFormKlaim", id);
        form.addProperty("CreatedOn", now());
        Store.get().array("form_klaim").add(form);
        Store.get().log("claim form " + id + " saved for " + s(member, "nopes") + ", sent to " + request.field("emailpemohon"));
        JsonArray items = new JsonArray();
        items.add(obj("KdFormKlaim", id));
        return answer(items);
    }

    // ---- profile and status ----

    private static Object profilePicture(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        String picture = picture(member);
        return answer(obj("ProfilePicture", picture.isEmpty() ? null : picture));
    }

    /** The new picture comes as a base64 JPEG; it is kept under a new name in the profile folder. */
    private static Object uploadProfilePicture(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        byte[] image;
        try {
            image = Base64.getDecoder().decode(request.field("image"));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            return answer(false, "message", "Foto tidak dapat dibaca");
        }
        String name = s(member, "nopes") + "_" + System.currentTimeMillis() + ".jpg";
        UPLOADS.put(name, image);
        mset(member, "files/profile/" + name, "ProfilePicture", "profile_picture", "foto");
        return answer(true);
    }

    private static Object deleteProfilePicture(Request request) {
        JsonObject member = member(request);
        if (member == null) {
            return denied();
        }
        if (!request.field("previous").isEmpty() && !request.field("previous").equals(picture(member))) {
            return answer(false, "message", "Foto tidak sesuai");
        }
        mset(member, "", "ProfilePicture", "profile_picture", "foto");
        return answer(true);
    }

    private static String stopDate(JsonObject member) {
        return mstr(member, "TglBerhenti", "TanggalBerhenti", "tanggal_berhenti", "tgl_berhenti");
    }

    /** Status "true" when the member stopped working before the normal pension age of 55. */
    private static Object resignMenu(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        return answer(pensionData(member));
    }

    private static JsonObject pensionData(JsonObject member) {
        String stop = stopDate(member);
        LocalDate stopped = date(stop);
        LocalDate born = date(birthDate(member));
        boolean early = stopped != null && born != null && Period.between(born, stopped).getYears() < 55;
        String klaim = mstr(member, "StatusKlaim", "status_klaim");
        return obj("Status", early ? "true" : "false", "TglBerhenti", stop.isEmpty() ? null : stop,
                "StatusKlaim", klaim.isEmpty() ? "0" : klaim, "DPA", mstr(member, "DPA", "dpa"),
                "JenisPensiun", mstr(member, "JenisPensiun", "jenis_pensiun"));
    }

    private static Object dataPensiun(Request request) {
        JsonObject member = authed(request);
        return member == null ? denied() : answer(pensionData(member));
    }

    private static Object morisClaim(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        String status = mstr(member, "StatusInputMORIS", "status_moris");
        return answer(obj("StatusInputMORIS", status.isEmpty() ? "NO" : status));
    }

    private static Object birthday(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        LocalDate born = date(birthDate(member));
        LocalDate today = LocalDate.now();
        boolean birthday = born != null && born.getMonth() == today.getMonth() && born.getDayOfMonth() == today.getDayOfMonth();
        return answer(birthday ? "true" : "false");
    }
}
