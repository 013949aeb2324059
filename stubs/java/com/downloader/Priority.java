// Part of the stand-in for the PRDownloader library (com.downloader, not served; two of its files
// are in the first commit): the priority a request builder holds.
package com.downloader;

public enum Priority {
    MEDIUM
}
