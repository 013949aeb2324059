package com.symetor.mobile;

import static com.symetor.mobile.MainJobsTest.loginToMain;
import static com.symetor.mobile.MainJobsTest.select;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.symetor.mobile.engine.MD5;
import com.symetor.mobile.engine.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import host.AppHost;
import stub.backend.Store;

@RunWith(RobolectricTestRunner.class)
public class ClaimJobsTest {

    /** Each job starts from, and leaves, the seeded backend data. */
    @Before
    @After
    public void seededBackend() {
        Store.reset();
    }

    @Test
    public void claimMenuShowsFormAndDownloadLink() throws Exception {
        MainActivity main = loginToMain("1000001", "rahasia123");
        select(main, R.id.nav_formklaim);
        main.findViewById(R.id.btn_isiformklaim).performClick();
        Activity form = AppHost.launch(AppHost.waitForNextActivity(1000));
        WebView page = form.findViewById(R.id.wv_formklaim);
        assertEquals(new Server().getServer(), shadowOf(page).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("Formulir Klaim Manfaat Pensiun", shadowOf(page).getLastLoadDataWithBaseURL().data);
        main.findViewById(R.id.btn_download).performClick();
        Intent download = AppHost.waitForNextActivity(1000);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
    }

    @Test
    public void filledClaimFormIsSavedAndItsPdfServed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = loginToMain("1000001", "rahasia123");
        Activity alert = AppHost.launch(new Intent(main, ResignAlertActivity.class));
        alert.findViewById(R.id.ll_isi_form_klaim).performClick();
        Activity form = AppHost.launch(AppHost.waitForNextActivity(1000));
        // As the member himself: his data fills in the form.
        ((RadioButton) form.findViewById(R.id.rb_bertindaksebagai_1)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_nomorktp)).setText("3273011204750001");
        ((EditText) form.findViewById(R.id.et_npwp)).setText("123456789012345");
        ((RadioButton) form.findViewById(R.id.rb_lama_kepesertaan_tidak)).setChecked(true);
        form.findViewById(R.id.btn_berhentisejak).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_simpandankirim).performClick();
        AppHost.waitForNextActivity(1500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent show = AppHost.waitForNextActivity(1000);
        String code = show.getStringExtra("KdFormKlaim");
        assertEquals("budi@mail.example", show.getStringExtra("emailpemohon"));

        Activity download = AppHost.launch(show);
        String url = shadowOf((WebView) download.findViewById(R.id.wv_downloadformklaim)).getLastLoadedUrl();
        assertEquals(new Server().getLinkDownloadFormKlaim() + "?UZUMYMW=" + MD5.getMD5(code), url);
        HttpURLConnection pdf = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, pdf.getResponseCode());
        assertEquals("application/pdf", pdf.getContentType());
    }
}
