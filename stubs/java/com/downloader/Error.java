// Part of the stand-in for the PRDownloader library (com.downloader, not served; two of its files
// are in the first commit): what onError hands the listener when a download fails.
package com.downloader;

public class Error {
}
