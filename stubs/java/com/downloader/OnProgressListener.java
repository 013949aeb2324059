// Part of the stand-in for the PRDownloader library (com.downloader, not served; two of its files
// are in the first commit): called on the main thread as bytes arrive.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
