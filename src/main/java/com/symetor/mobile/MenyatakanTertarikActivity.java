/*
 * Lets a participant say they are interested in a promotion and agree to be contacted about it.
 * onCreate reads the promotion, participant and partner from the launching Intent. It asks the
 * server whether a request is already in progress, shows an intro text, and prefills phone and
 * email from locally stored user data. The Yes button checks both fields and shows a consent
 * dialog. On consent, submitConsent sends the contact data, then uses the returned Url to show a
 * thank-you dialog, open the Play Store, or open a web page with the participant's details added
 * as query parameters.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.MessagePromosi;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.engine.TrackingHandler;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the click listener for the back, help and Yes buttons, and onClick tells them
 * apart by view id.
 */
public class MenyatakanTertarikActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageButton backButton;
    BaseApiServiceDigi apiService;
    SharedPrefManager prefManager;
    private LocalData localData;
    Intent mainIntent;
    MessagePromosi messagePromosi;
    private EditText phoneInput, emailInput;
    private Button helpButton, yesButton;
    private TextView introText;


    /**
     * onCreate fills the promotion, participant and partner values from Intent extras. The mitra,
     * peserta and promosiUrl values are overwritten from the server reply each time submitConsent
     * gets a response.
     */
    private String participantCode, participantName, promosiCode, promosiTitle, partnerCode, partnerName, isOnProgress, mitraName, pesertaName, pesertaEmail, pesertaPhone, pesertaCompany, promosiUrl, pesertaPromosiCode;
    /**
     * Working values for building the partner URL, written and read within a single submitConsent
     * response.
     */
    private String phoneAreaPrefix, fullNameEncoded, firstNameEncoded, lastNameEncoded, promoCodeEncoded;
    /**
     * spaceIndex splits the participant name into first and last name, and queryIndex decides
     * whether the partner URL gets "?" or "&" before the added parameters.
     */
    private int spaceIndex, queryIndex;
    /**
     * Hold the phone and email exactly as typed when Yes was last pressed.
     */
    public String shareEmail, shareNoHP;
    private String firstName, lastName, emailEncoded, phoneEncoded, companyEncoded;

    /**
     * Asks the server whether a request for this promotion is already being processed. It
     * authenticates with the participant number and MD5 password stored in prefManager. Only the
     * first element of the items array is read. If its IsOnProgress value is anything other than
     * "0", the processing dialog is shown. Read and JSON errors are only logged, so the screen
     * stays usable.
     */
    private void checkIsOnProgress(String promosiCode, String kodeMitra, String namaMitra){
        apiService.getDataIsOnProgress("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(), promosiCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String jsonResponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(jsonResponse);
                        JSONArray jsonArray = jsonObject.getJSONArray("items");
                        // getJSONObject(0) throws JSONException when items is empty, and the catch
                        // below handles that.
                        JSONObject obj = jsonArray.getJSONObject(0);

                        isOnProgress = obj.getString("IsOnProgress");

                        if (isOnProgress != null && !isOnProgress.equals("0")){
                            showProcessingDialog(kodeMitra, namaMitra);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                else {
                    // A non-2xx reply gets the same warning as a network failure.
                    SnackyNotifications.ShowWarningSnacky(MenyatakanTertarikActivity.this, "Please check your internet connection");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                SnackyNotifications.ShowWarningSnacky(MenyatakanTertarikActivity.this, "Please check your internet connection");
            }
        });
    }

    /**
     * Shows the consent text that MessagePromosi builds from the promotion title, name, phone,
     * email and partner. The dialog cannot be cancelled, so the user must pick a button. Bersedia
     * submits using the participantCode field, not a parameter. Tidak Bersedia only closes the
     * dialog.
     */
    private void showConsentDialog(final String judulPromosi, String namaPeserta, final String noHp, final String email, String namaMitra){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        MessagePromosi messagePromosi = new MessagePromosi();
        String judulMessage = messagePromosi.getJudulMessage();
        final String kontenMessage = messagePromosi.getKontenMessage(judulPromosi, namaPeserta, noHp, email, namaMitra);
        builder.setTitle(judulMessage);

        builder.setMessage(kontenMessage)
                .setCancelable(false)
                .setPositiveButton("Bersedia", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        submitConsent(judulPromosi, participantCode, noHp, email);
                    }
                }).setNegativeButton("Tidak Bersedia", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
            }
        });

        // Any exception from show() is logged and swallowed, and the screen stays as it was.
        try{
            builder.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * onClick shows this when the email lacks an "@" or a "."; the dialog only closes itself.
     */
    private void showInvalidEmailDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        messagePromosi = new MessagePromosi();
        String judulMessageBantuan = "Maaf, penulisan email belum tepat";
        String messageBantuan = "Mohon periksa kembali penulisan email anda.";
        builder.setTitle(judulMessageBantuan);

        builder.setMessage(messageBantuan)
                .setCancelable(false)
                .setPositiveButton("Mengerti", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        try{
            builder.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets the intro TextView to text that MessagePromosi builds from the participant, promotion
     * and partner names.
     */
    private void showIntroMessage(String participantName, String promosiTitle, String partnerName){
        messagePromosi = new MessagePromosi();
        String message = messagePromosi.getMessage(participantName, promosiTitle, partnerName);
        introText.setText(message);
    }

    /**
     * Shows the help title and text from MessagePromosi in a dialog that cannot be cancelled and
     * only closes itself.
     */
    private void showHelpDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        messagePromosi = new MessagePromosi();
        String judulMessageBantuan = messagePromosi.getJudulMessageBantuan();
        String messageBantuan = messagePromosi.getMessageBantuan();
        builder.setTitle(judulMessageBantuan);

        builder.setMessage(messageBantuan)
                .setCancelable(false)
                .setPositiveButton("Mengerti", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        try{
            builder.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shown when the phone or the email is empty, because both are required before the consent
     * dialog.
     */
    private void showIncompleteDataDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        messagePromosi = new MessagePromosi();
        String judulMessageBantuan = "Mohon untuk Melengkapi Data";
        String messageBantuan = "Data nomor handphone dan email anda harus terisi keduanya.";
        builder.setTitle(judulMessageBantuan);

        builder.setMessage(messageBantuan)
                .setCancelable(false)
                .setPositiveButton("Mengerti", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        try{
            builder.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Prefills both inputs. The user can still edit them before pressing Yes.
     */
    private void fillContactFields(String phoneNumber, String emailAddress){
        phoneInput.setText(phoneNumber);
        emailInput.setText(emailAddress);
    }

    /**
     * Shown when checkIsOnProgress reports a request already in progress. The title and text
     * depend on the partner name. The dialog cannot be cancelled, and its only button starts
     * MainActivity instead of just dismissing.
     */
    private void showProcessingDialog(String kodeMitra, String namaMitra){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        messagePromosi = new MessagePromosi();
        String judulMessageBantuan = messagePromosi.getJudulMessageDiproses(namaMitra);
        String messageBantuan = messagePromosi.getMessageDiproses(namaMitra);
        builder.setTitle(judulMessageBantuan);

        builder.setMessage(messageBantuan)
                .setCancelable(false)
                .setPositiveButton("Mengerti", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mainIntent = new Intent(MenyatakanTertarikActivity.this, MainActivity.class);
                        startActivity(mainIntent);
                    }
                });

        try{
            builder.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends the consent with the normalized phone and the email, then routes the user by the Url
     * in the reply. Each Url branch and each error path dismisses the loading overlay shown before
     * the call.
     */
    private void submitConsent(final String judulPromosi, String kdPeserta, String noHp, final String email){
        // Convert a local number starting with 0 to the +62 international form
        final String firstHphoneChar = noHp.substring(0,1);
        // noHp must not be empty, since substring(0,1) on "" throws. onClick only reaches this
        // path after rejecting empty input.
        final String hphoneWithoutFirstChar = noHp.substring(1);
        final String phoneNumber;

        // Example: "08123456789" becomes "+628123456789". A number starting with "+" or "62" is
        // sent unchanged.
        if (firstHphoneChar.equals("0")){
            phoneNumber = "+62" + hphoneWithoutFirstChar;
        }
        else {
            phoneNumber = noHp;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LoadingHandler.ShowMainLoading(MenyatakanTertarikActivity.this, false);

        // Authenticates with the stored participant number and MD5 password, the same way
        // checkIsOnProgress does.
        apiService.recordPromosiUpdateBersediaDihubungi("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(), kdPeserta, 1, phoneNumber, email, 1).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String jsonResponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(jsonResponse);
                        JSONArray jsonArray = jsonObject.getJSONArray("items");
                        JSONObject obj = jsonArray.getJSONObject(0);

                        // All seven keys are required. A missing key throws JSONException, which
                        // shows the retry warning.
                        mitraName = obj.getString("NamaMitra");
                        pesertaName = obj.getString("NamaPeserta");
                        pesertaEmail = obj.getString("EmailPeserta");
                        pesertaPhone = obj.getString("NoHPPeserta");
                        pesertaCompany = obj.getString("NamaPerusahaanPeserta");
                        promosiUrl = obj.getString("Url");
                        pesertaPromosiCode = obj.getString("KdPesertaPromosi");

                        // Reverses the international form for the partner URL: "628123456789"
                        // becomes "08123456789", while "+628123456789" starts with "+6" and is
                        // kept as it is.
                        phoneAreaPrefix = pesertaPhone.substring(0,2);

                        if (phoneAreaPrefix.equals("62")){
                            phoneAreaPrefix = phoneAreaPrefix.replace("62","0");
                            pesertaPhone = phoneAreaPrefix + pesertaPhone.substring(2);
                        }

                        // The name is split at the first space. "X Y Z" gives first name "X" and
                        // last name "Y Z". A one-word name gets "-" as its last name.
                        spaceIndex = pesertaName.indexOf(' ');

                        if (spaceIndex == -1){
                            firstName = pesertaName;
                            lastName = "-";
                        }
                        else {
                            firstName = pesertaName.substring(0, spaceIndex);
                            lastName = pesertaName.substring(spaceIndex+1);
                        }

                        // Uri.encode percent-encodes each value, so spaces, "@" and "&" in names
                        // or emails cannot break the query string built below.
                        fullNameEncoded = Uri.encode(pesertaName);
                        firstNameEncoded = Uri.encode(firstName);
                        lastNameEncoded = Uri.encode(lastName);
                        emailEncoded = Uri.encode(pesertaEmail);
                        phoneEncoded = Uri.encode(pesertaPhone);
                        companyEncoded = Uri.encode(pesertaCompany);
                        promoCodeEncoded = Uri.encode(pesertaPromosiCode);

                        // org.json's getString returns the text "null" for a JSON null, so a reply
                        // without a link is detected by comparing strings.
                        if (promosiUrl.equals("null")){
                            // Keeps the loading overlay up for 3000 ms before the thank-you dialog
                            // appears. The dialog's Ok button finishes the activity.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    LoadingHandler.DismissMainLoading();
                                    builder.setTitle("Berhasil");

                                    builder.setMessage("Terima kasih telah tertarik pada promosi ini")
                                            .setCancelable(false)
                                            .setPositiveButton("Ok", new android.content.DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    finish();
                                                }
                                            });

                                    try{
                                        builder.show();
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }, 3000);
                        } else if (promosiUrl.contains("https://play.google.com/store/apps")){
                            LoadingHandler.DismissMainLoading();
                            String url = promosiUrl;
                            String appId = Uri.parse(url).getQueryParameter("id");

                            Intent intent;

                            // Tries the market: scheme first. If no app handles it,
                            // ActivityNotFoundException leads to the same details page over https.
                            try {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId));
                                startActivity(intent);
                            }
                            catch(ActivityNotFoundException e) {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId));
                                startActivity(intent);
                            }
                        }
                        else {
                            // Picks the separator so the new parameters extend any existing query.
                            // A URL without "?" gets "?fullname=...", and one already containing
                            // "?a=1" gets "&fullname=...".
                            queryIndex = promosiUrl.indexOf('?');

                            String finalUrl;
                            if (queryIndex == -1){
                                finalUrl = promosiUrl + "?fullname=" + fullNameEncoded + "&firstname=" + firstNameEncoded +
                                        "&lastname=" + lastNameEncoded + "&email=" + emailEncoded + "&phone=" + phoneEncoded +
                                        "&company=" + companyEncoded + "&code=" + promoCodeEncoded;
                            }
                            else {
                                finalUrl = promosiUrl + "&fullname=" + fullNameEncoded + "&firstname=" + firstNameEncoded +
                                        "&lastname=" + lastNameEncoded + "&email=" + emailEncoded + "&phone=" + phoneEncoded +
                                        "&company=" + companyEncoded + "&code=" + promoCodeEncoded;
                            }

                            LoadingHandler.DismissMainLoading();

                            // WebviewSystemMitraActivity receives the partner name and the
                            // composed URL as the extras "namaperusahaan" and "url".
                            Intent intent = new Intent(MenyatakanTertarikActivity.this, WebviewSystemMitraActivity.class);
                            intent.putExtra("namaperusahaan", mitraName);
                            intent.putExtra("url", finalUrl);
                            startActivity(intent);
                        }

                        // Tracking runs right after the routing step. In the "null" Url case it
                        // runs before the delayed dialog appears.
                        TrackingHandler.doTrack(MenuNameEngine.ACT_KD_BERSEDIADIHUBUNGI, "Bersedia dihubungi pada " + judulPromosi, prefManager.getSPNopes(), prefManager.getSPDeviceUniqueId());

                    } catch (IOException e) {
                        // A read or parse failure hides the overlay and asks the user to try
                        // again, and the screen stays open.
                        e.printStackTrace();
                        LoadingHandler.DismissMainLoading();
                        SnackyNotifications.ShowWarningSnacky(MenyatakanTertarikActivity.this, "Terjadi kesalahan, silakan coba lagi");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LoadingHandler.DismissMainLoading();
                        SnackyNotifications.ShowWarningSnacky(MenyatakanTertarikActivity.this, "Terjadi kesalahan, silakan coba lagi");
                    }
                }
                else {
                    LoadingHandler.DismissMainLoading();
                    SnackyNotifications.ShowWarningSnacky(MenyatakanTertarikActivity.this, "Please check your internet connection");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                SnackyNotifications.ShowWarningSnacky(MenyatakanTertarikActivity.this, "Please check your internet connection");
                LoadingHandler.DismissMainLoading();
            }
        });
    }

    /**
     * For Yes, both fields must be non-empty before the email is checked. The email check only
     * needs an "@" and a "." somewhere in it, so "a.b@c" passes and "ab@c" is rejected.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_tertarik_bantuan:
                showHelpDialog();
                break;
            case R.id.btn_tertarik_ya:
                shareNoHP = phoneInput.getText().toString();
                shareEmail = emailInput.getText().toString();

                if (shareNoHP.equals("") || shareNoHP == null || shareEmail.equals("") || shareEmail == null){
                    showIncompleteDataDialog();
                }
                else {
                    if (shareEmail != null){
                        if (shareEmail.contains("@") && shareEmail.contains(".")){
                            // Consent combines the names and title from the launching Intent with
                            // the phone and email as typed, which may differ from the prefilled
                            // values.
                            showConsentDialog(promosiTitle, participantName, shareNoHP, shareEmail, partnerName);
                        }
                        else {
                            showInvalidEmailDialog();
                        }
                    }
                }
                break;
            case R.id.ib_back:
                finish();
                break;
        }
    }

    /**
     * Binds the views, then creates the API service and the preference and local-data helpers,
     * then reads the launch extras. The progress check must run after apiService and prefManager
     * are set, because it uses both. Its reply arrives later, so the intro and prefilled fields
     * appear first and the processing dialog may open on top of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menyatakan_tertarik);
        // Window.setStatusBarColor exists only from API 21 (Lollipop), so the call is guarded by a
        // version check.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));}

        backButton = (ImageButton)findViewById(R.id.ib_back);
        introText = (TextView)findViewById(R.id.tv_tertarik_isi_intro);
        phoneInput = (EditText)findViewById(R.id.et_tertarik_nohp);
        emailInput = (EditText)findViewById(R.id.et_tertarik_email);
        helpButton = (Button)findViewById(R.id.btn_tertarik_bantuan);
        yesButton = (Button)findViewById(R.id.btn_tertarik_ya);

        apiService = UtilsApiDigi.getAPIService();
        prefManager = new SharedPrefManager(MenyatakanTertarikActivity.this);
        localData = new LocalData(this);

        participantCode = getIntent().getStringExtra("KdPesertaPromosi");
        promosiTitle = getIntent().getStringExtra("JudulPromosi");
        promosiCode = getIntent().getStringExtra("KdPromosi");
        participantName = getIntent().getStringExtra("NamaPeserta");
        getIntent().getStringExtra("NoHPPeserta");
        getIntent().getStringExtra("EmailPeserta");
        partnerCode = getIntent().getStringExtra("KodeMitra");
        partnerName = getIntent().getStringExtra("NamaMitra");

        // The partner code and name are passed on to the processing dialog, which uses the name in
        // its texts.
        checkIsOnProgress(promosiCode, partnerCode, partnerName);

        showIntroMessage(participantName, promosiTitle, partnerName);
        // Contact fields come from the locally stored user profile, not from the Intent extras.
        fillContactFields(localData.getUserData().getHandphone(), localData.getUserData().getEmailPribadi());

        backButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        yesButton.setOnClickListener(this);
    }
}
