/*
 * Tests the push client. CoralNotificationBuilder builds a notification from a RemoteMessage,
 * using the static configuration in CoralNotificationAssets, and puts the message data on the tap
 * Intent. `RegisterClick` reports a campaign click that the test Backend counts.
 */
package com.selnolin.pushclient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import backend.Backend;

import com.galririo.ai.face.swap.changer.video.app.MainActivity;
import com.galririo.ai.face.swap.changer.video.app.R;
import com.galririo.ai.face.swap.changer.video.app.TestSupport;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushClientTest extends TestSupport {

    @Test
    public void aNotificationOpensTheTargetActivityWithTheData() {
        Context context = RuntimeEnvironment.getApplication();
        // These static fields set the target activity and icons. They must be set before
        // `showNotification`, and they persist for later tests in the same process.
        CoralNotificationAssets.targetActivity = MainActivity.class;
        CoralNotificationAssets.smallIcon = R.mipmap.ic_launcher;
        CoralNotificationAssets.bigIcon = R.mipmap.ic_launcher;
        // The title and body go into the bundle under `gcm.n.` keys, for RemoteMessage to read as
        // its notification part.
        Bundle message = new Bundle();
        message.putString("gcm.n.title", "Your video is ready");
        message.putString("gcm.n.body", "Tap to watch it");
        // The data map is passed separately. Its `campaignid` entry is expected as an extra on the
        // tap Intent.
        new CoralNotificationBuilder().showNotification(context, new RemoteMessage(message).getNotification(), Collections.singletonMap("campaignid", "7"));

        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals("Your video is ready", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("7", opens.getStringExtra("campaignid"));
    }

    @Test
    public void aCampaignClickIsCountedByTheServer() throws Exception {
        // Takes the count first, because the Backend's counts persist across tests in the class.
        // The test then waits for exactly one more click.
        int before = Backend.clicks("count-push-click", "42");
        RegisterClick.campaignClick("42", "1");
        idleUntil(() -> Backend.clicks("count-push-click", "42") == before + 1);
    }
}
