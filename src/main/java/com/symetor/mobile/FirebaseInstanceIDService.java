/*
 * Firebase messaging service whose only added member is an API service instance, created when the
 * service is constructed.
 */
package com.symetor.mobile;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseInstanceIDService extends FirebaseMessagingService {
    private BaseApiServiceDigi apiService2 = UtilsApiDigi.getAPIService();
}
