// Stand-in for com.google.firebase.messaging (not served by any registry here, and no push
// service can be reached): the base of the app's push service, a plain Service that binds to
// nothing; no messages arrive through it.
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
