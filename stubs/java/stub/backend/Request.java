// Part of the stand-in for the fund's backend (not to be had here): a parsed request, with the
// form fields of a urlencoded or multipart body and the query string, and uploaded files.
package stub.backend;

import java.util.HashMap;
import java.util.Map;

public final class Request {
    public final String method;
    /** The part of the path after "index.php/" (e.g. "Mobile/Page/cekAppVersi"), else the whole path. */
    public final String path;
    public final Map<String, String> fields = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();

    public Request(String method, String path) {
        this.method = method;
        this.path = path;
    }

    /** The field's value, or "" when the request has none. */
    public String field(String name) {
        String value = fields.get(name);
        return value == null ? "" : value;
    }
}
