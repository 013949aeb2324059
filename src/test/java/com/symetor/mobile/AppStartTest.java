/*
 * Drives the app in Robolectric against a local backend that AppHost starts. The first test
 * follows the launcher intent through each screen from a first start to the home fragment, then
 * restarts with the login stored. The second test checks that a wrong password starts nothing and
 * stores no login. Each step launches the intent captured from the screen before it, so the order
 * of launches follows the app's own navigation.
 */
package com.symetor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.mini_database.OnLoginSplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunReachesIntroAndLoginReachesHome() throws Exception {
        // Started first, since the login and the splash's refresh further down both call it.
        AppHost.startBackend();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms that the launcher entry is the splash, so launching `launch` later replays a
        // cold start.
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        AppHost.launch(launch);
        // With nothing stored yet, the splash moves on to the intro; the wait allows up to 15000
        // ms for it.
        assertEquals(DefaultIntro.class.getName(), AppHost.waitForNextActivity(15000).getComponent().getClassName());

        Activity login = AppHost.launch(new Intent(context, LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_nopes)).setText("1000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("rahasia123");
        // The click submits the credentials; the next activity it starts is captured, not run, and
        // must be the post-login splash.
        login.findViewById(R.id.btn_login).performClick();
        Intent next = AppHost.waitForNextActivity(20000);
        assertEquals(OnLoginSplashScreen.class.getName(), next.getComponent().getClassName());

        // Captured intents do not run on their own, so each one is launched here to let that
        // screen decide the next.
        AppHost.launch(next);
        next = AppHost.waitForNextActivity(20000);
        // A first login asks for the notification settings before the main screen.
        assertEquals(PushNotificationSettingActivity.class.getName(), next.getComponent().getClassName());
        AppHost.launch(next).findViewById(R.id.btn_simpan_notif).performClick();
        next = AppHost.waitForNextActivity(20000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity main = (FragmentActivity) AppHost.launch(next);
        // Used only as a pause so the main screen's fragment can attach; the returned intent is
        // dropped.
        AppHost.waitForNextActivity(2000);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.target_container);
        assertNotNull(shown);
        assertTrue(shown instanceof HomeFragment);

        // Started again with the login stored and the latest version, the splash refreshes the
        // retirement flag from the backend before it opens the main screen.
        SharedPrefManager prefs = new SharedPrefManager(main);
        // The flag is forced to true first, so reading false afterwards proves the splash
        // overwrote it from the backend rather than leaving a default.
        prefs.saveSPBoolean("IS_SUDAH_PENSIUN", true);
        AppHost.launch(launch);
        assertEquals(MainActivity.class.getName(), AppHost.waitForNextActivity(15000).getComponent().getClassName());
        assertFalse(prefs.getIsSudahPensiun());
    }

    @Test
    public void wrongPasswordIsRefusedAndNothingIsStored() throws Exception {
        AppHost.startBackend();
        Activity login = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_nopes)).setText("1000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("salah");
        login.findViewById(R.id.btn_login).performClick();
        // A null here means no screen was started within 8000 ms, so the login screen stayed put.
        assertNull(AppHost.waitForNextActivity(8000));
        // The stored login flag stays false, so a later start would not skip the login.
        assertFalse(new SharedPrefManager(login).getSPSudahLogin());
    }
}
