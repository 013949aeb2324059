/*
 * Shows one event's details and lets the user add it to the device calendar. onCreate sets up the
 * views, reads the event id, organizer and past-event flag from the intent, then calls
 * checkAddedStatus. When that request succeeds, it sets the save button state and calls loadEvent.
 * loadEvent fills the event fields, images and labels, then reveals the content. Pressing save
 * runs addEventToCalendar with those fields, so the event must have loaded first. It checks the
 * calendar permission, inserts the event, reports it to the server, and only after a successful
 * report shows a dialog whose closing greys out the button.
 */
package com.symetor.mobile;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.MessageDisclaimer;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.event.detail.EventDetailPresenter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ss.com.bannerslider.Slider;

public class DetailEventActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Event fields stay null until loadEvent parses the server response. addEventToCalendar and
     * onRequestPermissionsResult read them later.
     */
    String title = null,
            startDate = null,
            endDate = null,
            description = null,
            location = null,
            status = null,

    image1Url = null,
            image2Url = null,
            image3Url = null,
            image4Url = null,
            image5Url = null;

    /**
     * Collects the non-empty image URLs in field order (1 to 5) for the slider adapter.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Index 0 is a blank so a parsed 1-based month indexes directly, for example "03" gives 3 and
     * "Maret".
     */
    String[] monthName = {" ", "Januari", "Februari", "Maret", "April", "Mei", "Juni",
            "Juli", "Agustus", "September", "Oktober", "November", "Desember"};

    BaseApiServiceDigi mApiService;
    TextView titleView, startDateView, endDateView, statusView, descriptionView, locationView;
    private TextView organizerView, startHourView, endHourView, disclaimerTitleView, disclaimerBodyView;
    private Slider eventSlider;
    private Button btnSaveEvent;
    private ProgressBar pbLoading;
    /**
     * eventId comes from the "id" extra and is sent in all three API calls. pastEvent is compared
     * with the literal "past_event".
     */
    private String eventId, organizer, pastEvent;
    /**
     * Kept as a field so the delayed Runnable inside the sync callback can build and show the
     * dialog.
     */
    private AlertDialog.Builder ad;
    NestedScrollView mainLayout;

    private LocalData localData;
    SharedPrefManager spManager;

    ImageButton ibBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_event);

        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        ibBack = findViewById(R.id.ib_back);
        titleView = findViewById(R.id.tv_title);
        startDateView = findViewById(R.id.tv_start_date);
        startHourView = findViewById(R.id.tv_start_date_hour);
        endDateView = findViewById(R.id.tv_end_date);
        endHourView = findViewById(R.id.tv_end_date_hour);
        statusView = findViewById(R.id.tv_status);
        organizerView = findViewById(R.id.tv_penyelenggara);
        descriptionView = findViewById(R.id.tv_des);
        locationView = findViewById(R.id.tv_location);
        btnSaveEvent = (ActionProcessButton) findViewById(R.id.btn_save_event);
        LinearLayout disclaimerLayout = findViewById(R.id.ll_disclaimer);
        disclaimerTitleView = findViewById(R.id.tv_judul_disclaimer);
        disclaimerBodyView = findViewById(R.id.tv_body_disclaimer);
        mApiService = UtilsApiDigi.getAPIService();
        eventId = getIntent().getStringExtra("id");
        organizer = getIntent().getStringExtra("penyelenggara");
        pastEvent = getIntent().getStringExtra("past_event");

        pbLoading = findViewById(R.id.loading);
        mainLayout = findViewById(R.id.main_layout);


        // Content stays hidden behind the spinner until loadEvent finishes. If checkAddedStatus
        // fails, it stays hidden.
        mainLayout.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);

        ibBack.setOnClickListener(this);
        btnSaveEvent.setOnClickListener(this);

        // Registers a Picasso-based loader with the slider library before the slider view is
        // configured below.
        Slider.init(new PicassoImageLoadingService(this));
        eventSlider = findViewById(R.id.event_slider);

        eventSlider.setIndicatorStyle(2);

        spManager = new SharedPrefManager(this);
        localData = new LocalData(this);

        MessageDisclaimer messageDisclaimer = new MessageDisclaimer();
        disclaimerTitleView.setText("Disclaimer");
        disclaimerBodyView.setText(messageDisclaimer.getDscEvent());

        eventSlider.setIndicatorSize(20);
        eventSlider.setAnimateIndicators(true);
        eventSlider.showIndicators();

        // Hides save for past events. loadEvent later sets the button's visibility again from the
        // IsAktif flag, and that later call decides the final state.
        if (pastEvent.equals("past_event")) {
            btnSaveEvent.setVisibility(View.GONE);
        }

        // Starts the request chain: added status first, then the event itself.
        checkAddedStatus();
    }

    /**
     * Locks the button in a grey, disabled "already added" state. It is used when the server
     * reports the event as added and after the success dialog closes.
     */
    private void markAsAdded() {

        btnSaveEvent.setText("Sudah Ditambahkan KE KALENDER");
        btnSaveEvent.setEnabled(false);
        btnSaveEvent.setBackgroundColor(Color.parseColor("#808080"));
        btnSaveEvent.setTextColor(Color.parseColor("#333333"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save_event:
                // The loading overlay shown here is dismissed later, by the sync callbacks, by the
                // no-calendar branch, or by onRequestPermissionsResult on denial.
                LoadingHandler.ShowMainLoading(this, false);
                addEventToCalendar(title, location, description, startDate, endDate);
                break;
            case R.id.ib_back:
                finish();
                break;
        }
    }

    /**
     * Writes the event into a writable device calendar, then reports the addition to the server.
     * The arguments are the fields set by loadEvent.
     */
    private void addEventToCalendar(
            String title,
            String location,
            String description,
            String start,
            String end
    ) {
        String descriptionHtml = html2text(description);
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        {
            // On API 23 and above, a missing permission triggers a request. The check below then
            // fails, so nothing is inserted on this call, and onRequestPermissionsResult calls
            // this method again once the user grants it.
            if (currentApiVersion >= android.os.Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR},
                            7);
                }
            }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                ContentResolver cr = getContentResolver();
                ContentValues values = new ContentValues();
                long calendarId = EventDetailPresenter.findWritableCalendarId(cr);
                // A negative id is treated as "no usable calendar", so the insert is abandoned
                // with a warning.
                if (calendarId < 0) {
                    LoadingHandler.DismissMainLoading();
                    SnackyNotifications.ShowWarningSnacky(DetailEventActivity.this, "Oops Something went wrong");
                    return;
                }

                // Both times are parsed as Jakarta local time into epoch milliseconds. A string
                // that fails to parse gives 0.
                long eventStart = toMillis(start);
                long eventEnd = toMillis(end);

                TimeZone timeZone = TimeZone.getDefault();

                values.put(CalendarContract.Events.DTSTART, eventStart);
                values.put(CalendarContract.Events.DTEND, eventEnd);
                values.put(CalendarContract.Events.TITLE, title);
                values.put(CalendarContract.Events.EVENT_LOCATION, location);
                values.put(CalendarContract.Events.DESCRIPTION, descriptionHtml);
                // DTSTART and DTEND are absolute milliseconds, so the device zone id only labels
                // the event and does not shift it.
                values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
                values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                // Flags the event as having reminders. No reminder rows are inserted here.
                values.put(CalendarContract.Events.HAS_ALARM, 1);

                // insert event to calendar
                cr.insert(CalendarContract.Events.CONTENT_URI, values);

//                ALERT DIALOG
                ad = new AlertDialog.Builder(this);
                // The dialog is only prepared here. The server call below decides whether it is
                // shown.
                ad.setMessage("Agenda ini berhasil ditambahkan pada kalender anda");
                ad.setCancelable(true);
                ad.setTitle("Ditambahkan!");
                // Both the cancel path (back or outside tap) and the positive button lock the save
                // button, so it ends disabled however the dialog closes.
                ad.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        markAsAdded();
                    }
                });
                ad.setPositiveButton("Selesai", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        markAsAdded();
                    }
                });

//                CALL API TO SYNC KALENDER WITH BE
                mApiService.checkCanceledEvent("1", spManager.getSPNopes(),
                        spManager.getSPPasswordMd5(), eventId,
                        localData.getUserData().getNamaLengkap(),
                        "false").enqueue(new Callback<ResponseBody>() {
                    // The calendar row is already inserted at this point. A failed sync shows a
                    // warning but leaves both the entry and the enabled button in place.
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // Retrofit delivers Android callbacks on the main thread, so this
                            // Handler posts to the UI looper. The dialog appears 3000 ms after a
                            // successful response.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingHandler.DismissMainLoading();
                                    ad.create().show();
                                }
                            }, 3000);
                        } else {
                            LoadingHandler.DismissMainLoading();
                            SnackyNotifications.ShowWarningSnacky(DetailEventActivity.this, "Oops Something went wrong");
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LoadingHandler.DismissMainLoading();
                        SnackyNotifications.ShowWarningSnacky(DetailEventActivity.this, "Oops Something went wrong");
                    }

                });
            }
        }

    }

    /**
     * Jsoup parses the markup and returns only its visible text with whitespace collapsed. For
     * example, "<p>A &amp; B</p>" becomes "A & B", which is what the calendar description
     * receives.
     */
    public static String html2text(String html) {
        return Jsoup.parse(html).text();
    }

    /**
     * Expects fixed positions: year at 0-3, month at 5-6, day at 8-9, hour at 11-12 and minute at
     * 14-15, as in "yyyy-MM-dd HH:mm". Seconds are replaced by 00. The month is rebuilt unpadded,
     * for example "3" instead of "03", which the MM pattern still parses. Strings that are too
     * short or non-numeric throw outside the try block.
     */
    private long toMillis(String dateToConvert) {
        String year = dateToConvert.substring(0, 4);
        int month = Integer.parseInt(dateToConvert.substring(5, 7));
        String date = dateToConvert.substring(8, 10);
        String hour = dateToConvert.substring(11, 13);
        String _minutes = dateToConvert.substring(14, 16);
        long result = 0;

        try {
            DateFormat hourFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            // Parsing in Asia/Jakarta matches the "WIB" labels loadEvent shows for the same
            // strings.
            hourFormat.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
            String out = year + "/" + month + "/" + date + " " + hour + ":" + _minutes + ":00";
            Date dt = hourFormat.parse(out);
            result = dt.getTime();
        } catch (ParseException e) {
            System.out.println("Exception :" + e);
        }

        return result;
    }

    /**
     * Asks the server whether this user already added the event, then loads the event details.
     */
    private void checkAddedStatus() {
        mApiService.checkHasAddedEvent(
                "1", spManager.getSPNopes(), eventId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String tempResponse = response.body().string();

                        JSONObject jsonRESULTS = new JSONObject(tempResponse);

                        String isAdded = jsonRESULTS.getString("items");

                        // Only the exact string "true" locks the button. Any other value leaves it
                        // enabled.
                        if (isAdded.equals("true")) {
                            markAsAdded();
                        } else {
                            btnSaveEvent.setEnabled(true);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Parse errors are only logged, and the event still loads with the button in
                    // its layout state.
                    loadEvent(eventId);

                } else {
                    // On an HTTP error or failure loadEvent is never called, so the spinner keeps
                    // running and the content stays hidden.
                    SnackyNotifications.ShowWarningSnacky(DetailEventActivity.this, "Please check your internet connection");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                SnackyNotifications.ShowWarningSnacky(DetailEventActivity.this, "Please check your internet connection");
            }
        });
    }

    /**
     * Fetches the event, stores its fields, builds the slider and labels, then swaps the spinner
     * for the content.
     */
    private void loadEvent(String eventId) {
        pbLoading.setVisibility(View.VISIBLE);
        mApiService.getEvent(
                "1", spManager.getSPNopes(),
                spManager.getSPPasswordMd5(),
                null,
                eventId
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String tempResponse = response.body().string();
                        JSONObject jsonRESULTS = new JSONObject(tempResponse);

                        JSONArray jInfoObj = jsonRESULTS.getJSONArray("items");
                        // Only the first element of "items" is used. An empty array throws
                        // JSONException and takes the error path below.
                        JSONObject object = jInfoObj.getJSONObject(0);

                        title = object.getString("Judul");
                        startDate = object.getString("TanggalMulai");
                        endDate = object.getString("TanggalSelesai");
                        description = object.getString("Deskripsi");
                        location = object.getString("Lokasi");
                        status = object.getString("StatusEvent");
                        image1Url = object.getString("Gambar1Event");
                        image2Url = object.getString("Gambar2Event");
                        image3Url = object.getString("Gambar3Event");
                        image4Url = object.getString("Gambar4Event");
                        image5Url = object.getString("Gambar5Event");

                        // "1" shows the save button and anything else hides it, overriding the
                        // past-event hide from onCreate.
                        if (object.getString("IsAktif").equalsIgnoreCase("1")) {
                            btnSaveEvent.setVisibility(View.VISIBLE);
                        } else {
                            btnSaveEvent.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        // Each parse failure hides the spinner, warns, and returns with the
                        // content still hidden.
                        e.printStackTrace();
                        pbLoading.setVisibility(View.GONE);
                        SnackyNotifications.ShowWarningSnacky(DetailEventActivity.this, "Oops Something went wrong");
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        pbLoading.setVisibility(View.GONE);
                        SnackyNotifications.ShowWarningSnacky(DetailEventActivity.this, "Oops Something went wrong");
                        return;
                    }

//                    SET FORMAT STATUS EVENT
                    try {
                        // Maps the one-letter status codes to labels. Unknown codes are shown as
                        // received, and a null status shows "-".
                        if (status.equalsIgnoreCase("O")) {
                            status = "Terjadwal";
                        } else if (status.equalsIgnoreCase("D")) {
                            status = "Selesai";
                        } else if (status.equalsIgnoreCase("P")) {
                            status = "Ditunda";
                        } else if (status.equalsIgnoreCase("C")) {
                            status = "Dibatalkan";
                        }
                    } catch (NullPointerException npe) {
                        status = "-";
                    }

//                    FORMATTING DATE
                    String year = startDate.substring(0, 4);
                    int month = Integer.parseInt(startDate.substring(5, 7));
                    String date = startDate.substring(8, 10);
                    String hour = startDate.substring(11, 13);
                    String minutes = startDate.substring(14, 16);

                    String yearEnd = endDate.substring(0, 4);
                    int monthEnd = Integer.parseInt(endDate.substring(5, 7));
                    String dateEnd = endDate.substring(8, 10);
                    String hourEnd = endDate.substring(11, 13);
                    String minutesEnd = endDate.substring(14, 16);

//                    ADD IMAGES TO ARRAYLIST
                    if (!image1Url.equals("null") && !image1Url.equals("")) {
                        imageUrls.add(image1Url);
                    }
                    if (!image2Url.equals("null") && !image2Url.equals("")) {
                        imageUrls.add(image2Url);
                    }
                    if (!image3Url.equals("null") && !image3Url.equals("")) {
                        imageUrls.add(image3Url);
                    }
                    if (!image4Url.equals("null") && !image4Url.equals("")) {
                        imageUrls.add(image4Url);
                    }
                    if (!image5Url.equals("null") && !image5Url.equals("")) {
                        imageUrls.add(image5Url);
                    }

                    // With no usable images the slider keeps its layout visibility.
                    if (imageUrls.size() != 0) {
                        eventSlider.setVisibility(View.VISIBLE);
                        eventSlider.setAdapter(new EventSliderAdapter(imageUrls));
                        eventSlider.setSelectedSlide(0);
                    }

                    titleView.setText(title);

                    locationView.setText(location);

                    // Renders the description's HTML markup for display. The calendar entry
                    // instead gets plain text via html2text.
                    descriptionView.setText(Html.fromHtml(description));

                    statusView.setText(status);

                    // For month 3 this reads "DD Maret YYYY". The hour line below reads "HH.mm
                    // WIB".
                    startDateView.setText(date + " " + monthName[month] + " " + year);
                    startHourView.setText(hour + "." + minutes + " WIB");

                    endDateView.setText(dateEnd + " " + monthName[monthEnd] + " " + yearEnd);
                    endHourView.setText(hourEnd + "." + minutesEnd + " WIB");

                    // The organizer comes from the intent extra, not from the API response.
                    organizerView.setText(organizer);

                    pbLoading.setVisibility(View.GONE);
                    mainLayout.setVisibility(View.VISIBLE);

                } else {
                    pbLoading.setVisibility(View.GONE);
                    SnackyNotifications.ShowWarningSnacky(DetailEventActivity.this, "Please check your internet connection");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pbLoading.setVisibility(View.GONE);
                SnackyNotifications.ShowWarningSnacky(DetailEventActivity.this, "Please check your internet connection");
            }
        });

    }

    /**
     * Only the first result is checked, regardless of request code. On a grant, the insert is
     * retried with the loaded fields. On a denial, the loading overlay from onClick is dismissed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            addEventToCalendar(title, location, description, startDate, endDate);
            Toast.makeText(getApplicationContext(), "Permission granted", Toast.LENGTH_SHORT).show();
        } else {
            LoadingHandler.DismissMainLoading();
            Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
        }
    }
}
