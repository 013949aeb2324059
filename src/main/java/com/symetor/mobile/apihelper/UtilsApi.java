/*
 * Static entry point for the main API. The base URL is read from Server once, when the class is
 * initialized, and getAPIService builds a BaseApiService against it.
 */
package com.symetor.mobile.apihelper;

import android.content.Context;
import android.widget.Toast;

import com.symetor.mobile.engine.Server;

public class UtilsApi {
    public static final String BASE_URL_API = declareServer();
    public static final String IS_MOBILE = "1";
    public String isMobile;

    public static String declareServer() {
        Server server = new Server();
        return server.getServer();
    }

    public static BaseApiService getAPIService() {
        return RetrofitClient.getClient(BASE_URL_API).create(BaseApiService.class);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the instance field to "1" on every call and returns it, the same value as IS_MOBILE.
     */
    public String isMobile() {
        isMobile = "1";
        return isMobile;
    }
}
