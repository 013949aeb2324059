// Part of the stand-in for the rest of the com.lanviza SDK (not served; some of its files are in
// the first commit): the callbacks of an HTTP request.
package com.lanviza.library.http;

public abstract class ResponseHandler {

    public abstract void onStart();

    public abstract void onFinish();

    public abstract void onSuccess(String response);

    public abstract void onFailure(Throwable error, String content);
}
