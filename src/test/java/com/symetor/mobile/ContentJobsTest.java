/*
 * Checks the content screens of the app, from news and events to charts, magazines, videos,
 * questions, contact and announcements, each after a fresh login against the seeded backend. The
 * static helpers act as a small driver: one reaches the main screen, others pick drawer or toolbar
 * items, find the visible fragment's view, reach list rows, and read back what a detail screen or
 * chart loaded. Most helpers end with AppHost.waitForNextActivity, which both lets pending work
 * run and returns any activity started meanwhile; callers either use that intent or drop it.
 * Counts and texts asserted match the Store's seed data.
 */
package com.symetor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.CalendarContract;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.symetor.mobile.artikelpensiun.ArtikelPensiunDetailActivity;
import com.symetor.mobile.berita.DetailBeritaActivity;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.Utils;
import com.symetor.mobile.event.EventPastFragment;
import com.symetor.mobile.event.detail.EventDetailActivity;
import com.symetor.mobile.kegiatan.DetailKegiatanActivity;
import com.symetor.mobile.kilas_balik.DetailKilasActivity;
import com.symetor.mobile.youtube.YoutubeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.AppHost;
import host.Member;
import stub.backend.Store;

/** Content jobs, each from the drawer or home of a member logged in through LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    /** Logs in through LoginActivity, on a backend back at its seed data, and opens the main screen that the login leads to. */
    static FragmentActivity logIn(String nopes, String password) throws Exception {
        // Both are called on every login, so each test sees the same seed data whatever ran before
        // it.
        AppHost.startBackend();
        Store.reset();
        Context context = RuntimeEnvironment.getApplication();
        Activity login = AppHost.launch(new Intent(context, LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_nopes)).setText(nopes);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // The first intent after login is the post-login splash; launching it makes that splash
        // start its next screen.
        AppHost.launch(AppHost.waitForNextActivity(20000));
        // The screen chosen by the splash is captured here and dropped.
        AppHost.waitForNextActivity(20000);
        // MainActivity is started directly, so whatever screen the splash chose, such as the
        // notification settings on a first login, is skipped.
        FragmentActivity main = (FragmentActivity) AppHost.launch(new Intent(context, MainActivity.class));
        // A short pause so the home fragment is attached before callers look in target_container.
        AppHost.waitForNextActivity(500);
        return main;
    }

    /** Picks a drawer item; returns the activity it starts, or null when it shows a section. */
    static Intent drawer(FragmentActivity main, int item) throws Exception {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // The wait also lets a swapped-in fragment load before shown() reads it.
        return AppHost.waitForNextActivity(1500);
    }

    static View shown(FragmentActivity main) {
        // Gives the view of whichever fragment fills target_container; there is no null check, so
        // a fragment must already be attached there.
        return main.getSupportFragmentManager().findFragmentById(R.id.target_container).getView();
    }

    /** Taps an entry of a list on whichever of the given views it shows; returns what that starts. */
    static Intent tap(View root, int list, int position, int... views) throws Exception {
        RecyclerView recycler = root.findViewById(list);
        // Scrolling first makes the RecyclerView bind a holder for the position; without it
        // findViewHolderForAdapterPosition can return null for rows off screen.
        recycler.scrollToPosition(position);
        // The 100 ms wait lets the layout pass after the scroll run.
        AppHost.waitForNextActivity(100);
        View item = recycler.findViewHolderForAdapterPosition(position).itemView;
        // Rows use one of several layouts, so only the first given id that exists and is visible
        // in the row is clicked; if none qualifies, nothing is clicked.
        for (int id : views) {
            View view = item.findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                view.performClick();
                break;
            }
        }
        return AppHost.waitForNextActivity(3000);
    }

    static int count(View root, int list) {
        // Counts the adapter's items, not the bound rows, so rows off screen count too.
        return ((RecyclerView) root.findViewById(list)).getAdapter().getItemCount();
    }

    static TextView row(View root, int list, int position, int text) {
        // The row must already be bound, as row 0 is after a load or a row that tap has scrolled
        // to; otherwise the holder is null.
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.findViewById(text);
    }

    /** Types into the toolbar's search, which filters the list as the text changes. */
    static void search(FragmentActivity main, String text) throws Exception {
        ((SearchView) ((Toolbar) main.findViewById(R.id.toolbar_main)).getMenu().findItem(R.id.menu_search).getActionView()).setQuery(text, false);
        // setQuery with submit false fires only the text-change listener, which does the
        // filtering; the pause lets the filtered list lay out.
        AppHost.waitForNextActivity(200);
    }

    static String opened(Intent intent, Class<?> type, int webView) throws Exception {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity activity = AppHost.launch(intent);
        AppHost.waitForNextActivity(1000);
        // Returns the HTML the detail screen loaded as data after a 1000 ms wait; the base URL is
        // not checked.
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadDataWithBaseURL().data;
    }

    static void menu(FragmentActivity main, int item) throws Exception {
        ((Toolbar) main.findViewById(R.id.toolbar_main)).getMenu().performIdentifierAction(item, 0);
        AppHost.waitForNextActivity(1500);
    }

    @Test
    public void newsListOpensAnArticle() throws Exception {
        FragmentActivity main = logIn("1000001", "rahasia123");
        // Titles over 30 characters show their first 20, on the home card and in the list.
        assertEquals("Dana pensiun membagi ...", row(shown(main), R.id.rv_berita_homes, 0, R.id.tv_title).getText().toString());
        drawer(main, R.id.nav_berita);
        assertEquals(2, count(shown(main), R.id.rv_beritas));
        assertEquals("Dana pensiun membagi ...", row(shown(main), R.id.rv_beritas, 0, R.id.tv_title).getText().toString());
        // Both card ids are passed because a row shows one of two card layouts.
        Intent detail = tap(shown(main), R.id.rv_beritas, 0, R.id.berita_cardview, R.id.berita_cardview2);
        String html = opened(detail, DetailBeritaActivity.class, R.id.webview_content);
        assertTrue(html, html.contains("Dana pensiun membagikan laporan kinerja semester")
                && html.contains("Kinerja investasi semester ini tumbuh stabil."));
    }

    @Test
    public void investmentNewsOpensAnArticle() throws Exception {
        FragmentActivity main = logIn("1000001", "rahasia123");
        drawer(main, R.id.nav_invest);
        assertEquals(2, count(shown(main), R.id.rv_beritainvestasi));
        Intent detail = tap(shown(main), R.id.rv_beritainvestasi, 0, R.id.beritainvestasi_cardview, R.id.beritainvestasi_cardview2);
        String html = opened(detail, DetailBeritaInvestasiActivity.class, R.id.webview_content);
        // Checking for the closing h2 tag confirms that the title comes as heading markup in the
        // loaded HTML, not as escaped text.
        assertTrue(html, html.contains("Komposisi portofolio November</h2>") && html.contains("Obligasi 55%"));
    }

    @Test
    public void pensionArticlesFromHomeOpenAnArticle() throws Exception {
        FragmentActivity main = logIn("1000001", "rahasia123");
        // The see-all link swaps the fragment rather than starting an activity, so the wait serves
        // only as a pause.
        main.findViewById(R.id.lihat_semua_artikel_pensiun).performClick();
        AppHost.waitForNextActivity(1500);
        assertEquals(3, count(shown(main), R.id.rv_artikel_pensiuns));
        Intent detail = tap(shown(main), R.id.rv_artikel_pensiuns, 0, R.id.artikelpensiun_cardview, R.id.artikelpensiun_cardview2);
        String html = opened(detail, ArtikelPensiunDetailActivity.class, R.id.webview_content);
        assertTrue(html, html.contains("Menyiapkan anggaran bulanan setelah pensiun"));
    }

    @Test
    public void activitiesOpenAnActivity() throws Exception {
        FragmentActivity main = logIn("1000001", "rahasia123");
        drawer(main, R.id.nav_kegiatan);
        assertEquals(2, count(shown(main), R.id.rv_kegiatans));
        Intent detail = tap(shown(main), R.id.rv_kegiatans, 0, R.id.kegiatan_cardview, R.id.kegiatan_cardview2);
        String html = opened(detail, DetailKegiatanActivity.class, R.id.webview_content);
        assertTrue(html, html.contains("Senam sehat pensiunan") && html.contains("Senam bersama setiap Sabtu pagi."));
    }

    /** Upcoming and past lists; on a detail: the registration link, attendance and adding to the calendar. */
    @Test
    public void eventsListsAndDetail() throws Exception {
        FragmentActivity main = logIn("1000001", "rahasia123");
        drawer(main, R.id.nav_event);
        assertEquals(3, count(shown(main), R.id.rv_events));
        // The history item swaps in EventPastFragment; both event lists use the rv_events id, so
        // count works on either one.
        menu(main, R.id.menu_history);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.target_container) instanceof EventPastFragment);
        assertEquals(2, count(shown(main), R.id.rv_events));
        // A past event found by a search still opens (its row keeps its link).
        search(main, "senam");
        assertEquals(EventDetailActivity.class.getName(),
                tap(shown(main), R.id.rv_events, 0, R.id.event_cardview, R.id.event_cardview2).getComponent().getClassName());
        // Returns to the upcoming list before the walk event in its third row is tapped.
        menu(main, R.id.menu_active_agenda);

        // The third upcoming event, the company's walk, takes registrations on a link.
        Intent intent = tap(shown(main), R.id.rv_events, 2, R.id.event_cardview, R.id.event_cardview2);
        assertEquals(EventDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The older detail screen opens on the same extras; refused the calendar, it closes its loading dialog.
        Activity old = AppHost.launch(new Intent(intent).setClass(main, com.symetor.mobile.event.EventDetailActivity.class));
        AppHost.waitForNextActivity(1500);
        assertEquals("Jalan sehat peserta dan pensiunan", ((TextView) old.findViewById(R.id.tv_title)).getText().toString());
        old.findViewById(R.id.btn_save_event).performClick();
        // Without WRITE_CALENDAR, saving asks for it, and Robolectric records that request as an
        // activity start with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, AppHost.waitForNextActivity(500).getAction());
        // The denial is delivered by calling the callback directly, because Robolectric shows no
        // permission dialog.
        old.onRequestPermissionsResult(7, new String[]{Manifest.permission.WRITE_CALENDAR}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Granted before the newer screen opens, so its save goes straight to the calendar
        // provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        Activity event = AppHost.launch(intent);
        AppHost.waitForNextActivity(1500);
        assertEquals("Jalan sehat peserta dan pensiunan", ((TextView) event.findViewById(R.id.tv_title)).getText().toString());
        event.findViewById(R.id.btn_register_event).performClick();
        // The register button opens the event's registration link as a view intent's data.
        assertEquals("https://www.lpc.example/daftar-jalan-sehat", AppHost.waitForNextActivity(500).getDataString());

        event.findViewById(R.id.btn_hadir_ya).performClick();
        AppHost.waitForNextActivity(1500);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // After the attendance answer is saved, its button is disabled.
        assertFalse(event.findViewById(R.id.btn_hadir_ya).isEnabled());

        event.findViewById(R.id.btn_save_event).performClick();
        AppHost.waitForNextActivity(4000);
        // Robolectric's content resolver records inserts instead of storing them; the first one
        // recorded is the calendar event.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(event.getContentResolver()).getInsertStatements();
        assertEquals("Jalan sehat peserta dan pensiunan", inserts.get(0).getContentValues().getAsString(CalendarContract.Events.TITLE));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitForNextActivity(200);
        // Confirming the dialog disables the save button.
        assertFalse(event.findViewById(R.id.btn_save_event).isEnabled());

        // Opened again, the event is known as added.
        event = AppHost.launch(intent);
        AppHost.waitForNextActivity(1500);
        // A relaunch on the same intent shows both buttons disabled, so the added and answered
        // state outlives the screen.
        assertFalse(event.findViewById(R.id.btn_save_event).isEnabled());
        assertFalse(event.findViewById(R.id.btn_hadir_ya).isEnabled());

        // After a new start, a search of the upcoming events shows it without the calendar pin.
        main = (FragmentActivity) AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.waitForNextActivity(1500);
        drawer(main, R.id.nav_event);
        search(main, "jalan");
        assertEquals("Jalan sehat peserta dan pensiunan", row(shown(main), R.id.rv_events, 0, R.id.tv_title).getText().toString());
        assertEquals(View.GONE, row(shown(main), R.id.rv_events, 0, R.id.iv_pin_calendar).getVisibility());

        // Sent without its end time, the event leaves the older screen without its spinner.
        Store.get().array("events").get(1).getAsJsonObject().remove("TanggalSelesai");
        old = AppHost.launch(new Intent(intent).setClass(main, com.symetor.mobile.event.EventDetailActivity.class));
        AppHost.waitForNextActivity(1500);
        assertEquals(View.GONE, old.findViewById(R.id.loading).getVisibility());
    }

    /** An event the member added and that was then cancelled goes into the calendar as cancelled. */
    @Test
    public void cancelledEventIsToldOnStart() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        FragmentActivity main = logIn("1000002", "pensiun2026");
        // An extra pause so that the start-up handling of cancelled events can finish its calendar
        // write.
        AppHost.waitForNextActivity(1000);
        ContentValues added = null;
        // Keeps the last insert recorded, which is the entry checked below.
        for (ShadowContentResolver.InsertStatement insert : shadowOf(main.getContentResolver()).getInsertStatements()) {
            added = insert.getContentValues();
        }
        assertNotNull(added);
        assertEquals("Pelatihan wirausaha kuliner (Dibatalkan)", added.getAsString(CalendarContract.Events.TITLE));
    }

    @Test
    public void flashbackCardsOpenTheirCharts() throws Exception {
        FragmentActivity main = logIn("1000001", "rahasia123");
        // The drawer offers the flashback in January only; picked here whatever the month.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) == Calendar.JANUARY,
                ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_kilasbalik).isVisible());
        drawer(main, R.id.nav_kilasbalik);
        shown(main).findViewById(R.id.mp_card).performClick();
        Intent balance = AppHost.waitForNextActivity(5000);
        assertEquals(DetailKilasActivity.class.getName(), balance.getComponent().getClassName());
        assertEquals("balance", balance.getStringExtra("type"));
        // Only the presence of the 'sebelum' extra is checked, not its content.
        assertNotNull(balance.getStringExtra("sebelum"));
        AppHost.launch(balance);
        // The balance chart asks for the password first.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shown(main).findViewById(R.id.poin_card).performClick();
        Intent poin = AppHost.waitForNextActivity(3000);
        assertEquals("poin", poin.getStringExtra("type"));
        // The points chart holds the member's active points of the ledger (not those still in the jar), month by month.
        int charted = total(chartPage(((DetailKilasActivity) AppHost.launch(poin)).managePoinPostData()));
        int ledger = 0;
        for (JsonElement element : Store.get().array("poin")) {
            JsonObject point = element.getAsJsonObject();
            // Only the member's rows with Status 'active' count; for example, rows of 50 active
            // and 20 of another status make the ledger 50.
            ledger += point.get("KdPeserta").getAsString().equals("1000001") && point.get("Status").getAsString().equals("active") ? point.get("Poin").getAsInt() : 0;
        }
        assertEquals(ledger, charted);
        shown(main).findViewById(R.id.usage_card).performClick();
        Intent usage = AppHost.waitForNextActivity(3000);
        assertEquals("usage", usage.getStringExtra("type"));
        // The usage chart counts the member's logged logins and menus opened, this login and its menus among them.
        int used = total(chartPage(((DetailKilasActivity) AppHost.launch(usage)).manageUsagePostData()));
        int logged = 0;
        for (String log : new String[]{"tracking_login", "tracking_menu"}) {
            for (JsonElement row : Store.get().array(log)) {
                // Every row of the member in either log counts as one.
                logged += row.getAsJsonObject().get("KdPeserta").getAsString().equals("1000001") ? 1 : 0;
            }
        }
        assertEquals(logged, used);
    }

    /** Outside DPA 1 the balance chart the app asks for holds this year's monthly balances (0 where a month has none). */
    @Test
    public void flashbackBalanceOfDpa2IsMonthly() throws Exception {
        FragmentActivity main = logIn("1000002", "pensiun2026");
        drawer(main, R.id.nav_kilasbalik);
        shown(main).findViewById(R.id.mp_card).performClick();
        Intent balance = AppHost.waitForNextActivity(8000);
        assertEquals("balance", balance.getStringExtra("type"));
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // The first year offered must be the current one.
        assertEquals(year, balance.getStringArrayListExtra("tahun").get(0));
        // Twelve slots start at '0', so months with no balance still count as zero bars.
        List<String> expected = new ArrayList<>(Collections.nCopies(12, "0"));
        for (JsonElement row : Store.get().member("1000002").getAsJsonArray("balances")) {
            String period = row.getAsJsonObject().get("period").getAsString();
            if (period.startsWith(year + "-")) {
                // A period ending in '-03' gives substring(5) '03', which is month 3, so it fills
                // slot index 2.
                expected.set(Integer.parseInt(period.substring(5)) - 1, row.getAsJsonObject().get("saldo").getAsString());
            }
        }
        assertEquals(expected, bars(chartPage(((DetailKilasActivity) AppHost.launch(balance)).manageBalancePostData())));
    }

    /** The chart page that DetailKilasActivity's WebView posts for. */
    static String chartPage(String postData) throws Exception {
        // Posts to the digi server's chart endpoint as DetailKilasActivity's WebView would, and
        // reads the HTML reply as UTF-8.
        HttpURLConnection chart = (HttpURLConnection) new URL(new Server().getServerDigi() + "Mobile/Chart").openConnection();
        // setDoOutput makes the request a POST that carries the body written next.
        chart.setDoOutput(true);
        chart.getOutputStream().write(postData.getBytes(StandardCharsets.UTF_8));
        return new String(chart.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The sum of a chart page's bars. */
    static int total(String page) {
        int sum = 0;
        for (String value : bars(page)) {
            // A bar that is not an integer throws NumberFormatException and so fails the test.
            sum += Integer.parseInt(value);
        }
        return sum;
    }

    /** The figures of a chart page's bars, in order. */
    static List<String> bars(String page) {
        List<String> values = new ArrayList<>();
        // Each figure is the text between parentheses that directly precedes '<br/>'; for example,
        // '(120)<br/>(0)<br/>' yields '120' and then '0', and parentheses elsewhere are skipped.
        for (Matcher bar = Pattern.compile("\\(([^)]*)\\)<br/>").matcher(page); bar.find(); ) {
            values.add(bar.group(1));
        }
        return values;
    }

    @Test
    public void magazineIsDownloadedAndOpened() throws Exception {
        FragmentActivity main = logIn("1000001", "rahasia123");
        drawer(main, R.id.nav_majalahastra);
        // The first tab, "Semua", lists every group's magazines; the others one group's.
        TabLayout groups = shown(main).findViewById(R.id.tab_layout);
        assertEquals(3, groups.getTabCount());
        // Tab 1 holds a single group with two magazines; switching back to tab 0 shows all three.
        groups.getTabAt(1).select();
        AppHost.waitForNextActivity(1000);
        assertEquals(2, count(shown(main), R.id.rv_magzs));
        groups.getTabAt(0).select();
        AppHost.waitForNextActivity(1000);
        assertEquals(3, count(shown(main), R.id.rv_magzs));
        // The start button saves the magazine's PDF and then starts a viewer for it.
        Intent open = tap(shown(main), R.id.rv_magzs, 0, R.id.buttonStart);
        assertNotNull(open);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The saved file is named after the issue title under the app's root dir path, and it must
        // begin with the '%PDF' header.
        File pdf = new File(Utils.getRootDirPath(main) + "/astramagz/Buletin Pensiunan Desember 2026.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    /** A video opens in its page from home and from the list in the drawer; the list shares one. */
    @Test
    public void videosListAndShare() throws Exception {
        FragmentActivity main = logIn("1000001", "rahasia123");
        // The home video list fills after the screen opens, so the test polls until a second row
        // exists before tapping it.
        Member.until(() -> count(shown(main), R.id.rv_youtube_home) > 1);
        assertEquals("https://www.youtube.com/embed/vid00000002?autoplay=1&vq=small",
                played(tap(shown(main), R.id.rv_youtube_home, 1, R.id.card_container)));
        Intent videos = drawer(main, R.id.nav_dpa_tv);
        Activity list = AppHost.launch(videos);
        AppHost.waitForNextActivity(1000);
        // This list sits in its own activity, so it is looked up from the window's decor view
        // rather than through shown().
        assertEquals(3, count(list.getWindow().getDecorView(), R.id.rv_youtube));
        assertEquals("https://www.youtube.com/embed/vid00000001?autoplay=1&vq=small",
                played(tap(list.getWindow().getDecorView(), R.id.rv_youtube, 0, R.id.ln_container)));
        Intent share = tap(list.getWindow().getDecorView(), R.id.rv_youtube, 0, R.id.iv_share);
        // The share tap starts a chooser; the real share intent is its EXTRA_INTENT and carries
        // the short video link.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://youtu.be/vid00000001", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    static String played(Intent intent) throws Exception {
        assertEquals(YoutubeDetailActivity.class.getName(), intent.getComponent().getClassName());
        return shadowOf((WebView) AppHost.launch(intent).findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void questionsShowTheirAnswers() throws Exception {
        FragmentActivity main = logIn("1000001", "rahasia123");
        drawer(main, R.id.nav_qna);
        RecyclerView list = shown(main).findViewById(R.id.rv_tanya_jawab);
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping a question inserts its answer as a new row right after it, so the count goes
        // from 2 to 3 and row 1 holds the answer.
        list.getChildAt(0).performClick();
        AppHost.waitForNextActivity(500);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Saldo diperbarui setiap awal bulan.",
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_a)).getText().toString());
    }

    @Test
    public void contactShowsTheFundAndDials() throws Exception {
        // A guest, on a first start, sees it too.
        AppHost.startBackend();
        // Started without logIn, so no member is stored and MainActivity runs as a guest.
        FragmentActivity guest = (FragmentActivity) AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.waitForNextActivity(1500);
        drawer(guest, R.id.nav_hubungidpa);
        assertEquals("Telepon : 021-5550100", ((TextView) shown(guest).findViewById(R.id.tv_telepon_text)).getText().toString());

        FragmentActivity main = logIn("1000001", "rahasia123");
        drawer(main, R.id.nav_hubungidpa);
        assertEquals("Telepon : 021-5550100", ((TextView) shown(main).findViewById(R.id.tv_telepon_text)).getText().toString());
        // The loading view is gone once the contact data has been shown.
        assertEquals(View.GONE, shown(main).findViewById(R.id.loading).getVisibility());
        // Tapping the number opens the dialer with a tel: URI rather than placing a call.
        shown(main).findViewById(R.id.tv_telepon).performClick();
        Intent dial = AppHost.waitForNextActivity(500);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-5550100", dial.getDataString());
    }

    /** From the drawer, after a start with the login stored (a new process: nothing of LoginActivity's in memory). */
    @Test
    public void announcementsShow() throws Exception {
        logIn("1000001", "rahasia123");
        // Clearing these statics mimics a new process in which only the stored login survives.
        GlobalParameter.GL_KDPESERTA = null;
        GlobalParameter.GL_PASSWORD = null;
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent replays a cold start; with the login stored, the splash must go
        // straight to MainActivity.
        AppHost.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Intent next = AppHost.waitForNextActivity(15000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity main = (FragmentActivity) AppHost.launch(next);
        AppHost.waitForNextActivity(500);
        drawer(main, R.id.nav_pengumuman);
        String html = shadowOf((WebView) shown(main).findViewById(R.id.wv_isi_pengumuman)).getLastLoadDataWithBaseURL().data;
        // String.valueOf keeps the failure message printable when no HTML was loaded and html is
        // null.
        assertTrue(String.valueOf(html), html != null && html.contains("Jadwal layanan akhir tahun"));
    }
}
