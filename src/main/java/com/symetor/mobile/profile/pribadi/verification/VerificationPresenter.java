/*
 * Drives phone and email verification for the profile screens. It sends verification requests
 * through the UtilsApiDigi service, keeps a per-day SMS attempt count and last-attempt date in
 * SharedPrefManager, and checks a typed code against a hash the server returned.
 * sendSmsVerification stores that hash and validateSmsVarification later compares against it, so a
 * send must have succeeded on this device first. Results go to whichever view the chosen
 * constructor set: the email path uses ProfileContract.View, the SMS and attempt methods use
 * VerificationContract.View.
 */
package com.symetor.mobile.profile.pribadi.verification;

import android.content.Context;

import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.MD5Service;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.TrackingHandler;
import com.symetor.mobile.profile.ProfileContract;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerificationPresenter implements VerificationContract.Presenter {
    private final LocalData localData;
    private final SharedPrefManager sharedPrefManager;
    private VerificationContract.View view;
    private ProfileContract.View profileView;

    private String serverCode;

    /**
     * Only profileView is set, so the SMS and attempt methods, which need view, cannot be used on
     * an instance built this way.
     */
    public VerificationPresenter(Context context, ProfileContract.View profileView){
        this.localData = new LocalData(context);
        this.sharedPrefManager = new SharedPrefManager(context);
        this.profileView = profileView;
    }

    /**
     * Only view is set; sendEmailVerification needs profileView, which stays null here.
     */
    public VerificationPresenter(Context context, VerificationContract.View view){
        this.localData = new LocalData(context);
        this.sharedPrefManager = new SharedPrefManager(context);
        this.view = view;
    }

    /**
     * Decides whether an SMS may be sent now. A stored count of "3" from an earlier day resets the
     * count to "1" and allows sending. A "3" from today shows the limit dialog and refuses. Any
     * other count allows sending without changes. Dates compare as strings from getCurrentDate.
     */
    public boolean checkAttempt(){
        if (sharedPrefManager.getSmsAttempts().equals("3") && !sharedPrefManager.getSmsLastAttempts().equals(getCurrentDate())){
            sharedPrefManager.saveSPString("SMS_ATTEMPTS", "1");
            return true;
        }else if (sharedPrefManager.getSmsAttempts().equals("3") && sharedPrefManager.getSmsLastAttempts().equals(getCurrentDate())){
            view.showToMuchAttempt();
            return false;
        }else{
            return true;
        }
    }

    @Override
    public void executeTimer(){
        view.showTimer();
    }

    /**
     * Maps the stored count to remaining chances: "1" gives 3, "2" gives 2, "3" gives 1, and
     * anything else, including empty, gives 0; e.g. a stored "2" returns "Kesempatan: 2".
     */
    public String getAttempt(){
        String attempt = "0";
        if (sharedPrefManager.getSmsAttempts().equals("1")){attempt = "3";}
        if (sharedPrefManager.getSmsAttempts().equals("2")){attempt = "2";}
        if (sharedPrefManager.getSmsAttempts().equals("3")){attempt = "1";}
        return "Kesempatan: "+attempt;
    }

    public String getCurrentDate(){
        Date currentDate = Calendar.getInstance().getTime();
        // The pattern has no time part, so any two moments on the same local day give the same
        // string; month names follow the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        return dateFormat.format(currentDate);
    }

    @Override
    public void sendEmailVerification(final String email){
        profileView.showLoadingProcess(true);
        UtilsApiDigi.getAPIService().sendDataVerification("1", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5(),email
                , "", localData.getUserData().getNamaLengkap()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    profileView.showLoadingProcess(false);
                    profileView.showOnSuccessSave("Email telah dikirim");
                } else {
                    profileView.showLoadingProcess(false);
                    profileView.showNotRespondingError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                profileView.showLoadingProcess(false);
                profileView.showFailureError();
            }
        });
    }

    @Override
    public void sendSmsVerification(final String phoneNumber) {
        UtilsApiDigi.getAPIService().sendDataVerification("1", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5(),"", phoneNumber,
                localData.getUserData().getNamaLengkap()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try{
                        // The body is read once; IO or JSON failures are only printed, leaving any
                        // previously stored server code in place, and success is still reported
                        // for any successful HTTP status.
                        String respond = response.body().string();
                        JSONObject obj = new JSONObject(respond);
                        serverCode = obj.getString("items");
                        sharedPrefManager.saveSPString("SMS_VERIFICATION_SERVER_CODE", serverCode);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e){
                        e.printStackTrace();
                    }
                    view.showSendSmsStatus(true);
                }else{
                    view.showSendSmsStatus(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only shows the snackbar; the loading indicator is not touched
                // here.
                view.showFailureError();
            }
        });
    }

    /**
     * Advances the daily attempt count and updates the resend link. With no stored date it saves
     * today and "1". On the same day, "" becomes "1", "1" becomes "2" and "2" becomes "3", and the
     * link is shown; any other same-day value disables the link. On a different day it saves today
     * and resets to "1".
     */
    public void updateAttempt(){
       if (!sharedPrefManager.getSmsAttempts().equals("3")){
           if (sharedPrefManager.getSmsLastAttempts() == ""){
               sharedPrefManager.saveSPString("SMS_LAST_ATTEMPTS", getCurrentDate());
               sharedPrefManager.saveSPString("SMS_ATTEMPTS", "1");
               view.showSendAgainButton(true);
           }else if (sharedPrefManager.getSmsLastAttempts().equals(getCurrentDate())){
               if (sharedPrefManager.getSmsAttempts().equals("")){
                   sharedPrefManager.saveSPString("SMS_ATTEMPTS", "1");
                   view.showSendAgainButton(true);
               }else if (sharedPrefManager.getSmsAttempts().equals("1")){
                   sharedPrefManager.saveSPString("SMS_ATTEMPTS", "2");
                   view.showSendAgainButton(true);
               }else if (sharedPrefManager.getSmsAttempts().equals("2")){
                   sharedPrefManager.saveSPString("SMS_ATTEMPTS", "3");
                   view.showSendAgainButton(true);
               }else {
                   view.disableSendAgainButon();
               }
           }else{
               sharedPrefManager.saveSPString("SMS_LAST_ATTEMPTS", getCurrentDate());
               sharedPrefManager.saveSPString("SMS_ATTEMPTS", "1");
               view.showSendAgainButton(true);
           }
       }else {
           // At "3" the link stays visible but disabled with the limit message; this method never
           // moves the count past "3", and only checkAttempt resets it.
           view.disableSendAgainButon();
           view.showSendAgainButton(true);
       }
    }

    @Override
    public void start() {}

    @Override
    public void validateSmsVarification(String smsCode,String phoneNumber){
        view.showLoadingProcess(true);
        String generatedCode = smsCode + "08132" + phoneNumber;
        String md5GeneratedCode =  MD5Service.md5(generatedCode);

        if (sharedPrefManager.getSmsVerificationServerCode().equals(md5GeneratedCode)){
            UtilsApiDigi.getAPIService().sendSmsDataVerification("1", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5(), phoneNumber).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        // The tracking event is recorded only after the server accepts the
                        // verification.
                        TrackingHandler.doTrack(MenuNameEngine.ACT_KD_VALIDASIHANDPHONE, "Validasi Nomor Handphone", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPDeviceUniqueId());
                        view.showLoadingProcess(false);
                        view.showValidateSmsStatus(true);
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
        }else {
            view.showLoadingProcess(false);
            view.showValidateSmsStatus(false);
        }


    }
}
