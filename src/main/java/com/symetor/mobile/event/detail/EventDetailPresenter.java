/*
 * Drives the event detail screen: it fetches one event through the Retrofit service, formats its
 * dates, status and images for the view, records the user's attendance answer and adds the event
 * to the device calendar. loadDetailEvent starts a chain of requests: checkHasAddedEvent, then
 * loadDetail, then loadAttendanceStatus. Each step is enqueued from the previous step's success
 * callback, so the loading indicator shown at the start stays up until the last step or the first
 * error. Every request sends the getSPNopes value from SharedPrefManager, and all except
 * checkHasAddedEvent also send getSPPasswordMd5. insertIntoCalendar writes a local calendar row
 * through CalendarContract before reporting the addition to the server. The attendance handlers
 * push the codes 1, 2 or 3, which loadAttendanceStatus later reads back.
 */
package com.symetor.mobile.event.detail;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.CalendarContract;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.TrackingHandler;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EventDetailPresenter implements EventDetailContract.Presenter {
    private static final String TAG = "EventDetailPresenter";
    /**
     * Created once per presenter; every network call in this class goes through this one service.
     */
    private BaseApiServiceDigi apiService = UtilsApiDigi.getAPIService();
    /**
     * Used in insertIntoCalendar for the permission checks, the content resolver and the dialog
     * builder, and passed to LocalData and SharedPrefManager at construction.
     */
    private Context context;

    private final EventDetailContract.View view;

    private final SharedPrefManager prefManager;
    /**
     * Only supplies getNamaLengkap for the calendar-addition report in insertIntoCalendar.
     */
    private final LocalData localData;

    public EventDetailPresenter(Context context, EventDetailContract.View view) {
        this.context = context;
        this.localData = new LocalData(context);
        this.prefManager = new SharedPrefManager(context);
        this.view = view;
    }

    /**
     * Does nothing; loading begins only when the screen calls loadDetailEvent.
     */
    @Override
    public void start() {
    }

    // Returns the id of a calendar the user can add events to, -1 if there is none
    public static long findWritableCalendarId(ContentResolver cr) {
        // The query keeps calendars with contributor access or higher and takes the first row in
        // the provider's default order. A SecurityException is folded into the null-cursor path,
        // so the caller then gets 1. -1 comes back only when the query ran and matched no rows.
        Cursor cursor;
        try {
            cursor = cr.query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID},
                    CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=?",
                    new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)},
                    null);
        } catch (SecurityException e) {
            cursor = null;
        }
        if (cursor == null) {
            // calendars cannot be listed, keep the default calendar
            return 1;
        }
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } finally {
            // The finally block closes the cursor on the early return as well as on the
            // fall-through to -1.
            cursor.close();
        }
        return -1;
    }

    // Converts a "yyyy-MM-dd HH:mm..." string to epoch millis, 0 if it can't be parsed
    private long parseEventTime(String startTime) {
        // Reads fixed offsets: year 0-4, month 5-7, day 8-10, hour 11-13 and minute 14-16; any
        // seconds are replaced by 00. Only a ParseException yields 0. Input shorter than 16
        // characters throws StringIndexOutOfBoundsException, and a non-numeric month throws
        // NumberFormatException out of this method.
        String year = startTime.substring(0, 4);
        int monthNum = Integer.parseInt(startTime.substring(5, 7));
        // Going through an int drops a leading zero, so "03" becomes "3"; the MM pattern still
        // parses a single digit.
        String month = String.valueOf(monthNum);
        String day = startTime.substring(8,10);
        String hour = startTime.substring(11, 13);
        String minute = startTime.substring(14, 16);

        long start = 0;
        try {
            String dateResult = year + "/" + month + "/" + day + " " + hour + ":" + minute + ":00";
            SimpleDateFormat sdf =  new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            // The string is read as wall-clock time in Asia/Jakarta whatever the device zone is,
            // so 14:30 there becomes 07:30 UTC in the returned millis.
            sdf.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
            Date date = sdf.parse(dateResult);
            start = date.getTime();
        } catch (ParseException e) {
            System.out.println("Exception :"+e);
        }

        return start;
    }

    /**
     * Pull request with a null answer; the reply's items value is the stored answer, matching the
     * push codes 1, 2 and 3, with 0 for no answer yet. The matching button is disabled, or all are
     * enabled for 0; any other value changes no button. As the last step of the loadDetailEvent
     * chain, this is where the loading indicator is finally hidden.
     */
    private void loadAttendanceStatus(String id) {
        Call<ResponseBody> call = apiService.checkAttendance("1", prefManager.getSPNopes(),
                id, null, "pull", prefManager.getSPPasswordMd5());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() consumes the body, so it is read exactly once here.
                        String result = response.body().string();
                        JSONObject jsonResult = new JSONObject(result);
                        String items = jsonResult.getString("items");
                        if (items.equals("1")) {
                            view.disableButtonYes();
                        } else if (items.equals("2")) {
                            view.disableButtonMaybe();
                        } else if (items.equals("3")) {
                            view.disableButtonNo();
                        } else if (items.equals("0")) {
                            view.enableResponButton();
                        }
                        view.showLoadingIndicator(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showLoadingIndicator(false);
                        view.showNotRespondingError();
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.showLoadingIndicator(false);
                        view.showNotRespondingError();
                    }
                } else {
                    view.showLoadingIndicator(false);
                    view.showNotRespondingError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.showLoadingIndicator(false);
                view.showFailureError();
            }
        });
    }

    /**
     * Only logs the link; the empty catch swallows any exception thrown while logging.
     */
    @Override
    public void OpenLinkRegister(String linkreg) {
        try {
            Log.d(TAG, "EventDetailPresenter."+ "OpenLinkRegister" + " : "+linkreg);

        }catch (Exception e){
        }
    }

    /**
     * Pushes answer code 2, the same code loadAttendanceStatus maps to disableButtonMaybe. It uses
     * the process indicator, not the page loading indicator. HTTP errors, network failures and
     * unreadable replies all end in showAttendanceRespon(false).
     */
    @Override
    public void attendanceMaybeHandler(String id) {
        view.showLoadingProcess(true);
        Call<ResponseBody> call = apiService.checkAttendance("1", prefManager.getSPNopes(),
                id, "2", "push", prefManager.getSPPasswordMd5());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String result = response.body().string();
                        JSONObject jsonResult = new JSONObject(result);
                        // The value is unused, but getString throws when items is missing, sending
                        // a reply without it to the JSONException branch.
                        jsonResult.getString("items");
                        view.disableButtonMaybe();
                        view.showAttendanceRespon(true);
                        view.showLoadingProcess(false);
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.showAttendanceRespon(false);
                        view.showLoadingProcess(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showAttendanceRespon(false);
                        view.showLoadingProcess(false);
                    }
                } else {
                    view.showAttendanceRespon(false);
                    view.showLoadingProcess(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.showAttendanceRespon(false);
                view.showLoadingProcess(false);
            }
        });
    }

    /**
     * Same flow as attendanceMaybeHandler with answer code 3; success disables the no button.
     */
    @Override
    public void attendanceNoHandler(String id) {
        view.showLoadingProcess(true);
        Call<ResponseBody> call = apiService.checkAttendance("1", prefManager.getSPNopes(),
                id, "3", "push", prefManager.getSPPasswordMd5());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String result = response.body().string();
                        JSONObject jsonResult = new JSONObject(result);
                        jsonResult.getString("items");
                        view.disableButtonNo();
                        view.showAttendanceRespon(true);
                        view.showLoadingProcess(false);
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.showAttendanceRespon(false);
                        view.showLoadingProcess(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showAttendanceRespon(false);
                        view.showLoadingProcess(false);
                    }
                } else {
                    view.showAttendanceRespon(false);
                    view.showLoadingProcess(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.showAttendanceRespon(false);
                view.showLoadingProcess(false);
            }
        });
    }

    /**
     * Same flow as attendanceMaybeHandler with answer code 1; success disables the yes button.
     */
    @Override
    public void attendanceYesHandler(String id) {
        view.showLoadingProcess(true);
        Call<ResponseBody> call = apiService.checkAttendance("1", prefManager.getSPNopes(),
                id, "1", "push", prefManager.getSPPasswordMd5());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String result = response.body().string();
                        JSONObject jsonResult = new JSONObject(result);
                        jsonResult.getString("items");
                        view.disableButtonYes();
                        view.showAttendanceRespon(true);
                        view.showLoadingProcess(false);
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.showAttendanceRespon(false);
                        view.showLoadingProcess(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showAttendanceRespon(false);
                        view.showLoadingProcess(false);
                    }
                } else {
                    view.showAttendanceRespon(false);
                    view.showLoadingProcess(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.showAttendanceRespon(false);
                view.showLoadingProcess(false);
            }
        });
    }

    /**
     * eventId is used only for the server report; rawstart and rawend go through parseEventTime,
     * and the HTML description is flattened first.
     */
    @Override
    public void insertIntoCalendar(String eventId, String title, String location, String description,
                                   String rawstart, String rawend) {

        // Jsoup parses the description as HTML and keeps only its text, so tags don't appear in
        // the calendar entry.
        String descriptionText = Jsoup.parse(description).text();
        String startTime = rawstart;
        String endTime = rawend;

        {
            // On Android 6 and later without the permission, this asks the view to request it. The
            // check below then fails and the method ends having done nothing, so it must be called
            // again after the grant. On older versions ContextCompat reports a manifest-declared
            // permission as granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                view.requestPermission();
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                ContentResolver cr = context.getContentResolver();
                ContentValues values = new ContentValues();
                // Failures before the insert call showFailureError directly; the process indicator
                // has not been shown yet.
                long calendarId = findWritableCalendarId(cr);
                if (calendarId < 0) {
                    view.showFailureError();
                    return;
                }

                // A time that fails with ParseException becomes 0 and is still written to the row.
                long start = parseEventTime(startTime);
                long end = parseEventTime(endTime);

                values.put(CalendarContract.Events.DTSTART, start);
                values.put(CalendarContract.Events.DTEND, end);
                values.put(CalendarContract.Events.TITLE, title);
                values.put(CalendarContract.Events.EVENT_LOCATION, location);
                values.put(CalendarContract.Events.DESCRIPTION, descriptionText);
                // DTSTART and DTEND are absolute millis, so the zone recorded here does not shift
                // the instant already computed in Asia/Jakarta time.
                values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                values.put(CalendarContract.Events.HAS_ALARM, 1);
                // insert returns null when the provider rejects the row; the server is then never
                // contacted.
                Uri inserted = cr.insert(CalendarContract.Events.CONTENT_URI, values);
                if (inserted == null) {
                    view.showFailureError();
                    return;
                }

                // The server is told only after the local row exists; a failed report below leaves
                // that row in place.
                view.showLoadingProcess(true);

                // Reports the addition with the user's full name from LocalData and a fixed
                // "false" flag.
                Call<ResponseBody> call = apiService.checkCanceledEvent("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(), eventId, localData.getUserData().getNamaLengkap(), "false");
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // On success this waits 3000 ms before hiding the process indicator
                            // and showing the confirmation dialog. The Handler is bound to the
                            // looper of the thread running this callback.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    view.showLoadingProcess(false);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setMessage(R.string.calendar_add)
                                            .setCancelable(true)
                                            .setTitle(R.string.calendar_add_title)
                                            .setPositiveButton(R.string.positive_selesai, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Hides the add button, the same state
                                                    // loadDetailEvent sets for an event the server says
                                                    // was already added.
                                                    view.buttonAdd(false);
                                                }
                                            });
                                    AlertDialog alert = builder.create();
                                    alert.show();
                                }
                            }, 3000);
                        } else {
                            view.showLoadingProcess(false);
                            view.showNotRespondingError();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        view.showLoadingProcess(false);
                        view.showFailureError();
                    }
                });

            }
        }
    }

    /**
     * Uses only the first element of the items array; an empty array throws JSONException and
     * shows the not-responding error.
     */
    public void loadDetail(final String id) {
        Call<ResponseBody> call = apiService.getEvent(
                "1",
                prefManager.getSPNopes(),
                prefManager.getSPPasswordMd5(),
                null,
                id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String result = response.body().string();
                        Log.d(TAG, "loadDetail rsl: " + result);
                        JSONObject jsonResult = new JSONObject(result)
                                .getJSONArray("items")
                                .getJSONObject(0);
                        String IsAktif = jsonResult.getString("IsAktif");
                            if (IsAktif == null){
                                IsAktif = "0";
                            }else {
                                IsAktif =  jsonResult.getString("IsAktif");
                            }
                        String title = jsonResult.getString("Judul");
                        String startDate = jsonResult.getString("TanggalMulai");
                        String endDate = jsonResult.getString("TanggalSelesai");
                        String description = jsonResult.getString("Deskripsi");
                        String location = jsonResult.getString("Lokasi");
                        String rawstatus = jsonResult.getString("StatusEvent");
                        String image1 = jsonResult.getString("Gambar1Event");
                        String image2 = jsonResult.getString("Gambar2Event");
                        String image3 = jsonResult.getString("Gambar3Event");
                        String image4 = jsonResult.getString("Gambar4Event");
                        String image5 = jsonResult.getString("Gambar5Event");
                        // The values are unused; reading them only makes a reply without HasLink
                        // or Link fail the parse.
                        jsonResult.getString("HasLink");
                        jsonResult.getString("Link");
                        String oleh = jsonResult.getString("Penyelenggara");
                        String status;
                        // The single-letter codes are matched case-insensitively; any other code
                        // is shown to the user as received.
                        if(rawstatus.equalsIgnoreCase("O")) status = "Terjadwal";
                        else if(rawstatus.equalsIgnoreCase("D")) status = "Selesai";
                        else if(rawstatus.equalsIgnoreCase("P")) status = "Ditunda";
                        else if(rawstatus.equalsIgnoreCase("C")) status = "Dibatalkan";
                        else status = rawstatus;


                        // Index 0 is a blank placeholder so month numbers 1 to 12 index directly,
                        // e.g. "03" gives 3 and "Maret". Month 00 yields the blank, and a month
                        // above 12 throws ArrayIndexOutOfBoundsException, which these catch blocks
                        // do not handle.
                        String[] months = {" ", "Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember"};

                        String sYear = startDate.substring(0, 4);
                        int sMonthNum = Integer.parseInt(startDate.substring(5, 7));
                        String sMonth = months[sMonthNum];
                        String sDay = startDate.substring(8, 10);
                        // Hour "14" and minute "30" give "14.30 WIB"; the text is taken as
                        // written, with no zone conversion.
                        String startTime = startDate.substring(11, 13) + "." + startDate.substring(14, 16) + " WIB";

                        // The day keeps its leading zero, e.g. "05 Maret" followed by the year.
                        String startDateT = sDay + " " + sMonth + " " + sYear;

                        String eYear = endDate.substring(0, 4);
                        int eMonthNum = Integer.parseInt(endDate.substring(5, 7));
                        String eMonth = months[eMonthNum];
                        String eDay = endDate.substring(8, 10);
                        String endTime = endDate.substring(11, 13) + "." + endDate.substring(14, 16) + " WIB";

                        String endDateT = eDay + " " + eMonth + " " + eYear;

                        ArrayList<String> d = new ArrayList<>();
                        // getString returns the text "null" for a JSON null, so both that and
                        // empty strings are skipped. Kept images stay in field order 1 to 5.
                        if (!image1.equals("null") && !image1.equals("")) {
                            d.add(image1);
                        }
                        if (!image2.equals("null") && !image2.equals("")) {
                            d.add(image2);
                        }
                        if (!image3.equals("null") && !image3.equals("")) {
                            d.add(image3);
                        }
                        if (!image4.equals("null") && !image4.equals("")) {
                            d.add(image4);
                        }
                        if (!image5.equals("null") && !image5.equals("")) {
                            d.add(image5);
                        }

                        // Tracking runs before the view is filled, using the event title and the
                        // device id from SharedPrefManager.
                        TrackingHandler.doTrack(MenuNameEngine.ACT_KD_BACAAGENDA, title, prefManager.getSPNopes(), prefManager.getSPDeviceUniqueId());
                        // The raw date strings are passed alongside the formatted date and time
                        // texts.
                        view.showDetail(
                                title,
                                location,
                                description,
                                status,
                                startDateT,
                                startTime,
                                startDate,
                                endDateT,
                                endTime,
                                endDate,
                                oleh,
                                d);
                        view.showAddKalenderDanKehadiran(IsAktif);

                        // Chained only after a successful detail load, so the loading indicator
                        // stays on until the attendance reply arrives.
                        loadAttendanceStatus(id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showLoadingIndicator(false);
                        view.showNotRespondingError();
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.showLoadingIndicator(false);
                        view.showNotRespondingError();
                    }
                } else {
                    view.showLoadingIndicator(false);
                    view.showNotRespondingError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.showLoadingIndicator(false);
                view.showFailureError();
            }
        });
    }

    /**
     * Entry point for the screen. It shows the loading indicator and asks whether this user
     * already added the event. Only the exact items value "true" hides the add button; anything
     * else shows it.
     */
    @Override
    public void loadDetailEvent(final String id) {

        view.showLoadingIndicator(true);
        Call<ResponseBody> call = apiService.checkHasAddedEvent("1", prefManager.getSPNopes(), id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String result = response.body().string();
                        JSONObject jsonObject = new JSONObject(result);
                        String status = jsonObject.getString("items");
                        if (status.equals("true")) {
                            view.buttonAdd(false);
                        } else {
                            view.buttonAdd(true);
                        }
                        // The detail request starts only after the added state is known; an error
                        // here stops the chain and hides the indicator.
                        loadDetail(id);
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.showLoadingIndicator(false);
                        view.showNotRespondingError();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showLoadingIndicator(false);
                        view.showNotRespondingError();
                    }
                } else {
                    view.showLoadingIndicator(false);
                    view.showNotRespondingError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.showLoadingIndicator(false);
                view.showFailureError();
            }
        });
    }
}
