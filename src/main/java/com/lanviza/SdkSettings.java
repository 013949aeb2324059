/*
 * Keeps SDK settings as string key/value pairs and adds helpers that validate input before writing
 * known keys. The metric toggles maintain two comma-separated lists, x-enabled-metrics and
 * x-disabled-metrics, moving a name out of one list and into the other. The video, session-length,
 * crash-reporter and feedback-form setters each write their own keys. Invalid input is logged and
 * ignored, except that setVideoUploadPolicy clears the disable flag first. Booleans are read back
 * through a parser that accepts true/yes and false/no.
 */
package com.lanviza;

import android.text.TextUtils;
import android.util.Log;

import com.lanviza.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SdkSettings {

    /**
     * Only these exact policy strings pass setVideoUploadPolicy; matching is case-sensitive.
     */
    private final static List<String> VIDEO_POLICIES = Arrays.asList("always", "wifi");
    private final static List<String> QUALITY_LEVELS = Arrays.asList("high","medium","low");
    private final static List<String> METRIC_NAMES = Arrays.asList("logcat", "cpu", "gps", "wifi", "battery", "network", "memory", "phone-signal", "mic");

    /**
     * HashMap permits null values, and addSettings can copy them in.
     */
    private final Map<String, String> settings = new HashMap<>();

    /**
     * Null or empty input gives an empty list rather than one empty entry. Pieces are not trimmed,
     * so "cpu, gps" yields "cpu" and " gps", and the second piece will not match "gps".
     */
    private static ArrayList<String> splitCsv(String input) {
        ArrayList<String> values = new ArrayList<String>();
        if (!TextUtils.isEmpty(input)) {
            values.addAll(Arrays.asList(input.split(",")));
        }

        return values;
    }

    public void addSettings(Map<String, String> values) {
        if (values != null) {
            settings.putAll(values);
        }
    }

    /**
     * Checks key presence, so a key mapped to null returns null, not the default.
     */
    public String getSetting(String key, String defaultValue) {
        if (settings.containsKey(key)) {
            return settings.get(key);
        }
        return defaultValue;
    }

    /**
     * Treats a null value the same as an absent key, returning the default in both cases.
     */
    public String getSettingOrDefault(String key, String defaultValue) {
        final String settingsValue = settings.get(key);
        return settingsValue != null ? settingsValue : defaultValue;
    }

    public String getSettingValue(String key) {
        return settings.get(key);
    }

    //Enable metrics by removing it from a blacklist
    // and adding it to a whitelist
    public void enableMetric(String metricName) {
        if (TextUtils.isEmpty(metricName)) {
            Log.e(SdkConstants.SDK_TAG, "Value for metric cannot be null. Will use value from build settings.");
            return;
        }

        if (!METRIC_NAMES.contains(metricName)) {
            Log.e(SdkConstants.SDK_TAG, "Value for metric [" + metricName + "] is not supported. Will use value from build settings.");
            return;
        }

        // Absent lists read as empty strings, which splitCsv turns into empty lists.
        String disabledMetrics = getSettingOrDefault("x-disabled-metrics","");
        String enabledMetrics = getSettingOrDefault("x-enabled-metrics","");

        // Removing and adding together move the name across. For example, disabled "gps" with
        // enabled "" becomes disabled "" and enabled "gps".
        disabledMetrics = removeFromCsv(metricName, disabledMetrics);
        enabledMetrics = addToCsv(metricName, enabledMetrics);

        settings.put("x-disabled-metrics", disabledMetrics);
        settings.put("x-enabled-metrics", enabledMetrics);
    }

    //Disable metrics by adding it to a blacklist
    // or removing from a whitelist
    public void disableMetric(String metricName) {
        if (TextUtils.isEmpty(metricName)) {
            Log.e(SdkConstants.SDK_TAG, "Value for metric cannot be null. Will use value from build settings.");
            return;
        }

        if (!METRIC_NAMES.contains(metricName)) {
            Log.e(SdkConstants.SDK_TAG, "Value for metric [" + metricName + "] is not supported. Will use value from build settings.");
            return;
        }

        String disabledMetrics = getSettingOrDefault("x-disabled-metrics","");
        String enabledMetrics = getSettingOrDefault("x-enabled-metrics","");

        disabledMetrics = addToCsv(metricName, disabledMetrics);
        enabledMetrics = removeFromCsv(metricName, enabledMetrics);

        settings.put("x-disabled-metrics", disabledMetrics);
        settings.put("x-enabled-metrics", enabledMetrics);
    }

    public boolean isMetricDisabled(String metricName) {
        // Uses an exact, case-sensitive match. A name in neither list makes both isMetricDisabled
        // and isMetricEnabled return false.
        Collection<String> disabledMetrics = splitCsv(getSettingOrDefault("x-disabled-metrics", ""));
        return disabledMetrics.contains(metricName);
    }

    public boolean isMetricEnabled(String metricName) {
        Collection<String> enabledMetrics = splitCsv(getSettingOrDefault("x-enabled-metrics", ""));
        return enabledMetrics.contains(metricName);
    }

    private static String addToCsv(String metricName, String csv) {
        ArrayList<String> values = splitCsv(csv);

        // Keeps a second copy of this name out of the list.
        if (!values.contains(metricName)) {
            values.add(metricName);
        }

        return StringUtils.join(values);
    }

    private static String removeFromCsv(String metricName, String csv) {
        ArrayList<String> values = splitCsv(csv);

        // ArrayList.remove(Object) drops only the first matching entry; a name that is absent
        // leaves the list unchanged.
        values.remove(metricName);

        return StringUtils.join(values);
    }

    public void setVideoUploadPolicy(String policy) {
        // Cleared before validation, so even a rejected policy undoes an earlier
        // disableVideoRecording.
        settings.remove("disable-video-recording");

        if (TextUtils.isEmpty(policy)) {
            Log.e(SdkConstants.SDK_TAG, "Value for video policy cannot be null. Will use value from build settings.");
            return;
        }

        if (!VIDEO_POLICIES.contains(policy)) {
            Log.e(SdkConstants.SDK_TAG, "Value for video policy [" + policy + "] is not supported. Will use value from build settings.");
            return;
        }

        // Only "wifi" sets the flag; "always" removes it.
        if ("wifi".equals(policy)) {
            settings.put("video-only-wifi", "true");
        } else {
            settings.remove("video-only-wifi");
        }
    }

    public void disableVideoRecording() {
        settings.put("disable-video-recording", "true");
    }

    public void setSessionLength(float maxSessionLengthInSeconds) {
        // Anything under 60 seconds is rejected; exactly 60 passes and becomes "1m".
        if (maxSessionLengthInSeconds < 60) {
            Log.e(SdkConstants.SDK_TAG, "Values for max session length must be greater than 1 minute. Will use value from build settings.");
            return;
        }

        //Converting seconds into minutes
        float maxSessionLengthInMinutes = maxSessionLengthInSeconds / 60f;

        // The stored value repeats the key and is rounded to whole minutes. For example, 150
        // seconds gives 2.5, which is formatted as "session-length=3m".
        String settingValue = String.format("%s=%.0fm", "session-length", maxSessionLengthInMinutes);
        settings.put("session-length", settingValue);
    }

    public void enableCrashReporter() {
        settings.put("enableCrashReporter", "true");
    }

    public void disableCrashReporter() {
        settings.put("enableCrashReporter", "false");
    }

    public void enableFeedbackForm(String method) {
        if (TextUtils.isEmpty(method)) {
            Log.e(SdkConstants.SDK_TAG, "Value for feedback method cannot be null. Will use value from build settings.");
            return;
        }

        // Splits the trimmed text on pipes, and "shake" must be one exact piece:
        // "shake|screenshot" passes, but "Shake" and "shakes" fail.
        List<String> formMethods = Arrays.asList(method.trim().split("\\|"));
        if (!formMethods.contains("shake")) {
            Log.e(SdkConstants.SDK_TAG, "Values for feedback method must be equal to \"shake\". " + method + " is not supported. Will use value from build settings.");
            return;
        }

        // Stores the caller's original string, including any surrounding spaces, not the trimmed
        // pieces.
        settings.put("enableFeedbackForm", method);
    }

    public void disableFeedbackForm() {
        // Stored as "no", which getBooleanSetting reads as false.
        settings.put("enableFeedbackForm", "no");
    }

    public void ignoreAutoUpdate() {
        settings.put("ignore-auto-update", "true");
    }

    public Boolean getBooleanSetting(String settingName, Boolean defaultValue) {
        return parseBooleanSetting(settings, settingName, defaultValue);
    }

    /**
     * Matching is case-insensitive: "TRUE" and "Yes" give true and "No" gives false. Anything
     * else, such as "1", returns defaultValue, which may itself be null.
     */
    private static Boolean parseBooleanSetting(Map<String, String> map, String key, Boolean defaultValue) {
        if (map == null) {
            return defaultValue; // can't help you
        }

        String value = map.get(key);
        if (value == null) {
            return defaultValue; // key not even here...
        }

        // compare a few options...
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes")) {
            return true;
        }

        if (value.equalsIgnoreCase("false") || value.equalsIgnoreCase("no")) {
            return false;
        }

        return defaultValue; // value makes no sense to you
    }

}
