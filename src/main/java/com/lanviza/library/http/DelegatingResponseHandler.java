/*
 * Passes each of the four ResponseHandler callbacks through unchanged to the wrapped handler, and
 * does nothing when that handler is null, so subclasses can override single callbacks and call
 * super to keep the forwarding.
 */
package com.lanviza.library.http;

public class DelegatingResponseHandler extends ResponseHandler {

    /**
     * May be null; every forwarder checks it before calling.
     */
    private ResponseHandler responseHandler;

    public DelegatingResponseHandler(ResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public void onStart() {
        if (null != responseHandler) {
            responseHandler.onStart();
        }
    }

    @Override
    public void onFinish() {
        if (null != responseHandler) {
            responseHandler.onFinish();
        }
    }

    @Override
    public void onSuccess(String response) {
        if (null != responseHandler) {
            responseHandler.onSuccess(response);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        if (null != responseHandler) {
            responseHandler.onFailure(error, content);
        }
    }

}
