// Part of the stand-in for the PRDownloader library (com.downloader, not served; two of its files
// are in the first commit): bytes written so far and the file's full size (-1 when the
// server does not say).
package com.downloader;

public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
