// Part of the stand-in for the PRDownloader library (com.downloader, not served): the id of a
// download, the same for the same URL, folder and file name, so a caller can find its request again.
package com.downloader.utils;

import java.io.File;

public final class Utils {

    private Utils() {
    }

    public static int getUniqueId(String url, String dirPath, String fileName) {
        return (url + File.separator + dirPath + File.separator + fileName).hashCode();
    }
}
