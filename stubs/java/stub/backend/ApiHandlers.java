// Part of the stand-in for the fund's backend (not to be had here): endpoints answered from Store.
package stub.backend;

import java.util.Map;

final class ApiHandlers {
    private ApiHandlers() {
    }

    static void register(Map<String, Handler> routes) {
    }
}
