package com.galririo.ai.face.swap.changer.video.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.revenuecat.purchases.Purchases;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests share: the backend replacement around each test class, waiting for answers, finding views by text. */
public abstract class TestSupport {

    @BeforeClass
    public static void startBackend() throws Exception {
        // One backend serves every test of a class, so what it records carries over between them.
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    /** The app's process-wide state as a fresh start has it, and a store that answers unpaid. */
    @Before
    public void resetAppState() {
        // These statics outlive a single test, so each test starts from this state.
        AppConstants.interstitialAd = null;
        AppConstants.adShowCounter = 0;
        AppConstants.packageSelected = 0;
        AppConstants.AD_LIST_FRESH = null;
        Purchases.setStoreAcceptsPurchasesForTests(false);
    }

    /** The next activity that the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next activity that the app starts once a server's answer has arrived; fails after ten seconds. */
    public static Intent awaitNextStarted() throws InterruptedException {
        // A one-element array lets the lambda hand the intent back; nextStarted removes it from
        // the queue once read.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Runs the main looper until the condition holds, as the server's answers arrive there; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the paused main looper by 20 ms and sleeps 20 ms of real time, so
        // answers from other threads can reach it. The limit is ten seconds of wall clock.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("The awaited answer did not arrive in time");
    }

    /** The shown view whose text is this, under root, or null. */
    public static View withText(View root, String text) {
        // getText gives a CharSequence, hence contentEquals. The isShown check skips hidden
        // buttons, such as Done before the last slide.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        // Depth first in child order; the first match wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
