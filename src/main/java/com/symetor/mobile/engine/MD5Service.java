/*
 * Computes an MD5 digest of a string and returns it as lowercase hex, two digits per byte.
 */
package com.symetor.mobile.engine;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Service {

    public static final String md5(String kalimat) {
        String manis = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(kalimat.getBytes());
            byte[] hash = md5.digest();
            StringBuilder hexString = new StringBuilder();

            for (byte aHash : hash) {
                // Masking with 0xff turns each signed byte into 0–255, so byte -1 becomes "ff".
                // Values below 16, such as 5, are padded to "05".
                String hex = Integer.toHexString(0xff & aHash);
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                hexString.append(hex);
            }

            manis = hexString.toString();

            return manis;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return manis;
    }
}
