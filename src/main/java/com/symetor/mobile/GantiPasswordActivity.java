/*
 * Lets a signed-in participant change their password in two network steps. Tapping submit first
 * checks the old password by sending its MD5.getMD5 result and the stored participant number to
 * the login endpoint. The new-password fields are checked only if that reply has items "1": both
 * must be filled, must match, and must be 8 to 20 characters long. Input that passes goes to the
 * change-password endpoint, and a reply with items stores the new hash in GlobalParameter and
 * SharedPrefManager. The flag_source extra read at creation decides where closing the screen leads
 * and whether back is allowed.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.MD5;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.mini_database.OnLoginSplashScreen;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GantiPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private Button btnSubmitGantiPassword, btnCancelGantiPassword;
    private EditText etOldPassword, etNewPassword, etReNewPassword;
    private TextView tvHeader;
    /**
     * Reused by the success and discard dialogs when they open OnLoginSplashScreen.
     */
    Intent intent;
    SharedPrefManager sharedPrefManager;
    /**
     * Only "Pengaturan" and "PasswordDefault" are acted on; the success and discard dialogs show a
     * "Wrong Condition" Toast for any other value.
     */
    private String flagSource;
    private String newPasswordInput, newPasswordInputMD5;
    /**
     * These are filled inside changePassword so its callback can read the hashes after the request
     * returns.
     */
    private String sessionNopes, requestType, oldPasswordInput, oldPasswordMD5;
    /**
     * items is a field so the reply callback and showSuccessDialog share the parsed server text.
     */
    private String nopes, newPinInput, items;
    private String reNewPinInput;
    BaseApiService baseApiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ganti_password);
        ProgressBar pbLoading = findViewById(R.id.loading);
        tvHeader = findViewById(R.id.tv_ganti_untuk_siapa);

        etOldPassword = findViewById(R.id.et_password_lama);
        etNewPassword = findViewById(R.id.et_password_baru);
        etReNewPassword = findViewById(R.id.et_re_password_baru);

        btnSubmitGantiPassword = findViewById(R.id.btn_gantipassword);
        btnCancelGantiPassword = findViewById(R.id.btn_abaikangantipassword);

        StatusBarColoring();

        baseApiService = UtilsApi.getAPIService();

        sharedPrefManager = new SharedPrefManager(this);

        new MD5();

        // With an intent present, flag_source is read; getStringExtra leaves flagSource null when
        // the extra is absent.
        if (getIntent()!= null){
            flagSource = getIntent().getStringExtra("flag_source");
        }

        else {
            finish();
        }

        // The header shows the participant number from SharedPrefManager, the same number sent
        // with both requests.
        tvHeader.setText("Pergantian password untuk nomor peserta "+sharedPrefManager.getSPNopes());

        btnSubmitGantiPassword.setOnClickListener(this);
        btnCancelGantiPassword.setOnClickListener(this);
    }

    /**
     * Colors the status bar only on API 21 and above, the level where Window.setStatusBarColor
     * exists.
     */
    private void StatusBarColoring() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }
    
    /**
     * Shown for a failed call, a non-2xx login reply or an unreadable login body; it cannot be
     * cancelled, and both buttons only dismiss, so the user retries by tapping submit again.
     */
    private void showConnectionErrorDialog() {
        AlertDialog.Builder pageDialog = new AlertDialog.Builder(this);
        pageDialog.setTitle("Terjadi Kesalahan");
        pageDialog.setMessage("Mohon periksa kembali koneksi internet anda.")
                .setCancelable(false)
                .setPositiveButton("Tidak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("Ya", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // Any exception from show() is logged and swallowed instead of crashing the screen; every
        // dialog in this class uses the same pattern.
        try {
            pageDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when the login check answers with items other than "1".
     */
    private void showWrongOldPasswordDialog(){
        AlertDialog.Builder pageDialog = new AlertDialog.Builder(this);
        pageDialog.setTitle("Maaf password lama anda tidak cocok.");
        pageDialog.setMessage("Mohon untuk memasukkan kembali password lama dengan benar.")
                .setCancelable(false)
                .setPositiveButton("Mengerti", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        try {
            pageDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Checks the old password with a login request before validating the new one
    private void verifyOldPassword(String oldPasswordInput){
        String nopes, passwordMD5;
        this.oldPasswordInput = oldPasswordInput;
        // Only the MD5.getMD5 result of the input is sent, never the raw text.
        passwordMD5 = MD5.getMD5(oldPasswordInput);
        nopes = sharedPrefManager.getSPNopes();
        // The first argument "1" is sent unchanged as the request type, just as changePassword
        // sends requestType "1".
        baseApiService.loginRequest("1", nopes, passwordMD5).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    try {
                        String items;
                        // body().string() consumes the OkHttp body, so it can be read only once;
                        // an IOException here ends at the connection error dialog.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        items = jsonObject.getString("items");
                        // The value of gp is not used, but getString throws JSONException when the
                        // key is missing, which also leads to the connection error dialog.
                        jsonObject.getString("gp");

                        // Only items equal to "1" counts as an accepted old password; any other
                        // value shows the wrong-old-password dialog.
                        if(items.equals("1")){

                            // newPasswordInput takes the old-password field here and becomes the
                            // first, old-password argument of changePassword.
                            newPasswordInput = etOldPassword.getText().toString();
                            newPinInput = etNewPassword.getText().toString();
                            reNewPinInput = etReNewPassword.getText().toString();

                            // The empty checks run before the match and length checks, so each
                            // empty field gets its own warning.
                            if (newPinInput.length() == 0 || newPinInput == null){
                                SnackyNotifications.ShowWarningSnacky(GantiPasswordActivity.this, "Harap Mengisi Password Baru");
                            }
                            else if(reNewPinInput.length() == 0 || reNewPinInput == null){
                                SnackyNotifications.ShowWarningSnacky(GantiPasswordActivity.this, "Harap Mengisi Ulang Password Baru");
                            }
                            else{
                                if (newPinInput.length() != 0 && reNewPinInput.length() != 0) {
                                    // Matching is checked before length, so "abc" against "abd"
                                    // shows the mismatch dialog and not the length warning.
                                    if(newPinInput.equals(reNewPinInput)){
                                        // Allowed lengths are 8 to 20 inclusive: "pass1234" (8
                                        // characters) passes, while 7 or 21 characters both get
                                        // the same warning.
                                        if (newPinInput.length() >= 8 && reNewPinInput.length() >= 8) {
                                            if (newPinInput.length() <= 20 && reNewPinInput.length() <= 20) {
                                                changePassword(newPasswordInput, newPinInput);
                                            }
                                            else {
                                                SnackyNotifications.ShowWarningSnacky(GantiPasswordActivity.this, "Minimum password 8 karakter dan Maksimum 20 karakter");
                                            }
                                        }
                                        else{
                                            SnackyNotifications.ShowWarningSnacky(GantiPasswordActivity.this, "Minimum password 8 karakter dan Maksimum 20 karakter");
                                        }
                                    }
                                    else{
                                        showPasswordMismatchDialog();
                                    }
                                }

                            }
                        }
                        else{
                            showWrongOldPasswordDialog();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        showConnectionErrorDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        showConnectionErrorDialog();
                    }
                }
                else{
                    showConnectionErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showConnectionErrorDialog();
            }
        });
    }


    /**
     * Returns the items string of a JSON reply, or null when the text is not a JSON object or
     * lacks items; the exception is only logged.
     */
    private String parseItems(String responseString){
        String result = null;
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(responseString);
            result = jsonObject.getString("items");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Both passwords go out as MD5.getMD5 results, and the participant number from
     * SharedPrefManager is sent twice, as nopes and as sessionNopes.
     */
    private void changePassword(String oldPasswordInput, String newPasswordInput) {

        requestType = "1";
        nopes = sharedPrefManager.getSPNopes();
        oldPasswordMD5 = MD5.getMD5(oldPasswordInput);
        newPasswordInputMD5 = MD5.getMD5(newPasswordInput);
        sessionNopes = sharedPrefManager.getSPNopes();


        baseApiService.gantiPasswordRequest(requestType, nopes, oldPasswordMD5, newPasswordInputMD5, sessionNopes).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String itemsString = response.body().string();
                        items = parseItems(itemsString);
                    } catch (IOException e) {
                        e.printStackTrace();
                        showConnectionErrorDialog();
                        return;
                    }
                    // A null result means the body was not JSON with items, and it is reported
                    // like a network error.
                    if (items == null) {
                        showConnectionErrorDialog();
                        return;
                    }
                    // Any reply carrying items counts as success: the new hash goes to
                    // GL_PASSWORD, both the raw and the hashed new password are saved, and the
                    // items text becomes the dialog title.
                    GlobalParameter.GL_PASSWORD = newPasswordInputMD5;
                    sharedPrefManager.saveSPString("spPassword", newPasswordInput);
                    sharedPrefManager.saveSPString("spPasswordMD5",newPasswordInputMD5);
                    showSuccessDialog(items);

                }else{
                    // A non-2xx reply here shows a Toast rather than the connection dialog used by
                    // the login step.
                    Toast.makeText(GantiPasswordActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                SnackyNotifications.ShowWarningSnacky(GantiPasswordActivity.this, "Please check your internet connection");
            }

        });
    }

    /**
     * Shown when the two new-password fields differ.
     */
    private void showPasswordMismatchDialog() {
        AlertDialog.Builder pageDialog = new AlertDialog.Builder(this);
        pageDialog.setTitle("Maaf ganti password gagal");
        pageDialog.setMessage("Pastikan anda memasukkan kembali password baru dengan benar.")
                .setCancelable(false)
                .setPositiveButton("Mengerti", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        try {
            pageDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by onBackPressed in PasswordDefault mode, so back does not leave the screen in that
     * mode.
     */
    private void showCannotGoBackDialog() {
        AlertDialog.Builder pageDialog = new AlertDialog.Builder(this);
        pageDialog.setTitle("Maaf anda tidak dapat kembali ke halaman sebelumnya");
        pageDialog.setMessage("")
                .setCancelable(false)
                .setPositiveButton("Mengerti", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        try {
            pageDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter is the server's items text, used as the title; closing clears all three
     * fields, then finishes for "Pengaturan" or starts OnLoginSplashScreen for "PasswordDefault"
     * without finishing this activity.
     */
    private void showSuccessDialog(String dialog) {
        AlertDialog.Builder pageDialog = new AlertDialog.Builder(this);
        pageDialog.setTitle(dialog);
        pageDialog.setCancelable(false)
                .setPositiveButton("Tutup", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        etNewPassword.setText("");
                        etOldPassword.setText("");
                        etReNewPassword.setText("");
                        if(flagSource.equals("Pengaturan")){
                            finish();
                        }
                        else if(flagSource.equals("PasswordDefault")){
                            intent = new Intent(GantiPasswordActivity.this, OnLoginSplashScreen.class);
                            startActivity(intent);
                        }
                        else{
                            Toast.makeText(GantiPasswordActivity.this, "Wrong Condition", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        try {
            pageDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDiscardChangesDialog() {
        AlertDialog.Builder pageDialog = new AlertDialog.Builder(this);
        pageDialog.setTitle("Abaikan Perubahan");
        pageDialog.setMessage("Apakah anda yakin untuk mengabaikan perubahan password?")
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming leaves the same way as success; the fields are still cleared
                        // afterwards, because finish and startActivity return without stopping
                        // this method.
                        if(flagSource.equals("Pengaturan")){
                            finish();
                        }
                        else if(flagSource.equals("PasswordDefault")){
                            intent = new Intent(GantiPasswordActivity.this, OnLoginSplashScreen.class);
                            startActivity(intent);
                        }
                        else{
                            Toast.makeText(GantiPasswordActivity.this, "Wrong Condition", Toast.LENGTH_SHORT).show();
                        }
                        etOldPassword.setText("");
                        etNewPassword.setText("");
                        etReNewPassword.setText("");
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        try {
            pageDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is blocked only for PasswordDefault; every other flag value simply finishes.
        if(flagSource.equals("PasswordDefault")){
            showCannotGoBackDialog();
        }
        else{
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_gantipassword:
                oldPasswordInput = etOldPassword.getText().toString();
                // Only the old password is checked here; the new fields are validated after the
                // server accepts the old one.
                if (oldPasswordInput.length() == 0 || oldPasswordInput == null){
                    SnackyNotifications.ShowWarningSnacky(GantiPasswordActivity.this, "Harap Mengisi Password Lama");
                }
                else{
                    verifyOldPassword(oldPasswordInput);
                }
                break;
            case R.id.btn_abaikangantipassword:
                // Cancel asks for confirmation instead of leaving at once.
                showDiscardChangesDialog();
                break;
        }
    }
}
