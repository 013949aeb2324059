/*
 * Reads an HttpURLConnection's response body fully into memory and wraps it with the status code,
 * or wraps the IOException that stopped it. fetch checks Content-Length against the array limit,
 * unwraps gzip when Content-Encoding says so, copies the stream in 4096-byte chunks, and
 * disconnects after reading and on its own early exits. The accessors either return the stored
 * values or rethrow the stored error, so a failed fetch shows up on the caller's first read rather
 * than from fetch.
 */
package com.lanviza.library.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpResponse {

    private static final int DEFAULT_BUFFER_SIZE = 4096;

    private static final String GZIP_ENCODING = "gzip";

    /**
     * Exactly one of body and error is set: the success constructor sets body and leaves error
     * null, and the failure constructor does the reverse.
     */
    private final byte[] body;

    private final int statusCode;

    private final IOException error;

    private HttpResponse(IOException e) {
        // -1 never reaches callers, because getStatusCode throws the stored error first.
        statusCode = -1;
        body = null;
        error = e;
    }

    private HttpResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
        error = null;
    }

    public int getStatusCode() throws IOException {
        if (error != null) {
            throw error;
        } else {
            return statusCode;
        }
    }

    public JSONObject getJson() throws IOException, JSONException {
        if (error != null) {
            throw error;
        } else if (body == null) {
            throw new IOException("Response body is not available");
        } else {
            // Decodes the bytes as UTF-8 whatever charset the response declared.
            return new JSONObject(new String(body, "UTF-8"));
        }
    }

    public String getBody() throws IOException {
        if (error != null) {
            throw error;
        } else if (body == null) {
            throw new IOException("Response body is not available");
        } else {
            return new String(body, "UTF-8");
        }
    }

    /**
     * Matches header names and values case-insensitively, so 'content-encoding: GZIP' counts, but
     * a single value listing several codings such as 'gzip, br' does not.
     */
    private static boolean hasGzipEncoding(Map<String, List<String>> headers) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if ("Content-Encoding".equalsIgnoreCase(e.getKey())) {
                for (String s : e.getValue()) {
                    if (GZIP_ENCODING.equalsIgnoreCase(s)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Only the presence of a Keep-Alive header counts; its values are not read.
     */
    private static boolean hasKeepAlive(Map<String, List<String>> headers) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if ("Keep-Alive".equalsIgnoreCase(e.getKey())) {
                return true;
            }
        }
        return false;

    }

    /**
     * Returns the first value that parses as a long, skipping unparseable ones, and -1 when the
     * header is missing or no value parses.
     */
    private static long getContentLength(Map<String, List<String>> headers) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if ("Content-Length".equalsIgnoreCase(e.getKey())) {
                for (String s : e.getValue()) {
                    try {
                        return Long.parseLong(s);
                    } catch (Exception ex) {
                        // ignore
                    }
                }
            }
        }
        return -1;
    }

    public static HttpResponse fetch(HttpURLConnection conn) {
        try {
            InputStream is = conn.getInputStream();
            if (is != null) {
                Map<String, List<String>> headers = conn.getHeaderFields();
                long contentLength = getContentLength(headers);

                // An int-indexed byte array cannot hold more, so the body is refused before any
                // read; e.g. a length of 3,000,000,000 ends as a wrapped IOException.
                if (contentLength > Integer.MAX_VALUE) {
                    is.close();
                    conn.disconnect();
                    throw new IOException("HTTP entity too large to be buffered in memory");
                }

                // GZIPInputStream reads the gzip header in its constructor, so a malformed header
                // fails here and the raw stream is closed before the rethrow.
                if (hasGzipEncoding(headers)) {
                    try {
                        is = new GZIPInputStream(is);
                    } catch (IOException e) {
                        is.close();
                        conn.disconnect();
                        throw e;
                    }
                }

                // Presizes the output to the declared length, e.g. 1500 bytes for Content-Length
                // 1500, and to 4096 when the length is unknown; 0 is allowed and the buffer grows
                // as needed.
                int bufferSize = (contentLength < 0) ? DEFAULT_BUFFER_SIZE : (int) contentLength;

                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bufferSize);
                    byte[] buffer = new byte[4096];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        // On interrupt the loop stops, and the bytes read so far are returned with
                        // the status code rather than as an error.
                        if (Thread.currentThread().isInterrupted()) break;
                        byteArrayOutputStream.write(buffer, 0, len);
                    }
                    is.close();
                    // The status code is read after the body and before the finally block
                    // disconnects.
                    return new HttpResponse(conn.getResponseCode(), byteArrayOutputStream.toByteArray());
                } catch (OutOfMemoryError e) {
                    System.gc();
                    is.close();
                    return new HttpResponse(new IOException("File too large to fit into available memory"));
                } finally {
                    conn.disconnect();
                }

            } else {
                conn.disconnect();
                return new HttpResponse(new IOException("No input stream found"));
            }
        } catch (IOException e) {
            // Covers failures from getInputStream itself, such as on error status codes, and the
            // exceptions rethrown above.
            return new HttpResponse(e);
        }
    }

    /**
     * Returns the stored array itself, so changes a caller makes show up in later getBody and
     * getJson results.
     */
    public byte[] getBodyBytes() throws IOException {
        if (error != null) {
            throw error;
        } else {
            return body;
        }
    }

}
