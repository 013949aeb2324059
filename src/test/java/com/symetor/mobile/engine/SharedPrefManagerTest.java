/*
 * Checks that session values written through SharedPrefManager's generic savers under literal keys
 * come back through its named getters on a new instance. It also checks that MD5.getMD5 returns 32
 * hex digits with leading zeros kept.
 */
package com.symetor.mobile.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefManagerTest {

    /** LoginActivity saves the session under literal keys; the start reads it through getters. */
    @Test
    public void loginSessionSavedByLoginActivityIsReadBackOnNextStart() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefManager atLogin = new SharedPrefManager(context);
        atLogin.saveSPString("spNopes", "1001");
        // Stores the hash, so the getter is compared below against a freshly computed MD5 of the
        // same text.
        atLogin.saveSPString("spPasswordMD5", MD5.getMD5("rahasia"));
        atLogin.saveSPBoolean("spSudahLogin", true);

        SharedPrefManager atStart = new SharedPrefManager(context);
        assertTrue(atStart.getSPSudahLogin());
        assertEquals("1001", atStart.getSPNopes());
        assertEquals(MD5.getMD5("rahasia"), atStart.getSPPasswordMd5());
    }

    @Test
    public void md5KeepsLeadingZerosAsTheServerExpects() {
        // MD5("abc") has no leading zero; MD5("jk8ssl") starts with "0000".
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.getMD5("abc"));
        // A hash starting with zeros must still be 32 characters long; dropping them would shorten
        // the string.
        assertEquals(32, MD5.getMD5("jk8ssl").length());
        assertTrue(MD5.getMD5("jk8ssl").startsWith("0"));
    }
}
