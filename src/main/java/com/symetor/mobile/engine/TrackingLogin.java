/*
 * Sends one login-history record to the tracking API. doTrackLogin gathers the time, network
 * addresses and Build fields into instance fields, then posts them asynchronously with Retrofit.
 * The response only sets a status string on this object, and the failure callback does nothing.
 */
package com.symetor.mobile.engine;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.apihelper.UtilsInet;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackingLogin {

    BaseApiServiceDigi apiService;
    DeviceInfo deviceInfo;

    //    variabel untuk response dari post endpoint serlog
    private String loginStatus;

    //    variabel untuk logging
    private String currentTime;
    private String macAddress;
    private String ipAddress;
    private String brand;
    private String manufacturer;
    private String serial;
    private String buildId;
    private String buildType;
    private String osVersion;
    private String sdkVersion;


    //    untuk log history login
    public void doTrackLogin(String loginId, String userCode, String desc, String pageNumber) {

        // A fresh DeviceInfo per call, so each record takes the time and MAC address at the moment
        // of the call.
        deviceInfo = new DeviceInfo();
        currentTime = deviceInfo.getCurrentTime();
        macAddress = deviceInfo.getDeviceMacAddr();
        ipAddress = UtilsInet.getIPAddress(true);

        brand = android.os.Build.BRAND;        //BRAND
        manufacturer = android.os.Build.MANUFACTURER;    //MANUFACTURER
        serial = android.os.Build.SERIAL;        //SERIAL
        buildId = android.os.Build.ID;            //BUILDID
        buildType = android.os.Build.TYPE;        //BUILDTYPE
        osVersion = android.os.Build.VERSION.RELEASE;        //VERSION
        sdkVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);      //SDKVERSION

        // post data SERILOG
        apiService = UtilsApiDigi.getAPIService();
        // The first argument is the fixed value "1", and the rest follow the endpoint's parameter
        // order, so reordering them would send values under the wrong fields. enqueue returns at
        // once.
        apiService.insertTrackingLogin(
                "1", userCode, pageNumber, currentTime, loginId, desc, macAddress, ipAddress, brand, manufacturer,
                serial, buildId, buildType, osVersion, sdkVersion)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Any successful HTTP status sets "ok" and any other sets "sorry"; each
                        // later response on the same object overwrites it.
                        if (response.isSuccessful()) {
                            loginStatus = "ok";
                        } else {
                            loginStatus = "sorry";
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });

    }

}
