// Part of the stand-in for the fund's backend (not to be had here): an answer with its own
// status code and content type.
package stub.backend;

public final class Reply {
    public final int status;
    public final String contentType;
    public final byte[] body;

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }
}
