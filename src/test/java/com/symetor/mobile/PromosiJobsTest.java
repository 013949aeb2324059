/*
 * Walks one promotion from the list to a closed deal and checks the deal's record in the backend
 * Store. The flow goes through the detail, the interest form, the partner's web page, the
 * on-progress filter, the home bell's notification and two confirmation screens, and each screen
 * is reached through its started intent. Also offers row(), which other tests use to lay a
 * RecyclerView out and take one of its rows.
 */
package com.symetor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.symetor.mobile.notifikasi.NotifikasiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import host.AppHost;
import host.Member;
import stub.backend.Store;

@RunWith(RobolectricTestRunner.class)
public class PromosiJobsTest {

    /**
     * Runs both before and after every test, so the Store record read at the end comes from this
     * test alone.
     */
    @Before
    @After
    public void freshStart() {
        Member.freshStart();
    }

    /**
     * Presses the positive button of the latest dialog, which must be a platform
     * android.app.AlertDialog here; an androidx one fails the cast.
     */
    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static View row(RecyclerView list, int position) {
        // Measuring with zero specs (UNSPECIFIED) and laying out at 480 by 4000 px binds holders
        // for every position that fits.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // A position outside the laid-out area has no holder, so this throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void interestedMemberReachesThePartnerAndConfirmsContactAndDeal() throws Exception {
        FragmentActivity main = Member.logIn("1000001", "rahasia123");
        RetireeJobsTest.openSection(main, R.id.nav_promosi);
        RecyclerView list = main.findViewById(R.id.rv_promosi);
        // The seed gives two promotions; the first is the umrah package checked on the detail
        // screen.
        assertEquals(2, Member.items(list, 2));
        row(list, 0).findViewById(R.id.promosi_cardview).performClick();
        Intent next = AppHost.waitForNextActivity(1000);
        assertEquals(DetailPromosiActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = AppHost.launch(next);
        AppHost.waitForNextActivity(1500);
        assertEquals("Paket Umrah Pensiunan", ((TextView) detail.findViewById(R.id.tv_namaproduk)).getText().toString());

        detail.findViewById(R.id.btn_tertarik).performClick();
        // The interest screen is launched without a class check and read once its load wait ends.
        Activity interested = AppHost.launch(AppHost.waitForNextActivity(1000));
        AppHost.waitForNextActivity(1000);
        // The phone field is prefilled with the member's number.
        assertEquals("081200000001", ((TextView) interested.findViewById(R.id.et_tertarik_nohp)).getText().toString());
        interested.findViewById(R.id.btn_tertarik_ya).performClick();
        ok();
        next = AppHost.waitForNextActivity(3000);
        assertEquals(WebviewSystemMitraActivity.class.getName(), next.getComponent().getClassName());
        // The member's full name goes into the partner URL percent-encoded and split into first
        // and last name.
        assertTrue(next.getStringExtra("url").contains("?fullname=Budi%20Santoso&firstname=Budi&lastname=Santoso"));
        Activity partner = AppHost.launch(next);
        assertEquals("PT Wisata Contoh", ((TextView) partner.findViewById(R.id.tv_judulhalaman)).getText().toString());

        ((Toolbar) main.findViewById(R.id.toolbar_main)).getMenu().performIdentifierAction(R.id.menu_promosi_onprogress, 0);
        AppHost.waitForNextActivity(2000);
        // The list is looked up again after switching to on-progress, rather than reusing the
        // earlier reference.
        list = main.findViewById(R.id.rv_promosi);
        // Only the promotion just taken up is in progress, showing its partner's name.
        assertEquals(1, Member.items(list, 1));
        assertEquals("PT Wisata Contoh", ((TextView) row(list, 0).findViewById(R.id.tv_nama_mitra)).getText().toString());

        // Later a notification asks whether the partner called: the bell on the home screen.
        RetireeJobsTest.openSection(main, R.id.nav_home);
        ((Toolbar) main.findViewById(R.id.toolbar_main)).getMenu().findItem(R.id.it_menu_notif).getActionView()
                .findViewById(R.id.iv_menu_notif).performClick();
        // The bell lives in the home toolbar's action view, so home is opened first.
        next = AppHost.waitForNextActivity(1000);
        assertEquals(NotifikasiActivity.class.getName(), next.getComponent().getClassName());
        Activity notes = AppHost.launch(next);
        AppHost.waitForNextActivity(2000);
        row(notes.findViewById(R.id.rv_notifikasi), 0).findViewById(R.id.ln_container).performClick();
        next = AppHost.waitForNextActivity(1000);
        assertEquals(KonformasiDihubungiActivity.class.getName(), next.getComponent().getClassName());
        // Confirming the partner called leads straight to the deal confirmation.
        AppHost.launch(next).findViewById(R.id.btn_konf_dihubungi_sudah).performClick();
        next = AppHost.waitForNextActivity(3000);
        assertEquals(KonfirmasiDealActivity.class.getName(), next.getComponent().getClassName());
        AppHost.launch(next).findViewById(R.id.btn_konf_deal_sudah).performClick();
        AppHost.waitForNextActivity(3000);
        ok();
        // After the deal dialog is accepted, the app returns to MainActivity.
        assertEquals(MainActivity.class.getName(), AppHost.waitForNextActivity(1000).getComponent().getClassName());
        JsonObject deal = Store.get().array("promosi_peserta").get(0).getAsJsonObject();
        assertEquals("1000001", deal.get("KdPeserta").getAsString());
        assertEquals("1", deal.get("IsDealPeserta").getAsString());
        // The deal is recorded for member 1000001 with IsDealPeserta 1 and IsOnProgress 0.
        assertEquals("0", deal.get("IsOnProgress").getAsString());
    }
}
