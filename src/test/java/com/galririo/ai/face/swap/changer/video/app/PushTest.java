/*
 * Tests how push messages are handled. One path builds a data payload, hands it to the messaging
 * service, and reads back what reached the shadow NotificationManager. The other path drives the
 * screens a notification leads to. For each tap, `nextStarted` shows which activity was launched
 * and with which extras. Every test relies on TestSupport, which starts the Backend per class and
 * resets the app's static state before each test.
 */
package com.galririo.ai.face.swap.changer.video.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.galririo.ai.face.swap.changer.video.app.fcm.CustomFirebaseMessagingService;
import com.galririo.ai.face.swap.changer.video.app.fcm.NotificationUtils;
import com.galririo.ai.face.swap.changer.video.app.houseutils.DeciderActivity;
import com.galririo.ai.face.swap.changer.video.app.houseutils.DeepLinkActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends TestSupport {
    private static final String IMAGE = "https://api.example/media/thumb.png";

    /**
     * Helper that posts one message and returns every notification posted so far. The same target
     * goes into both `deeppackagename` and `deeplink`, and `deepimageurl` is always IMAGE, so only
     * the type, `pushimage` and target vary between tests. Because the list is cumulative within a
     * test, a second call also counts what the first posted.
     */
    private static List<Notification> push(String type, String image, String target) throws Exception {
        JSONObject data = new JSONObject().put("msg_type", type).put("title", "New filters").put("message", "Try them today")
                .put("pushimage", image).put("deepimageurl", IMAGE).put("deeppackagename", target).put("deeplink", target);
        // The whole payload travels as one JSON string under the extra key `data`. The service is
        // driven through `handleIntent` with an Intent that carries it.
        Robolectric.setupService(CustomFirebaseMessagingService.class).handleIntent(new Intent().putExtra("data", data.toString()));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void aDeepMessagePostsANotificationWithItsTitle() throws Exception {
        List<Notification> posted = push("deep", IMAGE, DeepLinkActivity.class.getName());
        assertEquals(1, posted.size());
        assertEquals("New filters", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // `getSavedIntent` reads the Intent wrapped in the PendingIntent. This checks where a tap
        // would lead without firing it.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(DeepLinkActivity.class.getName(), opens.getComponent().getClassName());
        // The value sent as `deepimageurl` is expected back under the differently spelled extra
        // `deepImageUrl`.
        assertEquals(IMAGE, opens.getStringExtra("deepImageUrl"));
    }

    @Test
    public void aDirectMessageOpensItsTargetActivity() throws Exception {
        List<Notification> posted = push("direct", IMAGE, Splash.class.getName());
        assertEquals(Splash.class.getName(), shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aMessageWithoutAUsableImagePostsNothing() throws Exception {
        // An empty `pushimage` must post nothing.
        assertEquals(0, push("deep", "", DeepLinkActivity.class.getName()).size());
        // An image URL that is expected not to load must also post nothing. The zero here covers
        // both calls, since the list is cumulative.
        assertEquals(0, push("deep", "https://api.example/media/missing.png", DeepLinkActivity.class.getName()).size());
    }

    @Test
    public void theProcessedAlertLoadsTheVideosPage() {
        // `setup()` takes the activity through create, start and resume, so its WebView exists
        // before the alert is shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        new NotificationUtils(main).showAlert(main);
        // Finds the visible `Ok` button inside the newest dialog's decor view. `withText` returns
        // null if it is not shown, so a missing button fails here with a NullPointerException.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ok").performClick();
        assertEquals("https://dashboard.example/dashboard/videos", shadowOf((WebView) main.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    @Test
    public void aClickWithATypeIsRoutedToTheDeepLinkScreenWhosePushImageOpensSplash() {
        // DeciderActivity is started with the extras a tapped notification would carry.
        Robolectric.buildActivity(DeciderActivity.class, new Intent().putExtra("type", "deep")
                .putExtra("pushimage", IMAGE).putExtra("deeppackagename", "com.example.cartoon.me")).setup();
        Intent deep = nextStarted();
        assertEquals(DeepLinkActivity.class.getName(), deep.getComponent().getClassName());
        // The forwarded Intent is expected to carry `click` as the string "1" and to keep
        // `deeppackagename`.
        assertEquals("1", deep.getStringExtra("click"));
        assertEquals("com.example.cartoon.me", deep.getStringExtra("deeppackagename"));
        // The captured Intent is reused to launch DeepLinkActivity, so it sees exactly the extras
        // DeciderActivity passed on.
        DeepLinkActivity screen = Robolectric.buildActivity(DeepLinkActivity.class, deep).setup().get();
        screen.findViewById(R.id.iv_push_image).performClick();
        Intent next = nextStarted();
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        // A tap on the push image must reach Splash tagged with SOURCE set to NOTIFICATION.
        assertEquals("NOTIFICATION", next.getStringExtra("SOURCE"));
    }

    @Test
    public void aClickWithoutATypeOpensNothing() {
        // Without a `type` extra, nothing may be started, so the start queue stays empty and
        // `nextStarted` gives null.
        Robolectric.buildActivity(DeciderActivity.class, new Intent().putExtra("pushimage", IMAGE)).setup();
        assertNull(nextStarted());
    }
}
