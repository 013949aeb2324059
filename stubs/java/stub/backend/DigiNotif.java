// Part of the stand-in for the fund's backend (not to be had here): the BaseApiServiceDigi
// endpoints of the member's notifications: list, unread count, opened, read all.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.backend.DigiHandlers.*;

final class DigiNotif {
    private DigiNotif() {
    }

    static void register(Map<String, Handler> routes) {
        route(routes, "Mobile/Notification", DigiNotif::notifications);
        route(routes, "Mobile/Notification/getNotReadCount", DigiNotif::unread);
        route(routes, "Mobile/Notification/hasOpened", DigiNotif::opened);
        route(routes, "Mobile/Notification/readAllNotification", DigiNotif::readAll);
    }

    /** Adds a notification for one member (nopes) or for all ("" ). */
    static void send(String nopes, String type, String id, String title, String message, String isiNotif) {
        Store.get().array("notifikasi").add(obj("KdMobileNotif", nextId("notifikasi", "KdMobileNotif"), "KdPeserta", nopes,
                "Title", title, "Message", message, "ID", id, "Type", type, "IsiNotif", isiNotif, "CreatedOn", now(),
                "Image", "-", "HasLink", "0", "Link", ""));
        Store.get().log("push notification to " + (nopes.isEmpty() ? "all members" : nopes) + ": " + title);
    }

    private static boolean isRead(String nopes, String kdMobileNotif) {
        for (JsonObject read : list("notifikasi_read")) {
            if (s(read, "KdPeserta").equals(nopes) && s(read, "KdMobileNotif").equals(kdMobileNotif)) {
                return true;
            }
        }
        return false;
    }

    /** The member's own and the broadcast notifications, latest first. */
    private static List<JsonObject> mine(String nopes) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject notif : DigiContent.newest("notifikasi", "CreatedOn")) {
            if (s(notif, "KdPeserta").isEmpty() || s(notif, "KdPeserta").equals(nopes)) {
                result.add(notif);
            }
        }
        return result;
    }

    private static void markRead(String nopes, String kdMobileNotif) {
        if (!isRead(nopes, kdMobileNotif)) {
            Store.get().array("notifikasi_read").add(obj("KdPeserta", nopes, "KdMobileNotif", kdMobileNotif, "ReadOn", now()));
        }
    }

    private static Object notifications(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        String nopes = s(member, "nopes");
        JsonArray items = new JsonArray();
        for (JsonObject notif : mine(nopes)) {
            JsonObject item = notif.deepCopy();
            item.addProperty("Status", isRead(nopes, s(notif, "KdMobileNotif")) ? "1" : "0");
            for (String key : new String[]{"Title", "Message", "ID", "Type", "IsiNotif", "Image", "HasLink", "Link"}) {
                if (!item.has(key) || item.get(key).isJsonNull()) {
                    item.addProperty(key, key.equals("Image") ? "-" : key.equals("HasLink") ? "0" : "");
                }
            }
            if (item.get("IsiNotif").isJsonObject()) {
                item.addProperty("IsiNotif", item.get("IsiNotif").toString());
            }
            items.add(item);
        }
        return answer(items);
    }

    private static Object unread(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        int count = 0;
        for (JsonObject notif : mine(s(member, "nopes"))) {
            if (!isRead(s(member, "nopes"), s(notif, "KdMobileNotif"))) {
                count++;
            }
        }
        return answer(String.valueOf(count));
    }

    private static Object opened(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        for (JsonObject notif : mine(s(member, "nopes"))) {
            if (s(notif, "KdMobileNotif").equals(request.field("KdMobileNotif"))) {
                markRead(s(member, "nopes"), s(notif, "KdMobileNotif"));
                return answer(true);
            }
        }
        return answer(false, "message", "Notifikasi tidak ditemukan");
    }

    private static Object readAll(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return answer(obj("status", false, "message", "Nomor peserta atau password tidak sesuai"));
        }
        int marked = 0;
        for (JsonObject notif : mine(s(member, "nopes"))) {
            if (!isRead(s(member, "nopes"), s(notif, "KdMobileNotif"))) {
                markRead(s(member, "nopes"), s(notif, "KdMobileNotif"));
                marked++;
            }
        }
        return answer(marked > 0 ? obj("status", true, "message", "Semua notifikasi telah dibaca")
                : obj("status", false, "message", "Tidak ada notifikasi yang belum dibaca"));
    }
}
