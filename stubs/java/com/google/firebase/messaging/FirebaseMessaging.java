// Stand-in for com.google.firebase.messaging (a registry serves firebase-messaging as an AAR, but
// it gives no token here: it needs a configured Firebase app, Google's servers and Play services):
// hands out a registration token made on the device, a random id kept for the life of the
// process, as an already completed play-services Task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString().replace("-", "");

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
