// Part of the stand-in for the PRDownloader library (com.downloader, not served; two of its files
// are in the first commit): the file a download writes into.
package com.downloader.internal.stream;

import java.io.IOException;

public interface FileDownloadOutputStream {
    void write(byte[] b, int off, int len) throws IOException;

    void flushAndSync() throws IOException;

    void close() throws IOException;

    void seek(long offset) throws IOException;

    void setLength(long newLength) throws IOException;
}
