/*
 * Exercises the profile jobs in the drawer through the shared ContentJobsTest helpers: personal
 * data edited behind a password, a birth date change that yields a downloadable form, phone and
 * e-mail verification, the bank account, and the profile picture from camera or gallery. Every
 * save is checked by reopening the section and reading the fields again. Codes and links the
 * backend would send are caught from its System.out output by backendLog and pulled out with find.
 * Camera and gallery are faked by registering resolvable activities and feeding results back into
 * the main activity.
 */
package com.symetor.mobile;

import static com.symetor.mobile.ContentJobsTest.drawer;
import static com.symetor.mobile.ContentJobsTest.logIn;
import static com.symetor.mobile.ContentJobsTest.menu;
import static com.symetor.mobile.ContentJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.goodiebag.pinview.Pinview;
import com.symetor.mobile.profile.pribadi.DetailProfilePictureActivity;
import com.symetor.mobile.profile.pribadi.verification.VerificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.AppHost;

/** Profile jobs, each from the drawer of a member logged in through LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Takes a root view rather than an activity, so it also reads fragment views and a dialog's
     * decor view.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Writes the text straight into the view the save later reads, with no keyboard input.
     */
    static void set(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    /** Types the password into the confirmation the save asks for and confirms. */
    static void confirm(String password) throws Exception {
        // The latest dialog must be the androidx AlertDialog holding et_password; any other dialog
        // fails the cast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the save up to 2000 ms; whatever intent arrives is dropped.
        AppHost.waitForNextActivity(2000);
    }

    /**
     * Depth-first search for the first ListView, checking the node itself before its children;
     * null if the tree has none.
     */
    static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // The instanceof check sits in the loop condition, so a leaf view skips the loop and falls
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Shows the personal data again, as picked anew from the drawer. */
    static View reopen(FragmentActivity main) throws Exception {
        // Home is picked first so that the second pick is a real change of section; shown then
        // gives the view now displayed, not the old reference.
        drawer(main, R.id.nav_home);
        drawer(main, R.id.nav_datadiri);
        return shown(main);
    }

    @Test
    public void personalDataIsEditedAfterThePassword() throws Exception {
        FragmentActivity main = logIn("1000001", "rahasia123");
        drawer(main, R.id.nav_datadiri);
        View profile = shown(main);
        // Starts from the seeded e-mail address, so the later check proves a change.
        assertEquals("budi@mail.example", text(profile, R.id.tv_email));
        menu(main, R.id.menu_edit);
        set(profile, R.id.tv_email, "budi.baru@mail.example");
        set(profile, R.id.tv_notelp, "081299999999");
        // The marital status field opens a choice dialog, and list() digs its ListView out of the
        // dialog window.
        profile.findViewById(R.id.tv_statuspernikahan).performClick();
        ListView options = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Picks position 1 with id 1, the entry the reopened screen must show as "Belum Menikah".
        options.performItemClick(null, 1, 1);
        menu(main, R.id.menu_save);
        confirm("rahasia123");

        // The old view reference is replaced, because the values must come from the section as
        // shown anew.
        profile = reopen(main);
        assertEquals("budi.baru@mail.example", text(profile, R.id.tv_email));
        assertEquals("081299999999", text(profile, R.id.tv_notelp));
        assertEquals("Belum Menikah", text(profile, R.id.tv_statuspernikahan));
        // The new address is still to be verified.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.verify_email_section).getVisibility());
    }

    /** A new birth date is saved and the change-of-data form to sign is downloaded. */
    @Test
    public void changedBirthDateDownloadsTheChangeOfDataForm() throws Exception {
        FragmentActivity main = logIn("1000001", "rahasia123");
        drawer(main, R.id.nav_datadiri);
        // Dates show as day/month/year, so the seed's 1975-04-12 appears as "12/04/1975".
        assertEquals("12/04/1975", text(shown(main), R.id.tv_tanggallahir));
        menu(main, R.id.menu_edit);
        shown(main).findViewById(R.id.tv_tanggallahir).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 3 is April: the date becomes 21 April 1975.
        picker.updateDate(1975, 3, 21);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitForNextActivity(200);
        menu(main, R.id.menu_save);
        // The password is confirmed inline rather than through confirm(), whose own wait would
        // consume the download intent checked next.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText("rahasia123");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent form = AppHost.waitForNextActivity(3000);
        assertEquals(Intent.ACTION_VIEW, form.getAction());
        // The download link is the backend base from the symetor.backend system property, then the
        // form path, then the member number.
        assertEquals(System.getProperty("symetor.backend") + "lpcdiginew/index.php/Mobile/Member/createFormPerubahanDtPrimer/1000001",
                form.getDataString());
        try (InputStream pdf = new URL(form.getDataString()).openStream()) {
            // ISO-8859-1 maps every byte to one char, so the PDF's plain text field can be
            // searched; the backend writes the date as year-month-day.
            assertTrue(new String(pdf.readAllBytes(), StandardCharsets.ISO_8859_1).contains("TanggalLahir: 1975-04-21"));
        }
        assertEquals("21/04/1975", text(reopen(main), R.id.tv_tanggallahir));
    }

    /**
     * A Runnable that may throw checked exceptions, so lambdas can call AppHost methods declared
     * to throw Exception.
     */
    interface Step {
        void run() throws Exception;
    }

    /** What the backend stand-in logs (the e-mails and SMS it "sends") while a step runs. */
    static String backendLog(Step step) throws Exception {
        // Keeps the current System.out so the finally block restores it even when the step throws.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Anything printed to System.out in this JVM while the step runs lands in the buffer,
        // including output that is not from the backend.
        System.setOut(new PrintStream(log, true));
        try {
            step.run();
        } finally {
            System.setOut(out);
        }
        // Decodes the captured bytes with the platform default charset.
        return log.toString();
    }

    static String find(String pattern, String log) {
        Matcher matcher = Pattern.compile(pattern).matcher(log);
        // Fails with the whole log as the message when nothing matches, so the output can be
        // inspected.
        assertTrue(log, matcher.find());
        // Group 1 of the first match only; the pattern must have a capture group, or this throws
        // IndexOutOfBoundsException.
        return matcher.group(1);
    }

    /** The phone number is verified with the code sent by SMS, the e-mail address by the link sent to it. */
    @Test
    public void phoneAndEmailAreVerified() throws Exception {
        FragmentActivity main = logIn("1000001", "rahasia123");
        drawer(main, R.id.nav_datadiri);
        View profile = shown(main);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.verify_phone_section).getVisibility());
        profile.findViewById(R.id.tv_verify_phone).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent intent = AppHost.waitForNextActivity(1000);
        assertEquals(VerificationActivity.class.getName(), intent.getComponent().getClassName());
        // One-element array because a lambda can only assign through an effectively final local.
        Activity[] verification = new Activity[1];
        // The screen is launched inside backendLog because the SMS code is logged while it starts.
        String sms = backendLog(() -> {
            verification[0] = AppHost.launch(intent);
            AppHost.waitForNextActivity(1500);
        });
        ((Pinview) verification[0].findViewById(R.id.pinview)).setValue(find("verification SMS to 081200000001: (\\d+)", sms));
        // The code taken from the log is already in the Pinview, so pressing verify submits it.
        verification[0].findViewById(R.id.btn_verifikasi).performClick();
        AppHost.waitForNextActivity(3000);
        Dialog status = ShadowDialog.getLatestDialog();
        assertEquals("Selamat! Nomor ponsel anda telah berhasil diverifikasi", text(status.getWindow().getDecorView(), R.id.status));

        profile = reopen(main);
        // Phone verified: its section is hidden, while the e-mail section remains.
        assertEquals(View.GONE, profile.findViewById(R.id.verify_phone_section).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.verify_email_section).getVisibility());
        profile.findViewById(R.id.tv_verify_email).performClick();
        // The send is confirmed inside backendLog so that the e-mail with its token is captured.
        String mail = backendLog(() -> {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHost.waitForNextActivity(1500);
        });
        // The member opens the link in the e-mail.
        URL link = new URL(System.getProperty("symetor.backend") + "lpcdiginew/index.php/Mobile/Verify_Email?token="
                + find("verification e-mail to budi@mail.example .*token=(\\w+)", mail));
        try (InputStream page = link.openStream()) {
            // The backend's answer page is read as UTF-8 and must report the address as verified.
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("terverifikasi"));
        }
        assertEquals(View.GONE, reopen(main).findViewById(R.id.verify_email_section).getVisibility());
    }

    @Test
    public void companyDataShowsAndTheBankAccountIsEdited() throws Exception {
        FragmentActivity main = logIn("1000001", "rahasia123");
        drawer(main, R.id.nav_dataperusahaan);
        View company = shown(main);
        assertEquals("PT Contoh Motor", text(company, R.id.tv_NamaPerusahaan));
        // Unlike personal data, the company save asks no password and just waits up to 2000 ms.
        menu(main, R.id.menu_edit);
        set(company, R.id.tv_NoRek, "9876543210");
        set(company, R.id.tv_AnRek, "Budi S");
        company.findViewById(R.id.tv_NmBank).performClick();
        ListView banks = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The label at position 1 is read before the click, so the reopened field can be compared
        // with what was picked.
        String bank = banks.getAdapter().getItem(1).toString();
        banks.performItemClick(null, 1, 1);
        menu(main, R.id.menu_save);
        AppHost.waitForNextActivity(2000);

        drawer(main, R.id.nav_home);
        drawer(main, R.id.nav_dataperusahaan);
        assertEquals("9876543210", text(shown(main), R.id.tv_NoRek));
        assertEquals("Budi S", text(shown(main), R.id.tv_AnRek));
        assertEquals(bank, text(shown(main), R.id.tv_NmBank));
        assertEquals("Bank Contoh Rakyat", bank);
        // The bank code field follows the picked bank, showing B02 for position 1.
        assertEquals("B02", text(shown(main), R.id.tv_KodeMstrBank));
    }

    /** A picture taken with the camera becomes the profile picture, and opens large. */
    @Test
    public void takenProfilePictureOpensLarge() throws Exception {
        FragmentActivity main = logIn("1000001", "rahasia123");
        // The permission is granted up front so the app goes on to the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        // Registers a resolvable activity for ACTION_IMAGE_CAPTURE; the package and class names
        // only need to exist in the fake package manager.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        drawer(main, R.id.nav_datadiri);
        shown(main).findViewById(R.id.iv_edit_fotoprofil).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.take_picture).performClick();
        Intent capture = AppHost.waitForNextActivity(1000);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // With no output location given, the camera's result carries the bitmap as the "data"
        // extra; here a 40 by 40 one.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        // Up to 3000 ms for the upload to finish before the section is reopened.
        AppHost.waitForNextActivity(3000);

        reopen(main).findViewById(R.id.profile).performClick();
        Intent picture = AppHost.waitForNextActivity(1000);
        assertEquals(DetailProfilePictureActivity.class.getName(), picture.getComponent().getClassName());
        // The stored picture is named after the member number plus a run of digits; the url itself
        // is the failure message.
        assertTrue(picture.getStringExtra("url"), picture.getStringExtra("url").matches(".*/files/profile/1000001_\\d+\\.jpg"));
        // Launching it checks that the large picture screen can start with that url.
        AppHost.launch(picture);
    }

    /** A picture from the gallery is cropped square (android-crop's screen) and becomes the profile picture. */
    @Test
    public void galleryPictureIsCroppedAndUploaded() throws Exception {
        FragmentActivity main = logIn("1000001", "rahasia123");
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "gallery.Pick";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
        drawer(main, R.id.nav_datadiri);
        shown(main).findViewById(R.id.iv_edit_fotoprofil).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.open_gallery).performClick();
        Intent pick = AppHost.waitForNextActivity(1000);
        // A 60 by 40 PNG, not square, written where a file Uri can point to it.
        File picked = new File(main.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = AppHost.waitForNextActivity(1000);
        // The crop screen is one the app declares.
        assertNotNull(main.getPackageManager().resolveActivity(crop, 0));
        Activity cropper = AppHost.launch(crop);
        AppHost.waitForNextActivity(1000);
        cropper.findViewById(com.soundcloud.android.crop.R.id.btn_done).performClick();
        AppHost.waitForNextActivity(2000);
        // The cropper's result code and data are handed to main by hand, as the result of the crop
        // request.
        shadowOf(main).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        AppHost.waitForNextActivity(3000);

        reopen(main).findViewById(R.id.profile).performClick();
        // The cropped upload gets the same name shape as the camera picture.
        assertTrue(AppHost.waitForNextActivity(1000).getStringExtra("url").matches(".*/files/profile/1000001_\\d+\\.jpg"));
    }
}
