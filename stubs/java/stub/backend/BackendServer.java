// Stand-in for the fund's backend (the real servers can't be had here): a small HTTP server on
// 127.0.0.1 that answers the endpoints the app calls from the data in Store. Started by
//   mvn -q compile exec:java -Dexec.mainClass=stub.backend.BackendServer [-Dstub.port=8089]
// or by tests through start(port). The app is pointed at it by -Dsymetor.backend=http://127.0.0.1:PORT/
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static final AtomicInteger OPEN = new AtomicInteger();
    private static volatile long lastReply;

    static {
        ApiHandlers.register(ROUTES);
        DigiHandlers.register(ROUTES);
    }

    public static void main(String[] args) {
        int port = start(Integer.getInteger("stub.port", 8089));
        System.out.println("[backend-stub] listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts the server once (port 0 picks a free one) and returns its port. */
    public static synchronized int start(int port) {
        if (server == null) {
            System.setProperty("java.awt.headless", "true");
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", BackendServer::serve);
            server.start();
        }
        return server.getAddress().getPort();
    }

    /** The server's own address, ending with "/" (for links it puts in its pages). */
    public static String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Whether a request is being answered, or one was answered less than quietMillis ago. */
    public static boolean busy(long quietMillis) {
        return OPEN.get() > 0 || System.currentTimeMillis() - lastReply < quietMillis;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        OPEN.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastReply = System.currentTimeMillis();
            OPEN.decrementAndGet();
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getPath();
        int index = rawPath.indexOf("index.php/");
        String path = index >= 0 ? rawPath.substring(index + "index.php/".length()) : rawPath.substring(1);
        Request request = new Request(exchange.getRequestMethod(), path);
        parseForm(exchange.getRequestURI().getRawQuery(), request);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), request);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), request);
        }
        Reply reply;
        try {
            Handler handler = ROUTES.get(path);
            for (int cut = path.lastIndexOf('/'); handler == null && cut > 0; cut = path.lastIndexOf('/', cut - 1)) {
                handler = ROUTES.get(path.substring(0, cut) + "/*");
            }
            Object answer = handler == null ? null : handler.handle(request);
            reply = toReply(answer);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        Store.get().log(request.method + " " + rawPath + " " + request.fields.keySet() + " -> " + reply.status);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Reply toReply(Object answer) {
        if (answer == null) {
            return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        if (answer instanceof Reply) {
            return (Reply) answer;
        }
        if (answer instanceof byte[]) {
            return new Reply(200, "application/octet-stream", (byte[]) answer);
        }
        String text = answer.toString();
        String type = text.startsWith("{") || text.startsWith("[") ? "application/json" : "text/html; charset=utf-8";
        return new Reply(200, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Request request) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            request.fields.put(key, value);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            int nameAt = headers.indexOf("name=\"");
            if (nameAt < 0) {
                continue;
            }
            String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=\"")) {
                request.files.put(name, bytes);
            } else {
                request.fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
