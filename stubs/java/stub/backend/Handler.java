// Part of the stand-in for the fund's backend (not to be had here): one endpoint's answer.
package stub.backend;

public interface Handler {
    /** Returns a String (sent as JSON or text), a byte[] (sent as is), or a {@link Reply}. */
    Object handle(Request request) throws Exception;
}
