/*
 * Shows a member's balance for a chosen month behind a password check, and logs every balance
 * request to the server. onCreateView hides the main layout and calls Auth, whose dialog sends the
 * typed password to verifyPassword. That reveals the layout when the login reply's items value is
 * "1" and otherwise reopens the dialog. The period picker stores a 1-based month and a year in
 * fields, and the check button passes them to fetchSaldo. Its callback parses the JSON reply with
 * the small getter methods, fills the views, sets the four presence flags and ends by calling
 * insertLog. Callbacks and click handlers share their state through instance fields rather than
 * return values.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.DateHandler;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.MD5;
import com.symetor.mobile.engine.MD5Service;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.MessageDisclaimer;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.engine.TrackingHandler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.Calendar;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for both buttons, routed by view id in onClick, and as the Play
 * services connection-failure listener, which warns the user and offers the wireless settings
 * screen.
 */
public class InfoSaldoFragment extends Fragment implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {
    private static final String logTag = InfoSaldoFragment.class.getSimpleName();
    View rootView;
    BaseApiService apiService;
    BaseApiServiceDigi digiApiService;
    DateHandler dateHandler;
    DecimalFormat rupiahFormat;
    SharedPrefManager prefManager;
    Button checkButton, periodeButton;
    ScrollView mainLayout;

    TextView totalSaldoView, totalHpView, totalMpView, jpView, disclaimerTitleView, disclaimerBodyView;
    TextView employeeIuranView, companyIuranView, periodeView, checkDateView;
    CardView saldoMpCard;
    LinearLayout disclaimerLayout, apologyLayout;

    String jenis;
    /**
     * The selected period fields stay null until the picker's listener sets them; selectedMonthNum
     * holds a month from "1" to "12" with no leading zero, and periodeLabel is the text shown on
     * the period button.
     */
    String logMonth, logYear, logStatus, kdLogInfoSaldo, logCategory, selectedYear, selectedMonthNum, periodeMonthName, periodeYear, periodeLabel;
    String mpAmount, ipsAmount, ipkAmount, hpAmount, cekBln, cekThn, message, jenisPensiun, todayDay, todayMonth, todayYear;
    /**
     * Each flag is "1" when the matching amount was shown and "0" otherwise; fetchSaldo sets them
     * and passes them to insertLog with every request it logs.
     */
    String empFlag, comFlag,hpFlag,totalFlag;
  /**
   * Holds the items.status result of the latest balance reply, as read by isStatusOk.
   */
  boolean status;


    private Calendar calendar;

    /**
     * Starts the amount and date strings as empty rather than null so that string joins and
     * emptiness checks can run before any reply has arrived; logCategory "1" is sent unchanged
     * with every insertLog call.
     */
    public InfoSaldoFragment() {
        status = false;
        mpAmount = "";
        ipsAmount = "";
        ipkAmount = "";
        hpAmount = "";
        cekBln = "";
        cekThn = "";
        message = "";
        jenisPensiun = "";
        todayDay = "";
        todayMonth = "";
        todayYear = "";
        logCategory = "1";
    }

    /**
     * Enqueues the balance request asynchronously with the stored member number, the stored MD5
     * password, then year before month. Every result is handled in the callback, which runs after
     * this method has returned.
     */
    private void fetchSaldo(String mSelectedMonthNum, String mSelectedYear){
        Call<okhttp3.ResponseBody> sendReq = digiApiService.getSaldoLifetime("1",  prefManager.getSPNopes(), prefManager.getSPPasswordMd5(), mSelectedYear, mSelectedMonthNum);
        sendReq.enqueue(new Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The body is read once into a string, and each getter below parses that
                        // same string again on its own.
                        String rsl = response.body().string();
                        Log.d(logTag, "rsl : " + rsl);
                        // A reply that is not JSON or has no items.status gives false here, so it
                        // goes to the failure branch below.
                        status = isStatusOk(rsl);
                        if (status) {
                            ipsAmount = getIpsLifetime(rsl);
                            ipkAmount = getIpkLifetime(rsl);
                            hpAmount = getHpLifetime(rsl);
                            mpAmount = getMp(rsl);
                            cekBln = getBulan(rsl);
                            cekThn = getTahun(rsl);
                            jenis = getJenis(rsl);
                            jenisPensiun = getJenisPensiun(rsl);
                            // The check date is the device date captured in onCreateView, not a
                            // date from the server.
                            checkDateView.setText("Tanggal Cek Saldo : " + todayDay + " " +dateHandler.getNamaBulanFromStr(todayMonth)+ " " + todayYear);
                            Log.d(logTag, "totalsaldo : " + mpAmount);
                            // The "null" text test matters because org.json's getString turns a
                            // JSON null into the string "null", which would make parseDouble
                            // throw.
                            if (mpAmount != null && !mpAmount.isEmpty() && !mpAmount.equals("") && !mpAmount.equals("null")) {
                                // Groups thousands and always prints two decimals; for example
                                // 1234567.5 is shown as "1,234,567.50".
                                rupiahFormat = new DecimalFormat("###,###,###.00");
                                    // If an amount is not numeric, parseDouble throws, and the
                                    // catch at the end skips all remaining view updates and the
                                    // insertLog call.
                                    if (ipsAmount != null && !ipsAmount.isEmpty()) {
                                        empFlag = "1";
                                        employeeIuranView.setText(": Rp " + rupiahFormat.format(Double.parseDouble(ipsAmount)));
                                    } else {
                                        empFlag = "0";
                                        employeeIuranView.setText(" - ");
                                    }
                                if (ipkAmount != null && !ipkAmount.isEmpty()) {
                                    comFlag = "1";
                                    companyIuranView.setText(": Rp " + rupiahFormat.format(Double.parseDouble(ipkAmount)));
                                }else{
                                    comFlag = "0";
                                    companyIuranView.setText(" - ");
                                }
                                if (hpAmount != null && !hpAmount.isEmpty()) {
                                    hpFlag = "1";
                                    String sendHp = rupiahFormat.format(Double.parseDouble(hpAmount));
                                        totalHpView.setText(getString(R.string.infosaldo_hp) + sendHp);
                                }else{
                                    hpFlag = "0";
                                    totalHpView.setText(" - ");
                                }
                                if (mpAmount != null || !mpAmount.isEmpty()) {
                                    totalFlag = "1";
                                    totalSaldoView.setText(rupiahFormat.format(Double.parseDouble(mpAmount)));
                                    totalMpView.setText("Rp. " + rupiahFormat.format(Double.parseDouble(mpAmount)));
                                }else{
                                    totalFlag = "0";
                                    totalSaldoView.setText(" - ");
                                    totalMpView.setText("Rp. -");
                                }
                                    // When StringJenisPensiun is empty, jpView keeps whatever text
                                    // it already had.
                                    if (jenisPensiun != null && !jenisPensiun.isEmpty()) {
                                        jpView.setText(jenisPensiun);
                                    }
                                // The label uses the period the server returned in bulan and
                                // tahun, which may differ from the one the user requested.
                                periodeView.setText("Periode Bulan "+ dateHandler.getNamaBulanFromStr(cekBln)+" Tahun "+cekThn);
                                // This is the only place the result card becomes visible; onClick
                                // hides it again before each new request.
                                saldoMpCard.setVisibility(View.VISIBLE);
                            }else{
                                Log.d(logTag, "ll_permintaanmaaf : " + "null gan");
                                apologyLayout.setVisibility(View.VISIBLE);
                            }
                            // Compares the strings exactly, and this result overrides the
                            // visibility set above. A request for month "3" shows the apology when
                            // the server returns "03". When the periods match, the apology is
                            // hidden even if MP was empty.
                            if(!(mSelectedYear.equals(cekThn) && mSelectedMonthNum.equals(cekBln))){
                                apologyLayout.setVisibility(View.VISIBLE);
                            }else{
                                apologyLayout.setVisibility(View.GONE);
                            }
                            // On success the log records the server's period; on failure the
                            // requested period is logged instead.
                            logMonth = cekBln;
                            logYear = cekThn;
                            logStatus = "1";
                            DateHandler dh = new DateHandler();
                            String namaBulan = dh.getNamaBulanFromStr(mSelectedMonthNum);
                            // The tracking label combines the month name of the requested period
                            // with the year returned by the server.
                            String nama = "Info Saldo " + namaBulan+ " " +cekThn;
                            TrackingHandler.doTrack(MenuNameEngine.ACT_KD_INFOSALDO,nama, prefManager.getSPNopes(),prefManager.getSPDeviceUniqueId());
                            insertLog(logMonth, logYear, logStatus, empFlag, comFlag, hpFlag, totalFlag);
                         } else {
                            // items.message from the reply is shown to the user as a warning, and
                            // the request is logged with status "0" and all flags "0".
                            message = getMessage(rsl);
                            Log.d(logTag, "message : " + message);
                            saldoMpCard.setVisibility(View.GONE);
                            empFlag = "0";
                            comFlag = "0";
                            hpFlag = "0";
                            totalFlag = "0";
                            logMonth = mSelectedMonthNum;
                            logYear = mSelectedYear;
                            logStatus = "0";

                            insertLog(logMonth, logYear, logStatus, empFlag, comFlag, hpFlag, totalFlag);
                            SnackyNotifications.ShowWarningSnacky(getContext(),message);
                        }
                    } catch (Exception ex) {
                        // Any exception thrown while handling the reply, including a parse
                        // failure, is only printed. Views may be left partly updated and no log is
                        // sent.
                        ex.printStackTrace();
                    }
                } else {
                    // An unsuccessful HTTP status is logged against the requested period with
                    // status "0" and every flag "0".
                    empFlag = "0";
                    comFlag = "0";
                    hpFlag = "0";
                    totalFlag = "0";
                    logMonth = mSelectedMonthNum;
                    logYear = mSelectedYear;
                    logStatus = "0";
                    insertLog(logMonth, logYear, logStatus, empFlag, comFlag, hpFlag, totalFlag);
                    SnackyNotifications.ShowWarningSnacky(getContext(),"Please check your internet connection");
                }
            }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Shows the loading overlay and sends the MD5 hash of the typed password to the login
     * endpoint. Each path in the callback dismisses the overlay. An items value of "1" reveals the
     * main layout, while any other value or an error status reopens Auth with the wrong-password
     * notice. A network failure reopens Auth without that notice.
     */
    private void verifyPassword(String password) {
        LoadingHandler.ShowMainLoading(getContext(), false);
        Call<ResponseBody> sendReq = apiService.loginRequest("1", prefManager.getSPNopes(), MD5Service.md5(password));
        sendReq.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // If the reply lacks items or gp, getString throws a JSONException. The
                        // catch only dismisses the overlay, so the dialog is not shown again and
                        // the main layout stays hidden.
                        JSONObject jsonRSL = new JSONObject(response.body().string());
                        String items = jsonRSL.getString("items");
                        jsonRSL.getString("gp");

                        if (items.equals("1")) {
                            LoadingHandler.DismissMainLoading();
                            mainLayout.setVisibility(View.VISIBLE);
                        } else {
                            Auth(false);
                            LoadingHandler.DismissMainLoading();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LoadingHandler.DismissMainLoading();

                    } catch (IOException e) {
                        LoadingHandler.DismissMainLoading();
                        e.printStackTrace();

                    }
                } else {
                    Auth(false);
                    LoadingHandler.DismissMainLoading();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Auth(true);
                LoadingHandler.DismissMainLoading();
                SnackyNotifications.ShowWarningSnacky(getContext(),"Please check your internet connection");
            }
        });
    }

    /**
     * Opens a spinner-style date picker that starts at today and allows dates from two years ago
     * up to now, with the day column hidden. Only the chosen month and year are kept.
     */
    private void showPeriodePicker() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog pickMonthYear = new DatePickerDialog(getContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            Calendar cal = Calendar.getInstance();
                            cal.set(Calendar.YEAR, year);
                            cal.set(Calendar.MONTH, monthOfYear);

                            // DatePicker months are 0-based, so the value is shifted up by one;
                            // for example monthOfYear 2 gives selectedMonthNum "3".
                            selectedMonthNum = String.valueOf(monthOfYear + 1);
                            selectedYear = String.valueOf(year);
                            periodeMonthName = dateHandler.getNamaBulanFromStr(selectedMonthNum);
                            periodeYear = selectedYear;
                            // The button shows the month name from DateHandler, a dash and the
                            // year, and the same month name is reused for labels elsewhere.
                            periodeLabel = periodeMonthName + " - " + periodeYear;
                            periodeButton.setText(periodeLabel);

                        }
                    }, mYear, mMonth, mDay);

            // Clears the themed window background so only the picker's own content is drawn.
            Window window = pickMonthYear.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            pickMonthYear.getDatePicker().setMaxDate(System.currentTimeMillis());
            pickMonthYear.getDatePicker().setMaxDate(c.getTimeInMillis());
            // Must run after the maximum is set from c, because it moves c back two years and that
            // later value becomes the minimum.
            c.add(Calendar.YEAR, -2);
            pickMonthYear.getDatePicker().setMinDate(c.getTimeInMillis());
            // Shown before the day column is hidden, since the dialog's views are created when it
            // is shown and could not be found before.
            pickMonthYear.show();

            // Hide the day column so only month and year can be picked
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Looks up the framework's own id for the day spinner. Zero means the platform has
                // no such id, and a null view means this picker layout does not contain it, so
                // both cases are skipped.
                int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");

                if (daySpinnerId != 0) {
                    View dayPicker = pickMonthYear.findViewById(daySpinnerId);
                    if (dayPicker != null) {
                        dayPicker.setVisibility(View.GONE);
                    }
                }
            } else {
                // On older platforms the day view is found by scanning the dialog class's declared
                // fields for the names mDayPicker or mDaySpinner, then reading and hiding it
                // through reflection.
                Field[] datePickerDialogFields = pickMonthYear.getClass().getDeclaredFields();
                for (Field datePickerDialogField : datePickerDialogFields) {
                    if (datePickerDialogField.getName().equals("mDayPicker") || datePickerDialogField.getName().equals("mDaySpinner")) {
                        datePickerDialogField.setAccessible(true);
                        Object dayPicker = null;
                        try {
                            dayPicker = datePickerDialogField.get(pickMonthYear);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        ((View) dayPicker).setVisibility(View.GONE);
                    }
                }
            }

    }

    /**
     * Parses the reply again and reads items.data.HPTotalLifetime. It returns null when the text
     * is not JSON or any level is missing, since the JSONException is caught and data keeps its
     * initial null.
     */
    private String getHpLifetime(String json) {
        String data = null;
        try {
            JSONObject jsonRSL = new JSONObject(json);
            JSONObject dataJson = jsonRSL.getJSONObject("items").getJSONObject("data");
            data = dataJson.getString("HPTotalLifetime");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data != null ? data : null;
    }

    /**
     * Same lookup pattern as the other getters, reading items.data.IPSLifetime, which fetchSaldo
     * shows as the employee contribution.
     */
    private String getIpsLifetime(String json) {
        String data = null;
        try {
            JSONObject jsonRSL = new JSONObject(json);
            JSONObject dataJson = jsonRSL.getJSONObject("items").getJSONObject("data");
            data = dataJson.getString("IPSLifetime");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data != null ? data : null;
    }

    /**
     * Reads items.data.IPKLifetime, which fetchSaldo shows as the company contribution, and
     * returns null on any JSON error.
     */
    private String getIpkLifetime(String json) {
        String data = null;
        try {
            JSONObject jsonRSL = new JSONObject(json);
            JSONObject dataJson = jsonRSL.getJSONObject("items").getJSONObject("data");
            data = dataJson.getString("IPKLifetime");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data != null ? data : null;
    }

    /**
     * Reads items.data.StringJenisPensiun. The text is shown as-is in jpView, with no number
     * formatting applied.
     */
    private String getJenisPensiun(String json) {
        String data = null;
        try {
            JSONObject jsonRSL = new JSONObject(json);
            JSONObject dataJson = jsonRSL.getJSONObject("items").getJSONObject("data");
            data = dataJson.getString("StringJenisPensiun");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data != null ? data : null;
    }
    /**
     * Reads items.data.jenis and returns null when it is absent. fetchSaldo stores the value in a
     * field without displaying it.
     */
    private String getJenis(String json) {
        String data = null;
        try {
            JSONObject jsonRSL = new JSONObject(json);
            JSONObject dataJson = jsonRSL.getJSONObject("items").getJSONObject("data");
            data = dataJson.getString("jenis");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data != null ? data : null;
    }

    /**
     * Unlike the data getters, this reads KdLogInfoSaldo directly under items. insertLog treats a
     * null or empty result as a failed log.
     */
    private String getKdLogInfoSaldo(String json) {
        String data = null;
        try {
            JSONObject jsonRSL = new JSONObject(json);
            data = jsonRSL.getJSONObject("items").getString("KdLogInfoSaldo");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data != null ? data : null;
    }

    /**
     * Reads items.message, the text shown to the user when items.status is false, and returns null
     * if the key is missing.
     */
    private String getMessage(String json) {
        String data = null;
        try {
            JSONObject jsonRSL = new JSONObject(json);
            JSONObject dataJson = jsonRSL.getJSONObject("items");
            data = dataJson.getString("message");
            Log.d(logTag, "dataJson : " + dataJson);
            Log.d(logTag, "data : " + data);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data != null ? data : null;
    }

    /**
     * Reads items.data.bulan, the month of the returned balance. fetchSaldo compares it as a
     * string with the requested month number.
     */
    private String getBulan(String json) {
        String data = null;
        try {
            JSONObject jsonRSL = new JSONObject(json);
            JSONObject dataJson = jsonRSL.getJSONObject("items").getJSONObject("data");
            data = dataJson.getString("bulan");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data != null ? data : null;
    }

    /**
     * Reads items.data.tahun, the year of the returned balance, which is compared with the
     * requested year and used for the labels.
     */
    private String getTahun(String json) {
        String data = null;
        try {
            JSONObject jsonRSL = new JSONObject(json);
            JSONObject dataJson = jsonRSL.getJSONObject("items").getJSONObject("data");
            data = dataJson.getString("tahun");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data != null ? data : null;
    }


    /**
     * Returns false on any JSON error, including a missing items object or status key, so an
     * unexpected reply is treated as a refusal.
     */
    private boolean isStatusOk(String json) {
        boolean data = false;
        try {
            JSONObject jsonRSL = new JSONObject(json);
            JSONObject dataJson = jsonRSL.getJSONObject("items");
            data = dataJson.getBoolean("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Reads items.data.MP, the total amount. fetchSaldo uses this value alone to decide whether to
     * show the result card.
     */
    private String getMp(String json) {
        String data = null;
        try {
            JSONObject jsonRSL = new JSONObject(json);
            JSONObject dataJson = jsonRSL.getJSONObject("items").getJSONObject("data");
            data = dataJson.getString("MP");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data != null ? data : null;
    }

    /**
     * Sends the period, status and four flags along with logCategory, and stores the returned log
     * code in kdLogInfoSaldo. The parameters shadow the fields of the same names, so the values
     * sent are the ones passed in.
     */
    private void insertLog(final String bulan, final String tahun, String status, String empFlag, String comFlag, String hpFlag, String totalFlag) {
        Call<okhttp3.ResponseBody> sendReq = digiApiService.insertLogInfoSaldo("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(), logCategory, status, bulan, tahun, empFlag, comFlag, hpFlag, totalFlag);
        sendReq.enqueue(new Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String rsl = response.body().string();
                        // If reading the body throws, kdLogInfoSaldo keeps its value from the
                        // previous call, and the check below tests that older value.
                        kdLogInfoSaldo = getKdLogInfoSaldo(rsl);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // A reply without a log code is reported to the user as a connection problem,
                    // even though the HTTP status was successful.
                    if(kdLogInfoSaldo==null || kdLogInfoSaldo.isEmpty()){
                        SnackyNotifications.ShowWarningSnacky(getContext(),"Terjadi permasalahan pada koneksi anda");
                    }
                } else {
                    SnackyNotifications.ShowWarningSnacky(getContext(),"Please check your internet connection");
                }

            }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {
                SnackyNotifications.ShowWarningSnacky(getContext(),"Please check your internet connection");

            }
        });
    }

    /**
     * Shows a dialog the user cannot cancel except through its buttons: the positive one opens the
     * system wireless settings, and the negative one just closes the dialog.
     */
    private void showInternetDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("Koneksi internet lemah atau terputus");
        alertDialogBuilder
                .setMessage("Mohon periksa kembali koneksi internet anda.")
                .setCancelable(false)
                .setPositiveButton("Atur Sekarang", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // BUKA SETTINGAN DEVICE
                        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        startActivity(intent);

                    }
                })
                .setNegativeButton("Atur Nanti", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Builds the password dialog. Without an attached host it returns at once, because the
     * inflater and context below come from the host. The flag hides the wrong-password line: true
     * for the first prompt and after a network failure, false after a rejected password.
     */
    public void Auth(boolean hideWrongPassword) {
        if (!isAdded()) {
            return;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.getContext());
        LayoutInflater inflater = getLayoutInflater();
        View vi = inflater.inflate(R.layout.confirmation_layout, null);
        TextView description = (TextView) vi.findViewById(R.id.description);
        TextView wrongPassword = (TextView) vi.findViewById(R.id.wrong_password);
        EditText et_password = vi.findViewById(R.id.et_password);

        if (hideWrongPassword) {
            wrongPassword.setVisibility(View.GONE);
        } else {
            wrongPassword.setVisibility(View.VISIBLE);
        }

        // Html.fromHtml renders the bold tags in the description text.
        description.setText(Html.fromHtml("Halaman ini membutuhkan konfirmasi <b>  password </b>"));
        builder.setView(vi);


        // Not cancelable, so the user can only leave through confirm or cancel, and the balance
        // layout stays hidden until the password is verified.
        builder.setCancelable(false);
        builder.setPositiveButton("Konfirmasi", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                verifyPassword(et_password.getText().toString());
            }

        });

        builder.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // Cancel leaves this screen by replacing the fragment in target_container with a
                // new HomeFragment.
                dialog.cancel();
                HomeFragment ldf = new HomeFragment();
                getFragmentManager().beginTransaction().replace(R.id.target_container, ldf).commit();

            }
        });


        builder.show();
    }

    /**
     * Routes clicks by view id to either a balance request or the period picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ceksaldo: {
                try {
                    // Hides the previous result and apology before the new request, so old values
                    // are not shown while the reply is pending.
                    saldoMpCard.setVisibility(View.GONE);
                    apologyLayout.setVisibility(View.GONE);

                    // The request is asynchronous, so the tracking call below runs before any
                    // reply arrives. Any exception thrown in this block shows the prompt toast
                    // instead of propagating.
                    fetchSaldo(selectedMonthNum, selectedYear);
                    DateHandler dh = new DateHandler();
                    String namaBulan = dh.getNamaBulanFromStr(selectedMonthNum);
                    String nama = "Info Saldo " + namaBulan+ " " +selectedYear;
                   TrackingHandler.doTrack(MenuNameEngine.ACT_KD_INFOSALDO,nama, prefManager.getSPNopes(),prefManager.getSPDeviceUniqueId());
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Silahkan pilih periode terlebih dahulu", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.btn_periode: {
                showPeriodePicker();
                break;
            }
        }
    }

    /**
     * Called by Play services when a connection fails. It shows a toast, then the settings dialog.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_LONG).show();
        showInternetDialog();
    }

    /**
     * Captures today's date as unpadded strings, for example day 5 of month 3 gives "5" and "3",
     * then binds the views and sets the starting visibility. It casts the host to MainActivity to
     * set the title, so the host must be a MainActivity. It creates both API services and ends by
     * opening the password dialog.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_info_saldo, container, false);

        Calendar date = Calendar.getInstance();
        //Get day number
        todayDay = (String) android.text.format.DateFormat.format("d", date);
        //Get Month number
        todayMonth = (String) android.text.format.DateFormat.format("M", date);
        //Get Year number
        todayYear = (String) android.text.format.DateFormat.format("yyyy", date);
        prefManager = new SharedPrefManager(getActivity());
        checkButton = (ActionProcessButton) rootView.findViewById(R.id.btn_ceksaldo);
        totalSaldoView = (TextView) rootView.findViewById(R.id.tv_totalsaldo);
        employeeIuranView = rootView.findViewById(R.id.tv_saldo_iurankaryawan);
        companyIuranView = rootView.findViewById(R.id.tv_saldo_iuranperusahaan);
        totalMpView = rootView.findViewById(R.id.tv_saldo_totalmp);
        totalHpView = (TextView) rootView.findViewById(R.id.tv_saldo_totalhp);
        jpView = rootView.findViewById(R.id.tv_saldo_jp);
        disclaimerTitleView = rootView.findViewById(R.id.tv_judul_disclaimer);
        disclaimerBodyView = rootView.findViewById(R.id.tv_body_disclaimer);
        checkDateView = rootView.findViewById(R.id.tv_tanggalCekSaldo);
        periodeView = rootView.findViewById(R.id.tv_periode);
        periodeButton = (Button) rootView.findViewById(R.id.btn_periode);
        saldoMpCard = (CardView) rootView.findViewById(R.id.ll_saldomp);
        disclaimerLayout = (LinearLayout) rootView.findViewById(R.id.ll_disclaimer);
        apologyLayout = (LinearLayout) rootView.findViewById(R.id.ll_permintaanmaaf);
        mainLayout = (ScrollView) rootView.findViewById(R.id.main_layout);
        // The balance screen stays hidden until verifyPassword receives items "1".
        mainLayout.setVisibility(View.GONE);
        saldoMpCard.setVisibility(View.GONE);
        // The disclaimer is visible from the start, with its body text taken from
        // MessageDisclaimer.
        disclaimerLayout.setVisibility(View.VISIBLE);
        apologyLayout.setVisibility(View.GONE);

        calendar = Calendar.getInstance();
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);

        ((MainActivity) getActivity()).setActionBarTitle("Info Saldo MP");

        MessageDisclaimer md = new MessageDisclaimer();
        disclaimerTitleView.setText("Disclaimer");
        disclaimerBodyView.setText(md.getDscInfoSaldo());

        // Both services must exist before Auth runs, because confirming the dialog calls
        // verifyPassword, which uses apiService.
        apiService = UtilsApi.getAPIService();
        digiApiService = UtilsApiDigi.getAPIService();
        dateHandler = new DateHandler();
        new MD5();

// listener dari button
        checkButton.setOnClickListener(this);
        periodeButton.setOnClickListener(this);

        // Called last so that every view and service used by the dialog's callbacks is already
        // assigned.
        Auth(true);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onResume() {
        super.onResume();

    }

}
