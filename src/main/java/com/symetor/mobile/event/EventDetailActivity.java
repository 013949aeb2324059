/*
 * Shows one event's details, lets the user record attendance as yes, no or maybe, and copies the
 * event into a device calendar. onCreate binds the views and reads the intent extras, then starts
 * a chain of requests. checkCalendarEventAdded sets up the save button and, on success, calls
 * loadEventDetails. That call fills the screen and, on success, calls loadAttendanceStatus, which
 * highlights the stored choice and then reveals the main layout. The attendance buttons send a
 * push request with a status code, and the save button inserts a calendar row and then notifies
 * the server. The calendar path reads fields that loadEventDetails fills in, so it relies on that
 * chain having finished.
 */
package com.symetor.mobile.event;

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
import android.view.Window;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.EventSliderAdapter;
import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.MessageDisclaimer;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.event.detail.EventDetailPresenter;

import java.io.IOException;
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

public class EventDetailActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Created in onCreate before any request is made; every API call reads the user id and hashed
     * password from it.
     */
    SharedPrefManager prefManager;
    /**
     * Filled in by loadEventDetails and read again by onClick and onRequestPermissionsResult when
     * the event is added to the calendar.
     */
    String eventTitle = null;
    /**
     * The raw times are read by character position (year 0-3, month 5-6, day 8-9, hour 11-12,
     * minute 14-15), so they must be at least 16 characters long or substring throws.
     */
    String startTimeRaw = null, endTimeRaw = null, eventDescription = null, eventLocation = null;
    private TextView startHourText, endHourText;
    /**
     * eventStatus starts as a one-letter code from the server and is replaced by its display label
     * in loadEventDetails. The image fields hold up to five slider URLs.
     */
    String eventStatus = null, image1Url = null, image2Url = null, image3Url = null, image4Url = null, image5Url = null;
    /**
     * Filled in field order 1 to 5 by loadEventDetails, skipping blank entries, and handed to the
     * banner slider adapter.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    private String eventId;
    private String organizer;
    private String pastEvent;
    private TextView organizerText, disclaimerTitleText, disclaimerBodyText;
    @BindView(R.id.btn_hadir_mungkin)
    Button btn_hadir_mungkin;
    @BindView(R.id.btn_hadir_tidak)
    Button btn_hadir_tidak;
    @BindView(R.id.btn_hadir_ya)
    Button btn_hadir_ya;
    TextView titleText, startDateText, endDateText, statusText, descriptionText, locationText;
    ImageButton backButton;
    /**
     * Index 0 is a blank placeholder so a parsed month number indexes directly. For example, month
     * text "03" parses to 3 and gives "Maret". Valid indexes are 1 to 12.
     */
    String[] monthNames = new String[]{" ", "Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember"};
    BaseApiServiceDigi apiService;
    private Slider bannerSlider;
    private ProgressBar loadingBar;
    private Button saveEventButton;
    /**
     * Kept as a field because addEventToCalendar builds it and a delayed runnable inside a network
     * callback shows it later.
     */
    private AlertDialog.Builder dialogBuilder;
    NestedScrollView mainLayout;
    private LocalData localData;


    /**
     * Marks "maybe" as chosen and sends status code "2". loadAttendanceStatus reads this same code
     * back as the maybe state.
     */
    private void submitMaybeAttendance() {

        // The highlight changes at once, before the server answers. The chosen button turns orange
        // with white text and the other two turn grey with dark text.
        btn_hadir_mungkin.setBackgroundColor(Color.parseColor("#F49F05"));
        btn_hadir_mungkin.setTextColor(Color.parseColor("#FFFFFF"));

        btn_hadir_tidak.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_tidak.setTextColor(Color.parseColor("#333333"));

        btn_hadir_ya.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_ya.setTextColor(Color.parseColor("#333333"));


        // Arguments in order: the literal "1", user id, event id, status code, the literal "push",
        // and the hashed password.
        apiService.checkAttendance("1", prefManager.getSPNopes(), eventId, "2", "push", prefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                // If the body has no "items" key, getString throws before the
                                // enable lines run, so only a stack trace is printed and no toast
                                // is shown.
                                String apiResponse = response.body().string();
                                JSONObject jsonObject = new JSONObject(apiResponse);
                                String items = jsonObject.getString("items");
                                btn_hadir_ya.setEnabled(true);
                                btn_hadir_tidak.setEnabled(true);
                                // Only after the server confirms is the chosen button disabled, so
                                // the same answer cannot be sent twice while the other two stay
                                // open.
                                btn_hadir_mungkin.setEnabled(false);
                                Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_SHORT).show();

                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /**
     * Marks "no" as chosen and sends status code "3", which matches the value loadAttendanceStatus
     * treats as the no state.
     */
    private void submitNoAttendance() {

        btn_hadir_tidak.setBackgroundColor(Color.parseColor("#F49F05"));
        btn_hadir_tidak.setTextColor(Color.parseColor("#FFFFFF"));

        btn_hadir_ya.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_ya.setTextColor(Color.parseColor("#333333"));

        btn_hadir_mungkin.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_mungkin.setTextColor(Color.parseColor("#333333"));


        apiService.checkAttendance("1", prefManager.getSPNopes(), eventId, "3", "push", prefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String apiResponse = response.body().string();
                                JSONObject jsonObject = new JSONObject(apiResponse);
                                String items = jsonObject.getString("items");
                                // The "no" button is disabled so that only a change of answer can
                                // be submitted next.
                                btn_hadir_tidak.setEnabled(false);
                                btn_hadir_ya.setEnabled(true);
                                btn_hadir_mungkin.setEnabled(true);
                                Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_SHORT).show();

                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /**
     * Marks "yes" as chosen and sends status code "1", which matches the value
     * loadAttendanceStatus treats as the yes state.
     */
    private void submitYesAttendance() {


        btn_hadir_ya.setBackgroundColor(Color.parseColor("#F49F05"));
        btn_hadir_ya.setTextColor(Color.parseColor("#FFFFFF"));

        btn_hadir_mungkin.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_mungkin.setTextColor(Color.parseColor("#333333"));

        btn_hadir_tidak.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_tidak.setTextColor(Color.parseColor("#333333"));


        apiService.checkAttendance("1", prefManager.getSPNopes(), eventId, "1", "push", prefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String apiResponse = response.body().string();
                                JSONObject jsonObject = new JSONObject(apiResponse);
                                String items = jsonObject.getString("items");

                                // Same pattern as the other two submit methods: disable the chosen
                                // button and re-enable the rest once the save is confirmed.
                                btn_hadir_ya.setEnabled(false);
                                btn_hadir_tidak.setEnabled(true);
                                btn_hadir_mungkin.setEnabled(true);
                                Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_SHORT).show();

                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /**
     * Single listener for the back button, the save button and the three attendance buttons, told
     * apart by view id. Any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_hadir_ya:
                submitYesAttendance();
                break;
            case R.id.btn_hadir_tidak:
                submitNoAttendance();
                break;
            case R.id.btn_hadir_mungkin:
                submitMaybeAttendance();
                break;
            case R.id.btn_save_event:
                // The loading overlay shown here is dismissed inside addEventToCalendar or in
                // onRequestPermissionsResult, depending on which path ends the flow.
                LoadingHandler.ShowMainLoading(this, false);
                addEventToCalendar(eventTitle, eventLocation, eventDescription, startTimeRaw, endTimeRaw);
                break;
            case R.id.ib_back:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Used when the server reports status "0": all three buttons become enabled and grey, so none
     * looks chosen.
     */
    private void resetAttendanceButtons() {

        btn_hadir_tidak.setEnabled(true);
        btn_hadir_ya.setEnabled(true);
        btn_hadir_mungkin.setEnabled(true);

        btn_hadir_ya.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_ya.setTextColor(Color.parseColor("#333333"));

        btn_hadir_mungkin.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_mungkin.setTextColor(Color.parseColor("#333333"));

        btn_hadir_tidak.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_tidak.setTextColor(Color.parseColor("#333333"));
    }

    /**
     * Puts the save button into its finished state: disabled, grey, with the added-to-calendar
     * label. It is called from the dialog's positive button and when the server says the event was
     * already added.
     */
    private void showAddedToCalendarState() {
        //-- change button matamata aja, ubah warna, ubah text
        saveEventButton.setText("Sudah Ditambahkan KE KALENDER");
        saveEventButton.setEnabled(false);
        saveEventButton.setBackgroundColor(Color.parseColor("#808080"));
        saveEventButton.setTextColor(Color.parseColor("#333333"));
    }

    /**
     * Converts the description to plain text, makes sure the calendar write permission is held,
     * inserts the event into a writable calendar and then reports the add to the server. If
     * permission has to be requested, the second check below fails and the method returns at once.
     * onRequestPermissionsResult then calls it again with the same fields.
     */
    private void addEventToCalendar(String etitle, String elocation, String edes, String eStarteventTime, String eEndeventTime) {

        String plainDescription = html2text(edes);
        //--- Permission untuk Calendar (Android Marshmallow+)
        {
            // Runtime permission prompts exist only from Marshmallow on. Below that, the
            // ContextCompat check that follows passes when the permission is declared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{
                            Manifest.permission.WRITE_CALENDAR}, 7);
                }
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                // Permission granted.
                ContentResolver cr = getContentResolver();
                ContentValues values = new ContentValues();
                // A negative id means no writable calendar was found. The loading overlay is then
                // closed and a warning shown instead of inserting.
                long calendarId = EventDetailPresenter.findWritableCalendarId(cr);
                if (calendarId < 0) {
                    LoadingHandler.DismissMainLoading();
                    SnackyNotifications.ShowWarningSnacky(EventDetailActivity.this, "Oops Something went wrong");
                    return;
                }

                // Both times are read as Jakarta local time and become absolute milliseconds, so
                // the device time zone stored below only affects how the calendar app shows them.
                long start = parseEventTimeMillis(eStarteventTime);
                long end = parseEventTimeMillis(eEndeventTime);

                values.put(CalendarContract.Events.DTSTART, start);
                values.put(CalendarContract.Events.DTEND, end);
                values.put(CalendarContract.Events.TITLE, etitle);
                values.put(CalendarContract.Events.EVENT_LOCATION, elocation);
                values.put(CalendarContract.Events.DESCRIPTION, plainDescription);
                values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                // Marks the event as having reminders. No reminder rows are inserted here.
                values.put(CalendarContract.Events.HAS_ALARM, 1);
                // The calendar row is written before the server is told. If the request below
                // fails, the row stays in the calendar but no success dialog appears.
                cr.insert(CalendarContract.Events.CONTENT_URI, values);

                // The dialog is only built here. The delayed runnable in the server callback shows
                // it, and its button switches the save button to the added state.
                dialogBuilder = new AlertDialog.Builder(this);
                String successMessage = "Agenda ini berhasil ditambahkan pada kalender anda";
                dialogBuilder.setMessage(successMessage)
                        .setCancelable(true)
                        .setTitle("Ditambahkan!")
                        .setPositiveButton("Selesai", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showAddedToCalendarState(); // aksi continue "selesai".
                            }
                        });


                // Reports the add to the server with the company name from local data and the
                // literal "false". The result is not parsed; only whether the request succeeded
                // matters.
                apiService.checkCanceledEvent("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(), eventId, localData.getDataPerusahaan().getNama(),
                        "false").enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LoadingHandler.DismissMainLoading();
                        SnackyNotifications.ShowWarningSnacky(EventDetailActivity.this, "Oops Something went wrong");
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {

                            // Waits 3000 ms before closing the overlay and showing the success
                            // dialog. This Handler has no looper argument, so it posts on the
                            // thread that runs the callback.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingHandler.DismissMainLoading();
                                    dialogBuilder.create().show();
                                }
                            }, 3000);

                        } else {
                            LoadingHandler.DismissMainLoading();
                            SnackyNotifications.ShowWarningSnacky(EventDetailActivity.this, "Oops Something went wrong");
                        }
                    }
                });


            }
        }

    }

    /**
     * Strips markup from the HTML description with Jsoup and returns only its text, which the
     * calendar description field stores.
     */
    public static String html2text(String html) {
        return Jsoup.parse(html).text();
    }


    /**
     * Turns a raw event time into epoch milliseconds in the Asia/Jakarta zone, using minute
     * precision with seconds fixed to 00. If parsing fails it logs the error and returns 0.
     */
    private long parseEventTimeMillis(String eventtime) {
        long timeInMillisecond = 0;

        String startYear;
        int startMonth;
        String startDay;
        String startHour;
        String startMinute;

        startYear = eventtime.substring(0, 4);
        // Parsing to int drops a leading zero, so "03" is rebuilt as "3". SimpleDateFormat still
        // accepts a one-digit month when parsing with MM.
        startMonth = Integer.parseInt(eventtime.substring(5, 7)); // index integer
        startDay = eventtime.substring(8, 10);
        startHour = eventtime.substring(11, 13);
        startMinute = eventtime.substring(14, 16);

        try {
            String str = startYear + "/" + startMonth + "/" + startDay + " " + startHour + ":" + startMinute + ":" + "00";
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            // Jakarta is UTC+7, so an hour text of 14 gives an instant of 07:00 UTC, whatever the
            // device zone is.
            dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
            Date date = dateFormat.parse(str);
            timeInMillisecond = date.getTime();

        } catch (ParseException e) {
            System.out.println("Exception :" + e);
        }


        return timeInMillisecond;
    }

    /**
     * Fetches the stored attendance with a "pull" request and a null status, then highlights the
     * matching button. This is the last step of the loading chain started in onCreate.
     */
    private void loadAttendanceStatus() {
        apiService.checkAttendance("1", prefManager.getSPNopes(), eventId, null, "pull", prefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String apiResponse = response.body().string();
                                JSONObject jsonObject = new JSONObject(apiResponse);
                                String isAttend = jsonObject.getString("items");
                                // "1" is yes, "2" is maybe, "3" is no and "0" is none, matching
                                // the codes the submit methods send. Any other value leaves the
                                // buttons as the layout set them.
                                if (isAttend.equals("1")) {
                                    btn_hadir_tidak.setEnabled(true);
                                    btn_hadir_ya.setEnabled(false);
                                    btn_hadir_mungkin.setEnabled(true);
                                    btn_hadir_ya.setBackgroundColor(Color.parseColor("#F49F05"));
                                    btn_hadir_ya.setTextColor(Color.parseColor("#FFFFFF"));

                                    btn_hadir_mungkin.setBackgroundColor(Color.parseColor("#d3d3d3"));
                                    btn_hadir_mungkin.setTextColor(Color.parseColor("#333333"));

                                    btn_hadir_tidak.setBackgroundColor(Color.parseColor("#d3d3d3"));
                                    btn_hadir_tidak.setTextColor(Color.parseColor("#333333"));


                                } else if (isAttend.equals("2")) {
                                    btn_hadir_tidak.setEnabled(true);
                                    btn_hadir_ya.setEnabled(true);
                                    btn_hadir_mungkin.setEnabled(false);
                                    btn_hadir_mungkin.setBackgroundColor(Color.parseColor("#F49F05"));
                                    btn_hadir_mungkin.setTextColor(Color.parseColor("#FFFFFF"));

                                    btn_hadir_tidak.setBackgroundColor(Color.parseColor("#d3d3d3"));
                                    btn_hadir_tidak.setTextColor(Color.parseColor("#333333"));

                                    btn_hadir_ya.setBackgroundColor(Color.parseColor("#d3d3d3"));
                                    btn_hadir_ya.setTextColor(Color.parseColor("#333333"));

                                } else if (isAttend.equals("3")) {
                                    btn_hadir_tidak.setEnabled(false);
                                    btn_hadir_ya.setEnabled(true);
                                    btn_hadir_mungkin.setEnabled(true);
                                    btn_hadir_tidak.setBackgroundColor(Color.parseColor("#F49F05"));
                                    btn_hadir_tidak.setTextColor(Color.parseColor("#FFFFFF"));

                                    btn_hadir_ya.setBackgroundColor(Color.parseColor("#d3d3d3"));
                                    btn_hadir_ya.setTextColor(Color.parseColor("#333333"));

                                    btn_hadir_mungkin.setBackgroundColor(Color.parseColor("#d3d3d3"));
                                    btn_hadir_mungkin.setTextColor(Color.parseColor("#333333"));
                                }

                                else if (isAttend.equals("0"))
                                {
                                  resetAttendanceButtons();
                                }


                                // Whichever branch runs, including the catch blocks, the error
                                // response and onFailure, the loading bar is hidden and the main
                                // layout shown, so the screen never stays blank after this
                                // request.
                                loadingBar.setVisibility(View.GONE);
                                mainLayout.setVisibility(View.VISIBLE);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                loadingBar.setVisibility(View.GONE);
                                mainLayout.setVisibility(View.VISIBLE);
                                SnackyNotifications.ShowWarningSnacky(EventDetailActivity.this, "Oops Something went wrong");
                            } catch (IOException e) {
                                e.printStackTrace();
                                loadingBar.setVisibility(View.GONE);
                                mainLayout.setVisibility(View.VISIBLE);
                                SnackyNotifications.ShowWarningSnacky(EventDetailActivity.this, "Oops Something went wrong");
                            }


                        } else {
                            loadingBar.setVisibility(View.GONE);
                            mainLayout.setVisibility(View.VISIBLE);
                            SnackyNotifications.ShowWarningSnacky(EventDetailActivity.this, "Please check your internet connection");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        loadingBar.setVisibility(View.GONE);
                        mainLayout.setVisibility(View.VISIBLE);
                        SnackyNotifications.ShowWarningSnacky(EventDetailActivity.this, "Please check your internet connection");
                    }
                });
    }

    /**
     * Asks the server whether this user has already added the event to a calendar. On a
     * successful, parsable response it sets the save button and then starts loadEventDetails. On
     * any failure here the details are never requested.
     */
    private void checkCalendarEventAdded() {
        apiService.checkHasAddedEvent("1", prefManager.getSPNopes(), eventId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        SnackyNotifications.ShowWarningSnacky(EventDetailActivity.this, "Please check your internet connection");
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String apiResponse = response.body().string();
                                JSONObject jsonObject = new JSONObject(apiResponse);
                                String isAdded = jsonObject.getString("items");
                                // The value is compared as the text "true", so any other text,
                                // such as "false", leaves the save button enabled for adding.
                                if (isAdded.equals("true")) {
                                    showAddedToCalendarState();
                                } else {
                                    saveEventButton.setEnabled(true);
                                }
                                loadEventDetails(eventId);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            SnackyNotifications.ShowWarningSnacky(EventDetailActivity.this, "Please check your internet connection");
                        }
                    }
                });
    }


    /**
     * Wires up the screen, hides the main layout behind the loading bar and starts the request
     * chain with checkCalendarEventAdded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_event);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = EventDetailActivity.this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(EventDetailActivity.this, R.color.colorPrimaryDark));
        }

        // Must run before the attendance buttons get listeners, because those three fields are
        // injected here and are null until then.
        ButterKnife.bind(this);
        backButton = findViewById(R.id.ib_back);

        titleText = findViewById(R.id.tv_title);
        startDateText = findViewById(R.id.tv_start_date);
        startHourText = findViewById(R.id.tv_start_date_hour);

        endDateText = findViewById(R.id.tv_end_date);
        endHourText = findViewById(R.id.tv_end_date_hour);

        statusText = findViewById(R.id.tv_status);
        organizerText = findViewById(R.id.tv_penyelenggara);
        descriptionText = findViewById(R.id.tv_des);
        locationText = findViewById(R.id.tv_location);
        // The cast shows the view is an ActionProcessButton, but it is stored and used as a plain
        // Button.
        saveEventButton = (ActionProcessButton) findViewById(R.id.btn_save_event);

        LinearLayout disclaimerLayout = findViewById(R.id.ll_disclaimer);
        disclaimerTitleText = findViewById(R.id.tv_judul_disclaimer);
        disclaimerBodyText = findViewById(R.id.tv_body_disclaimer);
        apiService = UtilsApiDigi.getAPIService();

        // The event id is sent in every request. The organizer text is shown as passed in and is
        // not fetched from the server.
        eventId = getIntent().getStringExtra("id"); //-- id data saat berganti activity
        organizer = getIntent().getStringExtra("penyelenggara"); //-- get fungsi data oper activity
        pastEvent = getIntent().getStringExtra("past_event"); //-- get fungsi data oper activity

        loadingBar = (ProgressBar) findViewById(R.id.loading);
        mainLayout = findViewById(R.id.main_layout);
        // Kept hidden until loadAttendanceStatus finishes, so the user never sees a half-filled
        // screen.
        mainLayout.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);

        backButton.setOnClickListener(this);
        saveEventButton.setOnClickListener((this));

        btn_hadir_tidak.setOnClickListener(this);
        btn_hadir_ya.setOnClickListener(this);
        btn_hadir_mungkin.setOnClickListener((this));
        prefManager = new SharedPrefManager(this);
        localData = new LocalData(this);

        MessageDisclaimer safetyDisclaimer = new MessageDisclaimer();

        disclaimerTitleText.setText("Disclaimer");
        disclaimerBodyText.setText(safetyDisclaimer.getDscEvent());


        bannerSlider = findViewById(R.id.event_slider);
        bannerSlider.setIndicatorSize(20);
        bannerSlider.setAnimateIndicators(true);
        bannerSlider.showIndicators();

        // When the caller marks the event as past, the save button is hidden, but the request
        // chain below still runs.
        if (pastEvent.equals("past_event")) {
            saveEventButton.setVisibility(View.GONE);
        }

        // The prefManager and localData set up above must exist before this call, because the
        // requests read credentials from them.
        checkCalendarEventAdded();


    }

    /**
     * Treats the request as granted only when the first result is a grant, and then repeats the
     * whole calendar add with the stored event fields. A denial closes the loading overlay shown
     * by onClick.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            addEventToCalendar(eventTitle, eventLocation, eventDescription, startTimeRaw, endTimeRaw);
            Toast.makeText(getApplicationContext(), "Permission granted", Toast.LENGTH_SHORT).show();
        } else {
            LoadingHandler.DismissMainLoading();
            Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the event, stores its fields, turns them into display text and fills the views. On
     * success it calls loadAttendanceStatus. Parsing errors hide the loading bar and return early,
     * leaving the main layout hidden.
     */
    private void loadEventDetails(String eventId) {

        loadingBar.setVisibility(View.VISIBLE);
        apiService.getEvent("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(),
                null, eventId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loadingBar.setVisibility(View.GONE);
                SnackyNotifications.ShowWarningSnacky(EventDetailActivity.this, "Please check your internet connection");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String apiResponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(apiResponse);
                        JSONArray items = jsonObject.getJSONArray("items");


                        // Only the first element of items is used. An empty array throws
                        // JSONException and takes the early-return path.
                        JSONObject jsOData = items.getJSONObject(0);
                        eventTitle = jsOData.getString("Judul");
                        startTimeRaw = jsOData.getString("TanggalMulai");
                        endTimeRaw = jsOData.getString("TanggalSelesai");
                        eventDescription = jsOData.getString("Deskripsi");
                        eventLocation = jsOData.getString("Lokasi");
                        eventStatus = jsOData.getString("StatusEvent");
                        image1Url = jsOData.getString("Gambar1Event");
                        image2Url = jsOData.getString("Gambar2Event");
                        image3Url = jsOData.getString("Gambar3Event");
                        image4Url = jsOData.getString("Gambar4Event");
                        image5Url = jsOData.getString("Gambar5Event");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        loadingBar.setVisibility(View.GONE);
                        SnackyNotifications.ShowWarningSnacky(EventDetailActivity.this, "Oops Something went wrong");
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        loadingBar.setVisibility(View.GONE);
                        SnackyNotifications.ShowWarningSnacky(EventDetailActivity.this, "Oops Something went wrong");
                        return;
                    }


                    try {
                        // Maps the one-letter status code case-insensitively to its display label.
                        // Unknown codes are shown as received, and a null status is shown as "-"
                        // through the catch block.
                        if (eventStatus.equalsIgnoreCase("O")) {
                            eventStatus = "Terjadwal";
                        } else if (eventStatus.equalsIgnoreCase("D")) {
                            eventStatus = "Selesai";
                        } else if (eventStatus.equalsIgnoreCase("P")) {
                            eventStatus = "Ditunda";
                        } else if (eventStatus.equalsIgnoreCase("C")) {
                            eventStatus = "Dibatalkan";
                        }
                    } catch (NullPointerException e) {
                        eventStatus = "-";
                    }


                    String startYear;
                    int startMonth;
                    String startDay;
                    String startHour;
                    String startMinute;

                    String endYear;
                    int endMonth;
                    String endDay;
                    String endHour;
                    String endMinute;

                    // Splits each raw time by fixed positions. Month parsing throws
                    // NumberFormatException on non-digits, and monthNames throws for month numbers
                    // outside 1 to 12.
                    startYear = startTimeRaw.substring(0, 4);
                    startMonth = Integer.parseInt(startTimeRaw.substring(5, 7)); // index integer
                    startDay = startTimeRaw.substring(8, 10);
                    startHour = startTimeRaw.substring(11, 13);
                    startMinute = startTimeRaw.substring(14, 16);

                    endYear = endTimeRaw.substring(0, 4);
                    endMonth = Integer.parseInt(endTimeRaw.substring(5, 7)); // index integer
                    endDay = endTimeRaw.substring(8, 10);
                    endHour = endTimeRaw.substring(11, 13);
                    endMinute = endTimeRaw.substring(14, 16);


                    // Skips image fields that are empty or hold the text "null", the form
                    // JSONObject.getString gives for a JSON null.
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

                    // The slider's visibility is only changed when at least one image exists, and
                    // the first slide is selected.
                    if (imageUrls.size() != 0) {
                        bannerSlider.setVisibility(View.VISIBLE);
                        bannerSlider.setAdapter(new EventSliderAdapter(imageUrls));
                        bannerSlider.setSelectedSlide(0);
                    }

                    titleText.setText(eventTitle);
                    locationText.setText(eventLocation);
                    // Html.fromHtml renders the description's markup for display, while the
                    // calendar copy goes through html2text instead.
                    descriptionText.setText(Html.fromHtml(eventDescription));
                    statusText.setText(eventStatus);
                    startDateText.setText(startDay + " " + monthNames[startMonth] + " " + startYear);
                    // The hour and minute come straight from the raw text, so the WIB label
                    // assumes the server sends Jakarta time, the same zone parseEventTimeMillis
                    // uses.
                    startHourText.setText(startHour + "." + startMinute + " WIB");
                    endDateText.setText(endDay + " " + monthNames[endMonth] + " " + endYear);
                    endHourText.setText(endHour + "." + endMinute + " WIB");
                    organizerText.setText(organizer);

                    // Chained here so the attendance state is only fetched once the details have
                    // been shown.
                    loadAttendanceStatus();

                } else {
                    loadingBar.setVisibility(View.GONE);
                    SnackyNotifications.ShowWarningSnacky(EventDetailActivity.this, "Please check your internet connection");

                }
            }
        });

    }
}
