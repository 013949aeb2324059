/*
 * Drives the app's main flows end to end against the stub backend. Each test logs in through
 * LoginActivity, and toMain follows the screens launched after it until MainActivity. The tests
 * then exercise the home lists, the drawer, notifications, the notification settings and the
 * birthday card. AppHost.launch starts the screen an Intent names. AppHost.waitForNextActivity
 * returns the next started Intent and is also used as a plain pause while replies arrive. Store
 * holds the backend data and is reset around every test, and MoneyJobsTest reuses loginToMain and
 * select.
 */
package com.symetor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.navigation.NavigationView;
import com.symetor.mobile.birthday.BirthdaySplashActivity;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.event.detail.EventDetailActivity;
import com.symetor.mobile.notifikasi.NotifikasiActivity;
import com.symetor.mobile.referral.ReferralLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import host.AppHost;
import host.Member;
import stub.backend.Store;

@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /** Each job starts from, and leaves, the seeded backend data. */
    @Before
    @After
    public void seededBackend() {
        // Running this both before and after means a test that edits a member's data also leaves
        // it reset for whatever runs next, in this class or another.
        Store.reset();
    }

    /** Logs in through LoginActivity and the screens that follow it; returns the main screen. */
    static MainActivity loginToMain(String nopes, String password) throws Exception {
        // Started here so the login screen has a backend. The birthday test calls this again after
        // its own start, so a repeated call must be harmless.
        AppHost.startBackend();
        Activity login = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_nopes)).setText(nopes);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // The click only sends the login; the screens it leads to are followed in toMain.
        login.findViewById(R.id.btn_login).performClick();
        return toMain();
    }

    /**
     * Follows a login through the loading screen, the notification settings and, for a member who
     * has taken no referral code, the referral screen (skipped) to the main screen.
     */
    static MainActivity toMain() throws Exception {
        // The first screen after login is only launched, and nothing is entered on it.
        AppHost.launch(AppHost.waitForNextActivity(20000));
        // The notification settings screen is saved with its preset choices just to move on.
        AppHost.launch(AppHost.waitForNextActivity(20000)).findViewById(R.id.btn_simpan_notif).performClick();
        Intent next = AppHost.waitForNextActivity(20000);
        // Only some members get the referral screen, so the next Intent's class name is checked
        // before skipping it.
        if (ReferralLoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            AppHost.launch(next).findViewById(R.id.btn_lewati).performClick();
            next = AppHost.waitForNextActivity(20000);
        }
        // The last Intent is expected to name MainActivity; the cast fails otherwise.
        MainActivity main = (MainActivity) AppHost.launch(next);
        // The result is ignored; this gives the main screen's first requests time to answer.
        AppHost.waitForNextActivity(1500);
        return main;
    }

    /**
     * Drawer sections that are fragments appear in target_container, so this is the section
     * currently shown.
     */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.target_container);
    }

    /**
     * Calls the drawer handler directly with the menu item instead of tapping the drawer. It
     * returns the Intent the section started, if it started one.
     */
    static Intent select(MainActivity main, int navId) throws Exception {
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(navId));
        return AppHost.waitForNextActivity(800);
    }

    @Test
    public void homeListsFillAndDrawerOpensEverySection() throws Exception {
        MainActivity main = loginToMain("1000001", "rahasia123");
        // The main screen keeps the logged-in member's name for the screens that read it.
        assertEquals("Budi Santoso", new SharedPrefManager(main).getSPNama());
        // The fragment first shown after login is the home screen with the lists checked below.
        View home = shown(main).getView();
        for (int list : new int[]{R.id.rv_berita_homes, R.id.rv_kegiatan_homes, R.id.rv_artikel_pensiun_homes, R.id.rv_youtube_home}) {
            RecyclerView view = home.findViewById(list);
            // The lists fill asynchronously. Each wait is followed by an assert on the same
            // condition, so the test fails there if the wait ends without it.
            Member.until(() -> view.getAdapter().getItemCount() > 0);
            assertTrue(view.getAdapter().getItemCount() > 0);
        }
        Member.until(() -> ((SliderLayout) home.findViewById(R.id.slider)).getCurrentSlider() != null);
        assertNotNull(((SliderLayout) home.findViewById(R.id.slider)).getCurrentSlider());
        TextView points = main.findViewById(R.id.tv_total_points);
        // The text must be digits followed by " Points", for example "120 Points".
        Member.until(() -> points.getText().toString().matches("\\d+ Points"));
        assertTrue(points.getText().toString().matches("\\d+ Points"));
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // Every drawer item except logout is selected in turn. The fragment shown beforehand is
        // kept so a swap can be detected.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() == R.id.nav_logout) {
                continue;
            }
            Fragment before = shown(main);
            main.onNavigationItemSelected(item);
            Intent started = AppHost.waitForNextActivity(300);
            // A started screen of this app is launched so it gets created. Intents aimed at other
            // packages are left alone.
            if (started != null && started.getComponent() != null
                    && started.getComponent().getPackageName().equals(main.getPackageName())) {
                AppHost.launch(started);
            } else if (started == null) {
                assertTrue(item.getTitle().toString(), shown(main) != before);
            }
        }
    }

    /** Screens left before their reply comes: the reply finds the screen gone, and the app goes on. */
    @Test
    public void leavingBeforeTheReplyKeepsTheAppRunning() throws Exception {
        MainActivity main = loginToMain("1000001", "rahasia123");
        // The estimate section is committed at once with executePendingTransactions, then left
        // before its reply can arrive.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_estimasi));
        main.getSupportFragmentManager().executePendingTransactions();
        leave(main);
        // The game's start card sends a request, and the screen is left again before the answer
        // comes.
        select(main, R.id.nav_game);
        main.findViewById(R.id.start_cardview).performClick();
        leave(main);
    }

    private static void leave(MainActivity main) throws Exception {
        // Switches to the settings section and commits it immediately. The wait lets the earlier
        // reply land on the screen that is gone, and finding PengaturanFragment afterwards shows
        // the app kept running.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_pengaturan));
        main.getSupportFragmentManager().executePendingTransactions();
        AppHost.waitForNextActivity(1500);
        assertTrue(shown(main) instanceof PengaturanFragment);
    }

    @Test
    public void notificationsOpenByTypeAndAreAllRead() throws Exception {
        MainActivity main = loginToMain("1000001", "rahasia123");
        // The notification icon is the toolbar item's action view, and its badge text stays empty
        // until the count arrives.
        View notif = ((Toolbar) main.findViewById(R.id.toolbar_main)).getMenu().findItem(R.id.it_menu_notif).getActionView();
        TextView badge = notif.findViewById(R.id.tv_menu_notif_badge);
        // Polls up to ten times, using each 300 wait only as a pause, until the badge shows text.
        for (int i = 0; i < 10 && badge.getText().length() == 0; i++) {
            AppHost.waitForNextActivity(300);
        }
        // The seeded data is expected to give 2 unread notifications out of the 3 listed.
        assertEquals("2", badge.getText().toString());
        notif.findViewById(R.id.iv_menu_notif).performClick();
        Activity list = AppHost.launch(AppHost.waitForNextActivity(2000));
        AppHost.waitForNextActivity(1000);
        RecyclerView rv = list.findViewById(R.id.rv_notifikasi);
        assertEquals(3, rv.getAdapter().getItemCount());
        // The newest is an event: it opens the event's page.
        rv.getChildAt(0).findViewById(R.id.ln_container).performClick();
        Intent opened = AppHost.waitForNextActivity(1000);
        assertEquals(EventDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The event's id travels as the string extra "id".
        assertEquals("1", opened.getStringExtra("id"));
        // After marking all as read, the screen is expected to start NotifikasiActivity again and
        // show the confirmation toast.
        list.findViewById(R.id.ReadAllNotification).performClick();
        Intent again = AppHost.waitForNextActivity(2000);
        assertEquals("Semua notifikasi telah dibaca", ShadowToast.getTextOfLatestToast());
        assertEquals(NotifikasiActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void settingsMenuSavesNotificationChoice() throws Exception {
        MainActivity main = loginToMain("1000001", "rahasia123");
        // The returned Intent is ignored; the settings section is a fragment shown inside the main
        // screen.
        select(main, R.id.nav_pengaturan);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_disconnectgmail).getVisibility());
        main.findViewById(R.id.btn_settingnotif).performClick();
        Intent settings = AppHost.waitForNextActivity(1000);
        // The Intent is kept so the same screen can be launched again after saving.
        Activity push = AppHost.launch(settings);
        AppHost.waitForNextActivity(1000);
        CheckBox email = push.findViewById(R.id.cb_notifemail);
        assertTrue(email.isChecked());
        // Only the email choice changes; saving is expected to finish the screen once the server
        // has replied.
        email.setChecked(false);
        push.findViewById(R.id.btn_simpan_notif).performClick();
        AppHost.waitForNextActivity(1000);
        assertTrue(push.isFinishing());
        // Opened again, it shows what the server kept.
        push = AppHost.launch(settings);
        AppHost.waitForNextActivity(1000);
        assertTrue(!((CheckBox) push.findViewById(R.id.cb_notifemail)).isChecked());
        // Push was left untouched, so it is still checked.
        assertTrue(((CheckBox) push.findViewById(R.id.cb_notifpush)).isChecked());
    }

    @Test
    public void birthdayCardOpensGreeting() throws Exception {
        // The backend is started before loginToMain so the member's record can be edited before
        // login reads it.
        AppHost.startBackend();
        // The birth date is today's date fifty years back, so today is the birthday.
        // LocalDate.toString gives the yyyy-MM-dd form.
        Store.get().member("1000001").addProperty("TanggalLahir", LocalDate.now().minusYears(50).toString());
        MainActivity main = loginToMain("1000001", "rahasia123");
        View card = main.findViewById(R.id.birthday_card);
        Member.until(() -> card.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        Activity greeting = AppHost.launch(AppHost.waitForNextActivity(1000));
        assertTrue(greeting instanceof BirthdaySplashActivity);
        // The greeting puts the member's name on a second line.
        assertEquals("Selamat Ulang Tahun,\nBudi Santoso!", ((TextView) greeting.findViewById(R.id.text_content)).getText().toString());
    }
}
