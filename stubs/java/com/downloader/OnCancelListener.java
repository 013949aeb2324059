// Part of the stand-in for the PRDownloader library (com.downloader, not served; two of its files
// are in the first commit): called on the main thread once a download is cancelled.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
