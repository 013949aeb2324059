/*
 * Drives the money screens against the seeded stub backend: balance info, pension estimate and
 * simulation, the virtual card's QR code, the resign alert and facility likes. Most of these
 * screens ask for the password again in a dialog, which confirmPassword finds and answers. The
 * expected figures come from the seeded data of the two members used here. likesBy reads the stub
 * Store directly to confirm that a like or dislike reached the backend.
 */
package com.symetor.mobile;

import static com.symetor.mobile.MainJobsTest.loginToMain;
import static com.symetor.mobile.MainJobsTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.symetor.mobile.engine.MD5;
import com.symetor.mobile.engine.MessageDisclaimer;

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
public class MoneyJobsTest {

    /** Each job starts from, and leaves, the seeded backend data. */
    @Before
    @After
    public void seededBackend() {
        // The resign and like tests change backend data, so resetting on both sides keeps the
        // other tests independent of them.
        Store.reset();
    }

    /** Answers the page's password dialog. */
    private static void confirmPassword(String password) throws Exception {
        // The dialog can appear only after a reply, so this polls up to 50 times, using each 100
        // wait as a pause, and looks for a shown dialog with a password field. If none appears,
        // dialog stays null and the test stops on the next line.
        Dialog dialog = null;
        for (int i = 0; i < 50 && dialog == null; i++) {
            AppHost.waitForNextActivity(100);
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && shown.findViewById(R.id.et_password) != null) {
                    dialog = shown;
                }
            }
        }
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        // Screens use either the androidx or the platform AlertDialog. The two classes are
        // unrelated, so each needs its own cast to reach the positive button.
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Gives the page time to load what the password unlocked.
        AppHost.waitForNextActivity(800);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void balanceOfChosenPeriodAfterPassword() throws Exception {
        MainActivity main = loginToMain("1000002", "pensiun2026");
        select(main, R.id.nav_infosaldo);
        confirmPassword("pensiun2026");
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_layout).getVisibility());
        main.findViewById(R.id.btn_periode).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 10 is November, matching the period text checked
        // below.
        picker.updateDate(2026, 10, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date-set callback posted by the positive button before the balance is asked
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_ceksaldo).performClick();
        AppHost.waitForNextActivity(1000);
        assertEquals("Periode Bulan November Tahun 2026", text(main, R.id.tv_periode));
        assertEquals("191,350,000.00", text(main, R.id.tv_totalsaldo));
        // The server's balance disclaimer, asked for the first time, is the local text until it answers.
        assertEquals(new MessageDisclaimer().getDscInfoSaldo(), new MessageDisclaimer().getDscInfoSaldoBE());
    }

    @Test
    public void estimateAndSimulationDpa1() throws Exception {
        MainActivity main = loginToMain("1000001", "rahasia123");
        select(main, R.id.nav_estimasi);
        confirmPassword("rahasia123");
        // Amounts are rupiah with comma grouping and two decimals.
        assertEquals("Rp 421,300,000.00", text(main, R.id.tv_sebelum));
        // The simulation asks for the password on its own, even straight after the estimate.
        select(main, R.id.nav_simulasi);
        confirmPassword("rahasia123");
        ((EditText) main.findViewById(R.id.et_gajiterakhir)).setText("15000000");
        ((EditText) main.findViewById(R.id.et_kenaikangajipertahun)).setText("5");
        main.findViewById(R.id.btn_simulasi).performClick();
        AppHost.waitForNextActivity(1000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_hasilsimulasi).getVisibility());
        assertEquals("Rp 15,327,129.42", text(main, R.id.tv_totalmp));
        assertEquals("Rp 14,560,772.94", text(main, R.id.tv_mpnett));
    }

    @Test
    public void simulationDpa2() throws Exception {
        MainActivity main = loginToMain("1000002", "pensiun2026");
        select(main, R.id.nav_simulasi);
        confirmPassword("pensiun2026");
        ((EditText) main.findViewById(R.id.et_gajiterakhir)).setText("12000000");
        ((EditText) main.findViewById(R.id.et_kenaikangajipertahun)).setText("5");
        ((EditText) main.findViewById(R.id.et_pengembanganpertahun)).setText("7");
        main.findViewById(R.id.btn_simulasi).performClick();
        AppHost.waitForNextActivity(1000);
        assertEquals("Rp 759,518,249.86", text(main, R.id.tv_totalmp));
        assertEquals("Rp 751,923,067.36", text(main, R.id.tv_mpnett));
    }

    @Test
    public void virtualCardAndItsQr() throws Exception {
        MainActivity main = loginToMain("1000001", "rahasia123");
        // select returns the card screen's Intent, which is launched directly.
        Activity card = AppHost.launch(select(main, R.id.nav_virtualcard));
        AppHost.waitForNextActivity(800);
        assertEquals("BUDI SANTOSO", text(card, R.id.tv_namapeserta));
        card.findViewById(R.id.tv_tekan_qr).performClick();
        Activity qr = AppHost.launch(AppHost.waitForNextActivity(1000));
        AppHost.waitForNextActivity(800);
        assertTrue(qr instanceof VirtualCardQRActivity);
        // The QR image's pixels are copied into an ARGB array and decoded with ZXing. The decoded
        // text must equal the MD5 of the member number joined with "ULALA".
        Bitmap image = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        BinaryBitmap code = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
        assertEquals(MD5.getMD5("1000001" + "ULALA"), new QRCodeReader().decode(code).getText());
    }

    @Test
    public void resignAlertLeadsToRetireeBalance() throws Exception {
        AppHost.startBackend();
        // A stop date is added to the member before login, so the drawer is built with it.
        Store.get().member("1000001").addProperty("TglBerhenti", "2026-10-31");
        MainActivity main = loginToMain("1000001", "rahasia123");
        // Stopped before 55: the drawer offers the resign alert.
        assertTrue(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_resignalert).isVisible());
        Activity alert = AppHost.launch(select(main, R.id.nav_resignalert));
        View entry = alert.findViewById(R.id.ll_mp_didapat);
        // isShown and a positive height check that the entry is actually laid out on screen, not
        // only flagged VISIBLE.
        assertTrue(entry.isShown() && entry.getHeight() > 0);
        entry.performClick();
        // Runs the work posted by the click so the password field is there to fill.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) alert.findViewById(R.id.et_password)).setText("rahasia123");
        alert.findViewById(R.id.btn_konfirmasi).performClick();
        // Confirming starts the balance screen, which is launched here.
        Activity balance = AppHost.launch(AppHost.waitForNextActivity(2000));
        AppHost.waitForNextActivity(800);
        assertEquals("2026-10-31", text(balance, R.id.tv_tglberhenti));
        assertEquals("Rp 421,300,000.00", text(balance, R.id.tv_manfaatpensiun));
    }

    /** The likes the backend stand-in holds from the member. */
    private static int likesBy(String nopes) {
        // The count is taken while holding the Store's lock, so code that also locks Store while
        // editing the array cannot change it mid-count.
        synchronized (Store.get()) {
            int count = 0;
            for (JsonElement like : Store.get().array("kegiatan_pensiun_like")) {
                // Each entry whose KdPeserta equals nopes adds one.
                count += nopes.equals(like.getAsJsonObject().get("KdPeserta").getAsString()) ? 1 : 0;
            }
            return count;
        }
    }

    @Test
    public void facilityLikeAndDislike() throws Exception {
        MainActivity main = loginToMain("1000001", "rahasia123");
        // The home screen's FasilitasPensiunFragment.
        RecyclerView list = main.findViewById(R.id.rv_fasilitas_homes_new);
        // Waits until the facilities list has bound at least one row.
        Member.until(() -> list.getChildCount() > 0);
        View first = list.getChildAt(0);
        TextView likes = first.findViewById(R.id.tv_like);
        // The member already likes the newest facility: a tap on the shown like takes it back.
        assertEquals("1 like", likes.getText().toString());
        // Taken before the tap. For example, 3 stored likes by this member should become 2 after
        // unliking and 3 again after the dislike view is tapped.
        int liked = likesBy("1000001");
        assertTrue(first.findViewById(R.id.like).isShown());
        first.findViewById(R.id.like).performClick();
        // The label changes at once, with no wait; the backend count is checked only after
        // waiting.
        assertEquals("0 like", likes.getText().toString());
        Member.until(() -> likesBy("1000001") == liked - 1);
        assertEquals(liked - 1, likesBy("1000001"));
        // After unliking, the dislike view is the one shown, and tapping it likes the facility
        // again.
        assertTrue(first.findViewById(R.id.dislike).isShown());
        first.findViewById(R.id.dislike).performClick();
        assertEquals("1 like", likes.getText().toString());
        Member.until(() -> likesBy("1000001") == liked);
        assertEquals(liked, likesBy("1000001"));
    }
}
