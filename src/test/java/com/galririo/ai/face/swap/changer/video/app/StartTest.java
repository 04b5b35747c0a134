/*
 * Tests the launch path. Splash opens Intro on a first run and opens PaywallActivity once the
 * intro flag stored by Register is cleared; finishing Intro clears that flag. The first test also
 * waits on the main looper for the ad list and FCM token, which reach static fields in
 * AppConstants.
 */
package com.galririo.ai.face.swap.changer.video.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.galririo.ai.face.swap.changer.video.app.intro.Intro;
import com.galririo.registerinstall.Register;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends TestSupport {

    @Test
    public void splashOpensIntroOnFirstRunAndFetchesTheAdsAndToken() throws Exception {
        // `resetAppState` does not clear FCMToken. Nulling it here makes the wait below see a
        // token fetched in this run.
        AppConstants.FCMToken = null;
        Robolectric.buildActivity(Splash.class).setup();
        assertEquals(Intro.class.getName(), nextStarted().getComponent().getClassName());
        // Waits up to ten seconds for six fresh ads and a token, since both arrive asynchronously
        // on the main looper.
        idleUntil(() -> AppConstants.AD_LIST_FRESH.size() == 6 && AppConstants.FCMToken != null);
        assertFalse(AppConstants.FCMToken.isEmpty());
    }

    @Test
    public void splashOpensThePaywallOnceTheIntroWasShown() {
        // The stored flag is cleared before Splash starts, so Splash skips the intro.
        Register.setShowIntro(RuntimeEnvironment.getApplication(), false);
        Robolectric.buildActivity(Splash.class).setup();
        assertEquals(PaywallActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void introDoneMarksTheIntroShownAndOpensThePaywall() {
        Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
        // The test expects five slides. Four taps on the stub's arrow button reach the last slide,
        // where the stub hides the arrow and shows DONE instead.
        for (int slide = 1; slide < 5; slide++) {
            withText(intro.getWindow().getDecorView(), "\u2192").performClick();
        }
        withText(intro.getWindow().getDecorView(), "DONE").performClick();
        // Pressing DONE must persist the intro as shown.
        assertFalse(Register.getShowIntroStatus(intro));
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(PaywallActivity.class.getName(), next.getComponent().getClassName());
    }
}
