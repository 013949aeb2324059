/*
 * Runs a password-recovery form: it fetches a captcha on start, collects the participant number,
 * the salary digits and a birth date, and sends them to the recovery API once the typed captcha
 * matches. onCreate binds the views and calls loadCaptcha, which stores the expected captcha word
 * and shows its HTML image in a WebView. The send button runs onClick, which validates the fields
 * in a fixed order, then calls submitPasswordRequest. Its asynchronous callback reads the "items"
 * message and picks one of several dialogs or a toast. The birth date is set only through the date
 * picker, which fills formattedBirthDate for the request.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.DateHandler;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.SnackyNotifications;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LupaPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Expected captcha text from the last successful captcha response; being static, it is shared
     * by every instance of this activity and keeps its value across recreations. While it is still
     * empty, the captcha check in onClick always fails.
     */
    static String captchaWord = "";
    EditText
        nomorPesertaInput,
        gajiPokokInput,
        captchaInput;

    Button sendButton,
        backButton;

    WebView captchaWebView;
    TextView birthDateView;

    BaseApiService apiService;
    DateHandler dateHandler = new DateHandler();

    Intent intent;
    public static String KEY_FRG = "msg_fragment";

    /**
     * Snapshots of the form taken when the send button is pressed, read by the validation chain in
     * onClick.
     */
    String nomorPeserta, gajiPokok, birthDate, captchaExpected, captchaAnswer;
    /**
     * captchaId starts as "1" and loadCaptcha is only ever passed the current value, so in this
     * code the same id is requested and submitted every time.
     */
    String requestBirthDate, pesertaNumber, gajiPokokValue, captchaId = "1", captchaImage, responseMessage;
    /**
     * Stays empty until a date is chosen in the picker; the empty value is what makes the
     * birth-date check in onClick fail.
     */
    String formattedBirthDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lupa_password);

        //SETTING STATUS BAR COLOR
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
        nomorPesertaInput = findViewById(R.id.et_nopes);
        gajiPokokInput = findViewById(R.id.et_gapok);
        captchaInput = findViewById(R.id.et_captcha);
        backButton = findViewById(R.id.btn_kembali);
        sendButton = findViewById(R.id.btn_kirim);
        birthDateView = findViewById(R.id.et_tanggallahir);
        captchaWebView = findViewById(R.id.wv_captcha);
        // The captcha image arrives as an HTML fragment rendered through loadData, so the WebView
        // is configured to load images and run scripts; the plain WebViewClient keeps any
        // navigation inside this view.
        captchaWebView.getSettings().setLoadsImagesAutomatically(true);
        captchaWebView.getSettings().setJavaScriptEnabled(true);
        captchaWebView.getSettings().setDomStorageEnabled(true);
        captchaWebView.getSettings().setSupportZoom(false);
        captchaWebView.getSettings().setBuiltInZoomControls(true);
        captchaWebView.getSettings().setDisplayZoomControls(false);
        captchaWebView.setWebViewClient(new WebViewClient());

        // Records in a shared global that the password-recovery screen is active, for code that
        // reads GlobalParameter.ID_FRAGMENT.
        GlobalParameter.ID_FRAGMENT = "lupapassword";

        //request captcha
        apiService = UtilsApi.getAPIService();
        // The request is asynchronous, so the captcha may still be loading when the listeners are
        // attached; pressing send before it arrives fails the captcha check.
        loadCaptcha(captchaId);

        backButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        birthDateView.setOnClickListener(this);
    }

    /**
     * Returns the "items" field of a JSON response as a string, or null when the text is not valid
     * JSON or has no such field; submitPasswordRequest treats null as a connection problem.
     */
    private String parseItems(String requestString) {
        String jsonItems = null;
        try {
            JSONObject reader = new JSONObject(requestString);
            jsonItems = reader.getString("items");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonItems;
    }

    /**
     * Requests the captcha for the given id, then reads items.captcha.image and
     * items.captcha.word. It renders the image and keeps the word for comparison in onClick. A
     * non-success status or unparsable body shows a connection toast and leaves the previous word
     * in place.
     */
    private void loadCaptcha(String captchaId_) {
        captchaId = captchaId_;
        Call<ResponseBody> requestCall = apiService.captchaImgRequest(captchaId);
        requestCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()) {
                    try {
                        // A response body can be read only once; the whole body is taken as text
                        // here before JSON parsing.
                        String jsonRequest = response.body().string();
                        JSONObject reader = new JSONObject(jsonRequest);
                        JSONObject jsonObject = reader.getJSONObject("items");
                        JSONObject captchaObject = jsonObject.getJSONObject("captcha");
                        captchaImage = captchaObject.getString("image");
                        captchaWord = captchaObject.getString("word");
                        captchaWebView.loadData(captchaImage, "text/html", "UTF-8");

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(LupaPasswordActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(LupaPasswordActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(LupaPasswordActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Keeps the submitted values in fields, shows the main loading indicator and posts the
     * request. Every outcome of the callback, both success branches and failure, dismisses the
     * indicator.
     */
    private void submitPasswordRequest(String captchaId_, String birthdate, String pesertaNumber_, String gajiPokok_) {

        requestBirthDate = birthdate;
        pesertaNumber = pesertaNumber_;
        gajiPokokValue = gajiPokok_;

        LoadingHandler.ShowMainLoading(LupaPasswordActivity.this, false);

        Call<ResponseBody> requestCall = apiService.requestPassword(captchaId_, requestBirthDate, pesertaNumber, gajiPokokValue);
        requestCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()) {
                    // Reset first so an IOException while reading the body leaves null and falls
                    // into the connection-error branch below.
                    responseMessage = null;
                    try {
                        String jsonRequest = response.body().string();
                        responseMessage = parseItems(jsonRequest);

                    } catch (IOException e) {
                        e.printStackTrace();
                        LoadingHandler.DismissMainLoading();
                    }
                    if(responseMessage == null) {
                        Toast.makeText(LupaPasswordActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                        LoadingHandler.DismissMainLoading();
                    } else if(responseMessage.equals("Maaf, data yang anda masukkan salah")) {
                        // Only the salary and captcha fields are cleared, so the participant
                        // number and birth date remain for a retry.
                        gajiPokokInput.setText("");
                        captchaInput.setText("");
                        showDataMismatchDialog();
                        LoadingHandler.DismissMainLoading();
                    } else {
                        // Any other message, including success text, is shown inside the warning
                        // dialog sentence.
                        showWarningDialog(responseMessage);
                        LoadingHandler.DismissMainLoading();
                    }

                } else {
                    Toast.makeText(LupaPasswordActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    LoadingHandler.DismissMainLoading();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                SnackyNotifications.ShowWarningSnacky(LupaPasswordActivity.this, "Please check your internet connection");
                LoadingHandler.DismissMainLoading();
            }
        });

    }

    /**
     * A non-cancellable dialog asking whether to go to login; "Ya" starts LoginActivity without
     * finishing this one, so back navigation can return here, and "Tidak" just closes the dialog.
     */
    private void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Batalkan lupa password");
        builder.setMessage("Apakah anda ingin mencoba untuk login?")
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Route To Login Menu
                        intent = new Intent(LupaPasswordActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    private int pickerYear;
    private int pickerMonth;
    private int pickerDay;
    String selectedYear;
    String selectedMonth;
    String selectedDay;
    /**
     * Opens a date picker that starts on today's day and month, eighteen years back.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        pickerYear = calendar.get(Calendar.YEAR);
        pickerMonth = calendar.get(Calendar.MONTH);
        pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                selectedYear = String.valueOf(year);
                // DatePicker months are zero-based, so one is added; values are not zero-padded.
                selectedMonth = String.valueOf((month + 1));
                selectedDay = String.valueOf((dayOfMonth));

                // Example: picking 5 March 1990 gives month 2 and day 5, so the request date
                // becomes "1990-3-5".
                formattedBirthDate = selectedYear+"-"+selectedMonth+"-"+selectedDay;

                // The visible label uses the month name from DateHandler, e.g. "5 - <month name> -
                // 1990", while the request uses the numeric form above.
                birthDateView.setText(selectedDay + " - " + dateHandler.getNamaBulanFromStr(selectedMonth) + " - " + selectedYear);


            }
        }, pickerYear-18, pickerMonth, pickerDay);
        datePickerDialog.show();
    }

    /**
     * Embeds the server message inside a fixed sentence and offers to go to login; it is
     * non-cancellable, so one of the two buttons must be pressed.
     */
    private void showWarningDialog(String responseMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Perhatian");
        builder.setMessage("Jangan berikan data anda kepada siapapun, "+responseMessage+". Ingin menuju ke halaman login?")
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Route To Login Menu
                        intent = new Intent(LupaPasswordActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    /**
     * Shown after the server's mismatch reply; it only closes itself, and the form keeps its
     * remaining values.
     */
    private void showDataMismatchDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Perhatian");
        builder.setMessage("Data yang anda masukan tidak sesuai dengan yang ada di sistem kami. Mohon periksa kembali")
                .setCancelable(false)
                .setPositiveButton("Tutup", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    @Override
    public void onClick(View v) {
        // One listener serves the back button, the birth-date field and the send button, told
        // apart by view id.
        switch (v.getId()) {
            case R.id.btn_kembali:
                showCancelDialog();
                break;

            case R.id.et_tanggallahir:
                showDatePicker();
                break;

            case R.id.btn_kirim:
                // All inputs are read at press time, so a captcha reload that finishes later still
                // affects only the next press.
                captchaExpected = captchaWord;
                captchaAnswer = captchaInput.getText().toString();
                nomorPeserta = nomorPesertaInput.getText().toString();
                gajiPokok = gajiPokokInput.getText().toString();
                birthDate = formattedBirthDate;


                // Checks run in order (number, salary, birth date, captcha), and only the first
                // failing one is reported.
                if(nomorPeserta.length() == 0 || nomorPeserta.equals(null)) {
                    SnackyNotifications.ShowWarningSnacky(LupaPasswordActivity.this, "Nomor Peserta Harap Diisi");

                } else if(gajiPokok.length() == 0 || gajiPokok.equals(null)) {
                    SnackyNotifications.ShowWarningSnacky(LupaPasswordActivity.this, "5 Digit Pertama Gaji Pokok Harap Diisi");

                } else if(birthDate.length() == 0 || birthDate.equals(null)) {
                    SnackyNotifications.ShowWarningSnacky(LupaPasswordActivity.this, "Tanggal Lahir Harap Diisi");

                } else if(!captchaExpected.equals(captchaAnswer) || captchaExpected.equals("") || captchaAnswer.equals("")) {
                    captchaInput.setText("");
                    Toast.makeText(this, "Captcha tidak cocok", Toast.LENGTH_SHORT).show();
                    // A failed captcha clears the answer and fetches a new captcha for the same id
                    // before the user can retry.
                    loadCaptcha(captchaId);

                } else {
                    // Reached only after every check above passes; the captcha id is sent along
                    // with the form values.
                    submitPasswordRequest(captchaId, birthDate, nomorPeserta, gajiPokok);
                    break;

                }
        }
    }
}
