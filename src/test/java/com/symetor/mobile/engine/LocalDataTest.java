/*
 * Checks that the member record, the loaded flag and the four home lists written through one
 * LocalData come back through a second LocalData on the same application Context. Because saving
 * and reading use separate objects, the values must outlive the object that saved them. Fields are
 * spot-checked rather than compared in full.
 */
package com.symetor.mobile.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.symetor.mobile.BeritaInvestasi;
import com.symetor.mobile.Promosi;
import com.symetor.mobile.PromosiImageSliderHome;
import com.symetor.mobile.TanyaJawab;
import com.symetor.mobile.profile.User;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    /**
     * Wraps the values in a new ArrayList. assertEquals against a getter's list then compares
     * element by element and in order, as List.equals does.
     */
    private static ArrayList<String> list(String... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    /** After login MiniDatabasePresenter saves the member and the home lists; the screens read them back. */
    @Test
    public void dataSavedAfterLoginIsReadBackByTheScreens() {
        // Robolectric's application Context, shared by the writing and the reading instance.
        Context context = RuntimeEnvironment.getApplication();
        LocalData atLogin = new LocalData(context);
        User user = new User("Budi Santoso", "1001", "PT Contoh", "M01", "N77", "1980-02-03", "03", "02", "1980",
                "2005-01-10", "10", "01", "2005", "2005-02-01", "k", "l", "Jl. Mawar 1", "", "budi@example.com",
                "0211234", "08123456789", "", "1", "001", "002", "Kel", "Kec", "Kota", "12345", "Prop", "Budi Santoso",
                "Bank Satu", "123456789", "B1", "DPA1", "45", "2", "19", "3", list("Bank Satu", "Bank Dua"),
                list("B1", "B2"), "foto.jpg", "Bandung", "2005-02-01", "", "Aktif", "", "", "", "");
        // Sets the code read back by getKodePeserta below.
        user.setKodePeserta("1001");
        atLogin.saveUserData(user);
        // getHasBeenLoadedUserData on the second instance is expected to return this flag.
        atLogin.saveBoolean("USER_HAS_BEEN_LOADED", true);
        atLogin.saveBeritaInvestasiData(new BeritaInvestasi(list("<p>isi</p>"), list("2024-05-01"), list("Judul"), list("7"), list("1")));
        atLogin.saveTanyaJawabData(new TanyaJawab(list("1"), list("Apa?"), list("Itu."), list("2")));
        atLogin.savePromosiImageSliderHomeData(new PromosiImageSliderHome(list("a.jpg"), list("2024-05-01"),
                list("Promo A"), list("P1"), list("Produk A"), list("Mitra"), list("Mitra A")));
        atLogin.savePromosiData(new Promosi(list("a.jpg"), list("2024-05-01"), list("Promo A"), list("P1"),
                list("Produk A"), list("Mitra"), list("M01"), list("Mitra A")));

        // A new instance has no fields in common with atLogin, so everything below must be read
        // back from storage.
        LocalData later = new LocalData(context);
        assertTrue(later.getHasBeenLoadedUserData());
        User read = later.getUserData();
        assertEquals("1001", read.getKodePeserta());
        assertEquals("Budi Santoso", read.getNamaLengkap());
        assertEquals("budi@example.com", read.getEmailPribadi());
        assertEquals("45", read.getUmurTahun());
        // A list-typed field survives the round trip with its order kept.
        assertEquals(list("B1", "B2"), read.getListKodeMstrBank());
        assertEquals(list("<p>isi</p>"), later.getListBeritaInvestasi().getContent());
        assertEquals(list("Itu."), later.getListTanyaJawab().getAnswer());
        assertEquals(list("Promo A"), later.getPromosiImageSliderHome().getJudulPromosi());
        assertEquals(list("Produk A"), later.getPromosiData().getTv_namaproduk());
        // Promosi takes one more list than PromosiImageSliderHome, and kodeMitra ("M01") is that
        // extra one.
        assertEquals(list("M01"), later.getPromosiData().getKodeMitra());
    }
}
