/*
 * Declares the public contract of an agent: starting, pausing, resuming and ending sessions,
 * sending feedback with screenshots, attachments and form options, tagging, events, metrics, user
 * identity, metadata, network request logging, view masking and audio samples. It holds only
 * method signatures, so call order, threading and null handling are left to implementations.
 */
package com.lanviza;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.Location;
import android.view.View;

import java.io.File;
import java.net.URI;
import java.util.Map;

public interface SdkAgent {

    void startSession(Context context, String appToken);

    void captureBitmap(Bitmap bitmap);

    void sendFeedbackWithScreenshot(Context context, String feedbackText, Bitmap screenshot);

    void sendFeedbackWithOptions(String feedbackText, FeedbackOptions feedbackOptions);

    void sendFeedbackWithAttachment(Context context, String feedbackText, String extraDataJson, Bitmap screenshot);

    void attachFile(File imageFile);

    void attachImage(Bitmap bitmap);

    void attachImageNamed(String name, Bitmap bitmap);

    void pause();

    void resume();

    void stop();

    boolean isSupported(Context context);

    void flush();

    /**
     * Takes a session id string where startSession takes an app token; both also need a Context.
     */
    void startSessionWithId(Context context, String id);

    void begin(Context context, String token);

    void setTag(String tag);

    void removeTag(String tag);

    void logEvent(String event, Map<String,String> params);

    void setUser(Context context,  final String userId);

    void identify(Context context, String userId, String criteria);

    void logUserInteraction(final UserInteractionKind interactionType, final String tag, final Map<String, String> params);

    void setFeedbackOptions(FeedbackOptions feedbackOptions);

    void setFeedbackVerifier(FeedbackVerifier verify);

    /**
     * The result comes back through the listener, not a return value, so the check can finish
     * asynchronously.
     */
    void checkDistributionStatus(Context context, String token, DistributionStatusListener listener);

    void setAppVersion(String version);

    void setMetaData(String name, String data);

    void setServerUrl(String url);

    void setBuildId(String buildId);

    void setLogEventFilter(LogEventFilter logEventFilter);

    /**
     * The rate is a boxed Integer, so the signature admits null as well as a number.
     */
    void setSampleRate(Integer fps);

    void release();

    void logMetric(String metric, String dimension, float value);

    void setLabel(String customText);

    void onEventPosted();

    void setDeviceId(String deviceId);

    void takeScreenshot(Context context, TakeScreenshotListener listener);

    void setLocale(String locale);

    void setLocation(Location location);

    void setEnvironment(String environment);

    void setSessionData(String sessionId, Map<String, Object> data);

    /**
     * Varargs: any parameters after the event name arrive as an Object array, which is empty when
     * none are given.
     */
    void logEventWithParams(String eventName, Object... eventNameParams);

    void refresh();

    void setSessionLength(float maxSessionLength);

    void uploadPending();

    void ignoreAutoUpdate();

    void setTestName(String testName);

    void startRecording();

    void stopRecording();

    void removeAttribute(String attribute);

    /**
     * Unlike the other setters, this one returns a boolean result to the caller.
     */
    boolean setAttribute(String key, String value);

    void setRecordingEnabled(Context context, String key, boolean value);

    void setFeedbackMethod(String method);

    void endSession();

    void setSessionToken(String token);

    void resetSession();

    void setFlags(boolean firstFlag, boolean secondFlag);

    void logThrowable(Throwable throwable);

    // Network request events, optionally with headers and bodies
    void addNetworkEvent(URI uri, String method, int statusCode, long startTime, long endTime, long requestSize, long responseSize, String errorMessage);

    /**
     * Extends the shorter overload with request and response headers as strings and bodies as raw
     * byte arrays.
     */
    void addNetworkEvent(URI uri, String method, int statusCode, long startTime, long endTime, long requestSize, long responseSize, String errorMessage,
            String requestHeaders, byte[] requestBody, String responseHeaders, byte[] responseBody);

    //Masking
    void maskView(View v);
    /**
     * The provider is handed a callback and supplies mask rectangles by invoking it with a Rect
     * array, so rectangles can be delivered later instead of returned.
     */
    void setMaskRectProvider(Consumer<Consumer<Rect[]>> provider);

    void postTask(Runnable task);

    void addSessionStateListener(SessionStateListener listener);

    String getSessionId();

    /**
     * Takes a map of string user attributes in place of the single criteria string that identify
     * takes.
     */
    void identifyWithAttributes(final Context context, final String userId, final Map<String, String> userAttributes);

    void addAudioSample(AudioSample audioSample);
}
