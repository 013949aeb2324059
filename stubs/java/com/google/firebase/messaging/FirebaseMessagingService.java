// Stand-in for com.google.firebase.messaging (a registry serves firebase-messaging as an AAR, but
// it works only with a configured Firebase app, Google's servers and Play services): the base of
// the app's push service, a plain Service that binds to nothing; no messages arrive through it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
