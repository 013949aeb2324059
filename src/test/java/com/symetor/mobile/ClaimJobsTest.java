/*
 * Exercises a logged-in member's claim jobs: the claim form page in a WebView, the mobile claim
 * form with its PDF, the online claim page, and claim tracking. Pages that the app loads into
 * WebViews are parsed with Jsoup. Their forms are posted straight to the backend in place of the
 * user's taps, and the results are read back from the backend's Store. loginToMain and select come
 * from MainJobsTest, so these tests rely on how those helpers log in and pick drawer items.
 */
package com.symetor.mobile;

import static com.symetor.mobile.MainJobsTest.loginToMain;
import static com.symetor.mobile.MainJobsTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.symetor.mobile.engine.MD5;
import com.symetor.mobile.engine.Server;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.FormElement;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import host.AppHost;
import host.PostingWebView;
import stub.backend.Store;

/**
 * PostingWebView is installed as the WebView shadow so that pages a screen posts for can be read
 * back with postedPage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostingWebView.class)
public class ClaimJobsTest {

    /** Each job starts from, and leaves, the seeded backend data. */
    @Before
    @After
    public void seededBackend() {
        // Resetting both before and after keeps writes such as saved claim forms from reaching
        // other tests that share the Store.
        Store.reset();
    }

    @Test
    public void claimMenuShowsFormAndDownloadLink() throws Exception {
        MainActivity main = loginToMain("1000001", "rahasia123");
        select(main, R.id.nav_formklaim);
        main.findViewById(R.id.btn_isiformklaim).performClick();
        Activity form = AppHost.launch(AppHost.waitForNextActivity(1000));
        // The page is loaded as data with a base URL, and that base must be the server address so
        // that relative form actions resolve against the backend when Jsoup submits them.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) form.findViewById(R.id.wv_formklaim)).getLastLoadDataWithBaseURL();
        assertEquals(new Server().getServer(), page.baseUrl);
        // The member signs in on the page; his claim form comes filled in from his data.
        Document signIn = Jsoup.parse(page.data, page.baseUrl);
        signIn.selectFirst("[name=KdPeserta]").val("1000001");
        signIn.selectFirst("[name=Password]").val("rahasia123");
        // submit().post() sends the sign-in fields to the form's action and returns the reply,
        // which is the claim form filled from the member's record.
        Document claim = ((FormElement) signIn.selectFirst("form")).submit().post();
        assertEquals("Budi Santoso", claim.selectFirst("[name=namapeserta]").val());
        assertNotNull(claim.selectFirst("select[name=isKpstLebih3Tahun]"));
        claim.selectFirst("[name=nomorktp]").val("3273011204750001");
        claim.selectFirst("[name=namacabang]").val("Bandung");
        ((FormElement) claim.selectFirst("form")).submit().post();
        JsonArray forms = Store.get().array("form_klaim");
        // The last entry is the one this post just added after the seeded rows.
        JsonObject saved = forms.get(forms.size() - 1).getAsJsonObject();
        assertEquals("1000001", saved.get("KdPeserta").getAsString());
        assertEquals("3273011204750001", saved.get("nomorktp").getAsString());
        assertEquals("Bandung", saved.get("namacabang").getAsString());

        // The download button hands the blank form's link to a viewer through ACTION_VIEW; the
        // test then fetches that link itself.
        main.findViewById(R.id.btn_download).performClick();
        Intent download = AppHost.waitForNextActivity(1000);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        HttpURLConnection blank = (HttpURLConnection) new URL(download.getDataString()).openConnection();
        assertEquals(200, blank.getResponseCode());
        assertEquals("application/pdf", blank.getContentType());
    }

    @Test
    public void filledClaimFormIsSavedAndItsPdfServed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost.startBackend();
        // Gives the seeded member a stop date before login, so the resign alert screen has one to
        // show.
        Store.get().member("1000001").addProperty("TglBerhenti", "2026-10-31");
        MainActivity main = loginToMain("1000001", "rahasia123");
        Activity alert = AppHost.launch(select(main, R.id.nav_resignalert));
        View entry = alert.findViewById(R.id.ll_isi_form_klaim);
        // isShown alone is true for a view of zero height, so the height check makes sure the
        // entry is actually laid out.
        assertTrue(entry.isShown() && entry.getHeight() > 0);
        entry.performClick();
        Intent next = AppHost.waitForNextActivity(1000);
        assertEquals(IsiFormKlaimMobileActivity.class.getName(), next.getComponent().getClassName());
        Activity form = AppHost.launch(next);
        // As the member himself: his data fills in the form.
        ((RadioButton) form.findViewById(R.id.rb_bertindaksebagai_1)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_nomorktp)).setText("3273011204750001");
        ((EditText) form.findViewById(R.id.et_npwp)).setText("123456789012345");
        // Members over three years answer their age and annuity insurance.
        form.findViewById(R.id.rb_lama_kepesertaan_ya).performClick();
        // Answering yes to the membership question must reveal the age question.
        assertEquals(View.VISIBLE, form.findViewById(R.id.rg_usia_peserta).getVisibility());
        form.findViewById(R.id.rb_usia_peserta_lebih45).performClick();
        ((EditText) form.findViewById(R.id.et_asuransijiwa)).setText("Asuransi Contoh");
        form.findViewById(R.id.btn_berhentisejak).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_simpandankirim).performClick();
        // Only a pause for the send to reach the backend and the confirmation dialog to appear; no
        // activity is expected yet.
        AppHost.waitForNextActivity(1500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent show = AppHost.waitForNextActivity(1000);
        // The saved form's code comes back in the extras, and its MD5 forms the download query
        // below.
        String code = show.getStringExtra("KdFormKlaim");
        assertEquals("budi@mail.example", show.getStringExtra("emailpemohon"));

        Activity download = AppHost.launch(show);
        String url = shadowOf((WebView) download.findViewById(R.id.wv_downloadformklaim)).getLastLoadedUrl();
        // The expected URL is the download link plus the MD5 of that code, so a different code
        // gives a different URL.
        assertEquals(new Server().getLinkDownloadFormKlaim() + "?UZUMYMW=" + MD5.getMD5(code), url);
        HttpURLConnection pdf = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, pdf.getResponseCode());
        assertEquals("application/pdf", pdf.getContentType());
        // ISO-8859-1 maps each byte to one char, so the binary PDF can be searched as text without
        // decoding errors.
        String text = new String(pdf.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
        // Both yes answers appear in the PDF as 1.
        assertTrue(text.contains("(isKpstLebih3Tahun: 1)") && text.contains("(isUmurLebih45Tahun: 1)"));
        // The insurance name appears upper-cased: 'Asuransi Contoh' becomes 'ASURANSI CONTOH'.
        assertTrue(text.contains("(asuransijiwa: ASURANSI CONTOH)"));
    }

    @Test
    public void onlineClaimPageIsTheMembers() throws Exception {
        AppHost.startBackend();
        // StatusPeserta 1 is set before login, and with it the online claim card is expected to
        // show.
        Store.get().member("1000001").addProperty("StatusPeserta", "1");
        MainActivity main = loginToMain("1000001", "rahasia123");
        View card = main.findViewById(R.id.eklaim_card);
        assertTrue(card.isShown());
        card.performClick();
        Activity moris = AppHost.launch(AppHost.waitForNextActivity(1000));
        // postedPage returns the page that the WebView posted for, so its HTML can be checked as a
        // Jsoup document.
        Document page = PostingWebView.postedPage(moris.findViewById(R.id.InputKlaimMoris));
        assertTrue(page.text().contains("Budi Santoso (1000001)"));
        // The account field must equal the member's stored NoRek, which ties the page to this
        // member's record.
        assertEquals(Store.get().member("1000001").get("NoRek").getAsString(), page.selectFirst("[name=nomorrekening]").val());
        // The drawer's Klaim Online opens the same page.
        assertTrue(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_klaimmoris).isVisible());
        // select returns the intent that the drawer item starts; only its target class is
        // compared, without launching it.
        assertEquals(WebviewKlaimMorisActivity.class.getName(), select(main, R.id.nav_klaimmoris).getComponent().getClassName());
    }

    @Test
    public void claimSentOnlineIsListedByTracking() throws Exception {
        AppHost.startBackend();
        Store.get().member("1000001").addProperty("StatusPeserta", "1");
        MainActivity main = loginToMain("1000001", "rahasia123");
        Activity moris = AppHost.launch(select(main, R.id.nav_klaimmoris));
        Document page = PostingWebView.postedPage(moris.findViewById(R.id.InputKlaimMoris));
        // Only the stop date is filled in; every other field keeps the value the page came with.
        page.selectFirst("[name=berhentisejak]").val("2026-10-31");
        ((FormElement) page.selectFirst("form")).submit().post();
        View card = main.findViewById(R.id.trackingklaim_card);
        assertTrue(card.isShown());
        card.performClick();
        Activity tracking = AppHost.launch(AppHost.waitForNextActivity(1000));
        // The tracking page is read as plain text, which is also passed as the failure message to
        // show what was listed.
        String listed = PostingWebView.postedPage(tracking.findViewById(R.id.tracking_klaim_peserta)).text();
        assertTrue(listed, listed.contains("Klaim online") && listed.contains("Diterima, menunggu verifikasi"));
    }
}
