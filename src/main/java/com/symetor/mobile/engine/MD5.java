/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex digits.
 */
package com.symetor.mobile.engine;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    public static String getMD5(String password) {
        try {
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(password.getBytes());

            byte[] hasil = digest.digest();
            BigInteger bigInt = new BigInteger(1, hasil);

            String hex = bigInt.toString(16);
            // BigInteger drops leading zeros. A digest whose first byte is 0x0a prints only 31
            // digits and gets one "0" prepended.
            while (hex.length() < 32) {
                hex = "0" + hex;
            }
            return hex;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
