// Part of the stand-in for the fund's backend (not to be had here): the BaseApiServiceDigi
// endpoints of partner promotions: the list for the member's age and years of work, those in
// progress, detail, and the steps interested -> willing to be contacted -> contacted -> deal.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.backend.DigiHandlers.*;

final class DigiPromosi {
    private DigiPromosi() {
    }

    static void register(Map<String, Handler> routes) {
        route(routes, "Mobile/Promosi", DigiPromosi::promosi);
        route(routes, "Mobile/Log_Promosi", DigiPromosi::log);
        route(routes, "Mobile/Promosi_Tertarik_Get", DigiPromosi::progress);
        route(routes, "Mobile/Promosi_Tertarik_Input", DigiPromosi::interested);
        route(routes, "Mobile/Promosi_Tertarik_Update", DigiPromosi::update);
        route(routes, "Mobile/Konfirmasi_Dihubungi", DigiPromosi::contacted);
        route(routes, "Mobile/Konfirmasi_Deal", DigiPromosi::deal);
    }

    private static boolean running(JsonObject promo) {
        String today = LocalDate.now().format(DAY);
        String start = s(promo, "MulaiTayang");
        String end = s(promo, "AkhirTayang");
        return (start.isEmpty() || start.substring(0, Math.min(10, start.length())).compareTo(today) <= 0)
                && (end.isEmpty() || end.substring(0, Math.min(10, end.length())).compareTo(today) >= 0);
    }

    private static boolean fits(JsonObject promo, int age, int years) {
        return (num(promo, "UmurMin") == 0 || age >= num(promo, "UmurMin"))
                && (num(promo, "UmurMax") == 0 || age <= num(promo, "UmurMax"))
                && (num(promo, "MasaKerjaMin") == 0 || years >= num(promo, "MasaKerjaMin"));
    }

    private static int number(String text) {
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The member's steps for a promotion, or null. */
    private static JsonObject record(String nopes, String kdPromosi) {
        JsonObject found = null;
        for (JsonObject entry : list("promosi_peserta")) {
            if (s(entry, "KdPeserta").equals(nopes) && s(entry, "KdPromosi").equals(kdPromosi)) {
                found = entry;
            }
        }
        return found;
    }

    private static JsonObject byCode(String nopes, String kdPesertaPromosi) {
        JsonObject entry = find("promosi_peserta", "KdPesertaPromosi", kdPesertaPromosi);
        return entry != null && s(entry, "KdPeserta").equals(nopes) ? entry : null;
    }

    /** KdPromosi sent: that promotion with IsAktif; OnProgress "1": the ones the member is in; else the running ones that fit. */
    private static Object promosi(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        if (!request.field("KdPromosi").isEmpty()) {
            JsonObject promo = find("promosi", "KdPromosi", request.field("KdPromosi"));
            JsonArray items = new JsonArray();
            if (promo != null) {
                JsonObject copy = promo.deepCopy();
                copy.addProperty("IsAktif", running(promo) ? "1" : "0");
                items.add(copy);
            }
            return answer(items);
        }
        boolean onProgress = request.field("OnProgress").equals("1");
        int age = number(request.field("UmurPeserta"));
        int years = number(request.field("MasaKerja"));
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject promo : DigiContent.newest("promosi", "MulaiTayang")) {
            JsonObject steps = record(s(member, "nopes"), s(promo, "KdPromosi"));
            if (onProgress ? steps != null && s(steps, "IsOnProgress").equals("1") : running(promo) && fits(promo, age, years)) {
                result.add(promo);
            }
        }
        return answer(array(result));
    }

    private static Object log(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        Store.get().array("log_promosi").add(obj("KdPeserta", s(member, "nopes"), "KdPromosi", request.field("KdPromosi"), "CreatedOn", now()));
        return answer(true);
    }

    private static Object progress(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        JsonObject steps = record(s(member, "nopes"), request.field("KdPromosi"));
        JsonArray items = new JsonArray();
        if (steps != null) {
            items.add(steps);
        }
        return answer(items);
    }

    /** The member opens a promotion's interest: one record per member and promotion, whose code the next steps use. */
    private static Object interested(Request request) {
        JsonObject member = authed(request);
        JsonObject promo = find("promosi", "KdPromosi", request.field("KdPromosi"));
        if (member == null || promo == null) {
            return member == null ? denied() : answer(new JsonArray(), "message", "Promosi tidak ditemukan");
        }
        JsonObject steps = record(s(member, "nopes"), s(promo, "KdPromosi"));
        if (steps == null) {
            steps = obj("KdPesertaPromosi", nextId("promosi_peserta", "KdPesertaPromosi"), "KdPeserta", s(member, "nopes"),
                    "KdPromosi", s(promo, "KdPromosi"), "JudulPromosi", s(promo, "JudulPromosi"),
                    "NamaPeserta", request.field("NamaPeserta").isEmpty() ? name(member) : request.field("NamaPeserta"),
                    "NoHPPeserta", request.field("NoHPPeserta").isEmpty() ? phone(member) : request.field("NoHPPeserta"),
                    "EmailPeserta", request.field("EmailPeserta").isEmpty() ? email(member) : request.field("EmailPeserta"),
                    "NamaMitra", s(promo, "NamaMitra"), "CreatedBy", s(promo, "CreatedBy"), "IsHit", "0",
                    "IsTertarik", "0", "IsBersediaDihubungi", "0", "IsOnProgress", "0",
                    "IsSudahDihubungiPeserta", "0", "IsSudahDihubungiPesertaOn", null, "IsDealPeserta", "0",
                    "IsDealPesertaOn", null, "CreatedOn", now());
            Store.get().array("promosi_peserta").add(steps);
        }
        steps.addProperty("IsHit", String.valueOf(num(steps, "IsHit") + Math.max(1, number(request.field("IsHit")))));
        JsonArray items = new JsonArray();
        items.add(obj("KdPesertaPromosi", s(steps, "KdPesertaPromosi")));
        return answer(items);
    }

    /**
     * IsTertarik: the member is interested. IsBersediaDihubungi: they agree to be contacted, with the
     * phone and e-mail to use; the partner is told and the member gets a notification asking later
     * whether the partner called.
     */
    private static Object update(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        JsonObject steps = byCode(s(member, "nopes"), request.field("KdPesertaPromosi"));
        if (steps == null) {
            return answer(new JsonArray(), "message", "Data promosi peserta tidak ditemukan");
        }
        if (!request.fields.containsKey("IsBersediaDihubungi")) {
            steps.addProperty("IsTertarik", request.field("IsTertarik"));
            return answer(true);
        }
        JsonObject promo = find("promosi", "KdPromosi", s(steps, "KdPromosi"));
        steps.addProperty("IsBersediaDihubungi", request.field("IsBersediaDihubungi"));
        steps.addProperty("IsOnProgress", request.field("IsOnProgress"));
        if (!request.field("NoHPPeserta").isEmpty()) {
            steps.addProperty("NoHPPeserta", request.field("NoHPPeserta"));
        }
        if (!request.field("EmailPeserta").isEmpty()) {
            steps.addProperty("EmailPeserta", request.field("EmailPeserta"));
        }
        steps.addProperty("BersediaDihubungiOn", now());
        Store.get().log("promotion " + s(steps, "KdPromosi") + ": tell " + s(steps, "NamaMitra") + " to contact "
                + s(steps, "NamaPeserta") + " at " + s(steps, "NoHPPeserta") + " / " + s(steps, "EmailPeserta"));
        DigiNotif.send(s(member, "nopes"), "popup", s(steps, "KdPesertaPromosi"), "Konfirmasi " + s(steps, "JudulPromosi"),
                "Apakah Anda sudah dihubungi oleh " + s(steps, "NamaMitra") + "?",
                obj("nama_mitra", s(steps, "NamaMitra")).toString());
        String phone = s(steps, "NoHPPeserta").length() < 2 ? phone(member) : s(steps, "NoHPPeserta");
        String url = promo == null ? "" : s(promo, "Url");
        JsonArray items = new JsonArray();
        items.add(obj("NamaMitra", s(steps, "NamaMitra"), "NamaPeserta", s(steps, "NamaPeserta"),
                "EmailPeserta", s(steps, "EmailPeserta"), "NoHPPeserta", phone.length() < 2 ? "00" : phone,
                "NamaPerusahaanPeserta", company(member), "Url", url.isEmpty() ? null : url,
                "KdPesertaPromosi", s(steps, "KdPesertaPromosi")));
        return answer(items);
    }

    /** The member says whether the partner contacted them ("1" yes, "0" not yet). */
    private static Object contacted(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        JsonObject steps = byCode(s(member, "nopes"), request.field("KdPesertaPromosi"));
        if (steps == null) {
            return answer(new JsonArray(), "message", "Data promosi peserta tidak ditemukan");
        }
        steps.addProperty("IsSudahDihubungiPeserta", request.field("IsSudahDihubungiPeserta"));
        steps.addProperty("IsSudahDihubungiPesertaOn", now());
        JsonArray items = new JsonArray();
        items.add(obj("KdPesertaPromosi", s(steps, "KdPesertaPromosi"), "NamaMitra", s(steps, "NamaMitra"),
                "KdPromosi", s(steps, "KdPromosi"), "JudulPromosi", s(steps, "JudulPromosi"),
                "IsOnProgress", s(steps, "IsOnProgress"), "IsSudahDihubungiPeserta", s(steps, "IsSudahDihubungiPeserta"),
                "IsSudahDihubungiPesertaOn", s(steps, "IsSudahDihubungiPesertaOn")));
        return answer(items);
    }

    /** The member says whether they made a deal ("1", "2" deal without being called, "0" no); the promotion leaves "in progress". */
    private static Object deal(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        JsonObject steps = byCode(s(member, "nopes"), request.field("KdPesertaPromosi"));
        if (steps == null) {
            return new Reply(404, "application/json", answer(false, "message", "Data promosi peserta tidak ditemukan")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        steps.addProperty("IsDealPeserta", request.field("IsDealPeserta"));
        steps.addProperty("IsDealPesertaOn", now());
        steps.addProperty("IsOnProgress", "0");
        return answer(true);
    }
}
