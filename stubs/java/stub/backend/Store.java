// Part of the stand-in for the fund's backend (not to be had here): the data store it keeps in
// memory, seeded from stubs/data/store.json (or the file named by -Dstub.store). Handlers read
// and change it under its lock; what they change is seen by later requests.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class Store {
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

    private static JsonObject load() {
        String file = System.getProperty("stub.store", "stubs/data/store.json");
        Path path = Paths.get(file);
        try (InputStream in = Files.exists(path) ? Files.newInputStream(path)
                : Store.class.getResourceAsStream("/store.json")) {
            if (in == null) {
                throw new IOException("no store file at " + path.toAbsolutePath());
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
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
