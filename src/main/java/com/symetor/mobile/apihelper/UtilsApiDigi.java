/*
 * Follows the UtilsApi pattern for the Digi server. Its URL is read once at class initialization
 * and passed to RetrofitClientDigi, which keeps the first URL it receives.
 */
package com.symetor.mobile.apihelper;

import com.symetor.mobile.engine.Server;

public class UtilsApiDigi {
    public static final String BASE_URL_API_DIGI = declareServer();
    public static final String IS_MOBILE = "1";

    public static String declareServer() {
        Server server1 = new Server();
        return server1.getServerDigi();
    }

    public static BaseApiServiceDigi getAPIService() {
        return RetrofitClientDigi.getClientDigi(BASE_URL_API_DIGI).create(BaseApiServiceDigi.class);
    }

}
