/*
 * Logs success responses at verbose level and failures at error level under the SDK tag, prefixed
 * with the given tag, then forwards each call to the wrapped handler; onStart and onFinish pass
 * through without logging.
 */
package com.lanviza.library.http;

import android.util.Log;

import com.lanviza.SdkConstants;

public class LoggingResponseHandler extends DelegatingResponseHandler {
    private final String tag;

    public LoggingResponseHandler(String tag) {
        // With no delegate, this handler only logs.
        super(/*responseHandler=*/null);
        // A null tag is replaced so the log prefix never prints as null.
        if (null != tag) {
            this.tag = tag;
        } else {
            this.tag = "";
        }

    }

    public LoggingResponseHandler(String tag, ResponseHandler responseHandler) {
        super(responseHandler);
        if (null != tag) {
            this.tag = tag;
        } else {
            this.tag = "";
        }

    }

    @Override
    public void onSuccess(String response) {
        Log.v(SdkConstants.SDK_TAG, tag + " - onSuccess " + response);
        super.onSuccess(response);
    }

    @Override
    public void onFailure(Throwable error, String content) {
        Log.e(SdkConstants.SDK_TAG, tag + " - onFailure " + content, error);
        super.onFailure(error, content);
    }
}
