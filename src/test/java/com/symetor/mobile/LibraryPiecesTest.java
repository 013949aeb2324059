/*
 * Runs two library classes straight from tests, without any app screen, using them the way the
 * README examples do. The first test fills an SdkSettings and fetches a reply from the stub
 * backend that AppHost starts. It passes the reply body through a LoggingResponseHandler that
 * wraps a DelegatingResponseHandler, and adds a text-area feedback field to a bare LinearLayout.
 * The second test shows the month/year picker dialog, switches between its two wheels and moves
 * each one step with pickNext. It then checks that the listener gets the next year and the next
 * month.
 */
package com.symetor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elrevan.monthyearpicker.picker.YearMonthPickerDialog;
import com.lanviza.FeedbackFormField;
import com.lanviza.SdkConstants;
import com.lanviza.SdkSettings;
import com.lanviza.TextAreaFeedbackFormField;
import com.lanviza.library.http.DelegatingResponseHandler;
import com.lanviza.library.http.HttpResponse;
import com.lanviza.library.http.LoggingResponseHandler;
import com.lanviza.library.http.ResponseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Calendar;

import host.AppHost;

/** The library pieces nothing in the app calls, used as README's examples use them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void sdkSettingsFetchHandlersAndFeedbackField() throws Exception {
        // startBackend returns the base address that the endpoint path is appended to.
        String url = AppHost.startBackend() + "Mobile/Page/cekAppVersi";
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout form = new LinearLayout(context);
        // A one-element array lets the anonymous handler below store the body it receives, which
        // it could not do with a local String.
        final String[] received = new String[1];

        // README's example, as written there.
        SdkSettings settings = new SdkSettings();
        settings.enableMetric("cpu");
        settings.disableMetric("gps");
        // Read back below as "session-length=2m", not as the raw 90.
        settings.setSessionLength(90);
        // The test expects this to set the boolean "video-only-wifi" to true.
        settings.setVideoUploadPolicy("wifi");
        settings.enableCrashReporter();
        settings.enableFeedbackForm("shake");
        settings.ignoreAutoUpdate();
        // "quality" is never set, so the default "high" is what comes back.
        String quality = settings.getSetting("quality", "high");

        // A real HTTP request to the stub backend; the status code and body are read from the
        // result further down.
        HttpResponse response = HttpResponse.fetch((HttpURLConnection) new URL(url).openConnection());
        // The logging handler is expected to write "settings - onSuccess <body>" as the first log
        // entry under SdkConstants.SDK_TAG. The anonymous delegate keeps the body.
        ResponseHandler handler = new LoggingResponseHandler("settings", new DelegatingResponseHandler(null) {
            @Override
            public void onSuccess(String body) {
                received[0] = body;
            }
        });
        // Called by hand, because nothing in this test runs the handler on its own.
        handler.onSuccess(response.getBody());

        FeedbackFormField comment = new TextAreaFeedbackFormField("comment", "Your feedback", "");
        // The created view becomes child 0 of form, which the typing step below relies on.
        form.addView(comment.onCreateView(context, form));

        assertTrue(settings.isMetricEnabled("cpu") && settings.isMetricDisabled("gps"));
        assertEquals("session-length=2m", settings.getSettingValue("session-length"));
        assertTrue(settings.getBooleanSetting("video-only-wifi", false));
        assertTrue(settings.getBooleanSetting("enableCrashReporter", false));
        assertEquals("shake", settings.getSettingValue("enableFeedbackForm"));
        assertTrue(settings.getBooleanSetting("ignore-auto-update", false));
        assertEquals("high", quality);
        assertEquals(200, response.getStatusCode());
        assertTrue(received[0].contains("4.0.0.0.2.3"));
        // get(0) needs this line to be the first log entry under the SDK tag in this test.
        assertEquals("settings - onSuccess " + received[0], ShadowLog.getLogsForTag(SdkConstants.SDK_TAG).get(0).msg);
        ((EditText) form.getChildAt(0)).setText("Clear and quick");
        assertEquals("Clear and quick", comment.getValue());
    }

    @Test
    public void monthYearDialogShowsOnePickerAtATimeAndReportsTheChoice() throws Exception {
        // setup() takes the activity through create, start and resume, so the dialog has a live
        // window to show in.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Index 0 receives the year and index 1 the month from the listener.
        final int[] chosen = new int[2];

        // README's example, as written there.
        new YearMonthPickerDialog(activity, new YearMonthPickerDialog.OnDateSetListener() {
            @Override
            public void onYearMonthSet(int year, int month) {
                chosen[0] = year;
                chosen[1] = month;
            }
        }).show();

        // The picker is expected to be an androidx AlertDialog; the cast fails otherwise.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker month = dialog.findViewById(R.id.month_picker);
        NumberPicker year = dialog.findViewById(R.id.year_picker);
        View yearTitle = dialog.findViewById(R.id.year_name);
        // The dialog opens on the month wheel, with the year wheel gone and the year title dimmed
        // to alpha 0.39.
        assertEquals(View.VISIBLE, month.getVisibility());
        assertEquals(View.GONE, year.getVisibility());
        assertEquals(0.39f, yearTitle.getAlpha(), 0.001f);
        // Tapping the year title swaps which wheel is visible.
        yearTitle.performClick();
        assertEquals(View.GONE, month.getVisibility());
        assertEquals(View.VISIBLE, year.getVisibility());
        pickNext(year);
        // Tapping the month title brings the month wheel back so it can be moved as well.
        dialog.findViewById(R.id.month_name).performClick();
        pickNext(month);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work posted by the positive button, so the listener has been called before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        Calendar now = Calendar.getInstance();
        // Both wheels are expected to start at today's year and month, so one step each gives the
        // next value.
        assertEquals(now.get(Calendar.YEAR) + 1, chosen[0]);
        // Calendar months count from 0. In December MONTH is 11, so (11 + 1) % 12 = 0 and the
        // month wheel is expected to wrap to January.
        assertEquals((now.get(Calendar.MONTH) + 1) % 12, chosen[1]);
    }

    /**
     * A tap below the wheel's middle row, as a user picks the next value (Robolectric draws no
     * frames, so the wheel's scroll is run by hand).
     */
    private static void pickNext(NumberPicker picker) {
        // Drains pending main-looper work so the picker has its laid-out size before coordinates
        // are taken from it.
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        float x = picker.getWidth() / 2f;
        // Five sixths of the height lands in the row below the middle one. For a height of 300
        // that gives y = 250.
        float y = picker.getHeight() * 5 / 6f;
        // Down and up happen at the same point 50 ms apart, so the picker sees a tap rather than a
        // drag.
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Moves the clock a second so the scroll animation the tap started can finish.
        // computeScroll is then called by hand because no frame is drawn to call it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.computeScroll();
    }
}
