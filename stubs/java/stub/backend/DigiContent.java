// Part of the stand-in for the fund's backend (not to be had here): the BaseApiServiceDigi
// endpoints for reading: news and activities (the portal's, as BaseApiService's endpoints show them), pension articles, videos, magazines (with their PDF),
// disclaimers, regulations and the last-change dates.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stub.backend.DigiHandlers.*;

final class DigiContent {
    private DigiContent() {
    }

    static void register(Map<String, Handler> routes) {
        route(routes, "Mobile/article/ajax_berita", r -> answer(array(newest("portalNews", "date"))));
        route(routes, "Mobile/article/ajax_kegiatan", r -> answer(array(newest("portalActivities", "date"))));
        route(routes, "Mobile/Kegiatan_Pensiun/getListArtikelPensiun",
                r -> answer(obj("kegiatan_pensiun", array(newest("artikel_pensiun", "date")))));
        route(routes, "Mobile/Kegiatan_Pensiun/getDetailArtikelPensiun", DigiContent::artikel);
        route(routes, "Mobile/Video", DigiContent::videos);
        route(routes, "Mobile/Astra_Magz/request_magz", r -> authed(r) == null ? denied() : answer(array(newest("magz", "TanggalTerbit"))));
        route(routes, "Mobile/Astra_Magz/getGroup", r -> authed(r) == null ? denied() : answer(obj("group", array(list("magz_group")))));
        route(routes, "Mobile/Astra_Magz/getMagzByGroup", DigiContent::magzByGroup);
        route(routes, "Mobile/MobileDisclaimer", DigiContent::disclaimer);
        route(routes, "Mobile/Ketentuan", DigiContent::ketentuan);
        route(routes, "Mobile/Get_Last_Date", r -> lastDate("portalNews", "date", "portalActivities", "date", "promosi", "MulaiTayang",
                "artikel_pensiun", "date"));
        route(routes, "Mobile/Get_Last_Date_Berita", r -> lastDate("portalNews", "date"));
        route(routes, "Mobile/Get_Last_Date_Kegiatan", r -> lastDate("portalActivities", "date"));
        route(routes, "Mobile/Get_Last_Date_Promosi", r -> lastDate("promosi", "MulaiTayang"));
    }

    /** The objects of a store array, latest first by a date key. */
    static List<JsonObject> newest(String name, String dateKey) {
        List<JsonObject> list = new ArrayList<>(list(name));
        list.sort(Comparator.comparing((JsonObject o) -> s(o, dateKey)).reversed());
        return list;
    }

    private static Object artikel(Request request) {
        JsonObject article = find("artikel_pensiun", "id", request.field("id"));
        JsonArray found = new JsonArray();
        if (article != null) {
            found.add(article);
        }
        return answer(obj("kegiatan_pensiun", found));
    }

    /** The fund's channel and its videos, latest first, each with a thumbnail file in the video upload folder. */
    private static Object videos(Request request) {
        JsonArray items = new JsonArray();
        for (JsonObject video : newest("videos", "CreatedOn")) {
            JsonObject item = video.deepCopy();
            if (s(item, "Thumbnail").isEmpty()) {
                item.addProperty("Thumbnail", s(video, "VideoId") + ".jpg");
            }
            items.add(item);
        }
        JsonElement channel = Store.get().data().get("video_channel");
        return answer(items, "chanel", channel != null ? channel : new JsonObject());
    }

    private static Object magzByGroup(Request request) {
        if (authed(request) == null) {
            return denied();
        }
        List<JsonObject> magz = new ArrayList<>();
        for (JsonObject magazine : newest("magz", "TanggalTerbit")) {
            // Group "0" is the app's "Semua" tab: every group.
            if ("0".equals(request.field("GroupID")) || s(magazine, "GroupID").equals(request.field("GroupID"))) {
                magz.add(magazine);
            }
        }
        return answer(obj("magz", array(magz)));
    }

    /** The disclaimer texts filed under the name sent (e.g. "Info Saldo"). */
    private static Object disclaimer(Request request) {
        JsonObject found = find("mobile_disclaimer", "name", request.field("disclaimer"));
        if (found == null || !found.has("texts")) {
            return answer(obj("status", false, "disclaimer", new JsonArray()));
        }
        return answer(obj("status", true, "disclaimer", found.get("texts")));
    }

    private static Object ketentuan(Request request) {
        JsonElement ketentuan = Store.get().data().get("ketentuan");
        if (ketentuan == null || !ketentuan.isJsonObject()) {
            return answer(obj("content", "", "src", ""));
        }
        return answer(ketentuan);
    }

    /** The latest date of the given (array, date key) pairs. */
    private static Object lastDate(String... pairs) {
        String last = "";
        for (int i = 0; i < pairs.length; i += 2) {
            for (JsonObject object : list(pairs[i])) {
                String date = s(object, pairs[i + 1]);
                if (date.compareTo(last) > 0) {
                    last = date;
                }
            }
        }
        return answer(last.isEmpty() ? null : last);
    }

    // ---- files: magazine PDFs and uploaded pictures ----

    /**
     * Magazine documents and uploaded pictures are fetched from the upload folders
     * (".../files/magz/dokumen/NAME", the retiree pictures by NAME). Whatever answers those folders
     * (a "prefix/*" route) is wrapped to answer these files first; "assets/*" is added when nobody does.
     */
    static void registerFiles(Map<String, Handler> routes) {
        for (Map.Entry<String, Handler> entry : routes.entrySet()) {
            if (entry.getKey().endsWith("/*")) {
                Handler inner = entry.getValue();
                entry.setValue(request -> {
                    Object file = file(request);
                    return file != null ? file : inner.handle(request);
                });
            }
        }
        routes.putIfAbsent("assets/*", DigiContent::file);
    }

    private static Object file(Request request) {
        String path = request.path;
        String name = path.substring(path.lastIndexOf('/') + 1);
        synchronized (Store.get()) {
            if (path.contains("magz/dokumen/")) {
                for (JsonObject magazine : list("magz")) {
                    if (s(magazine, "Dokumen").equals(name)) {
                        return new Reply(200, "application/pdf", pdf(s(magazine, "Judul"), s(magazine, "Deskripsi")));
                    }
                }
            }
            byte[] upload = UPLOADS.get(name);
            if (upload != null) {
                return new Reply(200, name.endsWith(".png") ? "image/png" : "image/jpeg", upload);
            }
        }
        return null;
    }

    /** A one-page PDF showing the title and a line of text. */
    static byte[] pdf(String title, String text) {
        String content = "BT /F1 20 Tf 50 760 Td (" + escape(title) + ") Tj /F1 12 Tf 0 -30 Td (" + escape(text) + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\x7e]", "?");
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
