/*
 * Drives the five-step registration form as member 1000002 and checks what reaches the backend
 * Store. Step views all stay added to the stepper with only the current one visible, so shown()
 * looks fields up in that one. The test checks that step 1 needs a company, uploads three gallery
 * pictures in steps 2 to 4, and reads the captcha word from the Store before sending. It ends by
 * checking the stored registration and the closing of the screen.
 */
package com.symetor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.symetor.mobile.pendaftaran.StepPendaftaranActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import host.AppHost;
import host.Member;
import stub.backend.Store;

@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {

    /**
     * Runs both before and after every test, so the Store's upload and registration counts start
     * from what Member.freshStart gives.
     */
    @Before
    @After
    public void freshStart() {
        Member.freshStart();
    }

    /** The view of the step now shown (the others stay added, hidden). */
    private static View shown(Activity steps, int id) {
        // Child 0 of the stepper holds the step views; the first visible one is searched, and null
        // comes back if none is visible.
        ViewGroup container = (ViewGroup) ((ViewGroup) steps.findViewById(R.id.stepperLayout)).getChildAt(0);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) {
                return container.getChildAt(i).findViewById(id);
            }
        }
        return null;
    }

    @Test
    public void fiveStepsSendCompanyNpkThreePhotosAndTheCaptcha() throws Exception {
        FragmentActivity main = Member.logIn("1000002", "pensiun2026");
        RetireeJobsTest.openSection(main, R.id.nav_formpendaftaran);
        main.findViewById(R.id.btn_upload).performClick();
        Intent next = AppHost.waitForNextActivity(1000);
        assertEquals(StepPendaftaranActivity.class.getName(), next.getComponent().getClassName());
        Activity steps = AppHost.launch(next);
        AppHost.waitForNextActivity(1500);
        // Child 1 of the stepper is the bottom bar: its child 1 is the "n/5" counter and its child
        // 2 the next button.
        ViewGroup bar = (ViewGroup) ((ViewGroup) steps.findViewById(R.id.stepperLayout)).getChildAt(1);
        View nextButton = bar.getChildAt(2);

        // No company picked yet: the step stays.
        ((TextView) shown(steps, R.id.et_npk)).setText("880999");
        nextButton.performClick();
        // With an NPK but no company, the counter still ends in 1/5.
        assertTrue(((TextView) bar.getChildAt(1)).getText().toString().endsWith("1/5"));
        shown(steps, R.id.nmp).performClick();
        // RetireeJobsTest.pick chooses the company from the list the field opened; its code is
        // M01, as the stored record shows.
        RetireeJobsTest.pick("PT Contoh Motor");
        nextButton.performClick();

        // The form, the KTP and the NPWP: each picked from the gallery and uploaded before the next step.
        File picture = File.createTempFile("foto", ".png");
        // One 8 by 8 PNG is reused for all three uploads.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (int step = 2; step <= 4; step++) {
            // Steps 2 to 4 are the form, the KTP and the NPWP, and the counter must match the
            // loop's step.
            assertTrue(((TextView) bar.getChildAt(1)).getText().toString().endsWith(step + "/5"));
            shown(steps, R.id.open_gallery).performClick();
            // getNextStartedActivity takes the gallery intent just started, and the same intent is
            // used as the request the result answers.
            shadowOf(steps).receiveResult(shadowOf(steps).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(picture)));
            nextButton.performClick();
            AppHost.waitForNextActivity(1500);
        }
        // Each of the three steps stored one upload.
        assertEquals(3, Store.get().array("uploads").size());

        // The captcha picture shows the word kept for it.
        String captcha = shadowOf((WebView) shown(steps, R.id.wv_captcha)).getLastLoadDataWithBaseURL().data;
        // The captcha whose picture path appears in the HTML loaded into the WebView supplies the
        // word; if none matches, the field stays empty.
        for (JsonElement entry : Store.get().array("captchas")) {
            if (captcha.contains("/captcha/" + entry.getAsJsonObject().get("id").getAsString() + ".png")) {
                ((TextView) shown(steps, R.id.et_captcha)).setText(entry.getAsJsonObject().get("word").getAsString());
            }
        }
        nextButton.performClick();
        // Up to 4000 ms for the final step to send the registration.
        AppHost.waitForNextActivity(4000);
        JsonObject sent = Store.get().array("registrations").get(0).getAsJsonObject();
        assertEquals("880999", sent.get("NPK").getAsString());
        assertEquals("M01", sent.get("kodeMitra").getAsString());
        // The KTP file name begins with the NPK and the company code, e.g. 880999_M01_KTP_.
        assertTrue(sent.get("fileKtp").getAsString().startsWith("880999_M01_KTP_"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the looper lets the finish queued by the dialog's OK button take effect before
        // the check.
        shadowOf(steps.getMainLooper()).idle();
        assertTrue(steps.isFinishing());
    }
}
