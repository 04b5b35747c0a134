// Stand-in for Firebase Cloud Messaging, which no registry here serves: a message arrives as an Intent whose extras are its data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.n.";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    // Extras named gcm.n.title and gcm.n.body make the notification part; the others are the data.
    public RemoteMessage(Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Only gcm.n. keys are left out here; FCM also drops reserved keys such as from
                // and collapse_key.
                if (!key.startsWith(NOTIFICATION_PREFIX) && extras.get(key) instanceof String) {
                    data.put(key, extras.getString(key));
                }
            }
        }
        notification = extras != null && extras.containsKey(NOTIFICATION_PREFIX + "title")
                ? new Notification(extras.getString(NOTIFICATION_PREFIX + "title"), extras.getString(NOTIFICATION_PREFIX + "body"))
                : null;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
