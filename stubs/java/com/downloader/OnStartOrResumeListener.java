// Part of the stand-in for the PRDownloader library (com.downloader, not served; two of its files
// are in the first commit): called on the main thread when the server answers a
// started or resumed download.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
