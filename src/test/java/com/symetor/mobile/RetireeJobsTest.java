package com.symetor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.navigation.NavigationView;
import com.symetor.mobile.pensiunan.BuatKegiatanActivity;
import com.symetor.mobile.pensiunan.DetailKegiatanPensiunActivity;
import com.symetor.mobile.pensiunan.EditKegiatanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import host.AppHost;
import host.Member;
import stub.backend.Store;

@RunWith(RobolectricTestRunner.class)
public class RetireeJobsTest {

    /**
     * Runs both before and after each test because the seeded backend and the GlobalParameter
     * lists outlive a test under Robolectric. Without this reset, a later test would see the rows,
     * likes or deletions left by an earlier one.
     */
    @Before
    @After
    public void freshStart() {
        Member.freshStart();
    }

    /**
     * Calls MainActivity's drawer listener directly with the menu item taken from nav_view, so
     * main must be a MainActivity. The wait then lets the section load its list from the backend.
     */
    static void openSection(FragmentActivity main, int item) throws Exception {
        ((MainActivity) main).onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(item));
        AppHost.waitForNextActivity(1500);
    }

    /** Picks an entry of the list dialog (the category or sort choice) now shown. */
    static void pick(String entry) throws Exception {
        // The dialog's ListView sits somewhere inside its decor view, so findList searches for it.
        // If the latest dialog holds no list, this line throws on the null result.
        ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Compares entry with each adapter item by equals, so the adapter must hold the label
        // strings themselves. Every matching row is clicked; if none matches, nothing is clicked
        // and only the wait below runs.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        // Gives the list reload triggered by the choice time to be answered.
        AppHost.waitForNextActivity(1000);
    }

    /**
     * Depth first: returns the view itself if it is a ListView, otherwise the first ListView among
     * its children in child order, or null.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Resolves the row at position of rv_kegiatan_pensiun through PromosiJobsTest.row; position 0
     * is the top row.
     */
    private static View row(Activity activity, int position) {
        return PromosiJobsTest.row(activity.findViewById(R.id.rv_kegiatan_pensiun), position);
    }

    @Test
    public void browseByCategoryLikeDislikeAndOpenDetail() throws Exception {
        FragmentActivity main = Member.logIn("1000001", "rahasia123");
        openSection(main, R.id.nav_kegiatanpensiunan);
        RecyclerView list = main.findViewById(R.id.rv_kegiatan_pensiun);
        // Member.items waits until the adapter has exactly 2 items or its time runs out; the
        // assertion then shows the actual count.
        assertEquals(2, Member.items(list, 2));
        main.findViewById(R.id.sort).performClick();
        // After sorting by "Terlama", the older seeded entry is expected at the top.
        pick("Terlama");
        assertEquals("Servis Sepeda Pak Budi", ((TextView) row(main, 0).findViewById(R.id.tv_title)).getText().toString());

        main.findViewById(R.id.kategori).performClick();
        pick("Kuliner");
        // Filtering by "Kuliner" leaves one of the two seeded entries.
        assertEquals(1, Member.items(list, 1));
        View item = row(main, 0);
        assertEquals("Kue Kering Bu Siti", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1 like", ((TextView) item.findViewById(R.id.tv_like)).getText().toString());

        // The member liked it before: the tap takes the like back, and the server keeps that.
        item.findViewById(R.id.like).performClick();
        // The count changes from "1 like" to "0 like" at the tap itself, before the backend has
        // answered.
        assertEquals("0 like", ((TextView) item.findViewById(R.id.tv_like)).getText().toString());
        // Lets the unlike request reach the backend before the list is fetched again.
        AppHost.waitForNextActivity(1000);
        main.findViewById(R.id.kategori).performClick();
        // Picking the category again reloads the rows from the backend, so the "0 like" read below
        // comes from the server, not from the tapped row's state.
        pick("Kuliner");
        // The row view is looked up again because the reload can bind the list anew.
        item = row(main, 0);
        assertEquals("0 like", ((TextView) item.findViewById(R.id.tv_like)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.dislike).getVisibility());
        item.findViewById(R.id.dislike).performClick();
        // Once the like is taken back, the dislike control is shown, and tapping it brings the
        // count from 0 back to 1.
        assertEquals("1 like", ((TextView) item.findViewById(R.id.tv_like)).getText().toString());

        item.findViewById(R.id.kegiatan_pensiun_cardview).performClick();
        Intent next = AppHost.waitForNextActivity(1000);
        assertEquals(DetailKegiatanPensiunActivity.class.getName(), next.getComponent().getClassName());
        // For this entry the detail Intent carries the KATEGORI extra as the string "1".
        assertEquals("1", next.getStringExtra("KATEGORI"));
        Activity detail = AppHost.launch(next);
        assertEquals("Kue Kering Bu Siti", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        // Someone else's activity: no edit, but the owner may be called.
        assertEquals(View.GONE, detail.findViewById(R.id.edit).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.menu_up).getVisibility());
    }

    @Test
    public void myActivitiesCreateEditAndDelete() throws Exception {
        // The member's own list is for members of 52 and older.
        Store.get().member("1000001").addProperty("TanggalLahir", "1970-04-12");
        FragmentActivity main = Member.logIn("1000001", "rahasia123");
        openSection(main, R.id.nav_kegiatanpensiunan);
        main.findViewById(R.id.btnSaya).performClick();
        AppHost.waitForNextActivity(1500);
        RecyclerView list = main.findViewById(R.id.rv_kegiatan_pensiun);
        // The member's own list starts with the two entries seeded for this member.
        assertEquals(2, Member.items(list, 2));

        main.findViewById(R.id.add).performClick();
        Intent next = AppHost.waitForNextActivity(1000);
        assertEquals(BuatKegiatanActivity.class.getName(), next.getComponent().getClassName());
        Activity form = AppHost.launch(next);
        // Lets the form fill in the member's name from stored data before it is checked.
        AppHost.waitForNextActivity(1000);
        assertEquals("Budi Santoso", ((TextView) form.findViewById(R.id.nama)).getText().toString());
        ((TextView) form.findViewById(R.id.nama_usaha)).setText("Les Gitar");
        ((TextView) form.findViewById(R.id.deskripsi)).setText("Belajar gitar di rumah.");
        form.findViewById(R.id.btn_kategori).performClick();
        pick("Jasa");
        // btn_foto starts a picker activity. The test answers it below instead of a user, with the
        // Uri of a real PNG file.
        form.findViewById(R.id.btn_foto).performClick();
        File picture = File.createTempFile("foto", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes an actual 8 by 8 PNG, so the form receives a decodable image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // getNextStartedActivity takes the picker Intent started by btn_foto. receiveResult then
        // hands RESULT_OK and the file Uri back to the form, as a finished picker would.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        form.findViewById(R.id.btn_save).performClick();
        // Saving uploads the entry and picture, so the wait here is longer (3 s).
        AppHost.waitForNextActivity(3000);
        assertEquals("Kegiatan berhasil disimpan", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        // Back on the list, the new activity is the member's newest.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AppHost.waitForNextActivity(1500);
        // 3 = the 2 seeded entries plus the one just saved, which is expected at the top.
        assertEquals(3, Member.items(list, 3));
        View item = row(main, 0);
        assertEquals("Les Gitar", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());

        item.findViewById(R.id.kegiatan_pensiun_cardview).performClick();
        Activity detail = AppHost.launch(AppHost.waitForNextActivity(1000));
        // The edit button is available here because this entry belongs to the logged-in member.
        detail.findViewById(R.id.edit).performClick();
        next = AppHost.waitForNextActivity(1000);
        assertEquals(EditKegiatanActivity.class.getName(), next.getComponent().getClassName());
        Activity edit = AppHost.launch(next);
        AppHost.waitForNextActivity(1000);
        // The edit form shows the category chosen at creation, so the wait above must let it load
        // the entry.
        assertEquals("Jasa", ((TextView) edit.findViewById(R.id.btn_kategori)).getText().toString());
        ((TextView) edit.findViewById(R.id.nama_usaha)).setText("Les Gitar dan Biola");
        edit.findViewById(R.id.btn_save).performClick();
        next = AppHost.waitForNextActivity(3000);
        assertEquals("Kegiatan berhasil diubah", ShadowToast.getTextOfLatestToast());
        // After saving, the edit screen starts a new MainActivity. The test launches it and must
        // press btnSaya again to see the member's own list.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = (FragmentActivity) AppHost.launch(next);
        AppHost.waitForNextActivity(1500);
        main.findViewById(R.id.btnSaya).performClick();
        AppHost.waitForNextActivity(1500);
        // Still 3, since editing changes only the name.
        assertEquals(3, Member.items(main.findViewById(R.id.rv_kegiatan_pensiun), 3));
        item = row(main, 0);
        assertEquals("Les Gitar dan Biola", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());

        // Delete first asks for confirmation in an AlertDialog; its positive button confirms.
        item.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next = AppHost.waitForNextActivity(3000);
        assertEquals("Berhasil dihapus", ShadowToast.getTextOfLatestToast());
        main = (FragmentActivity) AppHost.launch(next);
        AppHost.waitForNextActivity(1500);
        list = main.findViewById(R.id.rv_kegiatan_pensiun);
        // The count is back to 2 once the created entry is gone.
        assertEquals(2, Member.items(list, 2));
    }
}
