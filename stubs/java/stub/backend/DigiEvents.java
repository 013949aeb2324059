// Part of the stand-in for the fund's backend (not to be had here): the BaseApiServiceDigi
// endpoints of events: upcoming and past lists, detail, adding to the calendar (the member's
// registration), cancelled events, calendar badges and attendance answers.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stub.backend.DigiHandlers.*;

final class DigiEvents {
    private static final String[] DEFAULTS = {"Deskripsi", "", "Lokasi", "", "StatusEvent", "O", "Penyelenggara", "",
            "Gambar1Event", "", "Gambar2Event", "", "Gambar3Event", "", "Gambar4Event", "", "Gambar5Event", "",
            "HasLink", "0", "Link", "", "IsAktif", "1", "KodeMitra", ""};

    private DigiEvents() {
    }

    static void register(Map<String, Handler> routes) {
        route(routes, "Mobile/Event", r -> events(r, false));
        route(routes, "Mobile/Past_Event", r -> events(r, true));
        route(routes, "Mobile/Calendar_Event", DigiEvents::added);
        route(routes, "Mobile/Peserta_Event", DigiEvents::pesertaEvent);
        route(routes, "Mobile/Calendar_Event_Badges", DigiEvents::badges);
        route(routes, "Mobile/Attendance_Respon", DigiEvents::attendance);
    }

    private static JsonObject full(JsonObject event) {
        JsonObject copy = event.deepCopy();
        for (int i = 0; i < DEFAULTS.length; i += 2) {
            if (!copy.has(DEFAULTS[i]) || copy.get(DEFAULTS[i]).isJsonNull()) {
                copy.addProperty(DEFAULTS[i], DEFAULTS[i + 1]);
            }
        }
        return copy;
    }

    /** Events open to everyone or to the member's company, upcoming soonest first or past latest first. */
    static List<JsonObject> visible(String kodeMitra, boolean past) {
        String now = now();
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject event : list("events")) {
            String mitra = s(event, "KodeMitra");
            boolean ended = s(event, "TanggalSelesai").compareTo(now) < 0;
            if (ended == past && (mitra.isEmpty() || mitra.equals(kodeMitra))) {
                result.add(full(event));
            }
        }
        Comparator<JsonObject> byStart = Comparator.comparing(e -> s(e, "TanggalMulai"));
        result.sort(past ? byStart.reversed() : byStart);
        return result;
    }

    /** With KdEvent: that event; else the member's (or the kodeMitra sent) upcoming or past events. */
    private static Object events(Request request, boolean past) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        if (!request.field("KdEvent").isEmpty()) {
            JsonObject event = find("events", "KdEvent", request.field("KdEvent"));
            JsonArray items = new JsonArray();
            if (event != null) {
                items.add(full(event));
            }
            return answer(items);
        }
        String mitra = request.field("kodeMitra").isEmpty() ? kodeMitra(member) : request.field("kodeMitra");
        return answer(array(visible(mitra, past)));
    }

    private static JsonObject registration(String nopes, String kdEvent) {
        for (JsonObject entry : list("event_peserta")) {
            if (s(entry, "KdPeserta").equals(nopes) && s(entry, "KdEvent").equals(kdEvent)) {
                return entry;
            }
        }
        return null;
    }

    private static Object added(Request request) {
        return answer(registration(nopes(request), request.field("KdEvent")) != null ? "true" : "false");
    }

    /**
     * isGet "false": the member added the event to the calendar (registers them). "true": their
     * registered events that were cancelled and not yet told. "update": the cancellation was told.
     */
    private static Object pesertaEvent(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        String nopes = s(member, "nopes");
        String kdEvent = request.field("KdEvent");
        switch (request.field("isGet")) {
            case "false":
                if (find("events", "KdEvent", kdEvent) == null) {
                    return answer(false, "message", "Event tidak ditemukan");
                }
                if (registration(nopes, kdEvent) == null) {
                    Store.get().array("event_peserta").add(obj("KdPeserta", nopes, "KdEvent", kdEvent,
                            "username", request.field("username"), "CreatedOn", now(), "CancelNotified", "0"));
                }
                return answer(true);
            case "update":
                JsonObject entry = registration(nopes, kdEvent);
                if (entry != null) {
                    entry.addProperty("CancelNotified", "1");
                }
                return answer(entry != null ? "true" : "false");
            default:
                JsonArray cancelled = new JsonArray();
                for (JsonObject registered : list("event_peserta")) {
                    JsonObject event = find("events", "KdEvent", s(registered, "KdEvent"));
                    if (s(registered, "KdPeserta").equals(nopes) && event != null
                            && s(event, "StatusEvent").equalsIgnoreCase("C") && !s(registered, "CancelNotified").equals("1")) {
                        JsonObject full = full(event);
                        cancelled.add(obj("KdEvent", s(full, "KdEvent"), "Judul", s(full, "Judul"), "TanggalMulai", s(full, "TanggalMulai"),
                                "TanggalSelesai", s(full, "TanggalSelesai"), "Lokasi", s(full, "Lokasi"), "Deskripsi", s(full, "Deskripsi")));
                    }
                }
                return answer(cancelled);
        }
    }

    /**
     * "true"/"false" per event: added to the member's calendar. The app repeats KdEvent[] once per
     * event of its list; the request parser keeps one value per key, so the answer follows the
     * member's upcoming list (the list the app asks about) in its order, or the one code sent.
     */
    private static Object badges(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        JsonArray items = new JsonArray();
        List<JsonObject> events = visible(kodeMitra(member), false);
        String sent = request.field("KdEvent[]");
        boolean inList = events.stream().anyMatch(e -> s(e, "KdEvent").equals(sent));
        if (!sent.isEmpty() && !inList) {
            items.add(registration(s(member, "nopes"), sent) != null ? "true" : "false");
            return answer(items);
        }
        for (JsonObject event : events) {
            items.add(registration(s(member, "nopes"), s(event, "KdEvent")) != null ? "true" : "false");
        }
        return answer(items);
    }

    /** Status "pull" reads the member's answer (0 none, 1 yes, 2 maybe, 3 no); "push" saves IsAttend. */
    private static Object attendance(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        JsonObject answer = null;
        for (JsonObject entry : list("event_attendance")) {
            if (s(entry, "KdPeserta").equals(s(member, "nopes")) && s(entry, "KdEvent").equals(request.field("KdEvent"))) {
                answer = entry;
            }
        }
        if (!request.field("Status").equals("push")) {
            return answer(answer == null ? "0" : s(answer, "IsAttend"));
        }
        if (!request.field("IsAttend").matches("[123]") || find("events", "KdEvent", request.field("KdEvent")) == null) {
            return answer(false, "message", "Data kehadiran tidak valid");
        }
        if (answer == null) {
            answer = obj("KdPeserta", s(member, "nopes"), "KdEvent", request.field("KdEvent"));
            Store.get().array("event_attendance").add(answer);
        }
        answer.addProperty("IsAttend", request.field("IsAttend"));
        answer.addProperty("UpdatedOn", now());
        return answer(request.field("IsAttend"));
    }
}
