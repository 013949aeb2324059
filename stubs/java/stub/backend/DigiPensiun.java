// Part of the stand-in for the fund's backend (not to be had here): the BaseApiServiceDigi
// endpoints of retirees' activities (also shown as pension facilities): lists by category,
// the member's own, likes, delete, and create/edit with a picture (multipart).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stub.backend.DigiHandlers.*;

final class DigiPensiun {
    private static final String[] EDITABLE = {"nama", "tlp", "alamat", "email", "judulkegiatan", "kdkategorikegiatan",
            "tglmulaiusaha", "kegiatan", "show_tlp", "show_alamat"};

    private DigiPensiun() {
    }

    static void register(Map<String, Handler> routes) {
        route(routes, "Mobile/Kegiatan_Pensiun/getAll", r -> activities(r, false, "-1", "desc"));
        route(routes, "Mobile/Kegiatan_Pensiun/getAllSaya", r -> activities(r, true, "-1", "desc"));
        route(routes, "Mobile/Kegiatan_Pensiun/getBasedOnCategory", r -> activities(r, false, r.field("KdKategori"), r.field("sort")));
        route(routes, "Mobile/Kegiatan_Pensiun/getBasedOnCategorySaya", r -> activities(r, true, r.field("KdKategori"), r.field("sort")));
        route(routes, "Mobile/Kegiatan_Pensiun/getKategori", r -> authed(r) == null ? denied() : answer(array(list("kategori_kegiatan"))));
        route(routes, "Mobile/Kegiatan_Pensiun/get_jml_like", DigiPensiun::likeCounts);
        route(routes, "Mobile/Kegiatan_Pensiun/do_like", r -> like(r, true));
        route(routes, "Mobile/Kegiatan_Pensiun/do_dislike", r -> like(r, false));
        route(routes, "Mobile/Kegiatan_Pensiun/do_delete", DigiPensiun::delete);
        route(routes, "Mobile/Kegiatan_Pensiun/do_insert", r -> save(r, null));
        route(routes, "Mobile/Kegiatan_Pensiun/do_update", r -> save(r, r.field("id")));
    }

    private static int likes(String id) {
        return (int) list("kegiatan_pensiun_like").stream().filter(l -> s(l, "id").equals(id)).count();
    }

    private static boolean liked(String id, String nopes) {
        return list("kegiatan_pensiun_like").stream().anyMatch(l -> s(l, "id").equals(id) && s(l, "KdPeserta").equals(nopes));
    }

    /** One activity as the lists send it: with its category, likes, and whether the asking member likes it. */
    private static JsonObject row(JsonObject activity, String nopes) {
        JsonObject row = activity.deepCopy();
        String id = s(activity, "id");
        JsonObject category = find("kategori_kegiatan", "KdKategoriKegiatan", s(activity, "kdkategorikegiatan"));
        row.addProperty("KdKategoriKegiatan", s(activity, "kdkategorikegiatan"));
        row.addProperty("NamaKategori", category == null ? "" : s(category, "NamaKategori"));
        row.addProperty("DeskripsiKategori", category == null ? "" : s(category, "DeskripsiKategori"));
        row.addProperty("JmlLike", String.valueOf(likes(id)));
        boolean mine = liked(id, nopes);
        row.addProperty("IsLike", mine ? "1" : "0");
        row.add("KdPeserta", el(mine ? nopes : s(activity, "KdPesertaPemilik")));
        for (String key : EDITABLE) {
            if (!row.has(key) || row.get(key).isJsonNull()) {
                row.addProperty(key, "");
            }
        }
        return row;
    }

    /**
     * Approved activities (or all the member's own), of one category or all ("-1", or "null": the
     * lists send that when a sort is picked before a category), newest first unless sort is "asc".
     */
    private static Object activities(Request request, boolean own, String kategori, String sort) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        String nopes = s(member, "nopes");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject activity : list("kegiatan_pensiun")) {
            boolean show = own ? s(activity, "KdPesertaPemilik").equals(nopes) : s(activity, "status").equals("1");
            if (show && (kategori.isEmpty() || kategori.equals("-1") || kategori.equals("null") || kategori.equals(s(activity, "kdkategorikegiatan")))) {
                result.add(row(activity, nopes));
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing(a -> s(a, "createdon"));
        result.sort(sort.equals("asc") ? byDate : byDate.reversed());
        return answer(array(result));
    }

    /** ListID: one id or several separated by commas. */
    private static Object likeCounts(Request request) {
        if (authed(request) == null) {
            return denied();
        }
        JsonArray items = new JsonArray();
        for (String id : request.field("ListID").split(",")) {
            if (!id.trim().isEmpty()) {
                items.add(obj("id", id.trim(), "JmlLike", String.valueOf(likes(id.trim())),
                        "IsLike", liked(id.trim(), nopes(request)) ? "1" : "0"));
            }
        }
        return answer(items);
    }

    private static Object like(Request request, boolean like) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        String id = request.field("id");
        if (find("kegiatan_pensiun", "id", id) == null) {
            return answer(false, "message", "Kegiatan tidak ditemukan");
        }
        String nopes = s(member, "nopes");
        JsonArray all = Store.get().array("kegiatan_pensiun_like");
        if (like && !liked(id, nopes)) {
            all.add(obj("id", id, "KdPeserta", nopes, "CreatedOn", now()));
        }
        if (!like) {
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject entry = all.get(i).getAsJsonObject();
                if (s(entry, "id").equals(id) && s(entry, "KdPeserta").equals(nopes)) {
                    all.remove(i);
                }
            }
        }
        return answer(obj("id", id, "JmlLike", String.valueOf(likes(id))));
    }

    private static Reply refused(int status, String message) {
        return new Reply(status, "application/json", answer(false, "message", message).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Only the owner deletes an activity. */
    private static Object delete(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return refused(403, "Nomor peserta atau password tidak sesuai");
        }
        JsonArray all = Store.get().array("kegiatan_pensiun");
        for (int i = 0; i < all.size(); i++) {
            JsonObject activity = all.get(i).getAsJsonObject();
            if (s(activity, "id").equals(request.field("id"))) {
                if (!s(activity, "KdPesertaPemilik").equals(s(member, "nopes"))) {
                    return refused(403, "Bukan kegiatan Anda");
                }
                all.remove(i);
                return answer(true);
            }
        }
        return refused(404, "Kegiatan tidak ditemukan");
    }

    /**
     * Creates (id null) or edits the member's activity from the form fields named as in the lists;
     * a file part (any name) becomes its picture. New activities wait for approval (status "0").
     * The owner's nopes goes in "createdby", which the lists read as the owner.
     */
    private static Object save(Request request, String id) {
        JsonObject member = authed(request);
        if (member == null) {
            return refused(403, "Nomor peserta atau password tidak sesuai");
        }
        JsonObject activity;
        if (id == null) {
            if (request.field("judulkegiatan").isEmpty()) {
                return refused(400, "Nama usaha wajib diisi");
            }
            activity = obj("id", nextId("kegiatan_pensiun", "id"), "KdPesertaPemilik", s(member, "nopes"),
                    "createdby", s(member, "nopes"), "status", "0", "src", "", "createdon", now());
            Store.get().array("kegiatan_pensiun").add(activity);
        } else {
            activity = find("kegiatan_pensiun", "id", id);
            if (activity == null) {
                return refused(404, "Kegiatan tidak ditemukan");
            }
            if (!s(activity, "KdPesertaPemilik").equals(s(member, "nopes"))) {
                return refused(403, "Bukan kegiatan Anda");
            }
        }
        for (String key : EDITABLE) {
            if (request.fields.containsKey(key)) {
                activity.addProperty(key, request.field(key));
            }
        }
        for (Map.Entry<String, byte[]> file : request.files.entrySet()) {
            if (file.getValue().length > 0) {
                boolean png = file.getValue().length > 3 && file.getValue()[1] == 'P' && file.getValue()[2] == 'N';
                String name = "kegiatan_" + s(activity, "id") + "_" + System.currentTimeMillis() + (png ? ".png" : ".jpg");
                UPLOADS.put(name, file.getValue());
                activity.addProperty("src", name);
            }
        }
        if (request.field("delete_picture").equals("1")) {
            activity.addProperty("src", "");
        }
        activity.addProperty("updatedon", now());
        return answer(true);
    }
}
