// Stand-in for Firebase Cloud Messaging, which no registry here serves: a message arrives as an Intent whose extras are its data.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void handleIntent(Intent intent) {
        onMessageReceived(new RemoteMessage(intent.getExtras()));
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    /**
     * Never called here, unlike FCM, which calls it when a new token is issued.
     */
    public void onNewToken(String token) {
    }

    public void onMessageSent(String messageId) {
    }
}
