// Part of the stand-in for the PRDownloader library (com.downloader, not served; two of its files
// are in the first commit): called on the main thread when the file is complete
// or the download failed.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
