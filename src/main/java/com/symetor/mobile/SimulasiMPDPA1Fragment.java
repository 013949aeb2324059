/*
 * Fragment for a pension benefit simulation screen that fetches a participant's data, asks for
 * their password again, and then sends a salary-based simulation request. onCreateView hides the
 * content behind a loading panel and calls loadDataSebelumSimulasi, which stores age, service
 * length and participant values in string fields and then opens the password dialog through Auth.
 * verifyPassword shows the content and disclaimer only when the login reply carries items "1";
 * otherwise the dialog comes back with a wrong-password notice. The simulate button strips commas
 * from the two inputs and calls runSimulasi, which sends the fields stored earlier and shows three
 * formatted amounts from the reply. The stored fields start as empty strings, so a simulation sent
 * before the first reply has arrived carries empty values.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.MD5Service;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.MessageDisclaimer;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.engine.TrackingHandler;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SimulasiMPDPA1Fragment extends Fragment implements View.OnClickListener {

    View rootView;
    /**
     * Static, so it is shared by every instance of this fragment; it is set from the default
     * locale in onCreateView and read by both text watchers and by onClick.
     */
    private static String currentLanguage;

    private TextView tvUsia, tvLamaBekerja, tvSaldoMp, tvJudulDisclaimer, tvBodyDisclaimer, tvTotalMp, tvPajakMp, tvMpNett, tvDapatDiterimaTunai, tvDibeliAnuitas, tvPerolehanAnuitas;
    /**
     * The first seven fields start as empty strings and are overwritten by the parsers in
     * loadDataSebelumSimulasi, which store null when a key is missing; runSimulasi sends them
     * exactly as they are.
     */
    private String usiaTahun = "", usiaBulan = "", kerjaTahun = "", kerjaBulan = "", dpaValue = "", tglPegawai = "", tglLahir = "", pengembanganValue, gajiValue, kenaikanValue, gajiText, kenaikanText;
    private EditText etPengembanganPerTahun, etKenaikanGaji, etGajiTerakhir;
    private Button btnSimulasi, btnReset;
    private LinearLayout llHasilSimulasi, llDisclaimer, llLoading, llAll;
    String nopes, passwordMd5;
    /**
     * Snapshot of the loaded values taken at the start of runSimulasi; the request is built from
     * these copies.
     */
    private String simUsiaTahun, simUsiaBulan, simKerjaTahun, simKerjaBulan, simKenaikan, simKenaikanAkhir, simTglPegawai;
    /**
     * Raw amount strings from the last simulation reply, parsed as doubles only when shown.
     */
    String totalMp, pajakMp, manfaatPensiun;
    /**
     * Index 0 holds a blank so a 1-based month number can index the array directly, as in the hint
     * built in onCreateView.
     */
    String[] bulanNames = {" ", "Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember"};

    private DecimalFormat formatRupiah;
    SharedPrefManager sharedPrefManager;
    LocalData localData;
    BaseApiService apiService;

    /**
     * Shows the password prompt; firstAttempt false makes the wrong-password label visible. The
     * dialog cannot be cancelled, so only its two buttons close it: Konfirmasi passes the typed
     * text to verifyPassword, and Batal swaps this fragment for HomeFragment in target_container.
     * Any exception while building the dialog is printed and no dialog appears.
     */
    public void Auth(boolean firstAttempt) {

        try {

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
            LayoutInflater inflater = getLayoutInflater();
            View dialoglayout = inflater.inflate(R.layout.confirmation_layout, null);

            TextView description = (TextView) dialoglayout.findViewById(R.id.description);
            TextView wrong_password = (TextView) dialoglayout.findViewById(R.id.wrong_password);
            final EditText etPassword = (EditText) dialoglayout.findViewById(R.id.et_password);

            if (firstAttempt) {
                wrong_password.setVisibility(View.GONE);
            } else {
                wrong_password.setVisibility(View.VISIBLE);
            }
            description.setText(Html.fromHtml("Halaman ini membutuhkan konfirmasi <b>  password </b>"));

            builder.setView(dialoglayout);
            builder.setCancelable(false);

            builder.setPositiveButton("Konfirmasi", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String password = etPassword.getText().toString();

                    verifyPassword(password);

                }
            });

            builder.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    Fragment fragment = new HomeFragment();
                    getFragmentManager().beginTransaction().replace(R.id.target_container, fragment).commit();

                }
            });

            androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            alertDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Parses both yyyy-MM-dd strings and returns Date.compareTo: negative when dateStart is
     * earlier, zero when equal, positive when later. onCreateView uses it to compare today with
     * the limit date.
     */
    public int compareDate(String dateStart, String dateStop) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Date d1 = null;
        Date d2 = null;

        try {
            d1 = format.parse(dateStart);
            d2 = format.parse(dateStop);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d1.compareTo(d2);

    }

    /**
     * Moves a yyyy-MM-dd date back 23 months with Calendar.add and rebuilds it as yyyy-MM-dd,
     * using getMonth to zero-pad both month and day. A date in August lands on September of the
     * year before last. When the target month is shorter, the day is clamped: the 31st of May
     * becomes 30 June.
     */
    public String get23BulanSebelumPensiun(String tanggalPensiun) {

        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(tanggalPensiun);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, -23);
        return cal.get(Calendar.YEAR) + "-" + getMonth(cal.get(Calendar.MONTH) + 1) + "-" + getMonth(cal.get(Calendar.DATE));
    }

    /**
     * Adds 55 years to a yyyy-MM-dd birth date and returns it in the same format. A 29 February
     * birth date lands on 28 February when the target year is not a leap year, because
     * Calendar.add clamps the day.
     */
    public String getTanngalPensiun(String tanggalLahir) {

        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(tanggalLahir);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.YEAR, +55);
        return cal.get(Calendar.YEAR) + "-" + getMonth(cal.get(Calendar.MONTH) + 1) + "-" + getMonth(cal.get(Calendar.DATE));
    }

    /**
     * Today's date as yyyy-MM-dd in the device's default time zone, matching the format
     * compareDate expects.
     */
    public String hariIni() {

        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c);

        return formattedDate;

    }


    // Verifikasi Password
    private void verifyPassword(String passWord) {
        // The loading dialog stays up until one of the callback branches dismisses it.
        LoadingHandler.ShowMainLoading(getContext(), Boolean.valueOf(false));
        // Sends type "1", the stored participant number and the MD5 of the typed password, so the
        // saved hash is not reused here.
        this.apiService.loginRequest("1", sharedPrefManager.getSPNopes(), MD5Service.md5(passWord)).enqueue(new Callback<ResponseBody>() {
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure opens the prompt again without the wrong-password label,
                // because it is not a rejected password.
                Auth(true);
                LoadingHandler.DismissMainLoading();
                SnackyNotifications.ShowWarningSnacky(getContext(),"Please check your internet connection");
            }

            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        String items = jsonObject.getString("items");
                        // The value is discarded, but a missing "gp" key throws JSONException and
                        // takes the wrong-password path.
                        jsonObject.getString("gp");
                        // Only items "1" counts as success: the loading panel is hidden and the
                        // main content and disclaimer are shown.
                        if (items.equals("1")) {
                            llLoading.setVisibility(View.GONE);
                            llAll.setVisibility(View.VISIBLE);
                            llDisclaimer.setVisibility(View.VISIBLE);
                            LoadingHandler.DismissMainLoading();
                        } else {
                            // Any other items value opens the prompt again with the wrong-password
                            // label; the same happens on JSON or IO errors and on a non-2xx reply.
                            Auth(false);
                            LoadingHandler.DismissMainLoading();
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        Auth(false);
                        LoadingHandler.DismissMainLoading();
                    } catch (IOException e) {
                        LoadingHandler.DismissMainLoading();
                        Auth(false);
                        e.printStackTrace();

                    }
                } else {
                    Auth(false);
                    LoadingHandler.DismissMainLoading();
                }

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_simulasi_mp_dpa1, container, false);
        // The preference and local stores must exist before loadDataSebelumSimulasi and the
        // birth-date lookup below read from them.
        sharedPrefManager = new SharedPrefManager(getActivity());
        localData = new LocalData(getActivity());
        tvUsia = (TextView) rootView.findViewById(R.id.tv_usia);
        tvLamaBekerja = (TextView) rootView.findViewById(R.id.tv_lamabekerja);
        tvSaldoMp = (TextView) rootView.findViewById(R.id.tv_saldomp);
        tvTotalMp = (TextView) rootView.findViewById(R.id.tv_totalmp);
        tvPajakMp = (TextView) rootView.findViewById(R.id.tv_pajakmp);
        tvMpNett = (TextView) rootView.findViewById(R.id.tv_mpnett);
        tvDapatDiterimaTunai = (TextView) rootView.findViewById(R.id.tv_dapatditerimatunai);
        tvDibeliAnuitas = (TextView) rootView.findViewById(R.id.tv_dibelikananuitas);
        tvPerolehanAnuitas = (TextView) rootView.findViewById(R.id.tv_perolehandarianuitas);
        tvJudulDisclaimer = (TextView) rootView.findViewById(R.id.tv_judul_disclaimer);
        tvBodyDisclaimer = (TextView) rootView.findViewById(R.id.tv_body_disclaimer);
        etPengembanganPerTahun = (EditText) rootView.findViewById(R.id.et_pengembanganpertahun);
        etKenaikanGaji = (EditText) rootView.findViewById(R.id.et_kenaikangajipertahun);
        etGajiTerakhir = (EditText) rootView.findViewById(R.id.et_gajiterakhir);
        btnSimulasi = (ActionProcessButton) rootView.findViewById(R.id.btn_simulasi);
        btnReset = (ActionProcessButton) rootView.findViewById(R.id.btn_reset);
        llHasilSimulasi = (LinearLayout) rootView.findViewById(R.id.ll_hasilsimulasi);
        llDisclaimer = (LinearLayout) rootView.findViewById(R.id.ll_disclaimer);
        llAll = (LinearLayout) rootView.findViewById(R.id.ll_all);
        llLoading = (LinearLayout) rootView.findViewById(R.id.ll_loading);
        // Content stays hidden until verifyPassword confirms the password; results stay hidden
        // until a simulation succeeds.
        llLoading.setVisibility(View.VISIBLE);
        llAll.setVisibility(View.GONE);
        llHasilSimulasi.setVisibility(View.GONE);
        llDisclaimer.setVisibility(View.GONE);
        // Must run before the watchers or onClick read currentLanguage, or equals would be called
        // on null.
        currentLanguage = loadLanguage();
        setupTextWatchers();

        ((MainActivity) getActivity()).setActionBarTitle("Simulasi MP DPA Satu");

        MessageDisclaimer messageDisclaimer = new MessageDisclaimer();
        tvJudulDisclaimer.setText("Disclaimer");
        tvBodyDisclaimer.setText(messageDisclaimer.getDscSimulasi());
        apiService = UtilsApi.getAPIService();

        // Starts the async load; its callback opens the password dialog, so the prompt appears
        // only after this request succeeds.
        loadDataSebelumSimulasi("1", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5());

        btnSimulasi.setOnClickListener(this);
        btnReset.setOnClickListener(this);

        String TahunLahir = localData.getUserData().getTahun_lahir();
        String BulanLahir = localData.getUserData().getBulan_lahir();
        String TanggalLahir = localData.getUserData().getTgl_lahir();

        // Joins the stored birth year, month and day into yyyy-MM-dd so getTanngalPensiun can
        // parse it. The name says pensiun, but the value is the birth date.
        String TglPensiun = TahunLahir + "-" + BulanLahir + "-" + TanggalLahir;

        String TanngalPensiun = getTanngalPensiun(TglPensiun);
        // The salary hint is only adjusted for a computed date other than "0000-00-00".
        if (!TanngalPensiun.equals("0000-00-00")) {
            String tglHariIni = hariIni();

            String tglBatas = get23BulanSebelumPensiun(TanngalPensiun);

            // Once today is on or after the limit date 23 months before retirement, the hint names
            // the limit date's month: characters 5 to 7 of "yyyy-MM-dd" are the month digits, so
            // "09" gives 9 and "September".
            if (compareDate(tglHariIni, tglBatas) >= 0) {
                String result = tglBatas.substring(5, 7);
                int bulan = Integer.parseInt(result);
                String nameOfMonth = bulanNames[bulan];
                etGajiTerakhir.setHint("Masukan gaji bulan " + nameOfMonth);
            } else if (compareDate(tglHariIni, tglBatas) >= 0) {
                if (compareDate(tglHariIni, tglBatas) == 0) {
                    String result = tglBatas.substring(5, 7);
                    int bulan = Integer.parseInt(result);
                    String nameOfMonth = bulanNames[bulan];
                    etGajiTerakhir.setHint("Masukan gaji bulan " + nameOfMonth);
                }
            }
        }

        return rootView;
    }

    /**
     * Formats a Calendar as day/month/year without padding, adding 1 because Calendar months start
     * at 0. Day 5 of March gives "5/3/" followed by the year.
     */
    public static String getDate(Calendar c) {
        int day = c.get(Calendar.DATE);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
        return day + "/" + (month + 1) + "/" + year;
    }

    /**
     * Zero-pads a number to two digits for month or day parts: 1 to 9 become "01" to "09", 10 and
     * above become their plain decimal text, and 0 or negative values give "00".
     */
    public String getMonth(int i) {
        String month = "00";
        switch (i) {
            case 1:
                month = "01";
                break;
            case 2:
                month = "02";
                break;
            case 3:
                month = "03";
                break;
            case 4:
                month = "04";
                break;
            case 5:
                month = "05";
                break;
            case 6:
                month = "06";
                break;
            case 7:
                month = "07";
                break;
            case 8:
                month = "08";
                break;
            case 9:
                month = "09";
                break;
            default:
                // two-digit values need no padding
                if (i >= 10) {
                    month = String.valueOf(i);
                }
                break;
        }
        return month;
    }

    /**
     * Copies the loaded age, service and date fields into the sim fields, then posts them with the
     * salary and increase. The increase is sent for two request parameters. onClick passes null as
     * pengembanganDPA.
     */
    private void runSimulasi(String type, String nopes, String passMd5, String gajiterakhir, String kenaikanternimalist, String pengembanganDPA) {

        this.nopes = nopes;
        passwordMd5 = passMd5;
        simUsiaTahun = usiaTahun;
        simUsiaBulan = usiaBulan;
        simKerjaTahun = kerjaTahun;
        simKerjaBulan = kerjaBulan;
        simKenaikan = kenaikanternimalist;
        simKenaikanAkhir = kenaikanternimalist;
        simTglPegawai = tglPegawai;

        Call<ResponseBody> call = apiService.doSimulasiDPA1(type, nopes, passMd5, dpaValue, simUsiaTahun, simUsiaBulan,
                simKerjaTahun, simKerjaBulan, gajiterakhir, kenaikanternimalist, kenaikanternimalist,
                simTglPegawai, tglLahir, pengembanganDPA);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                    try {
                        // The body is read once and the same string is given to each parser, since
                        // a ResponseBody can only be consumed once.
                        String responsenya = response.body().string();
                        totalMp = parseTotalMp(responsenya);
                        pajakMp = parsePajakMp(responsenya);
                        manfaatPensiun = parseManfaatPensiun(responsenya);

                    } catch (IOException e) {
                        e.printStackTrace();
                        // Reading the body failed, so any earlier result is hidden and no amounts
                        // are updated.
                        llHasilSimulasi.setVisibility(View.GONE);
                        SnackyNotifications.ShowWarningSnacky(getContext(),"Please check your internet connection");
                        return;
                    }

                    try {
                        // The pattern always shows two decimals and uses the device locale's
                        // symbols; under a US locale 1234567.5 is shown as 1,234,567.50.
                        formatRupiah = new DecimalFormat("###,###,###.00");
                        // A parser returns null when its key is missing; isEmpty then throws
                        // NullPointerException, which lands in the catch below and shows the error
                        // dialog instead of results.
                        if (totalMp.isEmpty()) {
                            totalMp = "0";
                        }
                        if (pajakMp.isEmpty()) {
                            pajakMp = "0";
                        }
                        if (manfaatPensiun.isEmpty()) {
                            manfaatPensiun = "0";
                        }

                        tvTotalMp.setText("Rp " + formatRupiah.format(Double.parseDouble(totalMp)));
                        tvPajakMp.setText("Rp " + formatRupiah.format(Double.parseDouble(pajakMp)));
                        tvMpNett.setText("Rp " + formatRupiah.format(Double.parseDouble(manfaatPensiun)));
                        llHasilSimulasi.setVisibility(View.VISIBLE);

                        // The usage event is recorded only after all three amounts have been
                        // shown.
                        TrackingHandler.doTrack(MenuNameEngine.ACT_KD_SIMULASIDPA1, "Simulasi DPA 1", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPDeviceUniqueId());
                    } catch (NullPointerException e) {
                        showErrorDialog();
                    }
                } else {
                    // getContext is null once the fragment is detached, so the toast is skipped in
                    // that case.
                    if (!isAdded()) {
                        return;
                    }
                    Toast.makeText(getContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                SnackyNotifications.ShowWarningSnacky(getContext(),"Please check your internet connection");
            }
        });
    }

    /**
     * Re-parses the full reply and reads items.var_page.total_mp. It returns null when the JSON is
     * malformed or any key on that path is missing.
     */
    private String parseTotalMp(String responsenya) {
        String result = null;
        try {
            JSONObject jsonRootObject = new JSONObject(responsenya);
            JSONObject jsonObjectItem = jsonRootObject.getJSONObject("items");
            JSONObject jsonObjectVar = jsonObjectItem.getJSONObject("var_page");
            result = jsonObjectVar.getString("total_mp");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same path as parseTotalMp, but reads pajak_mp; null on any JSON error.
     */
    private String parsePajakMp(String responsenya) {
        String result = null;
        try {
            JSONObject jsonRootObject = new JSONObject(responsenya);
            JSONObject jsonObjectItem = jsonRootObject.getJSONObject("items");
            JSONObject jsonObjectVar = jsonObjectItem.getJSONObject("var_page");
            result = jsonObjectVar.getString("pajak_mp");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same path as parseTotalMp, but reads manfaat_pensiun; null on any JSON error.
     */
    private String parseManfaatPensiun(String responsenya) {
        String result = null;
        try {
            JSONObject jsonRootObject = new JSONObject(responsenya);
            JSONObject jsonObjectItem = jsonRootObject.getJSONObject("items");
            JSONObject jsonObjectVar = jsonObjectItem.getJSONObject("var_page");
            result = jsonObjectVar.getString("manfaat_pensiun");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Loads the values the simulation needs and shows age and service length. A successful HTTP
     * reply always ends in the password prompt, even if some values failed to parse. A non-2xx
     * reply or a network failure shows the error dialog instead.
     */
    private void loadDataSebelumSimulasi(String tipe, String nopes, String password) {
        Call<ResponseBody> call = apiService.getDataSebelumSimulasi(tipe, nopes, password);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // Each parser gets the same body string, because the body can be read only
                        // once.
                        String responsenya = response.body().string();
                        usiaTahun = parseUsiaTahun(responsenya);
                        usiaBulan = parseUsiaBulan(responsenya);
                        kerjaTahun = parseKerjaTahun(responsenya);
                        kerjaBulan = parseKerjaBulan(responsenya);
                        dpaValue = parseDpaValue(responsenya);
                        tglPegawai = parseTglPegawai(responsenya);
                        tglLahir = parseTglLahir(responsenya);

                    } catch (IOException e) {
                        // After an IO error the fields keep their previous values, which are empty
                        // strings on the first load.
                        e.printStackTrace();

                    }

                    try {
                        // String concatenation prints a null field as the text "null", so a
                        // missing key shows up on screen rather than throwing.
                        tvUsia.setText(usiaTahun + " tahun " + usiaBulan + " bulan");
                        tvLamaBekerja.setText(kerjaTahun + " tahun " + kerjaBulan + " bulan");
                    } catch (NullPointerException e) {
                        showErrorDialog();
                    }

                    Auth(true);
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showErrorDialog();
                SnackyNotifications.ShowWarningSnacky(getContext(),"Please check your internet connection");
            }
        });
    }

    /**
     * Reads items.var_page.usia_tahun; null when the JSON is malformed or the key is absent.
     */
    private String parseUsiaTahun(String result) {
        String responsenya = null;
        try {
            JSONObject jsonRootObject = new JSONObject(result);
            JSONObject jsonObjectItem = jsonRootObject.getJSONObject("items");
            JSONObject jsonObjectVar = jsonObjectItem.getJSONObject("var_page");
            responsenya = jsonObjectVar.getString("usia_tahun");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responsenya;
    }

    /**
     * Reads items.var_page.usia_bulan; null on any JSON error.
     */
    private String parseUsiaBulan(String result) {
        String responsenya = null;
        try {
            JSONObject jsonRootObject = new JSONObject(result);
            JSONObject jsonObjectItem = jsonRootObject.getJSONObject("items");
            JSONObject jsonObjectVar = jsonObjectItem.getJSONObject("var_page");
            responsenya = jsonObjectVar.getString("usia_bulan");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responsenya;
    }

    /**
     * Reads items.var_page.kerja_tahun; null on any JSON error.
     */
    private String parseKerjaTahun(String result) {
        String responsenya = null;
        try {
            JSONObject jsonRootObject = new JSONObject(result);
            JSONObject jsonObjectItem = jsonRootObject.getJSONObject("items");
            JSONObject jsonObjectVar = jsonObjectItem.getJSONObject("var_page");
            responsenya = jsonObjectVar.getString("kerja_tahun");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responsenya;
    }

    /**
     * Reads items.var_page.kerja_bulan; null on any JSON error.
     */
    private String parseKerjaBulan(String result) {
        String responsenya = null;
        try {
            JSONObject jsonRootObject = new JSONObject(result);
            JSONObject jsonObjectItem = jsonRootObject.getJSONObject("items");
            JSONObject jsonObjectVar = jsonObjectItem.getJSONObject("var_page");
            responsenya = jsonObjectVar.getString("kerja_bulan");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responsenya;
    }

    /**
     * Reads one level deeper, at items.var_page.peserta.DPA; null if peserta or DPA is missing.
     */
    private String parseDpaValue(String result) {
        String responsenya = null;
        try {
            JSONObject jsonRootObject = new JSONObject(result);
            JSONObject jsonObjectItem = jsonRootObject.getJSONObject("items");
            JSONObject jsonObjectVar = jsonObjectItem.getJSONObject("var_page");
            JSONObject jsonObjectPeserta = jsonObjectVar.getJSONObject("peserta");
            responsenya = jsonObjectPeserta.getString("DPA");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responsenya;
    }

    /**
     * Reads items.var_page.peserta.TglPegawai; null on any JSON error.
     */
    private String parseTglPegawai(String result) {
        String responsenya = null;
        try {
            JSONObject jsonRootObject = new JSONObject(result);
            JSONObject jsonObjectItem = jsonRootObject.getJSONObject("items");
            JSONObject jsonObjectVar = jsonObjectItem.getJSONObject("var_page");
            JSONObject jsonObjectPeserta = jsonObjectVar.getJSONObject("peserta");
            responsenya = jsonObjectPeserta.getString("TglPegawai");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responsenya;
    }

    /**
     * Reads items.var_page.peserta.TglLahir; null on any JSON error.
     */
    private String parseTglLahir(String result) {
        String responsenya = null;
        try {
            JSONObject jsonRootObject = new JSONObject(result);
            JSONObject jsonObjectItem = jsonRootObject.getJSONObject("items");
            JSONObject jsonObjectVar = jsonObjectItem.getJSONObject("var_page");
            JSONObject jsonObjectPeserta = jsonObjectVar.getJSONObject("peserta");
            responsenya = jsonObjectPeserta.getString("TglLahir");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responsenya;
    }

    /**
     * Returns the language code of the default locale and also writes it into the static field;
     * the rest of the class compares it with "in".
     */
    private String loadLanguage() {
        Locale locale = Locale.getDefault();
        currentLanguage = locale.getLanguage();
        return currentLanguage;
    }

    /**
     * Builds the watcher that groups thousands in the last-salary field as the user types.
     */
    private TextWatcher createGajiWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener is removed while the text is rewritten, because setText would
                // otherwise call this method again and recurse.
                etGajiTerakhir.removeTextChangedListener(this);
                Locale locale = new Locale("in", "ID");
                // Both language branches do the same steps: remove commas, parse as a long, and
                // rewrite with US grouping, so typing 1500000 shows 1,500,000.
                if (currentLanguage.equals("in")) {
                    try {
                        String originalString = s.toString();
                        Long longval;
                        if (originalString.contains(",")) {
                            originalString = originalString.replaceAll(",", "");
                        }
                        longval = Long.parseLong(originalString);

                        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                        formatter.applyPattern("#,###,###,###");
                        String formattedString = formatter.format(longval);
                        etGajiTerakhir.setText(formattedString);
                        // setText puts the cursor at the start, so it is moved to the end so that
                        // typing can continue.
                        etGajiTerakhir.setSelection(etGajiTerakhir.getText().length());

                    } catch (NumberFormatException nfe) {
                        // Text that does not parse as a long, such as an empty field, a decimal
                        // point or more than 19 digits, is left as typed.
                        nfe.printStackTrace();
                    }
                } else {
                    try {
                        String originalString = s.toString();
                        Long longval;
                        if (originalString.contains(",")) {
                            originalString = originalString.replaceAll(",", "");
                        }
                        longval = Long.parseLong(originalString);

                        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                        formatter.applyPattern("#,###,###,###");
                        String formattedString = formatter.format(longval);
                        etGajiTerakhir.setText(formattedString);
                        etGajiTerakhir.setSelection(etGajiTerakhir.getText().length());

                    } catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                    }
                }

                // Attached again so that the next edit is formatted too.
                etGajiTerakhir.addTextChangedListener(this);
            }
        };
    }

    /**
     * Same formatting as createGajiWatcher, applied to the salary-increase field.
     */
    private TextWatcher createKenaikanWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removed during the rewrite to stop setText from triggering this watcher again.
                etKenaikanGaji.removeTextChangedListener(this);

                if (currentLanguage.equals("in")) {
                    try {
                        String originalString = s.toString();
                        Long longval;
                        if (originalString.contains(",")) {
                            originalString = originalString.replaceAll(",", "");
                        }
                        longval = Long.parseLong(originalString);

                        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                        formatter.applyPattern("#,###,###,###");
                        String formattedString = formatter.format(longval);
                        etKenaikanGaji.setText(formattedString);
                        etKenaikanGaji.setSelection(etKenaikanGaji.getText().length());

                    } catch (NumberFormatException nfe) {
                        // Empty or non-integer text, such as the empty string written by reset, is
                        // left unchanged.
                        nfe.printStackTrace();
                    }
                } else {
                    try {
                        String originalString = s.toString();
                        Long longval;
                        if (originalString.contains(",")) {
                            originalString = originalString.replaceAll(",", "");
                        }
                        longval = Long.parseLong(originalString);

                        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                        formatter.applyPattern("#,###,###,###");
                        String formattedString = formatter.format(longval);
                        etKenaikanGaji.setText(formattedString);
                        etKenaikanGaji.setSelection(etKenaikanGaji.getText().length());

                    } catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                    }
                }
                // Attached again after the rewrite so that later edits keep being formatted.
                etKenaikanGaji.addTextChangedListener(this);
            }


        };
    }

    /**
     * Each field gets its own watcher instance, because each watcher removes and adds itself on
     * its own field.
     */
    private void setupTextWatchers() {
        etGajiTerakhir.addTextChangedListener(createGajiWatcher());
        etKenaikanGaji.addTextChangedListener(createKenaikanWatcher());
    }

    /**
     * Non-cancelable notice that both inputs are required; its button only closes the dialog.
     */
    private void showIncompleteDialog() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getContext());
        MessageDisclaimer messageDisclaimer = new MessageDisclaimer();
        builder.setTitle("Perhatian");
        builder.setMessage("Anda diwajibkan untuk mengisi semua field yang ada.")
                .setCancelable(false)
                .setPositiveButton("Mengerti", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shown for load or parse errors; the isAdded check avoids building a dialog with a null
     * context after detach. Its only button starts MainActivity.
     */
    private void showErrorDialog() {
        if (!isAdded()) {
            return;
        }
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getContext());
        MessageDisclaimer messageDisclaimer = new MessageDisclaimer();
        builder.setTitle("Maaf");
        builder.setMessage("Fitur ini untuk sementara sedang dalam perbaikan, anda dapat mencobanya beberapa saat lagi")
                .setCancelable(false)
                .setPositiveButton("Mengerti", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent goMainActivity = new Intent(getActivity(), MainActivity.class);
                        startActivity(goMainActivity);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_simulasi:

                gajiText = etGajiTerakhir.getText().toString();
                kenaikanText = etKenaikanGaji.getText().toString();
                // The growth field is not read; null is always passed as the last simulation
                // argument.
                pengembanganValue = null;

                // Both salary and increase must be filled; the growth field is not checked.
                if (gajiText.isEmpty() || kenaikanText.isEmpty()) {
                    showIncompleteDialog();
                } else {

                    // Both branches remove the grouping commas that the watchers insert, so the
                    // server gets plain digits: "1,500,000" becomes "1500000".
                    if (currentLanguage.equals("in")) {
                        gajiValue = gajiText.replace(",", "");
                        kenaikanValue = kenaikanText.replace(",", "");
                    } else {
                        gajiValue = gajiText.replace(",", "");
                        kenaikanValue = kenaikanText.replace(",", "");
                    }
                    runSimulasi("1",sharedPrefManager.getSPNopes(),sharedPrefManager.getSPPasswordMd5(),gajiValue,kenaikanValue,pengembanganValue);
                }
                break;
            case R.id.btn_reset:
                // Clearing the fields also runs their watchers, which fail to parse the empty text
                // and leave it empty.
                llHasilSimulasi.setVisibility(View.GONE);
                etKenaikanGaji.setText("");
                etGajiTerakhir.setText("");
                btnSimulasi.setVisibility(View.VISIBLE);
                break;
        }
    }

}
