/*
 * Splash screen that decides where the app starts. onCreate shows the installed version name,
 * reports the device and version to the server with checkLastHitMenu, and saves the reply's status
 * as IS_NEW_UPDATE. It then either opens OnLoginSplashScreen or starts a chain of asynchronous
 * calls: checkAppVersion2, then checkResignMenuVisibility, then checkMrisHasClaim. Each step saves
 * boolean flags through SharedPrefManager, and the chain ends in navigateToNextScreen. Failed
 * calls, unsuccessful responses and JSON or I/O errors along the chain skip the remaining steps
 * and go straight to navigation. An outdated app version instead opens UpdateNewVersionActivity.
 */
package com.symetor.mobile;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.DeviceInfo;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.mini_database.OnLoginSplashScreen;
import com.jaredrummler.android.device.DeviceName;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends AppCompatActivity {

    private SharedPrefManager prefManager;
    DeviceInfo deviceInfo;
    private String deviceModel;
    private LocalData localData;
    private BaseApiServiceDigi apiService;
    private static final String TAG = "SplashScreen";

    @Override
    public void onBackPressed(){
        //Back is disabled on the splash screen
    }

    /**
     * Both branches wait 1000 ms before switching screens, then finish the splash so Back from the
     * next screen does not return here. MainActivity is chosen when either the plain or the Google
     * login flag is set; otherwise DefaultIntro opens.
     */
    private void navigateToNextScreen() {
        if (prefManager.getSPSudahLogin() || prefManager.getSPSudahLoginWithGoogle()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                }
            },1000);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(getApplicationContext(), DefaultIntro.class));
                    finish();
                }
            }, 1000);
        }
    }

    /**
     * Clears IS_SHOW_CLAIM_POP_UP on every run, then asks the server for the latest Android
     * version. Only a running version equal to or greater than the server's continues to
     * checkResignMenuVisibility. Otherwise UpdateNewVersionActivity opens with the change notes as
     * the "Note" extra, and navigateToNextScreen is not called.
     */
    private void checkAppVersion2(){
        prefManager.saveSPBoolean("IS_SHOW_CLAIM_POP_UP", false);
        UtilsApi.getAPIService().checkAppVersion("1", "android").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    try{
                        String responseString = response.body().string();
                        String latestVersion = getLatestVersion(responseString);
                        String changeNotes = getChangeNotes(responseString);
                        String currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

                        // Identical version strings skip the numeric comparison entirely.
                        if(!currentVersion.equals(latestVersion)){
                            // For example, current 1.4.2 against latest 1.4.10 gives -1 and opens
                            // the update screen, while 1.5 against 1.4.10 gives 1 and continues.
                            // Unequal strings that compare as 0, such as 1.04 and 1.4, also open
                            // the update screen.
                            if(compareVersionNames(currentVersion, latestVersion) == 1){
                                checkResignMenuVisibility();
                            }
                            else{
                                Intent intent = new Intent(getApplication(), UpdateNewVersionActivity.class);
                                intent.putExtra("Note", changeNotes);
                                startActivity(intent);
                            }
                        }
                        else{
                            checkResignMenuVisibility();
                        }
                    }
                    catch (IOException e){
                        e.printStackTrace();
                        navigateToNextScreen();
                    }
                    catch (PackageManager.NameNotFoundException e){
                        e.printStackTrace();
                        navigateToNextScreen();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        navigateToNextScreen();
                    }
                }
                else{
                    navigateToNextScreen();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                navigateToNextScreen();
            }
        });
    }

    /**
     * Final step of the chain. It reads items.StatusInputMORIS and stores true under
     * "IS_SUDAH_KLAIM MORIS" only when the value is exactly "SU". Any other value, a JSON or I/O
     * error, or a network failure stores false. An unsuccessful HTTP response leaves the stored
     * flag as it was. Each handled outcome ends in navigateToNextScreen.
     */
    private void checkMrisHasClaim()
    {
        Log.d(TAG, "masuk cek mris has klaim splash screen");
        UtilsApiDigi.getAPIService().mrisHasClaim
                (
                        "1",
                        prefManager.getSPNopes(),
                        prefManager.getSPPasswordMd5()
                ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    try {

                        String rawJSONString = response.body().string();
                        JSONObject jReader           = new JSONObject(rawJSONString);
                        JSONObject jArrayLine        = jReader.getJSONObject("items");

                        String status = jArrayLine.getString("StatusInputMORIS");
                        Log.d(TAG, "SP E-Klaim Peserta ini status nya : " + status);
                        if(!status.equals("SU"))
                        {
                            prefManager.saveSPBoolean("IS_SUDAH_KLAIM MORIS", false);
                        }
                        else
                        {
                            prefManager.saveSPBoolean("IS_SUDAH_KLAIM MORIS", true);
                        }

                        navigateToNextScreen();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        prefManager.saveSPBoolean("IS_SUDAH_KLAIM MORIS", false);
                        navigateToNextScreen();
                    }catch (IOException e) {
                        e.printStackTrace();
                        prefManager.saveSPBoolean("IS_SUDAH_KLAIM MORIS", false);
                        navigateToNextScreen();
                    }
                }
                else
                {
                    Log.d(TAG, "failed to Respond");
                    navigateToNextScreen();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                prefManager.saveSPBoolean("IS_SUDAH_KLAIM MORIS", false);
                navigateToNextScreen();
            }
        });
    }

    /**
     * Returns items.perubahan from the version response, or null when the JSON cannot be parsed or
     * lacks that key. A null here is passed on unchanged as the "Note" extra.
     */
    private String getChangeNotes(String jsonString){
        String jsonResponse = null;
        try {
            //Membuat JSONObject dari String
            JSONObject jReader      = new JSONObject(jsonString);
            JSONObject jArrayLine   = jReader.getJSONObject("items");

            jsonResponse = jArrayLine.getString("perubahan");


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonResponse;
    }

    /**
     * Sends the stored credentials and the user's DPA value, then stores two flags from items.
     * IS_SUDAH_PENSIUN_TIDAK_NORMAL is true only when Status is the string "true".
     * IS_SUDAH_PENSIUN depends on TglBerhenti. The declared throws lets an exception raised while
     * building the call reach the catch-all in checkAppVersion2, which navigates on.
     */
    private void checkResignMenuVisibility() throws Exception {

        UtilsApiDigi.getAPIService().getResignMenuVisibility
                (
                        "1",
                        prefManager.getSPNopes(),
                        prefManager.getSPPasswordMd5(),
                        localData.getUserData().getDPA()
                ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    try {

                        String rawJSONString    = response.body().string();
                        JSONObject jReader      = new JSONObject(rawJSONString);
                        JSONObject jArrayLine   = jReader.getJSONObject("items");
                        String status = jArrayLine.getString("Status");
                        String tglBerhenti = jArrayLine.getString("TglBerhenti");

                        if(status.equals("true")){
                            prefManager.saveSPBoolean("IS_SUDAH_PENSIUN_TIDAK_NORMAL", true);
                        } else {
                            prefManager.saveSPBoolean("IS_SUDAH_PENSIUN_TIDAK_NORMAL", false);
                        }

                        // The literal text "null", an empty string and the two fixed values named
                        // in the condition all count as no date and store false. Any other text
                        // stores true.
                        if(!tglBerhenti.equals("null") && !tglBerhenti.isEmpty() && !tglBerhenti.equals(null)
                                && !tglBerhenti.equals("0000-00-00") && !tglBerhenti.equals("1900-01-01"))
                        {
                            prefManager.saveSPBoolean("IS_SUDAH_PENSIUN", true);
                        }
                        else
                        {
                            prefManager.saveSPBoolean("IS_SUDAH_PENSIUN", false);
                        }

                        // Only a fully parsed response continues to checkMrisHasClaim. Errors go
                        // straight to navigation, store false for IS_SUDAH_PENSIUN_TIDAK_NORMAL
                        // and leave IS_SUDAH_PENSIUN unchanged.
                        checkMrisHasClaim();

                    } catch (IOException e) {
                        e.printStackTrace();
                        prefManager.saveSPBoolean("IS_SUDAH_PENSIUN_TIDAK_NORMAL", false);
                        navigateToNextScreen();
                    }catch (JSONException e) {
                        e.printStackTrace();
                        prefManager.saveSPBoolean("IS_SUDAH_PENSIUN_TIDAK_NORMAL", false);
                        navigateToNextScreen();
                    }
                }
                else{
                    prefManager.saveSPBoolean("IS_SUDAH_PENSIUN_TIDAK_NORMAL", false);
                    navigateToNextScreen();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                prefManager.saveSPBoolean("IS_SUDAH_PENSIUN_TIDAK_NORMAL", false);
                navigateToNextScreen();
            }
        });
    }

    /**
     * Returns items.version, or null on any JSON error; checkAppVersion2 copes with the null
     * through its catch-all.
     */
    private String getLatestVersion(String jsonString){
        String jsonResponse = null;

        try {
            //Membuat JSONObject dari String
            JSONObject jReader      = new JSONObject(jsonString);
            JSONObject jArrayLine   = jReader.getJSONObject("items");


            jsonResponse = jArrayLine.getString("version");


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonResponse;
    }

    private String getDeviceModelName(){
        return DeviceName.getDeviceInfo(this).manufacturer
                + "/"
                + DeviceName.getDeviceInfo(this).marketName
                + "/"
                + DeviceName.getDeviceInfo(this).model
                + " ("
                + DeviceName.getDeviceInfo(this).getName()
                + ") ";
    }

    //This method is used for checking version code for update app
    public int compareVersionNames(String oldVersionName, String newVersionName) {
        // Compares the dot-separated numeric parts from left to right and returns -1, 0 or 1 when
        // the first name is older, equal or newer. For example, "2.3.1" against "2.10" compares 2
        // with 2, then 3 with 10, and gives -1. If all shared parts match, the longer name is
        // newer, so "1.2.0" against "1.2" gives 1. Integer.valueOf ignores leading zeros, so
        // "1.04" equals "1.4".
        int res = 0;
        String[] oldNumbers		= oldVersionName.split("\\.");
        String[] newNumbers		= newVersionName.split("\\.");

        // To avoid IndexOutOfBounds
        int maxIndex = Math.min(oldNumbers.length, newNumbers.length);

        for (int i = 0; i < maxIndex; i ++) {
            int oldVersionPart = Integer.valueOf(oldNumbers[i]);
            int newVersionPart = Integer.valueOf(newNumbers[i]);

            if (oldVersionPart < newVersionPart) {
                res = -1;
                break;
            } else if (oldVersionPart > newVersionPart) {
                res = 1;
                break;
            }
        }

        // If versions are the same so far, but they have different length...
        if (res == 0 && oldNumbers.length != newNumbers.length) {
            res = (oldNumbers.length > newNumbers.length)?1:-1;
        }

        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // These run before super.onCreate. The model string is stored both in deviceModel for the
        // request below and in GlobalParameter.GL_DEVICE_MODEL.
        deviceInfo = new DeviceInfo();
        apiService = UtilsApiDigi.getAPIService();
        GlobalParameter.GL_DEVICE_MODEL = deviceModel = getDeviceModelName();

        super.onCreate(savedInstanceState);
        localData = new LocalData(this);
        prefManager = new SharedPrefManager(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash_screen);

        TextView            tvAppVersion = findViewById(R.id.version);

        PackageInfo pInfo;

        try
        {
            // If package info cannot be read, only the version label stays unset.
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            int     versionCode = pInfo.versionCode;

            tvAppVersion.setText("App Version " + pInfo.versionName);
        }
        catch (PackageManager.NameNotFoundException exception)
        {
            exception.printStackTrace();
        }

        // Reports the APK version code and device model. A successful reply stores true as
        // IS_NEW_UPDATE only when items.status is "true", otherwise false. An unsuccessful reply,
        // a parse error or a network failure leaves the flag untouched.
        apiService.checkLastHitMenu
                (
                        "1",
                        prefManager.getSPNopes(),
                        prefManager.getSPPasswordMd5(),
                        deviceInfo.getAPKVersionCode(),
                        deviceModel
                )
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response){
                        if(!response.isSuccessful()){
                            return;
                        }
                        try {

                            String rawJSONString    = response.body().string();
                            JSONObject jReader = new JSONObject(rawJSONString);
                            JSONObject jArrayLine = jReader.getJSONObject("items");

                            String status = jArrayLine.getString("status");
                            if(status.equals("true")){
                                prefManager.saveSPBoolean("IS_NEW_UPDATE", true);
                            }
                            else{
                                prefManager.saveSPBoolean("IS_NEW_UPDATE", false);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });

        // Evaluated right after the call above is enqueued, so getIsNewUpdate can return the value
        // from before that reply. When it is set together with either login flag, IS_NEW_UPDATE is
        // reset to false and OnLoginSplashScreen opens instead of the version chain.
        if((prefManager.getIsNewUpdate() && prefManager.getSPSudahLogin()) || (prefManager.getIsNewUpdate() && prefManager.getSPSudahLoginWithGoogle())){
            prefManager.saveSPBoolean("IS_NEW_UPDATE", false);
            startActivity(new Intent(getApplicationContext(), OnLoginSplashScreen.class));
        }
        else {
            checkAppVersion2();
            // The layout and fullscreen flags are applied only on the branch that stays on this
            // screen while the checks run.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            if (Build.VERSION.SDK_INT > 16) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }

    }
}
