/*
 * Feeds UserPresenter.saveUserData five edits of a stored profile and records which prompts it
 * asks the view to show. The view is a dynamic Proxy that appends each call's name and arguments
 * to calls. The final assertion therefore checks the order, the methods and the arguments. Each
 * save differs from the stored "Budi" profile in one way: the name, the email, the phone, both
 * email and phone, or the account holder name.
 */
package com.symetor.mobile.profile;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.SharedPrefManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserPresenterTest {

    /**
     * Holds one entry per view call as name plus Arrays.toString(args). A call with no arguments
     * gives args null, so it is recorded as "showAllertWrongBankUsernamenull".
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Keeps every field fixed except name, email, phone and account holder name.
     */
    private void save(UserPresenter presenter, String nama, String email, String hp, String anRek) {
        presenter.saveUserData(nama, "03/02/1980", "Bandung", "2005-01-10", "k", "l", "Jl. Mawar 1", "", email,
                "0211234", hp, "", "1", "001", "002", "Kel", "Kec", "Kota", "Prop", "12345", "B1", "123456789",
                anRek, "Bank Satu");
    }

    /** The profile form asks for the password before a new name, email or phone is saved. */
    @Test
    public void changedNameEmailOrPhoneIsConfirmedWithThePasswordFirst() {
        Context context = RuntimeEnvironment.getApplication();
        // Gson reads this lenient JSON (unquoted names, single quotes) into a User with only these
        // fields set, which the presenter compares against.
        new LocalData(context).saveUserData(new Gson().fromJson("{namaLengkap:'Budi', emailPribadi:'budi@example.com',"
                + " handphone:'08123456789', tgl_lahir:'03', bulan_lahir:'02', tahun_lahir:'1980'}", User.class));
        // This raw password is passed to every prompt below, as their last argument "rahasia"
        // shows.
        new SharedPrefManager(context).saveSPString("spPassword", "rahasia");
        // Every ProfileContract.View method is routed to the recording handler.
        ProfileContract.View view = (ProfileContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ProfileContract.View.class},
                (proxy, method, args) -> calls.add(method.getName() + Arrays.toString(args)));
        UserPresenter presenter = new UserPresenter(context, view);

        save(presenter, "Budi Baru", "budi@example.com", "08123456789", "Budi");
        save(presenter, "Budi", "baru@example.com", "08123456789", "Budi");
        save(presenter, "Budi", "budi@example.com", "0811111111", "Budi");
        save(presenter, "Budi", "baru@example.com", "0811111111", "Budi");
        // Only the account holder name differs ("Budi 2" against the stored name "Budi"), so the
        // expected result is the wrong-bank-name warning, which takes no arguments.
        save(presenter, "Budi", "budi@example.com", "08123456789", "Budi 2");

        // Five saves give exactly five calls, one per save and in the same order.
        assertEquals(Arrays.asList(
                "showAllertDtPrimerChange[rahasia]",
                "showAllertEmailChange[baru@example.com, rahasia]",
                "showAllertPhoneChange[0811111111, rahasia]",
                "showAllertEmailPhoneChange[baru@example.com, 0811111111, rahasia]",
                "showAllertWrongBankUsernamenull"), calls);
    }
}
