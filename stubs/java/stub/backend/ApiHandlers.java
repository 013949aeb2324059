// Part of the stand-in for the fund's backend (not to be had here): the endpoints of
// apihelper/BaseApiService, and what the app loads outside Retrofit (the register upload, the claim
// form, Moris online claim and claim tracking pages, the home slider and chart pages, the claim and
// change-of-data form PDFs, uploaded images, the captcha image), answered from Store in the shapes
// the app's parsers read.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Maps the app's request paths to handlers that answer from the shared Store. register wraps each
 * handler so it runs while holding the lock on Store.get(), which means no two of these handlers
 * run at once as they read and change member JSON objects in place. Many handlers first check the
 * member number and password through auth. Replies are JSON strings built with obj, items and
 * varPage, HTML pages built with page, or a Reply carrying a hand-written one-page PDF or a
 * one-colour PNG. Some handlers change records directly (passwords, profile fields, the Google
 * link, online claims), and a few also write to the Store's log. Dates pass through date, which
 * gives today for blank text, and typed numbers through number, which gives 0 for blank or
 * unparsable text.
 */
final class ApiHandlers {
    private static final String WRONG_DATA = "Maaf, data yang anda masukkan salah";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicInteger CAPTCHA_TURN = new AtomicInteger();
    /** The fields of a claim form (as the app's IsiFormKlaimMobileActivity sends them): name, label, member key or choices. */
    private static final String[][] CLAIM_FIELDS = {
            {"bertindaksebagai", "Bertindak sebagai", "", "1", "Diri sendiri", "2", "Suami / Istri / Anak", "3", "Ahli waris / Pihak yang ditunjuk"},
            {"namapeserta", "Nama peserta", "NamaLengkap"}, {"nomorktp", "Nomor KTP", ""},
            {"tanggallahir", "Tanggal lahir", "TanggalLahir"}, {"kdmitra", "Kode perusahaan", "KodeMitra"},
            {"nik", "Nomor induk karyawan", "NPK"}, {"npwp", "NPWP", ""}, {"telprumah", "Telepon rumah", "NoTelepon"},
            {"telphp", "Handphone", "Handphone"}, {"berhentisejak", "Berhenti sejak", "TglBerhenti"},
            {"nomorrekening", "Nomor rekening", "NoRek"}, {"namapemilikrekening", "Nama pemilik rekening", "AnRek"},
            {"namabank", "Nama bank", "NmBank"}, {"namacabang", "Nama cabang", ""},
            {"isKpstLebih3Tahun", "Kepesertaan lebih dari 3 tahun", "", "1", "Ya", "0", "Tidak"},
            {"isUmurLebih45Tahun", "Usia peserta", "", "0", "Kurang dari 45 tahun", "1", "45 tahun atau lebih"},
            {"dplk", "DPLK", ""}, {"asuransijiwa", "Asuransi jiwa (anuitas)", ""},
            {"namapemohon", "Nama pemohon", "NamaLengkap"}, {"emailpemohon", "Email pemohon", "EmailPribadi"}};

    private ApiHandlers() {
    }

    static void register(Map<String, Handler> routes) {
        Map<String, Handler> own = new LinkedHashMap<>();
        own.put("Mobile/Page/cekAppVersi", ApiHandlers::appVersion);
        own.put("Mobile/User_Controller/ajax_do_remember_user_enc", ApiHandlers::forgotNopes);
        own.put("Mobile/profile/ajax_alamat", r -> varPage(obj("data", store().get("contact"))));
        own.put("Mobile/User_Controller/ajax_do_remember_password_enc", ApiHandlers::forgotPassword);
        own.put("Mobile/Page/ajax_klaim", ApiHandlers::claimPage);
        own.put("Mobile/Page/form_klaim", ApiHandlers::claimFormPage);
        own.put("Mobile/Page/ajax_pendaftaran", r -> varPage(obj("data", store().get("registrationPage"),
                "urlLinkDownloadPendaftaran", BackendServer.base() + "lpcdiginew/assets/uploads/form_pendaftaran.pdf",
                "mitra", store().get("companies"))));
        own.put("Mobile/Member/ajax_do_akun_pribadi_tempatlahir_enc_2106", ApiHandlers::updateProfile);
        own.put("Mobile/Info/ajax_qa", r -> items(list("portalQa", "id", "q", "a", "category_id")));
        own.put("Mobile/Member/ajax_pengumuman_enc", ApiHandlers::announcements);
        own.put("Mobile/Member/ajax_akun_pribadi_tempatlahir_enc", ApiHandlers::profile);
        own.put("Mobile/Member/ajax_saldo_enc", ApiHandlers::balance);
        own.put("Mobile/Member/ajax_estimasi_enc", ApiHandlers::estimate);
        own.put("Mobile/Member/ajax_berita_enc", ApiHandlers::investmentNews);
        own.put("Mobile/Article/ajax_berita_detail", r -> items(detail("portalNews", r.field("id"))));
        own.put("Mobile/Article/ajax_berita", r -> items(list("portalNews", "id", "title", "date", "src", "status")));
        own.put("Mobile/Article/ajax_kegiatan", r -> items(list("portalActivities", "id", "title", "date", "src")));
        own.put("Mobile/Article/ajax_kegiatan_detail", r -> items(detail("portalActivities", r.field("idKegiatan"))));
        own.put("Mobile/TrackingKlaim", ApiHandlers::trackingPage);
        own.put("Mobile/Member/ajax_simulasi_enc", ApiHandlers::simulationData);
        own.put("Mobile/Member/ajax_do_simulasi_enc", ApiHandlers::simulate);
        own.put("Mobile/page_dev/do_uploadF2", ApiHandlers::upload);
        own.put("Mobile/User_Controller/ajax_do_change_password_enc", ApiHandlers::changePassword);
        own.put("Mobile/User_Controller/ajax_do_get_email", ApiHandlers::googleEmail);
        own.put("Mobile/User_Controller/ajax_do_disconnect_gmail_enc", ApiHandlers::disconnectGoogle);
        own.put("Mobile/User_Controller/ajax_do_get_menu_pengaturan", r -> {
            JsonObject member = Store.get().member(r.field("kdPeserta"));
            return obj("items", member != null && member.has("google") ? "1" : "0").toString();
        });
        own.put("Mobile/User_Controller/ajax_do_login_enc", ApiHandlers::login);
        own.put("Mobile/User_Controller/ajax_do_check_gmail", ApiHandlers::checkGoogle);
        own.put("Mobile/User_Controller/ajax_do_login_with_gmail_enc", ApiHandlers::linkGoogle);
        own.put("Mobile/User_Controller/ajax_remember_password", ApiHandlers::captcha);
        own.put("Mobile/User_Controller/ajax_remember_user", r -> varPage(obj("mitra", store().get("companies"))));
        // Outside Retrofit: Volley, WebView pages and downloads, images.
        own.put("Mobile/Page/do_uploadF2_Ktp_Npwp", ApiHandlers::registerUpload);
        own.put("mobile/page/do_uploadF2_Ktp_Npwp", ApiHandlers::registerUpload);
        own.put("mrisKlaim/KlaimController/checkNPK", ApiHandlers::morisPage);
        own.put("mrisKlaim/KlaimController/simpanKlaim", ApiHandlers::morisSave);
        own.put("Mobile/Home_Slider", ApiHandlers::homeSlider);
        own.put("Mobile/Chart", ApiHandlers::chart);
        own.put("Mobile/Member/createFormPerubahanDtPrimer", ApiHandlers::changeForm);
        own.put("Mobile/Member/createFormPerubahanDtPrimer/*", ApiHandlers::changeForm);
        own.put("PdfGenerator/PdfFormKlaim", ApiHandlers::claimPdf);
        own.put("PdfGenerator/PdfFormKlaim/email", ApiHandlers::claimEmail);
        own.put("lpcdiginew/assets/*", ApiHandlers::asset);
        own.put("assets/*", ApiHandlers::asset);
        for (Map.Entry<String, Handler> entry : own.entrySet()) {
            Handler handler = entry.getValue();
            routes.put(entry.getKey(), r -> {
                synchronized (Store.get()) {
                    return handler.handle(r);
                }
            });
        }
    }

    // ---- start and account

    private static Object appVersion(Request r) {
        JsonObject app = store().getAsJsonObject("app");
        return items(obj("version", app.get("version"), "perubahan", app.get("perubahan"))).toString();
    }

    /** nopes + MD5 password (as LoginActivity and the password confirmations send them). */
    private static Object login(Request r) {
        JsonObject member = auth(r.field("identity"), r.field("password"));
        if (member == null) {
            return obj("items", "0", "gp", "n").toString();
        }
        return obj("items", "1", "gp", text(member, "gp"), "KdPeserta", text(member, "nopes")).toString();
    }

    private static Object forgotNopes(Request r) {
        for (JsonElement element : Store.get().array("members")) {
            JsonObject member = element.getAsJsonObject();
            if (text(member, "NPK").equals(r.field("npk")) && text(member, "KodeMitra").equals(r.field("kodeMitra"))
                    && sameDate(text(member, "TanggalLahir"), r.field("tanggalLahir"))) {
                return obj("items", "nomor peserta anda adalah " + text(member, "nopes")).toString();
            }
        }
        return obj("items", WRONG_DATA).toString();
    }

    private static Object forgotPassword(Request r) {
        JsonObject member = Store.get().member(r.field("nomorPeserta"));
        if (member == null || !sameDate(text(member, "TanggalLahir"), r.field("tanggalLahir"))
                || !firstFive(text(member, "GajiPokok")).equals(firstFive(r.field("GajiPokok")))) {
            return obj("items", WRONG_DATA).toString();
        }
        String password = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        member.addProperty("password", md5(password));
        member.addProperty("gp", "y");
        Store.get().log("new password for " + text(member, "nopes") + ": " + password);
        return obj("items", "password baru anda adalah " + password).toString();
    }

    /** The app asks for the first 5 digits of the base salary. */
    private static String firstFive(String salary) {
        String digits = salary.replaceAll("\\D", "");
        return digits.length() < 5 ? "-" + digits : digits.substring(0, 5);
    }

    private static Object changePassword(Request r) {
        JsonObject member = auth(r.field("identity"), r.field("oldPass"));
        if (member == null || !r.field("kdPeserta").equals(r.field("identity")) || r.field("newPass").isEmpty()) {
            return obj("items", "Password lama yang anda masukkan salah").toString();
        }
        member.addProperty("password", r.field("newPass").toLowerCase(Locale.ROOT));
        member.addProperty("gp", "n");
        return obj("items", "Password berhasil diubah").toString();
    }

    private static Object captcha(Request r) {
        JsonArray captchas = Store.get().array("captchas");
        JsonObject captcha = captchas.get(Math.floorMod(CAPTCHA_TURN.getAndIncrement(), captchas.size())).getAsJsonObject();
        String image = "<img src=\"" + BackendServer.base() + "lpcdiginew/assets/captcha/" + text(captcha, "id")
                + ".png\" width=\"150\" height=\"50\" alt=\"captcha\"/>";
        return items(obj("captcha", obj("image", image, "word", captcha.get("word")))).toString();
    }

    // ---- Google account link

    private static JsonObject googleOwner(String email) {
        for (JsonElement element : Store.get().array("members")) {
            JsonObject member = element.getAsJsonObject();
            if (member.has("google") && text(member.getAsJsonObject("google"), "Email").equalsIgnoreCase(email)) {
                return member;
            }
        }
        return null;
    }

    private static Object checkGoogle(Request r) {
        JsonObject member = googleOwner(r.field("email"));
        return (member == null ? obj("items", "0") : obj("items", "1", "KdPeserta", text(member, "nopes"))).toString();
    }

    private static Object linkGoogle(Request r) {
        JsonObject member = auth(r.field("identity"), r.field("password"));
        JsonObject owner = googleOwner(r.field("email"));
        if (member == null || r.field("email").isEmpty() || (owner != null && owner != member)) {
            return obj("items", "0").toString();
        }
        if (owner == null && member.has("google")) {
            return obj("items", "2").toString();
        }
        member.add("google", obj("Email", r.field("email"), "UserId", r.field("userId")));
        return obj("items", "1", "KdPeserta", text(member, "nopes")).toString();
    }

    private static Object googleEmail(Request r) {
        JsonObject member = Store.get().member(r.field("kdPeserta"));
        if (member == null || !member.has("google")) {
            return obj("items", "0").toString();
        }
        JsonObject google = member.getAsJsonObject("google");
        return obj("items", "1", "Email", google.get("Email"), "UserId", google.get("UserId")).toString();
    }

    /** "0": the e-mail isn't linked to this member, "1": wrong password, "2": unlinked. */
    private static Object disconnectGoogle(Request r) {
        JsonObject member = Store.get().member(r.field("kdPeserta"));
        if (member == null || googleOwner(r.field("email")) != member) {
            return obj("items", "0").toString();
        }
        if (auth(r.field("kdPeserta"), r.field("password")) == null) {
            return obj("items", "1").toString();
        }
        member.remove("google");
        return obj("items", "2").toString();
    }

    // ---- member data

    private static Object profile(Request r) {
        JsonObject member = auth(r.field("kdPeserta"), r.field("hiddenpassword"));
        if (member == null) {
            return obj("items", "0").toString();
        }
        LocalDate birth = date(text(member, "TanggalLahir"));
        LocalDate work = date(text(member, "TanggalMulaiBekerja"));
        JsonObject user = obj("NomorPeserta", member.get("nopes"), "NamaPerusahaan", companyName(text(member, "KodeMitra")),
                "tgl_lahir", two(birth.getDayOfMonth()), "bulan_lahir", two(birth.getMonthValue()),
                "tahun_lahir", String.valueOf(birth.getYear()),
                "tgl_MulaiBekerja", two(work.getDayOfMonth()), "bulan_MulaiBekerja", two(work.getMonthValue()),
                "tahun_MulaiBekerja", String.valueOf(work.getYear()));
        for (String key : new String[]{"NamaLengkap", "KodeMitra", "NPK", "TempatLahir", "TanggalLahir",
                "TanggalMulaiBekerja", "TanggalTerdaftarMenjadiPesertaDPA", "StatusKeluarga", "JenisKelamin", "Alamat1",
                "Alamat2", "RT", "RW", "Kelurahan", "Kecamatan", "Kota", "Propinsi", "KodePos", "EmailPribadi",
                "NoTelepon", "Handphone", "NoFaks", "newsletter", "KodeMstrBank", "NmBank", "NoRek", "AnRek"}) {
            user.addProperty(key, text(member, key));
        }
        return varPage(obj("user", user, "bank", store().get("banks")));
    }

    private static Object updateProfile(Request r) {
        JsonObject member = auth(r.field("kdPeserta"), r.field("hiddenpassword"));
        if (member == null) {
            return obj("items", "0").toString();
        }
        String[][] fields = {{"nama", "NamaLengkap"}, {"TempatLahir", "TempatLahir"}, {"status", "StatusKeluarga"},
                {"kelamin", "JenisKelamin"}, {"alamat1", "Alamat1"}, {"alamat2", "Alamat2"}, {"email", "EmailPribadi"},
                {"tlp", "NoTelepon"}, {"hp", "Handphone"}, {"fax", "NoFaks"}, {"newsletter", "newsletter"}, {"rt", "RT"},
                {"rw", "RW"}, {"kelurahan", "Kelurahan"}, {"kecamatan", "Kecamatan"}, {"kota", "Kota"},
                {"propinsi", "Propinsi"}, {"kodepos", "KodePos"}, {"bank", "KodeMstrBank"}, {"rek", "NoRek"},
                {"anrek", "AnRek"}, {"namaBank", "NmBank"}, {"KodeMitra", "KodeMitra"}};
        for (String[] field : fields) {
            if (r.fields.containsKey(field[0])) {
                member.addProperty(field[1], r.field(field[0]));
            }
        }
        if (!r.field("tahun_lahir").isEmpty()) {
            member.addProperty("TanggalLahir", r.field("tahun_lahir") + "-" + two(number(r.field("bulan_lahir")))
                    + "-" + two(number(r.field("tgl_lahir"))));
        }
        if (!r.field("tahun_MulaiBekerja").isEmpty()) {
            member.addProperty("TanggalMulaiBekerja", r.field("tahun_MulaiBekerja") + "-"
                    + two(number(r.field("bulan_MulaiBekerja"))) + "-" + two(number(r.field("tgl_MulaiBekerja"))));
        }
        return obj("items", "1", "message", "Data berhasil disimpan").toString();
    }

    private static Object simulationData(Request r) {
        JsonObject member = auth(r.field("kdPeserta"), r.field("hiddenpassword"));
        if (member == null) {
            return obj("items", "0").toString();
        }
        Period age = Period.between(date(text(member, "TanggalLahir")), LocalDate.now());
        Period work = Period.between(date(text(member, "TanggalMulaiBekerja")), LocalDate.now());
        JsonObject peserta = obj("KdPeserta", member.get("nopes"), "NmPeserta", member.get("NamaLengkap"),
                "NoHP", member.get("Handphone"), "EMAIL", member.get("EmailPribadi"), "DPA", member.get("DPA"),
                "TglLahir", member.get("TanggalLahir"), "TglPegawai", member.get("TanggalMulaiBekerja"),
                "TglPeserta", member.get("TanggalTerdaftarMenjadiPesertaDPA"));
        for (String key : new String[]{"TglBerhenti", "StatusPeserta", "StatusPensiun", "KdAlasan", "KdAlasanBayar", "StatusKlaim"}) {
            peserta.addProperty(key, text(member, key));
        }
        return varPage(obj("peserta", peserta, "usia_tahun", String.valueOf(age.getYears()),
                "usia_bulan", String.valueOf(age.getMonths()), "kerja_tahun", String.valueOf(work.getYears()),
                "kerja_bulan", String.valueOf(work.getMonths()), "sld_mp", money(lastBalance(member))));
    }

    private static Object balance(Request r) {
        JsonObject member = auth(r.field("kdPeserta"), r.field("hiddenpassword"));
        if (member == null) {
            return obj("status", false, "message", WRONG_DATA).toString();
        }
        String period = r.field("tahun") + "-" + two(number(r.field("bulan")));
        for (JsonElement element : member.getAsJsonArray("balances")) {
            if (text(element.getAsJsonObject(), "period").equals(period)) {
                return obj("status", true, "items", obj("data", element, "bulan", r.field("bulan"), "tahun", r.field("tahun"))).toString();
            }
        }
        return obj("status", false, "message", "Saldo periode " + period + " belum tersedia").toString();
    }

    /** Last closing balance, and that balance grown by a month's return plus a month's contribution. */
    private static Object estimate(Request r) {
        JsonObject member = auth(r.field("kdPeserta"), r.field("hiddenpassword"));
        if (member == null) {
            return obj("items", "0").toString();
        }
        JsonObject app = store().getAsJsonObject("app");
        double before = lastBalance(member);
        double after = before * (1 + app.get("returnRate").getAsDouble() / 1200)
                + number(text(member, "GajiPokok")) * app.get("contributionRate").getAsDouble() / 100;
        return varPage(obj("sebelum", money(before), "sesudah", money(after)));
    }

    /** DPA 1 (defined benefit) when no sld_mp is sent, DPA 2 (defined contribution) when it is. */
    private static Object simulate(Request r) {
        JsonObject member = auth(r.field("kdPeserta"), r.field("hiddenpassword"));
        if (member == null) {
            return obj("items", "0").toString();
        }
        JsonObject app = store().getAsJsonObject("app");
        double salary = number(r.field("gaji"));
        double raise = number(r.field("kenaikan").isEmpty() ? r.field("naik") : r.field("kenaikan")) / 100;
        double growth = (r.field("pengembangan").isEmpty() ? app.get("returnRate").getAsDouble() : number(r.field("pengembangan"))) / 100;
        double age = number(r.field("usia_tahun")) + number(r.field("usia_bulan")) / 12;
        double service = number(r.field("kerja_tahun")) + number(r.field("kerja_bulan")) / 12;
        double years = Math.max(0, app.get("retirementAge").getAsDouble() - age);
        double tax = app.get("taxRate").getAsDouble() / 100;
        JsonObject page = obj("gaji_bulan_terakhir", money(salary), "kenaikan_gaji", r.field("kenaikan"),
                "pengembangan", money(growth * 100));
        if (!r.fields.containsKey("sld_mp")) {
            double finalSalary = salary * Math.pow(1 + raise, years);
            double total = app.get("dpa1Factor").getAsDouble() / 100 * (service + years) * finalSalary;
            page.addProperty("total_mp", money(total));
            page.addProperty("pajak_mp", money(total * tax));
            page.addProperty("manfaat_pensiun", money(total - total * tax));
            return varPage(page);
        }
        double saldo = number(r.field("sld_mp"));
        double yearly = salary * 12 * app.get("contributionRate").getAsDouble() / 100;
        for (int year = 0; year < Math.round(years); year++) {
            saldo = saldo * (1 + growth) + yearly;
            yearly *= 1 + raise;
        }
        double cash = saldo * app.get("cashShare").getAsDouble() / 100;
        double annuity = saldo - cash;
        double rest = annuity < app.get("minAnnuity").getAsDouble() ? annuity : 0;
        annuity -= rest;
        double pajak = (cash + rest) * tax;
        page.addProperty("total_mp", money(saldo));
        page.addProperty("pajak_mp", money(pajak));
        page.addProperty("manfaat_pensiun_net", money(saldo - pajak));
        page.addProperty("dapat_diterima_cash", money(cash));
        page.addProperty("anuitas", money(annuity));
        page.addProperty("sisaanuitastunai", money(rest));
        page.addProperty("perkiraan_perolehan_bulanan", money(annuity / (app.get("annuityYears").getAsDouble() * 12)));
        page.addProperty("sld_mp", r.field("sld_mp"));
        return varPage(page);
    }

    // ---- content

    /** The claim page; its form_klaim (the store's title) asks for the member, then claimFormPage shows the form. */
    private static Object claimPage(Request r) {
        JsonObject data = store().getAsJsonObject("claimPage").deepCopy();
        data.addProperty("form_klaim", "<h3>" + text(data, "form_klaim") + "</h3><p>Masukkan nomor peserta dan password Anda"
                + " untuk mengisi formulir klaim.</p><form method=\"post\" action=\"Mobile/Page/form_klaim\">"
                + "<p>Nomor peserta<br/><input name=\"KdPeserta\"/></p><p>Password<br/><input type=\"password\" name=\"Password\"/></p>"
                + "<p><button type=\"submit\">Lanjut</button></p></form>");
        JsonObject page = obj("data", data,
                "urlLinkDownloadKlaim", BackendServer.base() + "lpcdiginew/index.php/PdfGenerator/PdfFormKlaim");
        return varPage(page);
    }

    /** The member's claim form, filled in from his data; sent, it is kept as the app's own claim form is. */
    private static Object claimFormPage(Request r) {
        String title = text(store().getAsJsonObject("claimPage"), "form_klaim");
        JsonObject member = auth(r.field("KdPeserta"), r.field("Password"));
        if (member == null) {
            return page(title, "<p>" + WRONG_DATA + "</p>");
        }
        if (r.fields.containsKey("namapeserta")) {
            DigiAccount.formKlaim(r);
            JsonArray forms = Store.get().array("form_klaim");
            String code = text(forms.get(forms.size() - 1).getAsJsonObject(), "KdFormKlaim");
            return page(title, "<p>Formulir klaim Anda tersimpan dengan kode " + code + ".</p><p><a href=\"" + BackendServer.base()
                    + "lpcdiginew/index.php/PdfGenerator/PdfFormKlaim?UZUMYMW=" + md5(code) + "\">Unduh formulir klaim</a></p>");
        }
        StringBuilder body = new StringBuilder("<form method=\"post\" action=\"form_klaim\">")
                .append(hidden("KdPeserta", text(member, "nopes"))).append(hidden("Password", r.field("Password")));
        for (String[] field : CLAIM_FIELDS) {
            body.append("<p>").append(field[1]).append("<br/>");
            if (field.length == 3) {
                body.append("<input name=\"").append(field[0]).append("\" value=\"")
                        .append(field[2].isEmpty() ? "" : text(member, field[2])).append("\"/></p>");
                continue;
            }
            body.append("<select name=\"").append(field[0]).append("\">");
            for (int i = 3; i < field.length; i += 2) {
                body.append("<option value=\"").append(field[i]).append("\">").append(field[i + 1]).append("</option>");
            }
            body.append("</select></p>");
        }
        return page(title, body.append("<p><button type=\"submit\">Kirim formulir klaim</button></p></form>").toString());
    }

    private static Object announcements(Request r) {
        if (auth(r.field("kdPeserta"), r.field("hiddenpassword")) == null) {
            return obj("items", "0").toString();
        }
        StringBuilder html = new StringBuilder();
        for (JsonElement element : Store.get().array("announcements")) {
            html.append("<h3>").append(text(element.getAsJsonObject(), "title")).append("</h3><p>")
                    .append(text(element.getAsJsonObject(), "content")).append("</p>");
        }
        return varPage(obj("pengumuman", html.toString()));
    }

    private static Object investmentNews(Request r) {
        if (auth(r.field("kdPeserta"), r.field("hiddenpassword")) == null) {
            return obj("items", "0").toString();
        }
        return varPage(obj("berita", list("investmentNews", "id", "title", "content", "date", "status")));
    }

    /** The named store array, each entry cut to the given keys (missing ones as ""). */
    private static JsonArray list(String name, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement element : Store.get().array(name)) {
            JsonObject entry = new JsonObject();
            for (String key : keys) {
                entry.addProperty(key, text(element.getAsJsonObject(), key));
            }
            out.add(entry);
        }
        return out;
    }

    private static JsonArray detail(String name, String id) {
        JsonArray out = new JsonArray();
        for (JsonElement element : Store.get().array(name)) {
            if (text(element.getAsJsonObject(), "id").equals(id)) {
                out.add(element);
            }
        }
        return out;
    }

    // ---- uploads

    private static Object upload(Request r) {
        JsonObject upload = obj("npk", unquote(r.field("npk")), "kodeMitra", unquote(r.field("kodeMitra")));
        for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
            upload.addProperty(file.getKey(), Base64.getEncoder().encodeToString(file.getValue()));
        }
        if (r.files.isEmpty() && r.field("file").isEmpty()) {
            return "\"Failed\"";
        }
        if (!r.field("file").isEmpty()) {
            upload.addProperty("file", r.field("file"));
        }
        Store.get().array("uploads").add(upload);
        return "\"Sent\"";
    }

    /** The membership registration's last step (Volley): company, NPK and the three file names. */
    private static Object registerUpload(Request r) {
        String npk = r.field("NPK");
        if (npk.isEmpty() || companyName(r.field("kodeMitra")).isEmpty()) {
            return new Reply(200, "text/plain", "Failed".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject registration = obj("NPK", npk, "kodeMitra", r.field("kodeMitra"), "date", LocalDate.now().toString());
        for (String name : new String[]{"fileForm", "fileKtp", "fileNpwp"}) {
            registration.addProperty(name, r.field(name));
        }
        for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
            registration.addProperty(file.getKey(), Base64.getEncoder().encodeToString(file.getValue()));
        }
        Store.get().array("registrations").add(registration);
        Store.get().log("registration upload stored for NPK " + npk + " (" + r.field("kodeMitra") + ")");
        return new Reply(200, "text/plain", "Sent".getBytes(StandardCharsets.UTF_8));
    }

    // ---- pages and files outside Retrofit

    private static Object morisPage(Request r) {
        JsonObject member = auth(r.field("KdPeserta"), r.field("Password"));
        if (member == null) {
            return page("Klaim Online", "<p>" + WRONG_DATA + "</p>");
        }
        StringBuilder body = new StringBuilder("<p>" + text(member, "NamaLengkap") + " (" + text(member, "nopes") + ")<br/>"
                + companyName(text(member, "KodeMitra")) + "</p>");
        JsonObject claim = onlineClaim(text(member, "nopes"));
        if (claim != null) {
            body.append("<p>Klaim online Anda tercatat pada ").append(text(claim, "date")).append(": ")
                    .append(text(claim, "status")).append("</p>");
        } else {
            body.append("<form method=\"post\" action=\"simpanKlaim\">")
                    .append(hidden("KdPeserta", text(member, "nopes"))).append(hidden("Password", r.field("Password")))
                    .append("<p>Berhenti sejak<br/><input type=\"date\" name=\"berhentisejak\"/></p>")
                    .append("<p>Nomor rekening<br/><input name=\"nomorrekening\" value=\"").append(text(member, "NoRek")).append("\"/></p>")
                    .append("<p>Nama bank<br/><input name=\"namabank\" value=\"").append(text(member, "NmBank")).append("\"/></p>")
                    .append("<p><button type=\"submit\">Kirim klaim</button></p></form>");
        }
        return page("Klaim Online", body.toString());
    }

    private static Object morisSave(Request r) {
        JsonObject member = auth(r.field("KdPeserta"), r.field("Password"));
        if (member == null || r.field("berhentisejak").isEmpty()) {
            return page("Klaim Online", "<p>" + WRONG_DATA + "</p>");
        }
        if (onlineClaim(text(member, "nopes")) == null) {
            Store.get().array("onlineClaims").add(obj("KdPeserta", member.get("nopes"), "berhentisejak", r.field("berhentisejak"),
                    "nomorrekening", r.field("nomorrekening"), "namabank", r.field("namabank"),
                    "date", LocalDate.now().toString(), "status", "Diterima, menunggu verifikasi"));
            member.addProperty("StatusInputMORIS", "1");
        }
        return morisPage(r);
    }

    private static JsonObject onlineClaim(String nopes) {
        for (JsonElement element : Store.get().array("onlineClaims")) {
            if (text(element.getAsJsonObject(), "KdPeserta").equals(nopes)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static Object trackingPage(Request r) {
        JsonObject member = auth(r.field("KdPeserta"), r.field("Password"));
        if (member == null) {
            return page("Tracking Klaim", "<p>" + WRONG_DATA + "</p>");
        }
        StringBuilder rows = new StringBuilder();
        for (JsonElement element : Store.get().array("form_klaim")) {
            JsonObject form = element.getAsJsonObject();
            if (text(form, "KdPeserta").equals(text(member, "nopes"))) {
                rows.append("<tr><td>").append(text(form, "KdFormKlaim")).append("</td><td>")
                        .append(text(form, "status").isEmpty() ? "Formulir tersimpan" : text(form, "status")).append("</td></tr>");
            }
        }
        JsonObject claim = onlineClaim(text(member, "nopes"));
        if (claim != null) {
            rows.append("<tr><td>Klaim online ").append(text(claim, "date")).append("</td><td>")
                    .append(text(claim, "status")).append("</td></tr>");
        }
        return page("Tracking Klaim", rows.length() == 0 ? "<p>Belum ada klaim.</p>"
                : "<table border=\"1\" cellpadding=\"4\"><tr><th>Klaim</th><th>Status</th></tr>" + rows + "</table>");
    }

    private static Object homeSlider(Request r) {
        JsonObject member = Store.get().member(r.field("KdPeserta"));
        StringBuilder body = new StringBuilder();
        if (member != null) {
            body.append("<p>Halo, ").append(text(member, "NamaLengkap")).append(". Usia ").append(r.field("UmurPeserta"))
                    .append(" tahun, masa kerja ").append(r.field("MasaKerja")).append(" tahun.</p>");
        }
        for (JsonElement element : Store.get().array("homeSlides")) {
            JsonObject slide = element.getAsJsonObject();
            body.append("<div><img src=\"").append(BackendServer.base()).append("lpcdiginew/assets/uploads/")
                    .append(text(slide, "image")).append("\" width=\"100%\"/><p>").append(text(slide, "title")).append("</p></div>");
        }
        return page("", body.toString());
    }

    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "Mei", "Jun", "Jul", "Agu", "Sep", "Okt", "Nov", "Des"};

    /**
     * The member's chart as bars: the balance from the figures the app posts (sebelum and sesudah
     * for DPA 1, b1..b12 a month for the others), the active points of the ledger by month ("poin"),
     * as the totals count them, or the logged logins and menus opened per month ("usage").
     */
    private static Object chart(Request r) {
        JsonObject member = auth(r.field("KdPeserta"), r.field("Password"));
        Map<String, String> bars = new LinkedHashMap<>();
        if (member == null) {
            return page("", "<p>Belum ada data.</p>");
        } else if (r.field("type").equals("balance") && r.fields.containsKey("sebelum")) {
            bars.put("Sebelum", r.field("sebelum"));
            bars.put("Sesudah", r.field("sesudah"));
        } else if (r.field("type").equals("balance")) {
            for (int month = 1; month <= 12; month++) {
                bars.put(MONTHS[month - 1], r.field("b" + month));
            }
        } else if (r.field("type").equals("poin") || r.field("type").equals("usage")) {
            boolean poin = r.field("type").equals("poin");
            Map<String, Integer> months = new TreeMap<>();
            for (String log : poin ? new String[]{"poin"} : new String[]{"tracking_login", "tracking_menu"}) {
                for (JsonElement element : Store.get().array(log)) {
                    JsonObject row = element.getAsJsonObject();
                    // Points count while active, as the totals do; of the login log, logins only (not logouts).
                    boolean counted = poin ? text(row, "Status").equals("active")
                            : !log.equals("tracking_login") || text(row, "Status").equals("Login");
                    if (text(row, "KdPeserta").equals(text(member, "nopes")) && counted) {
                        months.merge(text(row, "TanggalWaktuAksesServer").substring(0, 7), poin ? (int) number(text(row, "Poin")) : 1, Integer::sum);
                    }
                }
            }
            for (Map.Entry<String, Integer> month : months.entrySet()) {
                bars.put(MONTHS[Integer.parseInt(month.getKey().substring(5)) - 1] + " " + month.getKey().substring(0, 4),
                        String.valueOf(month.getValue()));
            }
        }
        if (bars.isEmpty()) {
            return page("", "<p>Belum ada data.</p>");
        }
        double max = 1;
        for (String value : bars.values()) {
            max = Math.max(max, number(value));
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> bar : bars.entrySet()) {
            body.append("<p>").append(bar.getKey()).append(" (").append(bar.getValue())
                    .append(")<br/><span style=\"display:inline-block;height:16px;background:#1565c0;width:")
                    .append(Math.round(number(bar.getValue()) * 100 / max)).append("%\"></span></p>");
        }
        return page("", body.toString());
    }

    /**
     * The change-of-data form: the member's stored data and the changes the app sends in dataForm.
     * The member is the one the path names (UserProfileFragment opens it so), else the posted one.
     */
    private static Object changeForm(Request r) {
        String nopes = r.path.substring("Mobile/Member/createFormPerubahanDtPrimer".length()).replace("/", "");
        JsonObject member = nopes.isEmpty() ? auth(r.field("KdPeserta"), r.field("Password")) : Store.get().member(nopes);
        if (member == null) {
            return page("Formulir Perubahan Data", "<p>" + WRONG_DATA + "</p>");
        }
        List<String> lines = new ArrayList<>();
        lines.add("FORMULIR PERUBAHAN DATA PRIMER PESERTA");
        lines.add("");
        for (String key : new String[]{"nopes", "NamaLengkap", "NPK", "KodeMitra", "TempatLahir", "TanggalLahir",
                "TanggalMulaiBekerja", "Alamat1", "Kota", "EmailPribadi", "Handphone"}) {
            lines.add(key + ": " + text(member, key));
        }
        lines.add("");
        lines.add("Perubahan yang diminta:");
        for (String part : r.field("dataForm").split("[,;&\n]")) {
            if (!part.trim().isEmpty()) {
                lines.add("  " + part.trim());
            }
        }
        return pdfReply(lines);
    }

    /** The saved claim form whose MD5 of KdFormKlaim is sent as UZUMYMW; the blank form when none is sent. */
    private static Object claimPdf(Request r) {
        List<String> lines = new ArrayList<>();
        lines.add("FORMULIR KLAIM MANFAAT PENSIUN");
        lines.add("");
        if (r.field("UZUMYMW").isEmpty()) {
            for (String[] field : CLAIM_FIELDS) {
                StringBuilder choices = new StringBuilder();
                for (int i = 4; i < field.length; i += 2) {
                    choices.append(i > 4 ? " / " : "").append("[ ] ").append(field[i]);
                }
                lines.add(field[1] + ": " + (field.length == 3 ? "______________________________" : choices));
            }
            lines.add("");
            lines.add("Tanda tangan pemohon: ______________________________");
            return pdfReply(lines);
        }
        JsonObject form = claimForm(r.field("UZUMYMW"));
        if (form == null) {
            return new Reply(404, "text/plain", "form not found".getBytes(StandardCharsets.UTF_8));
        }
        for (Map.Entry<String, JsonElement> entry : form.entrySet()) {
            if (entry.getValue().isJsonPrimitive()) {
                lines.add(entry.getKey() + ": " + entry.getValue().getAsString());
            }
        }
        return pdfReply(lines);
    }

    private static Object claimEmail(Request r) {
        JsonObject form = claimForm(r.field("KdFormKlaimEncryp"));
        if (form == null || r.field("emailpemohon").isEmpty()) {
            return page("", "<p>Formulir tidak ditemukan.</p>");
        }
        form.addProperty("emailTerkirim", r.field("emailpemohon"));
        Store.get().log("claim form " + text(form, "KdFormKlaim") + " e-mailed to " + r.field("emailpemohon"));
        return page("", "<p>Formulir klaim telah dikirim ke " + r.field("emailpemohon") + ".</p>");
    }

    private static JsonObject claimForm(String hash) {
        for (JsonElement element : Store.get().array("form_klaim")) {
            if (md5(text(element.getAsJsonObject(), "KdFormKlaim")).equalsIgnoreCase(hash)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Uploaded files and images: a one-colour PNG (a PDF for .pdf documents), the captcha included. */
    private static Object asset(Request r) throws IOException {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (name.toLowerCase(Locale.ROOT).endsWith(".pdf")) {
            List<String> lines = new ArrayList<>();
            lines.add(name);
            return pdfReply(lines);
        }
        Color color = r.path.contains("/captcha/") ? new Color(0xEEEEEE)
                : r.path.contains("/fasilitas/") ? new Color(0xC8E6C9) : new Color(0xBBDEFB);
        BufferedImage image = new BufferedImage(r.path.contains("/captcha/") ? 150 : 320,
                r.path.contains("/captcha/") ? 50 : 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    // ---- helpers

    private static JsonObject store() {
        return Store.get().data();
    }

    /**
     * The member when nopes and password match (the check of both services: DigiHandlers.passwordMatches),
     * else null. The app sends the hidden password as its MD5, as typed (ajax_berita_enc both ways:
     * ListBeritaInvestasiFragment, HomeFragment) or, after a Google login, as the Google token.
     */
    private static JsonObject auth(String nopes, String password) {
        JsonObject member = Store.get().member(nopes);
        return member != null && DigiHandlers.passwordMatches(member, password) ? member : null;
    }

    private static String companyName(String code) {
        for (JsonElement element : Store.get().array("companies")) {
            if (text(element.getAsJsonObject(), "KodeMitra").equals(code)) {
                return text(element.getAsJsonObject(), "NamaMitra");
            }
        }
        return "";
    }

    private static double lastBalance(JsonObject member) {
        JsonArray balances = member.has("balances") ? member.getAsJsonArray("balances") : new JsonArray();
        return balances.size() == 0 ? 0 : balances.get(balances.size() - 1).getAsJsonObject().get("saldo").getAsDouble();
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            out.add((String) keysAndValues[i], value instanceof JsonElement ? (JsonElement) value
                    : value instanceof Boolean ? new JsonPrimitive((Boolean) value)
                    : value instanceof Number ? new JsonPrimitive((Number) value)
                    : new JsonPrimitive(String.valueOf(value)));
        }
        return out;
    }

    private static JsonObject items(JsonElement items) {
        return obj("items", items);
    }

    private static String varPage(JsonObject page) {
        return items(obj("var_page", page)).toString();
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** The app sends dates as y-M-d without padding; the store keeps yyyy-MM-dd (today when it has none). */
    private static LocalDate date(String text) {
        if (text.trim().isEmpty()) {
            return LocalDate.now();
        }
        String[] parts = text.trim().split("-");
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2].substring(0, Math.min(2, parts[2].length()))));
    }

    private static boolean sameDate(String a, String b) {
        try {
            return date(a).equals(date(b));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** A number typed by the user ("15,000,000" or "15000000"); 0 when there is none. */
    private static double number(String text) {
        String digits = text.replace(",", "").trim();
        try {
            return digits.isEmpty() ? 0 : Double.parseDouble(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String two(double value) {
        return String.format(Locale.ROOT, "%02d", (int) value);
    }

    private static String unquote(String value) {
        return value.length() > 1 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value;
    }

    static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + value + "\"/>";
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"/><meta name=\"viewport\" content=\"width=device-width\"/>"
                + "<title>" + title + "</title></head><body style=\"font-family:sans-serif;color:#212121;background:#ffffff\">"
                + (title.isEmpty() ? "" : "<h2>" + title + "</h2>") + body + "</body></html>";
    }

    private static Reply pdfReply(List<String> lines) {
        return new Reply(200, "application/pdf", pdf(lines));
    }

    /** A one-page PDF with the lines in Helvetica, objects and cross-reference table written by hand. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 50 790 Td\n");
        for (String line : lines) {
            StringBuilder escaped = new StringBuilder();
            for (char c : line.toCharArray()) {
                escaped.append(c == '(' || c == ')' || c == '\\' ? "\\" + c : c < 32 || c > 126 ? "?" : String.valueOf(c));
            }
            text.append('(').append(escaped).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
