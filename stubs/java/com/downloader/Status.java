// Part of the stand-in for the PRDownloader library (com.downloader, not served; two of its files
// are in the first commit): the state of a download; UNKNOWN for an id that is not (or no
// longer) tracked.
package com.downloader;

public enum Status {
    RUNNING,
    PAUSED,
    CANCELLED,
    UNKNOWN
}
