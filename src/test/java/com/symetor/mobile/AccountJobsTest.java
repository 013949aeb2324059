/*
 * Robolectric tests that drive the app's start and account flows end to end: each test launches a
 * screen through AppHost, fills in its views, clicks buttons and follows each started activity in
 * turn, checking which screen opens, what the dialogs say and what member data ends up in Store.
 * The backend is started and Store reset before every test, and Store is reset again after it, so
 * each test begins from the seeded members. The private helpers walk view trees to find text,
 * lists and dialog buttons, and advance the main looper until a condition holds. They also read
 * sent codes and captcha words straight from Store, so the forms can be completed.
 */
package com.symetor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.goodiebag.pinview.Pinview;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zzp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.symetor.mobile.engine.MD5;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.mini_database.OnLoginSplashScreen;
import com.symetor.mobile.referral.ReferralLoginActivity;
import com.symetor.mobile.register.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import host.AppHost;
import stub.backend.Store;

/** The start and account jobs, each driven from the screen that opens it. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The application context, shared by every test for launching intents, reading preferences and
     * reaching system services.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void backend() {
        // The backend is started before Store is reset, so every test sees the seeded data no
        // matter what the previous test changed.
        AppHost.startBackend();
        Store.reset();
    }

    /** Leaves the seeded members and Google's sign-in as they were, for the tests that follow. */
    @After
    public void restore() {
        Store.reset();
        zzp.zzd(context).clear();
    }

    @Test
    public void startAsksForUpdateWhenServerIsNewerAndOpensMainWithStoredLogin() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Raising the app version kept in Store makes the launch route to the update screen
        // instead of the normal start.
        Store.get().data().getAsJsonObject("app").addProperty("version", "4.0.0.0.3.0");
        AppHost.launch(launch);
        Intent update = AppHost.waitForNextActivity(10000);
        assertEquals(UpdateNewVersionActivity.class.getName(), update.getComponent().getClassName());
        AppHost.launch(update);
        assertTrue(dialogText().contains("Perbaikan tampilan saldo"));

        // The reset brings back the seeded app version, so the second launch gets past the version
        // check and, with the stored login, reaches MainActivity.
        Store.reset();
        loggedIn("1000001", "rahasia123");
        AppHost.launch(launch);
        assertEquals(MainActivity.class.getName(), next(10000));
    }

    @Test
    public void introDoneOpensMainOnceAndTutorialSkipOpensLogin() throws Exception {
        Activity intro = AppHost.launch(new Intent(context, DefaultIntro.class));
        // The intro needs four Next taps before its Done button can be found by clickText, which
        // only matches visible views.
        for (int i = 0; i < 4; i++) {
            clickText(intro, "Next");
        }
        clickText(intro, "Done");
        assertEquals(MainActivity.class.getName(), next(2000));
        // Finishing the intro stores "1" as the tutorial status, and that is what sends the second
        // intro launch straight to MainActivity.
        assertEquals("1", new SharedPrefManager(context).getSPStatusTutorialPage());
        AppHost.launch(new Intent(context, DefaultIntro.class));
        assertEquals(MainActivity.class.getName(), next(2000));

        // Clearing the tutorial status puts the preference back to its unseen state before the
        // tutorial screen is opened directly.
        new SharedPrefManager(context).saveSPString("spStatusTutorialPage", "");
        AppHost.launch(new Intent(context, TutorialPageActivity.class)).findViewById(R.id.btn_skiptologin).performClick();
        assertEquals(LoginActivity.class.getName(), next(1000));
        // A null here proves the skip button started exactly one screen.
        assertNull(next(1000));
    }

    @Test
    public void withoutConnectionTheIntroSendsToSettings() throws Exception {
        // With no active network the connection check fails, and the intro shows its no-connection
        // dialog instead of moving on.
        shadowOf(context.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(DetectConnection.checkInternetConnection(context));
        AppHost.launch(new Intent(context, DefaultIntro.class));
        assertTrue(dialogText().contains("Maaf Tidak Terdapat Koneksi"));
        press(DialogInterface.BUTTON_POSITIVE);
        // The positive button opens the system settings screen, checked by the intent's action
        // rather than by a component.
        assertEquals(Settings.ACTION_SETTINGS, AppHost.waitForNextActivity(1000).getAction());
    }

    @Test
    public void forgottenMemberNumberIsShownForCompanyNpkAndBirthDate() throws Exception {
        Activity login = AppHost.launch(new Intent(context, LoginActivity.class));
        login.findViewById(R.id.btn_lupa_nopes).performClick();
        Activity form = AppHost.launch(AppHost.waitForNextActivity(1000));
        // The form shows a loading view until its data arrives, and the company list used at
        // pickListItem(0) is only ready after that.
        idleUntil(() -> form.findViewById(R.id.loading).getVisibility() == View.GONE);
        ((EditText) form.findViewById(R.id.et_npk)).setText("880123");
        form.findViewById(R.id.et_tanggallahir).performClick();
        // The month is 1-based here: pickDate turns 4 into 3 for the picker.
        pickDate(1975, 4, 12);
        form.findViewById(R.id.spinner).performClick();
        pickListItem(0);
        ((EditText) form.findViewById(R.id.et_captcha)).setText(captchaWord(form.findViewById(R.id.wv_captcha)));
        form.findViewById(R.id.btn_kirim).performClick();
        // The dialog that answers the request shows member number 1000001 for this NPK, birth date
        // and first company.
        idleUntil(() -> dialogText().contains("1000001"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), next(1000));
    }

    @Test
    public void captchaFormGivesADefaultPasswordThatMustBeChanged() throws Exception {
        Activity form = AppHost.launch(new Intent(context, LupaPasswordActivity.class));
        // The captcha HTML must be loaded before captchaWord can find which picture it shows.
        idleUntil(() -> shadowOf((WebView) form.findViewById(R.id.wv_captcha)).getLastLoadData() != null);
        ((EditText) form.findViewById(R.id.et_nopes)).setText("1000002");
        ((EditText) form.findViewById(R.id.et_gapok)).setText("95000");
        form.findViewById(R.id.et_tanggallahir).performClick();
        pickDate(1982, 9, 23);
        ((EditText) form.findViewById(R.id.et_captcha)).setText(captchaWord(form.findViewById(R.id.wv_captcha)));
        form.findViewById(R.id.btn_kirim).performClick();
        idleUntil(() -> dialogText().contains("password baru anda adalah"));
        // Keeps only the digits after the phrase: dialog text "... password baru anda adalah
        // 482913 ..." yields "482913", with (?s) letting .* cross the newlines that dialogText
        // puts between views.
        String password = dialogText().replaceAll("(?s).*password baru anda adalah (\\d+).*", "$1");
        press(DialogInterface.BUTTON_POSITIVE);

        // The given password is a default one: the first login asks for a new password.
        Activity login = AppHost.launch(AppHost.waitForNextActivity(1000));
        ((EditText) login.findViewById(R.id.et_nopes)).setText("1000002");
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Intent change = AppHost.waitForNextActivity(10000);
        // Logging in with that password sends the member to the password change screen, marked by
        // the flag_source extra.
        assertEquals("PasswordDefault", change.getStringExtra("flag_source"));
        Activity form2 = AppHost.launch(change);
        ((EditText) form2.findViewById(R.id.et_password_lama)).setText(password);
        ((EditText) form2.findViewById(R.id.et_password_baru)).setText("pensiun2027");
        ((EditText) form2.findViewById(R.id.et_re_password_baru)).setText("pensiun2027");
        form2.findViewById(R.id.btn_gantipassword).performClick();
        idleUntil(() -> dialogText().contains("Password berhasil diubah"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(OnLoginSplashScreen.class.getName(), next(1000));
        // Store keeps the MD5 of the new password, so the change is checked against MD5.getMD5 of
        // the plain text.
        assertEquals(MD5.getMD5("pensiun2027"), Store.get().member("1000002").get("password").getAsString());
    }

    @Test
    public void forgottenPasswordByEmailCode() throws Exception {
        AppHost.launch(new Intent(context, LoginActivity.class)).findViewById(R.id.btn_lupa_password).performClick();
        AppHost.launch(AppHost.waitForNextActivity(1000)).findViewById(R.id.card_via_email).performClick();
        Activity email = AppHost.launch(AppHost.waitForNextActivity(1000));
        ((EditText) email.findViewById(R.id.et_email)).setText("budi@mail.example");
        email.findViewById(R.id.btn_kirim).performClick();
        Activity otp = AppHost.launch(AppHost.waitForNextActivity(10000));
        String code = sentCode("budi@mail.example");
        // Types a code that surely differs from the one sent: if the sent code is "4821" it types
        // "0000", and only if it is "0000" does it type "1111".
        type(otp.findViewById(R.id.pinview), code.equals("0000") ? "1111" : "0000");
        otp.findViewById(R.id.btn_kirim).performClick();
        // A wrong code must not start any screen within half a second.
        assertNull(AppHost.waitForNextActivity(500));
        type(otp.findViewById(R.id.pinview), code);
        otp.findViewById(R.id.btn_kirim).performClick();
        Activity baru = AppHost.launch(AppHost.waitForNextActivity(1000));
        ((EditText) baru.findViewById(R.id.et_password1)).setText("barusekali1");
        ((EditText) baru.findViewById(R.id.et_password2)).setText("barusekali1");
        baru.findViewById(R.id.btn_simpan).performClick();
        Activity sukses = AppHost.launch(AppHost.waitForNextActivity(10000));
        sukses.findViewById(R.id.btn_back_to_login).performClick();
        assertEquals(LoginActivity.class.getName(), next(1000));
        // The email belongs to member 1000001, whose stored password hash is now that of the new
        // password.
        assertEquals(MD5.getMD5("barusekali1"), Store.get().member("1000001").get("password").getAsString());
    }

    @Test
    public void registerChecksContactThenCodeThenMemberData() throws Exception {
        AppHost.launch(new Intent(context, LoginActivity.class)).findViewById(R.id.btn_daftar).performClick();
        Activity register = AppHost.launch(AppHost.waitForNextActivity(1000));
        // The register button must open RegisterActivity itself, compared by class.
        assertEquals(RegisterActivity.class, register.getClass());
        ((EditText) register.findViewById(R.id.et_email)).setText("agus@mail.example");
        ((EditText) register.findViewById(R.id.et_nohp)).setText("081200000003");
        ((EditText) register.findViewById(R.id.et_password1)).setText("agusaman123");
        ((EditText) register.findViewById(R.id.et_password2)).setText("agusaman123");
        register.findViewById(R.id.btn_lanjut).performClick();
        Activity code = AppHost.launch(AppHost.waitForNextActivity(10000));
        // The confirmation code is read from what Store recorded as sent to the phone number just
        // entered.
        type(code.findViewById(R.id.pinview), sentCode("081200000003"));
        code.findViewById(R.id.btn_konfirmasi).performClick();
        Activity data = AppHost.launch(AppHost.waitForNextActivity(1000));
        // The data screen may show a loading dialog first, and the company list can only be opened
        // once no dialog is showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        data.findViewById(R.id.tv_perusahaan).performClick();
        // Picks the third company in the list.
        pickListItem(2);
        ((EditText) data.findViewById(R.id.et_npk)).setText("930789");
        data.findViewById(R.id.tv_tanggal_lahir).performClick();
        pickDate(1990, 2, 14);
        // The salary is entered digit by digit into the pin view's boxes: "82000" fills five of
        // them.
        type(data.findViewById(R.id.pin_gaji), "82000");
        data.findViewById(R.id.btn_lanjut).performClick();
        idleUntil(() -> dialogText().contains("pendaftaran berhasil"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(OnLoginSplashScreen.class.getName(), next(1000));
        // The new member gets the next free number, 1000003, and it is kept as the logged-in
        // member number.
        assertEquals("1000003", new SharedPrefManager(context).getSPNopes());
        assertEquals(MD5.getMD5("agusaman123"), Store.get().member("1000003").get("password").getAsString());
    }

    @Test
    public void googleSignInLogsInTheLinkedMember() throws Exception {
        Activity login = AppHost.launch(new Intent(context, LoginActivity.class));
        login.findViewById(R.id.btn_loginwithgoogle).performClick();
        // Answers the sign-in request the login button just started, for the Google account linked
        // to member 1000001.
        signInWithGoogle(login, "g-1000001", "budi.santoso@gmail.example");
        assertEquals("Selamat Datang Budi Santoso", welcome(MainJobsTest.toMain()));
        SharedPrefManager prefs = new SharedPrefManager(context);
        // Both the Google-login flag and the member number are kept, so later starts know how this
        // member logged in.
        assertTrue(prefs.getSPSudahLoginWithGoogle());
        assertEquals("1000001", prefs.getSPNopes());
    }

    @Test
    public void googleAccountIsLinkedFromSettingsAndUnlinkedAgain() throws Exception {
        Activity connect = fromSettings(mainScreen("1000002", "pensiun2026"), R.id.btn_connectgmail);
        assertEquals(ConnectGoogleActivity.class, connect.getClass());
        connect.findViewById(R.id.btn_setuju).performClick();
        signInWithGoogle(connect, "g-1000002", "siti.r@gmail.example");
        Activity link = AppHost.launch(AppHost.waitForNextActivity(10000));
        assertEquals(DaftarGmailActivity.class, link.getClass());
        // This screen loads its captcha with a base URL, so the wait checks
        // getLastLoadDataWithBaseURL, and captchaWord falls back to that source.
        idleUntil(() -> shadowOf((WebView) link.findViewById(R.id.wv_captcha)).getLastLoadDataWithBaseURL() != null);
        ((EditText) link.findViewById(R.id.et_password)).setText("pensiun2026");
        ((EditText) link.findViewById(R.id.et_captcha)).setText(captchaWord(link.findViewById(R.id.wv_captcha)));
        link.findViewById(R.id.btn_loginwithgoogle).performClick();
        MainActivity main = MainJobsTest.toMain();
        assertEquals("Selamat Datang Siti Rahmawati", welcome(main));
        // Linking stores the Google account's email under the member's "google" object in Store.
        assertEquals("siti.r@gmail.example", Store.get().member("1000002").getAsJsonObject("google").get("Email").getAsString());

        Activity unlink = fromSettings(main, R.id.btn_disconnectgmail);
        assertEquals(DisconnectGoogleActivity.class, unlink.getClass());
        unlink.findViewById(R.id.btn_setuju).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("pensiun2026");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), next(10000));
        // Unlinking removes the "google" object from the member and logs the member out.
        assertFalse(Store.get().member("1000002").has("google"));
        assertFalse(new SharedPrefManager(context).getSPSudahLogin());
    }

    @Test
    public void termsPageShowsTheFundsRules() throws Exception {
        Activity terms = AppHost.launch(new Intent(context, com.symetor.mobile.ketentuan.KetentuanActivity.class));
        ShadowWebView web = shadowOf((WebView) terms.findViewById(R.id.webview_content));
        idleUntil(() -> web.getLastLoadData() != null);
        // The page is loaded as base64 data, so the HTML is decoded before the heading is looked
        // for.
        String html = new String(android.util.Base64.decode(web.getLastLoadData().data, android.util.Base64.DEFAULT));
        assertTrue(html.contains("Regulasi/Ketentuan"));
    }

    @Test
    public void referralCodeIsSharedFromTheDrawerAndTakenByAFriend() throws Exception {
        MainActivity main = mainScreen("1000001", "rahasia123");
        main.onNavigationItemSelected(((com.google.android.material.navigation.NavigationView)
                main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_referral));
        // The referral view is added to the main screen after the drawer item is chosen, so the
        // wait first checks that the view exists and then that the code has been filled in.
        idleUntil(() -> main.findViewById(R.id.tv_referral_code) != null
                && ((TextView) main.findViewById(R.id.tv_referral_code)).getText().length() > 0);
        assertEquals("BUDI0001", ((TextView) main.findViewById(R.id.tv_referral_code)).getText().toString());
        // Member 1000001 starts with no referred friends.
        assertEquals("0 teman diajak", ((TextView) main.findViewById(R.id.total_teman)).getText().toString());

        // 1000002 has taken no code: after the login and the notification settings comes the referral screen.
        Activity login = AppHost.launch(new Intent(context, LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_nopes)).setText("1000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("pensiun2026");
        login.findViewById(R.id.btn_login).performClick();
        // The first screen after login is launched and left alone; the second carries the
        // notification settings, whose save button leads on.
        AppHost.launch(AppHost.waitForNextActivity(20000));
        AppHost.launch(AppHost.waitForNextActivity(20000)).findViewById(R.id.btn_simpan_notif).performClick();
        Activity friend = AppHost.launch(AppHost.waitForNextActivity(20000));
        assertEquals(ReferralLoginActivity.class, friend.getClass());
        ((EditText) friend.findViewById(R.id.referral_code)).setText("budi9999");
        friend.findViewById(R.id.btn_proses).performClick();
        idleUntil(() -> "Kode referral salah".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) friend.findViewById(R.id.referral_code)).setText("budi0001");
        friend.findViewById(R.id.btn_proses).performClick();
        idleUntil(() -> dialogText().contains("Kode Referral Berhasil"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), next(1000));
        // The backend keeps it: 1000001 counts a friend now.
        int friends = 0;
        // Counts the entries in referral_register whose Owner is 1000001; exactly one must have
        // been added by the friend's code.
        for (JsonElement taken : Store.get().array("referral_register")) {
            friends += taken.getAsJsonObject().get("Owner").getAsString().equals("1000001") ? 1 : 0;
        }
        assertEquals(1, friends);
    }

    @Test
    public void logoutFromTheDrawerForgetsTheMember() throws Exception {
        MainActivity main = mainScreen("1000001", "rahasia123");
        main.onNavigationItemSelected(((com.google.android.material.navigation.NavigationView)
                main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_logout));
        // Logout first asks for confirmation in a dialog.
        assertTrue(dialogText().contains("Apakah anda yakin untuk logout"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), next(10000));
        assertFalse(new SharedPrefManager(context).getSPSudahLogin());
        // After logout the member number is stored as the empty string and the login flag is
        // false.
        assertEquals("", new SharedPrefManager(context).getSPNopes());
    }

    // ---- helpers

    /** The main screen of a member after the data load that follows a login. */
    private MainActivity mainScreen(String nopes, String password) throws Exception {
        // Writes the login state straight into preferences, so no login screen is needed before
        // the splash.
        loggedIn(nopes, password);
        AppHost.launch(new Intent(context, OnLoginSplashScreen.class));
        // The splash loads the member's data and then starts the next screen; waiting for it lets
        // that load finish, and the intent itself is not used.
        AppHost.waitForNextActivity(20000);
        MainActivity main = (MainActivity) AppHost.launch(new Intent(context, MainActivity.class));
        // Takes the activity start that MainActivity makes on launch, if any, so that later waits
        // in the test see only the screens the test causes.
        AppHost.waitForNextActivity(2000);
        return main;
    }

    /** The screen a row of Settings (the drawer's Pengaturan) opens, once the row is shown. */
    private static Activity fromSettings(MainActivity main, int row) throws Exception {
        // MainJobsTest.select picks the drawer's Pengaturan item.
        MainJobsTest.select(main, R.id.nav_pengaturan);
        // The settings rows appear only after the settings view has loaded, so a row is clicked
        // only once it is visible.
        idleUntil(() -> main.findViewById(row).getVisibility() == View.VISIBLE);
        main.findViewById(row).performClick();
        return AppHost.launch(AppHost.waitForNextActivity(1000));
    }

    private static String welcome(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_welcome)).getText().toString();
    }

    private SharedPrefManager loggedIn(String nopes, String password) {
        SharedPrefManager prefs = new SharedPrefManager(context);
        // These keys mark a finished login: the member number, the plain and MD5 forms of the
        // password, both login flags, and IS_NEW_UPDATE set to false.
        prefs.saveSPString("spStatusLogin", "1");
        prefs.saveSPString("spNopes", nopes);
        prefs.saveSPString("spPassword", password);
        prefs.saveSPString("spPasswordMD5", MD5.getMD5(password));
        prefs.saveSPBoolean("spSudahLogin", true);
        prefs.saveSPBoolean("IS_NEW_UPDATE", false);
        return prefs;
    }

    /**
     * Answers the Google sign-in screen the activity opened as that screen does on a device: it
     * keeps the chosen account where Play services' silent sign-in reads it, and hands it back.
     */
    private void signInWithGoogle(Activity activity, String id, String email) throws Exception {
        // The sign-in screen is started for a result, so its intent is taken from the activity's
        // started-for-result record to answer it later.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The same start also appears among the started activities, and it must be the next one.
        assertEquals(signIn.getComponent().getClassName(), next(1000));
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"" + id + "\",\"tokenId\":\"token-" + id
                + "\",\"email\":\"" + email + "\",\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\""
                + id + "\",\"grantedScopes\":[\"profile\",\"email\",\"openid\"]}");
        zzp.zzd(context).zzc(new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(com.symetor.mobile.engine.GlobalParameter.WEB_CLIENT_ID).requestEmail().build(), account);
        // The account goes back in the result under the "googleSignInAccount" extra, together with
        // RESULT_OK for the original request intent.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
    }

    private static String next(long millis) throws InterruptedException {
        Intent next = AppHost.waitForNextActivity(millis);
        // The class name of the next started activity, or null if none starts within the given
        // milliseconds.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The limit is 10 seconds of real time, whatever the waits inside the condition.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round moves the main looper's clock 200 ms ahead, so posted and delayed work
            // runs, and then sleeps 50 ms of real time so work on other threads can finish.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        // Checks the condition once more, so a timeout fails the test with "waited in vain".
        assertTrue("waited in vain", condition.getAsBoolean());
    }

    /**
     * Gives all the text of the latest dialog, one view per line, or an empty string when no
     * dialog is showing.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        if (dialog != null && dialog.isShowing()) {
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /**
     * Walks the view tree depth first and appends every TextView's text, button labels included,
     * in layout order.
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void press(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dialogs may be either the AndroidX or the framework AlertDialog, and each type's own
        // getButton is used.
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        // Idling runs what the click posted to the main looper, such as dismissing the dialog or
        // starting the next screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so month 9 becomes 8, which is September.
        dialog.updateDate(year, month - 1, day);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    private static void pickListItem(int position) {
        ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The adapter builds the row view for that position, and the position is also passed as
        // the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static ListView findList(View view) {
        // Returns the first ListView found in a depth-first walk, or null if the tree has none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View findText(View view, String text) {
        // Matches only a visible TextView whose whole text equals the given text, and returns the
        // first match in depth-first order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void type(View pinview, String digits) {
        for (int i = 0; i < digits.length(); i++) {
            ((EditText) ((Pinview) pinview).getChildAt(i)).setText(digits.substring(i, i + 1));
        }
    }

    /** The code the backend stand-in "sent" to that address. */
    private static String sentCode(String to) {
        JsonArray codes = Store.get().array("sent_codes");
        // Searches from the end of sent_codes, so the latest code sent to that address wins when
        // there are several.
        for (int i = codes.size() - 1; i >= 0; i--) {
            JsonObject sent = codes.get(i).getAsJsonObject();
            if (sent.get("to").getAsString().equals(to)) {
                return sent.get("code").getAsString();
            }
        }
        return "";
    }

    /** The word of the captcha picture the page shows, as a person reads it. */
    private static String captchaWord(View webView) {
        ShadowWebView web = shadowOf((WebView) webView);
        // Reads the HTML from whichever load the page used: plain data first, otherwise the load
        // with a base URL.
        String html = web.getLastLoadData() != null ? web.getLastLoadData().data : web.getLastLoadDataWithBaseURL().data;
        for (JsonElement element : Store.get().array("captchas")) {
            JsonObject captcha = element.getAsJsonObject();
            // A captcha matches when the page refers to its picture as "/<id>.png", and that
            // entry's word is returned.
            if (html.contains("/" + captcha.get("id").getAsString() + ".png")) {
                return captcha.get("word").getAsString();
            }
        }
        return "";
    }
}
