// Part of the stand-in for the fund's backend (not to be had here): the endpoints of
// apihelper/BaseApiServiceDigi, answered from Store (seeded by stubs/data/digi.json and the members
// of store.json). This file registers them and holds the helpers the Digi* files share.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class DigiHandlers {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** Files uploaded through these endpoints (retiree activity pictures), by file name. */
    static final Map<String, byte[]> UPLOADS = new HashMap<>();
    private static final Random RANDOM = new Random();

    private DigiHandlers() {
    }

    static void register(Map<String, Handler> routes) {
        DigiAccount.register(routes);
        DigiContent.register(routes);
        DigiEvents.register(routes);
        DigiPromosi.register(routes);
        DigiPoin.register(routes);
        DigiPensiun.register(routes);
        DigiNotif.register(routes);
        DigiContent.registerFiles(routes);
    }

    /** Adds a route unless another part of the stand-in already answers that path; runs it under the store's lock. */
    static void route(Map<String, Handler> routes, String path, Handler handler) {
        routes.putIfAbsent(path, request -> {
            synchronized (Store.get()) {
                return handler.handle(request);
            }
        });
    }

    // ---- JSON ----

    /** A JSON object from key, value pairs; values are Strings, numbers, booleans, JsonElements or null. */
    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.add((String) pairs[i], el(pairs[i + 1]));
        }
        return object;
    }

    static JsonElement el(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    /** {"items": items, ...more pairs} as text. */
    static String answer(Object items, Object... more) {
        JsonObject object = obj(more);
        JsonObject result = obj("items", items);
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            result.add(entry.getKey(), entry.getValue());
        }
        return result.toString();
    }

    /** The answer for a member that is unknown or whose password does not match. */
    static String denied() {
        return answer(false, "status", false, "message", "Nomor peserta atau password tidak sesuai");
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    /** The value of key as text: "" when missing or null. */
    static String s(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static int num(JsonObject object, String key) {
        try {
            return (int) Double.parseDouble(s(object, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The objects of a top-level store array. */
    static List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : Store.get().array(name)) {
            if (element.isJsonObject()) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    /** The first object of a store array whose key has that value, or null. */
    static JsonObject find(String name, String key, String value) {
        for (JsonObject object : list(name)) {
            if (s(object, key).equals(value)) {
                return object;
            }
        }
        return null;
    }

    /** One more than the largest number under key in the store array. */
    static String nextId(String name, String key) {
        int max = 0;
        for (JsonObject object : list(name)) {
            try {
                max = Math.max(max, Integer.parseInt(s(object, key)));
            } catch (NumberFormatException ignored) {
                // a non-numeric id takes no part
            }
        }
        return String.valueOf(max + 1);
    }

    /** Copies the request's fields into a new object. */
    static JsonObject fields(Request request) {
        JsonObject object = new JsonObject();
        request.fields.forEach(object::addProperty);
        return object;
    }

    // ---- members ----

    static String nopes(Request request) {
        String nopes = request.field("KdPeserta");
        return nopes.isEmpty() ? request.field("kdPeserta") : nopes;
    }

    static JsonObject member(Request request) {
        return Store.get().member(nopes(request));
    }

    /** The asking member when the password sent (if any) is theirs, else null. */
    static JsonObject authed(Request request) {
        JsonObject member = member(request);
        if (member == null) {
            return null;
        }
        String password = request.field("Password");
        if (password.isEmpty()) {
            password = request.field("hiddenpassword");
        }
        return password.isEmpty() || passwordMatches(member, password) ? member : null;
    }

    /** The password sent is the stored MD5, the plain text of it, or the Google token the member logged in with. */
    static boolean passwordMatches(JsonObject member, String given) {
        String stored = s(member, "password");
        if (!stored.isEmpty() && (stored.equalsIgnoreCase(given) || stored.equalsIgnoreCase(md5(given)))) {
            return true;
        }
        JsonObject token = find("email_token", "KdPeserta", s(member, "nopes"));
        return token != null && s(token, "EmailToken").equals(given);
    }

    /** A member's value under the first of the names found (any case, also in nested objects), else "". */
    static String mstr(JsonObject member, String... names) {
        for (String name : names) {
            String value = lookup(member, name, 0);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    private static String lookup(JsonObject object, String name, int depth) {
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name) && entry.getValue().isJsonPrimitive()) {
                return entry.getValue().getAsString();
            }
        }
        if (depth < 2) {
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                if (entry.getValue().isJsonObject()) {
                    String value = lookup(entry.getValue().getAsJsonObject(), name, depth + 1);
                    if (value != null) {
                        return value;
                    }
                }
            }
        }
        return null;
    }

    /** Sets a member's value under the first of the names it already has (any case, nested too), else under the first name. */
    static void mset(JsonObject member, String value, String... names) {
        for (String name : names) {
            if (store(member, name, value, 0)) {
                return;
            }
        }
        member.addProperty(names[0], value);
    }

    private static boolean store(JsonObject object, String name, String value, int depth) {
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isJsonObject() && !entry.getValue().isJsonArray()) {
                object.addProperty(entry.getKey(), value);
                return true;
            }
        }
        if (depth < 2) {
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                if (entry.getValue().isJsonObject() && store(entry.getValue().getAsJsonObject(), name, value, depth + 1)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String name(JsonObject member) {
        return mstr(member, "nama", "NamaLengkap", "NmPeserta", "name");
    }

    static String email(JsonObject member) {
        return mstr(member, "EmailPribadi", "email", "EMAIL");
    }

    static String phone(JsonObject member) {
        return mstr(member, "Handphone", "NoHP", "phone", "no_hp");
    }

    static String kodeMitra(JsonObject member) {
        return mstr(member, "KodeMitra", "kode_mitra", "KdMitra", "company_code", "KdUnitUsaha");
    }

    static String birthDate(JsonObject member) {
        return mstr(member, "TanggalLahir", "TglLahir", "tanggal_lahir", "birth_date");
    }

    static String picture(JsonObject member) {
        return mstr(member, "ProfilePicture", "profile_picture", "foto");
    }

    /** The member's company name, from the member or from the store's companies by the member's company code. */
    static String company(JsonObject member) {
        String name = mstr(member, "NamaPerusahaan", "nama_perusahaan", "perusahaan", "company_name");
        if (!name.isEmpty()) {
            return name;
        }
        String code = kodeMitra(member);
        for (JsonObject company : list("companies")) {
            if (!code.isEmpty() && code.equals(mstr(company, "KodeMitra", "kode", "code", "kode_mitra"))) {
                return mstr(company, "NamaPerusahaan", "NamaMitra", "nama", "name");
            }
        }
        return "";
    }

    static List<JsonObject> members() {
        return list("members");
    }

    // ---- dates and codes ----

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Reads "yyyy-M-d[ time]", "d-M-yyyy" or "d/M/yyyy"; null when it is none of them. */
    static LocalDate date(String text) {
        String[] parts = text.trim().split("[ T]")[0].split("[-/]");
        try {
            if (parts.length == 3 && parts[0].length() == 4) {
                return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            }
            if (parts.length == 3 && parts[2].length() == 4) {
                return LocalDate.of(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]), Integer.parseInt(parts[0]));
            }
        } catch (RuntimeException ignored) {
            // not a date
        }
        return null;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A six-digit code, as sent by e-mail or SMS. */
    static String code() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    static boolean truthy(String value) {
        return value.equals("1") || value.equalsIgnoreCase("true") || value.equalsIgnoreCase("y") || value.equalsIgnoreCase("yes");
    }
}
