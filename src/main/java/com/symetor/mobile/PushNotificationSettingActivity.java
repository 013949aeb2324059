/*
 * Lets the member turn email and push notifications on or off. onCreate reads the flag_source
 * extra, ticks both boxes from SharedPrefManager, and in settings mode also asks the server for
 * its stored values. Both the save button and, right after login, back call saveNotifSetting. That
 * method always writes the choice to preferences first, then either checks the referral status and
 * leaves through openAfterLogin, or sends the choice to the server and closes once it is accepted.
 */
package com.symetor.mobile;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.databinding.ActivityPushNotificationSettingBinding;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.referral.ReferralLoginActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Push and email notification switches. The "flag_source" extra tells where it was opened from:
 * "Awal" (right after login) keeps the choice in SharedPrefManager, marks it not yet sent
 * (spSudahAturNotif "0") and opens MainActivity with Origin "Awal", which sends it once the
 * member's token is registered (by way of ReferralLoginActivity while doCheckReferral says the
 * member has taken no referral code yet); "Pengaturan" (the settings menu) sends it at once and closes.
 */
public class PushNotificationSettingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Kept as a field because the network callbacks read the checkboxes after onCreate.
     */
    private ActivityPushNotificationSettingBinding binding;
    private SharedPrefManager sharedPrefManager;
    private BaseApiServiceDigi apiService;
    /**
     * Null when the extra is missing. That case matches neither "Awal" nor "Pengaturan", so the
     * back button is hidden, no server values are loaded, save posts to the server, and back
     * behaves normally.
     */
    private String flagSource;

    private void loadNotifSetting() {
        // The server's stored values overwrite the ticks taken from preferences. On any failure
        // the preference-based ticks stay.
        apiService.getNotifSetting("1", sharedPrefManager.getSPUserToken(), "1")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject items = new JSONObject(response.body().string()).getJSONObject("items");
                                // Only the exact string "1" ticks a box. Any other value, such as
                                // "0" or "null", unticks it.
                                binding.cbNotifemail.setChecked("1".equals(items.getString("EmailNotif")));
                                binding.cbNotifpush.setChecked("1".equals(items.getString("PushNotif")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    private void saveNotifSetting() {
        // A ticked box is sent and stored as "1", an unticked one as "0".
        final String emailNotif = binding.cbNotifemail.isChecked() ? "1" : "0";
        final String pushNotif = binding.cbNotifpush.isChecked() ? "1" : "0";
        // Written before the branch, so the choice is kept on the device even when the later
        // network call fails.
        sharedPrefManager.saveSPString(SharedPrefManager.SP_TERIMA_EMAIL_NOTIF, emailNotif);
        sharedPrefManager.saveSPString(SharedPrefManager.SP_TERIMA_PUSH_NOTIF, pushNotif);

        if ("Awal".equals(flagSource)) {
            sharedPrefManager.saveSPString(SharedPrefManager.SP_SUDAH_ATUR_NOTIF, "0");
            apiService.doCheckReferral("1", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            boolean askReferral = false;
                            // A non-2xx reply, unreadable JSON or a missing key all leave this
                            // false, and the member goes straight to MainActivity.
                            if (response.isSuccessful()) {
                                try {
                                    // Status "false": the member has taken no referral code yet.
                                    askReferral = "false".equals(new JSONObject(response.body().string()).getJSONObject("items").getString("Status"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            openAfterLogin(askReferral);
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            openAfterLogin(false);
                        }
                    });
            // The first-login path ends here and never reaches updateNotifSetting.
            return;
        }

        // Shown before the request and dismissed in both callbacks, so it cannot be left open.
        LoadingHandler.ShowMainLoading(this, false);
        // The arguments are positional and must follow the order of the service method's
        // parameters. The member number, password hash, user-mobile code and token all come from
        // preferences.
        apiService.updateNotifSetting(
                "1",
                sharedPrefManager.getSPNopes(),
                sharedPrefManager.getSPPasswordMd5(),
                "0",
                sharedPrefManager.getSPKdUserMobile(),
                sharedPrefManager.getSPUserToken(),
                emailNotif,
                pushNotif)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        LoadingHandler.DismissMainLoading();
                        if (response.isSuccessful()) {
                            // Marked as sent only on success. On an error reply the screen stays
                            // open so the member can save again.
                            sharedPrefManager.saveSPString(SharedPrefManager.SP_SUDAH_ATUR_NOTIF, "1");
                            finish();
                        } else {
                            SnackyNotifications.ShowWarningSnacky(PushNotificationSettingActivity.this, "Oops sorry, Our server not responding please try again");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LoadingHandler.DismissMainLoading();
                        SnackyNotifications.ShowWarningSnacky(PushNotificationSettingActivity.this, "Please check your internet connection");
                    }
                });
    }

    /** After the first login: the referral code screen while the member may still enter one, else MainActivity. */
    private void openAfterLogin(boolean askReferral) {
        // If askReferral is true, ReferralLoginActivity opens; if it is false, MainActivity opens.
        // Both get Origin "Awal".
        Intent intent = new Intent(this, askReferral ? ReferralLoginActivity.class : MainActivity.class);
        intent.putExtra("Origin", "Awal");
        // Clears any activities above the target in its task, so back from the next screen does
        // not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Tapping a label toggles its checkbox, the same as tapping the box.
        switch (v.getId()) {
            case R.id.btn_simpan_notif:
                saveNotifSetting();
                break;
            case R.id.ib_back:
                // Goes through onBackPressed so that its first-login rule applies.
                onBackPressed();
                break;
            case R.id.tv_notifemail:
                binding.cbNotifemail.toggle();
                break;
            case R.id.tv_notifpush:
                binding.cbNotifpush.toggle();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Right after login the choice has to be made: back saves what is ticked.
        if ("Awal".equals(flagSource)) {
            // Back leaves through saveNotifSetting instead of closing the screen directly.
            saveNotifSetting();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPushNotificationSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (Build.VERSION.SDK_INT >= 21)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        sharedPrefManager = new SharedPrefManager(this);
        apiService = UtilsApiDigi.getAPIService();
        // Must be read before the checks below and before any save, since both branch on it.
        flagSource = getIntent().getStringExtra("flag_source");

        // Both are on until the member turns one off.
        binding.cbNotifemail.setChecked(!"0".equals(sharedPrefManager.getSPTerimaEmailNotif()));
        // Only a stored "0" unticks a box. A missing preference leaves it ticked.
        binding.cbNotifpush.setChecked(!"0".equals(sharedPrefManager.getSPTerimaPushNotif()));
        // Only the settings entry shows a back button and loads the server's values. Right after
        // login the member starts from the preference values.
        if ("Pengaturan".equals(flagSource)) {
            binding.ibBack.setVisibility(View.VISIBLE);
            loadNotifSetting();
        } else {
            binding.ibBack.setVisibility(View.GONE);
        }

        // All four clicks go to onClick, which tells them apart by view id.
        binding.btnSimpanNotif.setOnClickListener(this);
        binding.ibBack.setOnClickListener(this);
        binding.tvNotifemail.setOnClickListener(this);
        binding.tvNotifpush.setOnClickListener(this);
    }
}
