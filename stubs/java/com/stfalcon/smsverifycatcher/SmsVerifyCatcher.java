// Stand-in for com.stfalcon.smsverifycatcher (not served by any registry here): between onStart and
// onStop, hands the text of each incoming SMS to the listener. Asks for the RECEIVE_SMS permission
// when it has not been granted.
package com.stfalcon.smsverifycatcher;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class SmsVerifyCatcher {

    private static final int PERMISSION_REQUEST_CODE = 12;

    private final Activity activity;
    private final BroadcastReceiver receiver;
    private boolean registered;

    public SmsVerifyCatcher(final Activity activity, final OnSmsCatchListener<String> onSmsCatchListener) {
        this.activity = activity;
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                StringBuilder text = new StringBuilder();
                for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                    if (message != null && message.getMessageBody() != null) {
                        text.append(message.getMessageBody());
                    }
                }
                onSmsCatchListener.onSmsCatch(text.toString());
            }
        };
    }

    /** Starts catching; asks for RECEIVE_SMS when it has not been granted. */
    public void onStart() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECEIVE_SMS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.RECEIVE_SMS}, PERMISSION_REQUEST_CODE);
        }
        if (registered) return;
        IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(receiver, filter);
        }
        registered = true;
    }

    /** Stops catching. */
    public void onStop() {
        if (!registered) return;
        activity.unregisterReceiver(receiver);
        registered = false;
    }
}
