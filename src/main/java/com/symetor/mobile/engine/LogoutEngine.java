package com.symetor.mobile.engine;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutEngine {
    BaseApiServiceDigi apiService = UtilsApiDigi.getAPIService();

    private boolean logoutSuccess;
    private String logoutFlag;

    public boolean doLogout(String token, String uid, String user) {
        logoutFlag = "1";

        apiService.updateKdPesertaLogout(logoutFlag, token, uid, user).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    logoutSuccess = true;
                } else {
                    logoutSuccess = false;
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                logoutSuccess = false;
            }
        });

        // The request is asynchronous, so this is the result of the previous call
        return logoutSuccess;
    }
}
