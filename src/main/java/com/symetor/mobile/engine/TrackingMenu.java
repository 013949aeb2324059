/*
 * Sends menu-visit and point-milestone records to the tracking API for a user code. Both public
 * methods do nothing when the user code is empty. Otherwise they fill the shared instance fields
 * from DeviceInfo, UtilsInet and GlobalParameter and enqueue a Retrofit post. The two methods send
 * the same twelve arguments and differ only in the endpoint. Each request takes its arguments when
 * it is built, so a post that is already enqueued keeps its own values even when a later call on
 * the same instance overwrites the fields.
 */
package com.symetor.mobile.engine;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.apihelper.UtilsInet;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackingMenu {

    BaseApiServiceDigi apiService;
    DeviceInfo deviceInfo;

    //    response endpoint tracking
    private String trackStatus;

    //    variabel untuk logging
    private String currentTime;
    private String macAddress;
    private String ipAddress;
    private String passwordMd5;
    private String deviceModel;
    private String apkVersionName;
    private String apkVersionCode;



    //    untuk tracking menu
    public void doTrackMenu(String pageId, String pageName, String userCode, String trackingName) {

        // Only the exact empty string skips the request; a null userCode is not equal to "", so it
        // passes this check and is sent.
        if (!"".equals(userCode)) {

            deviceInfo = new DeviceInfo();
            currentTime = deviceInfo.getCurrentTime();
            macAddress = deviceInfo.getDeviceMacAddr();
            ipAddress = UtilsInet.getIPAddress(true);
            // The password hash and device model are read from GlobalParameter static values at
            // call time, so the post carries whatever they hold at that moment.
            passwordMd5 = GlobalParameter.GL_PASSWORD_MD5;
            deviceModel = GlobalParameter.GL_DEVICE_MODEL;
            apkVersionName = deviceInfo.getAPKVersionName();
            apkVersionCode = deviceInfo.getAPKVersionCode();

            //post data tracking_menu
            apiService = UtilsApiDigi.getAPIService();
            // Same argument order as insertTrackingPoin below, led by the fixed "1"; the two must
            // stay aligned with their endpoints' parameter lists.
            apiService.insertTrackingMenu(
                    "1", userCode, passwordMd5, pageId, pageName, currentTime, trackingName, deviceModel,
                    macAddress, ipAddress, apkVersionName, apkVersionCode)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // trackStatus is shared by both methods, so it holds only the latest
                            // response from either endpoint.
                            if (response.isSuccessful()) {
                                trackStatus = "ok";
                            } else {
                                trackStatus = "sorry";
                            }

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });

        }
    }

    //    untuk mengirim point milestones
    public void doTrackPoin(String pageId, String pageName, String userCode, String trackingName) {

        // Same empty check as doTrackMenu: an empty user code sends nothing and leaves the fields
        // unchanged.
        if (!"".equals(userCode)) {

            deviceInfo = new DeviceInfo();
            currentTime = deviceInfo.getCurrentTime();
            macAddress = deviceInfo.getDeviceMacAddr();
            ipAddress = UtilsInet.getIPAddress(true);
            passwordMd5 = GlobalParameter.GL_PASSWORD_MD5;
            deviceModel = GlobalParameter.GL_DEVICE_MODEL;
            apkVersionName = deviceInfo.getAPKVersionName();
            apkVersionCode = deviceInfo.getAPKVersionCode();

            //post data tracking poin
            apiService = UtilsApiDigi.getAPIService();
            // enqueue returns immediately; the result arrives later through the callback, so this
            // method never waits on the network.
            apiService.insertTrackingPoin(
                    "1", userCode, passwordMd5, pageId, pageName, currentTime, trackingName, deviceModel,
                    macAddress, ipAddress, apkVersionName, apkVersionCode)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                trackStatus = "ok";
                            } else {
                                trackStatus = "sorry";
                            }

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });

        }
    }

}
