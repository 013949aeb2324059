// Part of the stand-in for the rest of the com.lanviza SDK (not served; some of its files are in
// the first commit): joins setting values into the comma-separated form SdkSettings splits.
package com.lanviza.util;

import java.util.List;

public class StringUtils {

    private StringUtils() {
    }

    /** The values separated by commas; "" for an empty list. */
    public static String join(List<String> values) {
        return String.join(",", values);
    }
}
