/*
 * Holds one shared Volley RequestQueue, created lazily, so any screen can queue requests through
 * getInstance(context).addToRequestque. getInstance is synchronized, so concurrent first calls
 * create only one instance.
 */
package com.symetor.mobile;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class MySingleton {
    private static MySingleton mInstance;
    private RequestQueue requestque;
    private static Context mCtx;

    public MySingleton(Context context) {
        mCtx = context;
        requestque = getRequestQueue();
    }

    /**
     * Once the instance exists, the context passed in later calls is ignored.
     */
    public static synchronized MySingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MySingleton(context);
        }
        return mInstance;
    }

    public <T> void addToRequestque(Request<T> request) {
        requestque.add(request);
    }

    public RequestQueue getRequestQueue() {
        if (requestque == null) {
            // Uses the application context, so the queue does not keep an Activity alive.
            requestque = Volley.newRequestQueue(mCtx.getApplicationContext());
        }
        return requestque;
    }


}
