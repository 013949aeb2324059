/*
 * Screen for looking up a participant number ("nopes") from an NPK/NIP, a birth date and a chosen
 * company, gated by a captcha. onCreate calls requestCaptcha, which loads the captcha markup into
 * a WebView and then chains getNamperData to fill the company picker. On submit, onClick checks
 * the inputs and compares the typed captcha with the word from the last captcha response. A match
 * leads to SendNopesRequest and then showResultDialog. A mismatch fetches a new captcha, which
 * also refetches the company list. The static captcha fields and isMobile are shared by every
 * instance of the activity.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.DateHandler;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.SnackyNotifications;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LupaNomorPesertaActivity extends AppCompatActivity implements View.OnClickListener {
    public static String KEY_FRG = "msg_fragment";
    private WebView captchaWebView;
    private EditText npkInput,captchaInput;
    private Button submitButton,backButton, tryAgainButton;
    /**
     * Captcha answer from the latest captcha response; onClick compares the typed captcha against
     * it. It is static, so another instance's request overwrites it.
     */
    static String captchaWord;
    public static String img_captcha;
    /**
     * Flag sent with the captcha and lookup requests, "1" by default; requestCaptcha replaces it
     * with its own argument.
     */
    public static String isMobile = "1";
    /**
     * Birth date as "year-month-day", set only by the date picker; it stays empty until a date is
     * chosen, and onClick treats empty as missing.
     */
    String formattedBirthDate;
    BaseApiService apiService;
    private String npk, birthDate, captcha;
    private String dayText, monthText, yearText, result, birthDateSent, npkSent;
    /**
     * Code of the chosen company; it stays empty until the user picks an entry in namperSpinner,
     * and onClick refuses to submit while it is empty.
     */
    String companyCode = "";
    ProgressBar loadingBar;
    LinearLayout noInternetLayout;
    TextView birthDateText;
    Calendar minDateCalendar;
    Calendar maxDateCalendar;
    Intent i;
    SpinnerDialog namperSpinner;
    LocalData localData;
    private TextView compSpinner;
    DateHandler dh = new DateHandler();

    /**
     * Returns the top-level "items" value as a string, or null when the body is not a JSON object
     * or has no "items" key; SendNopesRequest treats null as a server failure.
     */
    private String getNopesDataFromJsonString(String jsonString) {
        String nopes = null;
        try {
            JSONObject reader = new JSONObject(jsonString);
            nopes = reader.getString("items");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return nopes;
    }

    /**
     * Second step of loading, run only after a captcha arrives: fetches the company list with flag
     * "1", saves it and builds the picker; any error shows the no-internet layout instead.
     */
    private void getNamperData() {
        BaseApiService mApiService = UtilsApi.getAPIService();
        Call<ResponseBody> reqNamper = mApiService.getSemuaPerusahaan("1");
        reqNamper.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Two parallel lists: the name at index n belongs to the code at index n, and
                    // the picker's click handler relies on this pairing.
                    ArrayList<String> NamaMitra = new ArrayList<>();
                    ArrayList<String> KodeMitra = new ArrayList<>();
                    String jsonString;
                    try {
                        jsonString = response.body().string();
                        JSONObject reader = new JSONObject(jsonString);
                        // Expected path is items.var_page.mitra; a missing level or field throws
                        // JSONException and lands in the error branch below.
                        JSONObject data = reader.getJSONObject("items");
                        JSONObject varPage = data.getJSONObject("var_page");
                        JSONArray obj = varPage.getJSONArray("mitra");

                        for (int i = 0; i < obj.length(); i++) {
                            JSONObject NamaKodeMitra = obj.getJSONObject(i);
                            String namaMitra = NamaKodeMitra.getString("NamaMitra");
                            String kodeMitra = NamaKodeMitra.getString("KodeMitra");
                            NamaMitra.add(namaMitra);
                            KodeMitra.add(kodeMitra);
                        }
                        NamaPerusahaan mp = new NamaPerusahaan(NamaMitra, KodeMitra);
                        // The list is persisted in LocalData, copied into GlobalParameter and
                        // marked as loaded, so other code can reuse it without refetching.
                        localData.saveListNamaPerusahaanData(mp);
                        GlobalParameter.NAMA_PERUSAHAAN = localData.getListNamaPerusahaan();
                        localData.saveBoolean("NAMA_PERUSAHAAN_HAS_BEEN_LOADED",true);
                        // Replaces the empty placeholder dialog from onCreate. The company field
                        // gets its click listener only here, so tapping it before a successful
                        // load does nothing.
                        namperSpinner = new SpinnerDialog(LupaNomorPesertaActivity.this,localData.getListNamaPerusahaan().getResultNamaMitra(),"Silahkan Pilih Perusahaan");
                        compSpinner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                namperSpinner.showSpinerDialog();
                            }
                        });
                        namperSpinner.bindOnSpinerListener(new OnSpinerItemClick() {
                            @Override
                            public void onClick(String item, int position) {
                                // The position from the dialog indexes both lists read back from
                                // LocalData; for example position 2 shows the third name and sets
                                // companyCode to the third code.
                                compSpinner.setText(localData.getListNamaPerusahaan().getResultNamaMitra().get(position));
                                companyCode = localData.getListNamaPerusahaan().getResultKodeMitra().get(position);
                                Toast.makeText(LupaNomorPesertaActivity.this, compSpinner.getText().toString(), Toast.LENGTH_SHORT).show();
                            }
                        });
                        // On the success path the loading bar is hidden only here, so it stays
                        // visible through both the captcha request and the company request.
                        loadingBar.setVisibility(View.GONE);
                    } catch (IOException e) {
                        e.printStackTrace();
                        noInternetLayout.setVisibility(View.VISIBLE);
                        loadingBar.setVisibility(View.GONE);
                        SnackyNotifications.ShowWarningSnacky(LupaNomorPesertaActivity.this, "Oops sorry, Our server not responding please try again");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        noInternetLayout.setVisibility(View.VISIBLE);
                        loadingBar.setVisibility(View.GONE);
                        SnackyNotifications.ShowWarningSnacky(LupaNomorPesertaActivity.this, "Oops sorry, Our server not responding please try again");
                    }

                } else {
                    // Non-2xx reply: shows the retry layout, whose try-again button restarts the
                    // chain from requestCaptcha.
                    noInternetLayout.setVisibility(View.VISIBLE);
                    loadingBar.setVisibility(View.GONE);
                    SnackyNotifications.ShowWarningSnacky(LupaNomorPesertaActivity.this, "Oops sorry, Our server not responding please try again");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network-level failure, such as no connection or a timeout, gets its own message,
                // unlike the server-error branches.
                noInternetLayout.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                SnackyNotifications.ShowWarningSnacky(LupaNomorPesertaActivity.this, "Please check your internet connection");
            }
        });
    }

    /**
     * Starts or restarts loading. It hides the retry layout, shows the loading bar, stores the
     * flag in the static isMobile and fetches a captcha. It runs from onCreate, the try-again
     * button and a captcha mismatch.
     */
    private void requestCaptcha(String isMobile) {
        noInternetLayout.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        LupaNomorPesertaActivity.isMobile = isMobile;
        Call<ResponseBody> captReq = apiService.captchaImgRequest(isMobile);
        captReq.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String jsonString;
                    try {
                        jsonString = response.body().string();
                        JSONObject data = new JSONObject(jsonString);
                        JSONObject items = data.getJSONObject("items");
                        JSONObject captchaObj = items.getJSONObject("captcha");
                        // Image markup and answer word are both read from items.captcha; either
                        // missing key aborts through the JSONException branch.
                        img_captcha = captchaObj.getString("image");
                        captchaWord = captchaObj.getString("word");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        noInternetLayout.setVisibility(View.VISIBLE);
                        loadingBar.setVisibility(View.GONE);
                        SnackyNotifications.ShowWarningSnacky(LupaNomorPesertaActivity.this, "Oops sorry, Our server not responding please try again");
                        // Returning here skips loading the WebView and the company request, so the
                        // chain stops at the retry layout.
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        noInternetLayout.setVisibility(View.VISIBLE);
                        loadingBar.setVisibility(View.GONE);
                        SnackyNotifications.ShowWarningSnacky(LupaNomorPesertaActivity.this, "Oops sorry, Our server not responding please try again");
                        return;
                    }
                    // The markup is shown as an HTML document; only after that does the company
                    // list get requested.
                    captchaWebView.loadData(img_captcha, "text/html", "UTF-8");
                    getNamperData();
                } else {
                    noInternetLayout.setVisibility(View.VISIBLE);
                    loadingBar.setVisibility(View.GONE);
                    SnackyNotifications.ShowWarningSnacky(LupaNomorPesertaActivity.this, "Oops sorry, Our server not responding please try again");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                noInternetLayout.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                SnackyNotifications.ShowWarningSnacky(LupaNomorPesertaActivity.this, "Please check your internet connection");
            }
        });
    }

    /**
     * Sends the lookup after onClick has checked the captcha. Birth date and NPK are kept in
     * fields, and a blocking loading dialog covers the screen until a callback dismisses it.
     */
    private void SendNopesRequest(String isMobile, String birthDate, String npk, String namperCode) {
        this.birthDateSent = birthDate;
        this.npkSent = npk;
        LoadingHandler.ShowMainLoading(LupaNomorPesertaActivity.this,false);
        Call<ResponseBody> nopesReq = apiService.getNopesRequest(isMobile, birthDateSent, npkSent, namperCode);
        nopesReq.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String jsonString;
                    // Reset before parsing so an answer from an earlier request is never shown
                    // again.
                    result = null;
                    try {
                        jsonString = response.body().string();
                        result = getNopesDataFromJsonString(jsonString);
                    } catch (IOException e) {
                        e.printStackTrace();
                        LoadingHandler.DismissMainLoading();
                    }
                    // result is null after an IOException or when getNopesDataFromJsonString finds
                    // no usable "items", so either case ends in the warning.
                    if (result != null) {
                        showResultDialog(result);
                    } else {
                        SnackyNotifications.ShowWarningSnacky(LupaNomorPesertaActivity.this, "Oops sorry, Our server not responding please try again");
                    }
                    LoadingHandler.DismissMainLoading();
                } else {
                    LoadingHandler.DismissMainLoading();
                    // A non-2xx lookup reply shows a toast rather than the snackbar used
                    // elsewhere.
                    Toast.makeText(LupaNomorPesertaActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadingHandler.DismissMainLoading();
                SnackyNotifications.ShowWarningSnacky(LupaNomorPesertaActivity.this, "Please check your internet connection");
            }
        });
    }

    /**
     * Picks one of two dialogs by exact string match against the server's fixed failure text. Any
     * other value counts as the found number and is placed inside the warning message; for example
     * items "12345" shows it between the two sentences. Both dialogs are non-cancelable, so the
     * user must press a button.
     */
    private void showResultDialog(String nopes) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(LupaNomorPesertaActivity.this);
        if (nopes.equals("Maaf, data yang anda masukkan salah")) {
            builder.setTitle(nopes);
            builder.setMessage("Harap memasukkan data dengan benar.")
                    .setCancelable(false)
                    .setPositiveButton("Tutup", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.dismiss();
                        }
                    });
        } else {
            builder.setTitle("Perhatian");
            builder.setMessage("jangan berikan data anda kepada siapapun, " + nopes + ". Ingin menuju ke halaman login?")
                    .setCancelable(false)
                    .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            // "Ya" opens LoginActivity; the Intent is kept in the shared field i.
                            i = new Intent(LupaNomorPesertaActivity.this, LoginActivity.class);
                            startActivity(i);
                        }
                    })
                    .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.dismiss();
                        }
                    });
        }
        builder.show();
    }

    @Override
    public void onClick(View v) {
        // Dispatches the three buttons that onCreate registers with this activity as their
        // listener.
        switch (v.getId()) {
            case R.id.btn_kembali:
                i = new Intent(this, LoginActivity.class);
                startActivity(i);
                break;
            case R.id.btn_kirim:
                npk = npkInput.getText().toString();
                // The birth date comes from formattedBirthDate, not from the visible text, so only
                // a date picked through the dialog counts.
                birthDate = formattedBirthDate;
                captcha = captchaInput.getText().toString();
                // Checks run in a fixed order (NPK, birth date, company, captcha); the first
                // missing value shows its warning and break leaves the switch without sending.
                if (npk.length() == 0 || npk == null) {
                    SnackyNotifications.ShowWarningSnacky(LupaNomorPesertaActivity.this, "NPK/NIP Harap Diisi");
                    break;
                } else if (birthDate.length() == 0 || birthDate == null) {
                    SnackyNotifications.ShowWarningSnacky(LupaNomorPesertaActivity.this, "Harap Mengisi Tanggal Lahir");
                    break;
                } else if (companyCode == "") {
                    SnackyNotifications.ShowWarningSnacky(LupaNomorPesertaActivity.this, "Harap Mengisi Nama Perusahaan");
                    break;
                } else if (captcha.length() == 0 || captcha == null) {
                    SnackyNotifications.ShowWarningSnacky(LupaNomorPesertaActivity.this, "Harap Mengisi Captcha");
                    break;
                }
                // Exact, case-sensitive match against the word from the last captcha response;
                // "Ab12" typed for "ab12" fails, clears the field and fetches a new captcha and
                // company list.
                if (captcha.equals(LupaNomorPesertaActivity.captchaWord)){
                    this.SendNopesRequest(isMobile, birthDate, npk, companyCode);
                } else {
                    captchaInput.setText("");
                    Toast.makeText(this,"Captcha tidak cocok", Toast.LENGTH_SHORT).show();
                    requestCaptcha(isMobile);
                }
                break;
            case R.id.try_again:
                // Retry always uses flag "1", the same value onCreate starts with.
                requestCaptcha("1");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lupa_nomor_peserta);
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(LupaNomorPesertaActivity.this, R.color.colorPrimaryDark));
        }
        localData = new LocalData(this);
        npkInput = (EditText) findViewById(R.id.et_npk);
        captchaInput = (EditText) findViewById(R.id.et_captcha);
        birthDateText = (TextView) findViewById(R.id.et_tanggallahir);
        submitButton = (Button) findViewById(R.id.btn_kirim);
        backButton = (Button) findViewById(R.id.btn_kembali);
        captchaWebView = (WebView) findViewById(R.id.wv_captcha);
        loadingBar = (ProgressBar) findViewById(R.id.loading);
        compSpinner = findViewById(R.id.spinner);
        tryAgainButton = (Button) findViewById(R.id.try_again);
        // Placeholder with no items; getNamperData replaces it once the company list arrives.
        namperSpinner = new SpinnerDialog(LupaNomorPesertaActivity.this, null, null);
        noInternetLayout = (LinearLayout) findViewById(R.id.no_internet_layout);
        // Settings for the captcha WebView: images and JavaScript on, DOM storage on, zoom turned
        // off.
        captchaWebView.getSettings().setLoadsImagesAutomatically(true);
        captchaWebView.getSettings().setJavaScriptEnabled(true);
        captchaWebView.getSettings().setDomStorageEnabled(true);
        captchaWebView.getSettings().setSupportZoom(false);
        captchaWebView.getSettings().setBuiltInZoomControls(true);
        captchaWebView.getSettings().setDisplayZoomControls(false);
        // With a WebViewClient set, page loads stay inside this WebView instead of going to an
        // external browser.
        captchaWebView.setWebViewClient(new WebViewClient());
        apiService = UtilsApi.getAPIService();
        // Starts the captcha request, then the company request. Its callbacks run later on the
        // main thread, after the rest of onCreate has set the default date and attached the
        // listeners.
        requestCaptcha("1");
        formattedBirthDate = "";
        birthDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both calendars are rebuilt on each tap, so the allowed range is always relative
                // to the current date.
                maxDateCalendar = Calendar.getInstance();
                minDateCalendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(LupaNomorPesertaActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        dayText = String.valueOf(dayOfMonth);
                        // DatePicker months start at 0, so 1 is added to get the calendar month
                        // number.
                        monthText = String.valueOf((month + 1));
                        yearText = String.valueOf(year);
                        // Parts are not zero-padded; day 7, month index 2, year Y gives "Y-3-7" to
                        // send, while the label shows the month through the date helper's name
                        // lookup.
                        formattedBirthDate = yearText + "-" + monthText + "-" + dayText;
                        birthDateText.setText(dayText + " - " + dh.getNamaBulanFromStr(monthText) + " - " + yearText);
                        Toast.makeText(LupaNomorPesertaActivity.this, birthDateText.getText().toString(), Toast.LENGTH_SHORT).show();
                    }
                }, maxDateCalendar.get(Calendar.YEAR), maxDateCalendar.get(Calendar.MONTH), maxDateCalendar.get(Calendar.DATE));
                // Limits the choice to people aged 18 to 65: a tap during year Y allows birth
                // dates from Y-65 up to Y-18, counted from today's day and month.
                maxDateCalendar.add(Calendar.YEAR, -18);
                datePickerDialog.getDatePicker().setMaxDate(maxDateCalendar.getTimeInMillis());
                minDateCalendar.add(Calendar.YEAR, -65);
                datePickerDialog.getDatePicker().setMinDate(minDateCalendar.getTimeInMillis());
                datePickerDialog.show();
            }
        });
        // All three buttons share onClick above, which tells them apart by view id.
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        tryAgainButton.setOnClickListener(this);
    }
}
