package com.symetor.mobile.engine;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Where downloaded magazines go and how their download progress reads.
 */
public class Utils {

    /** The app's external files directory when storage is mounted, else its internal one. */
    public static String getRootDirPath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File dir = context.getApplicationContext().getExternalFilesDir(null);
            if (dir != null) {
                return dir.getAbsolutePath();
            }
        }
        return context.getApplicationContext().getFilesDir().getAbsolutePath();
    }

    /** "1.50 MB / 4.00 MB"; the total is left out when it is not known. */
    public static String getProgressDisplayLine(long currentBytes, long totalBytes) {
        if (totalBytes < 0) {
            return getBytesToMBString(currentBytes);
        }
        return getBytesToMBString(currentBytes) + " / " + getBytesToMBString(totalBytes);
    }

    private static String getBytesToMBString(long bytes) {
        return String.format(Locale.ENGLISH, "%.2f MB", bytes / (1024.00 * 1024.00));
    }
}
