/*
 * Sends a logout request for a participant and reports whether the server accepted it, blocking
 * until the response arrives.
 */
package com.symetor.mobile.engine;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class LogoutEngine {
    BaseApiServiceDigi apiService = UtilsApiDigi.getAPIService();

    private boolean logoutSuccess;
    private String logoutFlag;

    public boolean doLogout(String token, String uid, String user) {
        logoutFlag = "1";

        try {
            // execute() runs on the calling thread, so doLogout must be called off the Android
            // main thread.
            Response<ResponseBody> response = apiService.updateKdPesertaLogout(logoutFlag, token, uid, user).execute();
            if (response.isSuccessful()) {
                logoutSuccess = true;
            } else {
                logoutSuccess = false;
            }
            // Closing whichever body exists releases the underlying HTTP connection.
            if (response.body() != null) {
                response.body().close();
            } else if (response.errorBody() != null) {
                response.errorBody().close();
            }
        } catch (IOException e) {
            logoutSuccess = false;
        }

        // The request is synchronous, so this is the result of this call
        return logoutSuccess;
    }
}
