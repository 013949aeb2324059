// Part of the stand-in for the fund's backend (not to be had here): the data store it keeps in
// memory, seeded from the *.json files in stubs/data (a file that states the day it was written
// for has its dates moved to today). Handlers read and change it under its lock; what they change
// is seen by later requests.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class Store {
    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}:\\d{2})?");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.forLanguageTag("id"));
    private static Store instance;
    private final JsonObject data;

    private Store(JsonObject data) {
        this.data = data;
    }

    public static synchronized Store get() {
        if (instance == null) {
            instance = new Store(load());
        }
        return instance;
    }

    /** Drops all changes: the next {@link #get()} reads the seed file again. */
    public static synchronized void reset() {
        instance = null;
    }

    /**
     * Merges the top-level keys of every *.json file in stubs/data (or -Dstub.data); arrays of the same name are joined.
     * A file's "seed_date" (the day it was written for) moves its dates by the days since, so they stand to today as
     * seeded; the points periods are named by their days.
     */
    private static JsonObject load() {
        Path dir = Paths.get(System.getProperty("stub.data", "stubs/data"));
        JsonObject merged = new JsonObject();
        try (Stream<Path> files = Files.list(dir)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
                    JsonElement written = seed.remove("seed_date");
                    if (written != null) {
                        moveDates(seed, ChronoUnit.DAYS.between(LocalDate.parse(written.getAsString()), LocalDate.now()));
                    }
                    for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                        JsonElement old = merged.get(entry.getKey());
                        if (old != null && old.isJsonArray() && entry.getValue().isJsonArray()) {
                            old.getAsJsonArray().addAll(entry.getValue().getAsJsonArray());
                        } else {
                            merged.add(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("can't read the store in " + dir.toAbsolutePath(), e);
        }
        JsonElement periods = merged.get("periode");
        for (JsonElement period : periods != null && periods.isJsonArray() ? periods.getAsJsonArray() : new JsonArray()) {
            JsonObject p = period.getAsJsonObject();
            p.addProperty("NamaPeriode", LocalDate.parse(p.get("StartPeriode").getAsString()).format(DAY) + " - "
                    + LocalDate.parse(p.get("EndPeriode").getAsString()).format(DAY));
        }
        return merged;
    }

    /** Moves every "yyyy-MM-dd[ HH:mm:ss]" value in the element by that many days. */
    private static void moveDates(JsonElement element, long days) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                moveDates(item, days);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                String text = entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : "";
                if (DATE.matcher(text).matches()) {
                    entry.setValue(new JsonPrimitive(LocalDate.parse(text.substring(0, 10)).plusDays(days) + text.substring(10)));
                } else {
                    moveDates(entry.getValue(), days);
                }
            }
        }
    }

    /** The root of the store; lock on the Store while changing it. */
    public JsonObject data() {
        return data;
    }

    /** The top-level array of that name, created empty when missing. */
    public synchronized JsonArray array(String name) {
        JsonElement element = data.get(name);
        if (element == null || !element.isJsonArray()) {
            element = new JsonArray();
            data.add(name, element);
        }
        return element.getAsJsonArray();
    }

    /** The member with that nopes, or null. */
    public synchronized JsonObject member(String nopes) {
        for (JsonElement element : array("members")) {
            JsonObject member = element.getAsJsonObject();
            if (member.has("nopes") && member.get("nopes").getAsString().equals(nopes)) {
                return member;
            }
        }
        return null;
    }

    /** Prints a line to the server's log (e.g. a verification code it "sends"). */
    public void log(String message) {
        System.out.println("[backend-stub] " + message);
    }
}
