/*
 * Builds the settings screen, with rows for changing the password, the privacy page, notification
 * settings, and connecting or disconnecting a Google account; onClick opens a separate activity
 * for each row. Both Google rows start hidden. onCreateView calls loadPengaturanMenu, which asks
 * the server whether a Google link exists and then either shows the connect row or chains into
 * loadGoogleEmail. loadGoogleEmail fills userEmail and userId, which the disconnect click passes
 * on, so those fields keep their initial values until that second response arrives. Network
 * failures are ignored, and both Google rows stay hidden.
 */
package com.symetor.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.SharedPrefManager;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PengaturanFragment extends Fragment implements View.OnClickListener{
    LinearLayout btnGantiPassword, btnPrivacy, btnDisconnectGmail, btnSettingNotif, btnConnectGmail;
    SharedPrefManager prefManager;
    BaseApiService apiService;
    private String flagSource;
    /**
     * Both start as empty strings, so the disconnect intent has non-null extras before
     * loadGoogleEmail answers; a parse failure there replaces them with null.
     */
    String userEmail = "", userId = "";
    private View rootView;
    private Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pengaturan, container, false);

        prefManager = new SharedPrefManager(getActivity());

        /**SET PAGE TITLE**/
        ((MainActivity) getActivity()).setActionBarTitle("Pengaturan");
        btnGantiPassword = (LinearLayout) rootView.findViewById(R.id.btn_gantipassword);
        btnPrivacy = (LinearLayout) rootView.findViewById(R.id.btn_privacy);
        btnDisconnectGmail = (LinearLayout) rootView.findViewById(R.id.btn_disconnectgmail);
        btnSettingNotif = (LinearLayout) rootView.findViewById(R.id.btn_settingnotif);
        btnConnectGmail = (LinearLayout) rootView.findViewById(R.id.btn_connectgmail);
        apiService = UtilsApi.getAPIService();
        // Both rows stay hidden until the server replies; the replies handled in
        // loadPengaturanMenu and loadGoogleEmail decide which one becomes visible.
        btnDisconnectGmail.setVisibility(View.GONE);
        btnConnectGmail.setVisibility(View.GONE);
        // The request is asynchronous, so the listeners below are attached before any reply. A
        // GONE row takes no touches until a reply makes it visible.
        loadPengaturanMenu();

        btnGantiPassword.setOnClickListener(this);
        btnPrivacy.setOnClickListener(this);
        btnDisconnectGmail.setOnClickListener(this);
        btnConnectGmail.setOnClickListener(this);
        btnSettingNotif.setOnClickListener(this);

        return rootView;
    }

    private void loadPengaturanMenu(){
        // Sends the participant code from prefManager.getSPNopes(). Retrofit on Android runs the
        // callback on the main thread, so the callback can change views directly.
        Call<ResponseBody> call = apiService.getMenuPengaturan("1", prefManager.getSPNopes());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx reply changes nothing here, unlike loadGoogleEmail, which shows the
                // connect row in that case.
                if (response.isSuccessful()) {
                    try {
                        String jsonRESULTS = response.body().string();
                        // getString turns a numeric value into text, so an "items" of 1 or of "1"
                        // both equal "1" and lead to loadGoogleEmail; any other value shows the
                        // connect row. A body that is not JSON or lacks "items" throws
                        // JSONException and leaves both rows hidden.
                        String str = new JSONObject(jsonRESULTS).getString("items");
                        if(str.equals("1")){
                            loadGoogleEmail();
                        }else{
                            btnConnectGmail.setVisibility(View.VISIBLE);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failure is silent, and both Google rows stay hidden.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Fetches the linked Google email and user id for the disconnect screen. On a 2xx response the
     * disconnect row is shown once the body has been read; if reading the body throws, neither row
     * changes. A non-2xx response shows the connect row instead.
     */
    private void loadGoogleEmail(){
        Call<ResponseBody> call = apiService.getGoogleEmail("1", prefManager.getSPNopes());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String jsonRESULTS = response.body().string();
                        // Both parsers read the same top-level object. Either may return null when
                        // its key is missing, and the disconnect row is still shown.
                        userEmail = parseEmail(jsonRESULTS);
                        userId = parseUserId(jsonRESULTS);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                    btnDisconnectGmail.setVisibility(View.VISIBLE);
                    btnConnectGmail.setVisibility(View.GONE);
                }else{
                    btnDisconnectGmail.setVisibility(View.GONE);
                    btnConnectGmail.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Reads the top-level "Email" string. It returns null when the data is not JSON or lacks the
     * key, so callers must accept null.
     */
    private String parseEmail(String data) {
        String email = null;
        try {
            email = new JSONObject(data)
                    .getString("Email");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return email;
    }

    /**
     * Works like parseEmail but reads the "UserId" key.
     */
    private String parseUserId(String data) {
        String UserId = null;
        try {
            UserId = new JSONObject(data)
                    .getString("UserId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return UserId;
    }

    @Override
    public void onClick(View view) {
        // Ids without a case do nothing.
        switch (view.getId()) {
            case R.id.btn_gantipassword:
                String kd_gantipassword = MenuNameEngine.MNE_KD_UBAHKATASANDI;
                String nm_gantipassword = MenuNameEngine.MNE_NM_UBAHKATASANDI;
                intent = new Intent(getActivity(), GantiPasswordActivity.class);
                // The flag_source extra tells GantiPasswordActivity that it was opened from this
                // screen. The shared intent field is reused for each click.
                flagSource = "Pengaturan";
                intent.putExtra("flag_source",flagSource);
                startActivity(intent);
                break;

            case R.id.btn_privacy:
                startActivity(new Intent(getActivity(), PrivacyActivity.class));
                break;

            case R.id.btn_disconnectgmail:
                intent = new Intent(getActivity(), DisconnectGoogleActivity.class);
                // The extra keys are "Email" and "UserID" (capital D), which differ from the JSON
                // key "UserId" that the id came from.
                intent.putExtra("Email", userEmail);
                intent.putExtra("UserID", userId);
                startActivity(intent);
                break;

            case R.id.btn_connectgmail:
                intent = new Intent(getActivity(), ConnectGoogleActivity.class);
                startActivity(intent);
                break;

            case R.id.btn_settingnotif:
                String kd_pengaturannotif = MenuNameEngine.MNE_KD_PENGATURANNOTIFIKASI;
                String nm_pengaturannotif = MenuNameEngine.MNE_NM_PENGATURANNOTIFIKASI;
                // Passes the same flag_source value as the password row does.
                intent = new Intent(getActivity(), PushNotificationSettingActivity.class);
                flagSource = "Pengaturan";
                intent.putExtra("flag_source",flagSource);
                startActivity(intent);
                break;
        }
    }
}
