/*
 * Second registration step. The user picks a company from a list loaded from the server, enters an
 * employee number, picks a birth date and types five digits into a pin view. The form is sent with
 * the email, phone number and password received as intent extras. loadPerusahaan runs on creation
 * and fills namaPerusahaan, which the company picker needs. validateData gates submitData, which
 * on a positive answer stores the login state in GlobalParameter and shared preferences;
 * showResultDialog then decides where to go.
 */
package com.symetor.mobile.register;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.DataUmum;
import com.symetor.mobile.MainActivity;
import com.symetor.mobile.NamaPerusahaan;
import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.MD5;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.mini_database.OnLoginSplashScreen;
import com.goodiebag.pinview.Pinview;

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

public class RegisterLengkapiDataActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher {

    @BindView(R.id.btn_back_nav)
    ImageButton btn_back_nav;

    @BindView(R.id.tv_perusahaan)
    TextView tv_perusahaan;

    @BindView(R.id.tv_tanggal_lahir)
    TextView tv_tanggal_lahir;

    @BindView(R.id.et_perusahaan)
    EditText et_perusahaan;

    @BindView(R.id.et_npk)
    EditText et_npk;

    @BindView(R.id.et_tanggal_lahir)
    EditText et_tanggal_lahir;

    @BindView(R.id.pin_gaji)
    Pinview pin_gaji;

    @BindView(R.id.btn_lanjut)
    Button btn_lanjut;

    @BindView(R.id.btn_back)
    TextView btn_back;

    /**
     * Null until loadPerusahaan succeeds; until then, tapping the company label does nothing.
     */
    private NamaPerusahaan namaPerusahaan;

    /**
     * Empty until a company is chosen in the picker. validateData checks et_perusahaan, not this
     * value.
     */
    private String kodePerusahaan = "";
    private String npk;
    /**
     * Server-format date built in onDateSet as year-month-day with no zero padding.
     */
    private String tanggalLahir = "";
    private String gaji;

    /**
     * Filled from the intent extras in onCreate. passwordMd5 is derived there from password and
     * sent by submitData.
     */
    private String email;
    private String nohp;
    private String password;
    private String passwordMd5;

    /**
     * A zero day means no date has been picked yet. month is zero-based, like Calendar.MONTH.
     */
    private int day = 0;
    private int month = 0;
    private int year = 0;

    private int getTextLength(EditText editText){
        return editText.getText().toString().trim().length();
    }
    private SharedPrefManager prefManager;

    /**
     * Enables the button only when the three fields are non-blank after trimming and the pin view
     * holds at least five characters.
     */
    private void updateButtonState(){
        if (getTextLength(et_perusahaan) == 0 || getTextLength(et_npk) == 0 ||
                getTextLength(et_tanggal_lahir) == 0 || pin_gaji.getValue().length() < 5){
            btn_lanjut.setEnabled(false);
            btn_lanjut.setBackgroundResource(R.drawable.bg_btn_voting_gray);
            btn_lanjut.setTextColor(Color.DKGRAY);
        } else {
            btn_lanjut.setEnabled(true);
            btn_lanjut.setBackgroundResource(R.drawable.bg_btn_voting_blue);
            btn_lanjut.setTextColor(Color.WHITE);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must retry the load or leave the screen. Reload
     * calls loadPerusahaan again, which can show this dialog again if it fails.
     */
    private void showLoadFailedDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Gagal");
        builder.setMessage("Gagal memuat data perusahaan")
                .setCancelable(false)
                .setPositiveButton("Reload", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        loadPerusahaan();
                    }
                })
                .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        onBackPressed();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Expects items.var_page.mitra to be an array of objects with string NamaMitra and KodeMitra.
     * Names and codes go into two lists at the same index, which showPerusahaanSpinner uses to map
     * a picked position back to its code. Every path dismisses the loading indicator, and any
     * read, parse, HTTP or network failure shows the reload dialog. namaPerusahaan is replaced
     * only after the whole array parses.
     */
    private void loadPerusahaan(){
        LoadingHandler.ShowMainLoading(RegisterLengkapiDataActivity.this, false);

        Call<ResponseBody> call = UtilsApi.getAPIService().getSemuaPerusahaan("1");

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()){
                    ArrayList<String> listNamaPerusahaan = new ArrayList<>();
                    ArrayList<String> listKodePerusahaan = new ArrayList<>();

                    try {
                        String result = response.body().string();
                        JSONObject jsonObject = new JSONObject(result);

                        JSONArray mitraArray = jsonObject.getJSONObject("items").getJSONObject("var_page").getJSONArray("mitra");
                        for (int i=0; i<mitraArray.length(); i++){
                            JSONObject object = mitraArray.getJSONObject(i);
                            String namaMitra = object.getString("NamaMitra");
                            String kodeMitra = object.getString("KodeMitra");
                            listNamaPerusahaan.add(namaMitra);
                            listKodePerusahaan.add(kodeMitra);
                        }

                        namaPerusahaan = new NamaPerusahaan(listNamaPerusahaan, listKodePerusahaan);

                        LoadingHandler.DismissMainLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        LoadingHandler.DismissMainLoading();
                        showLoadFailedDialog();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LoadingHandler.DismissMainLoading();
                        showLoadFailedDialog();
                    }
                } else {
                    LoadingHandler.DismissMainLoading();
                    showLoadFailedDialog();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadingHandler.DismissMainLoading();
                showLoadFailedDialog();
            }
        });
    }

    /**
     * OK is the only button, and the dialog cannot be cancelled. A true success opens
     * OnLoginSplashScreen; otherwise a true validasi opens MainActivity. With both false, the
     * dialog just closes and the user stays on this form. Both targets start with the CLEAR_TOP
     * and NEW_TASK flags.
     */
    private void showResultDialog(final Boolean success, final Boolean validasi, String title, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (success){
                            Intent intent = new Intent(RegisterLengkapiDataActivity.this, OnLoginSplashScreen.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);

                        } else if (validasi){
                            Intent intent = new Intent(RegisterLengkapiDataActivity.this, MainActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void submitData(){
        // A one-element array lets the anonymous callback assign the result, since a plain local
        // would have to be effectively final.
        final Boolean[] success = {false};
        LoadingHandler.ShowMainLoading(RegisterLengkapiDataActivity.this, false);

        // Sends the user token read from shared preferences along with the form values and the
        // hash made in onCreate.
        Call<ResponseBody> call = UtilsApiDigi.getAPIService()
                .registerCheckDataPeserta("1", email, nohp, passwordMd5,
                        kodePerusahaan, npk, tanggalLahir, gaji, prefManager.getSPUserToken());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    // The loading indicator is dismissed before parsing, so the parse errors below
                    // only show a warning.
                    LoadingHandler.DismissMainLoading();
                    try {
                        String result = response.body().string();

                        JSONObject jsonObject = new JSONObject(result);
                        // A missing or non-boolean items throws JSONException, which shows Failure
                        // and no dialog.
                        success[0] = jsonObject.getBoolean("items");

                        if (success[0]){
                            // KdPeserta is read only on success. The password is hashed again here
                            // from the stored password, not taken from passwordMd5.
                            GlobalParameter.GL_KDPESERTA = jsonObject.getString("KdPeserta");
                            GlobalParameter.GL_PASSWORD = password;
                            GlobalParameter.GL_PASSWORD_MD5 = MD5.getMD5(password);

                            GlobalParameter.DATA_UMUM = new DataUmum(GlobalParameter.GL_KDPESERTA,
                                    GlobalParameter.GL_PASSWORD_MD5);

                            // Stores the login flags, the password and its hash, the participant
                            // code and the device id before the success dialog appears.
                            prefManager.saveSPString("spStatusLogin", "1");
                            prefManager.saveSPString("spPasswordMD5", MD5.getMD5(password));
                            prefManager.saveSPString("spNopes", GlobalParameter.GL_KDPESERTA);
                            prefManager.saveSPString("spPassword", password);
                            prefManager.saveSPBoolean("spSudahLogin", true);

                            prefManager.saveSPString("spDeviceUniqueId", getDeviceUniqueID(RegisterLengkapiDataActivity.this));

                            showResultDialog(success[0], false,
                                    "Sukses", "Selamat, proses pendaftaran berhasil");

                        } else {
                            // On failure both validasi and message are required; a missing key
                            // throws JSONException and only the Failure warning appears.
                            Boolean validasi = jsonObject.getBoolean("validasi");
                            String message = jsonObject.getString("message");
                            showResultDialog(success[0], validasi, "Gagal", message);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        showWarning("Failure");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showWarning("Failure");
                    }
                } else {
                    LoadingHandler.DismissMainLoading();
                    showWarning("Server Not Responding");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadingHandler.DismissMainLoading();
                showWarning("Failure");
            }
        });
    }

    /**
     * Returns Settings.Secure.ANDROID_ID from the given activity's content resolver. After a
     * successful registration it is saved as spDeviceUniqueId.
     */
    public String getDeviceUniqueID(Activity activity){
        String device_unique_id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        return device_unique_id;
    }

    /**
     * Checks stop at the first failure. For example, with the pin holding "123", the length 3 is
     * below 5, so the pin warning is shown. Only npk and gaji are captured here; kodePerusahaan
     * and tanggalLahir were set earlier by the pickers.
     */
    private void validateData(){
        if (getTextLength(et_perusahaan) == 0){
            showWarning("Perusahaan Harap Diisi");
        } else if (getTextLength(et_npk) == 0){
            showWarning("Nomor Pokok Karyawan Harap Diisi");
        } else if (getTextLength(et_tanggal_lahir) == 0){
            showWarning("Tanggal Lahir Harap Diisi");
        } else if (pin_gaji.getValue().length() == 0 || pin_gaji.getValue().length() < 5){
            showWarning("5 digit Gaji Harap Diisi");
        } else {
            npk = et_npk.getText().toString();
            gaji = pin_gaji.getValue();
            submitData();
        }
    }

    private void showWarning(String message){
        SnackyNotifications.ShowWarningSnacky(RegisterLengkapiDataActivity.this, message);
    }

    private void setStatusBarColor6(int drawable){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, drawable));
        }
    }

    /**
     * Opens on the previously picked date, or on today when day is still zero. For example,
     * picking 5 March 1990 gives selectedMonth 2, so tanggalLahir becomes "1990-3-5" and the field
     * shows "5/3/1990".
     */
    private void showDatePicker(){
        final Calendar c = Calendar.getInstance();

        if (day != 0){
            c.set(year, month, day);
        }

        int year_ = c.get(Calendar.YEAR);
        int month_ = c.get(Calendar.MONTH);
        int day_ = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(RegisterLengkapiDataActivity.this,
                android.R.style.Theme_Holo_Light_Dialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                day = selectedDay;
                month = selectedMonth;
                year = selectedYear;

                String year1  = String.valueOf(year);
                // Calendar months are zero-based, so one is added for both the display and
                // tanggalLahir.
                String month1 = String.valueOf(month + 1);
                String day1   = String.valueOf(day);

                tanggalLahir = year1 + "-" + month1 + "-" + day1;
                et_tanggal_lahir.setText(day1 + "/" + month1 + "/" + year1);
            }
        }, year_, month_, day_);
        dialog.setTitle("Tanggal Lahir");
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * The picker lists the loaded names, and the chosen position indexes the code list. This holds
     * because loadPerusahaan fills both lists together.
     */
    private void showPerusahaanSpinner(){
        if (namaPerusahaan != null){
            SpinnerDialog dialog = new SpinnerDialog(RegisterLengkapiDataActivity.this,
                    namaPerusahaan.getResultNamaMitra(), "Pilih Perusahaan");
            dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    kodePerusahaan = namaPerusahaan.getResultKodeMitra().get(position);
                    et_perusahaan.setText(namaPerusahaan.getResultNamaMitra().get(position));
                }
            });
            dialog.showSpinerDialog();
        }
    }

    @Override
    public void onClick(View view) {
        // The company and date labels open their pickers; the EditTexts beside them only feed the
        // button state.
        switch (view.getId()){
            case R.id.btn_back_nav:
                onBackPressed();
                break;

            case R.id.btn_lanjut:
                validateData();
                break;

            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.tv_perusahaan:
                showPerusahaanSpinner();
                break;

            case R.id.tv_tanggal_lahir:
                showDatePicker();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_lengkapi_data);
        ButterKnife.bind(this);
        setStatusBarColor6(R.color.colorPrimaryDark);
        btn_back_nav.setOnClickListener(this);
        btn_lanjut.setOnClickListener(this);
        btn_back.setOnClickListener(this);

        email           = getIntent().getStringExtra("email");
        nohp            = getIntent().getStringExtra("nohp");
        password        = getIntent().getStringExtra("password");
        passwordMd5     = MD5.getMD5(password);

        tv_perusahaan.setOnClickListener(this);
        tv_tanggal_lahir.setOnClickListener(this);

        et_perusahaan.addTextChangedListener(this);
        et_npk.addTextChangedListener(this);
        et_tanggal_lahir.addTextChangedListener(this);

        // Each child of the pin view is cast to EditText and watched, so typing a digit re-runs
        // updateButtonState. A child of another type would throw ClassCastException.
        for (int i=0; i<pin_gaji.getChildCount(); i++){
            EditText et = (EditText) pin_gaji.getChildAt(i);
            et.addTextChangedListener(this);
        }

        // Created before loadPerusahaan; submitData uses it later for the token and the saved
        // login state.
        prefManager = new SharedPrefManager(this);

        loadPerusahaan();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Only this callback does work; the other two watcher methods are empty.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        updateButtonState();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
