/*
 * Robolectric tests for the ad features. The full-screen interstitial ignores Back and, when its
 * image is tapped, opens a store page and finishes. The in-house ad list goes from the server
 * fetch through PreferenceUtils writeData and readData unchanged. AppStore names the installing
 * store, and the purchase check reports false here. nextStarted and idleUntil come from
 * TestSupport, and the fetch answers with six ads.
 */
package com.galririo.ai.face.swap.changer.video.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.galririo.ai.face.swap.changer.video.app.Utils.AppStore;
import com.galririo.ai.face.swap.changer.video.app.Utils.FullscreenDialog;
import com.galririo.ai.face.swap.changer.video.app.Utils.PreferenceUtils;
import com.galririo.ai.face.swap.changer.video.app.Utils.PurchaseCheck;
import com.galririo.ai.face.swap.changer.video.app.adview.GetAdsFromServer;
import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.galririo.ai.face.swap.changer.video.app.model.AdItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends TestSupport {

    @Test
    public void theInterstitialImageOpensTheStorePageAndBackIsIgnored() {
        FullscreenDialog ad = Robolectric.buildActivity(FullscreenDialog.class).setup().get();
        // A true result means the Back key was consumed, and the activity must not start finishing
        // because of it.
        assertTrue(ad.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(ad.isFinishing());
        // The image sits in the interstitial's dialog, so it is found through the latest dialog
        // rather than the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.interstitialImage).performClick();
        Intent next = nextStarted();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("market://details?id=com.example.videos.app", next.getDataString());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void inHouseAdsAreFetchedKeptAndReadBack() throws Exception {
        // The returned list fills later, so the test pumps work until all six entries arrive.
        ArrayList<AdItem> ads = GetAdsFromServer.getInstance().getAdListFromServer(AppConstants.AD_SERVER);
        idleUntil(() -> ads.size() == 6);
        // writeData reads the static AD_LIST_FRESH, so it must hold the fetched list before the
        // write.
        AppConstants.AD_LIST_FRESH = ads;
        PreferenceUtils.getPreference().init(RuntimeEnvironment.getApplication());
        PreferenceUtils.getPreference().writeData();
        ArrayList<AdItem> kept = PreferenceUtils.getPreference().readData();
        assertEquals(6, kept.size());
        // Comparing item by item also checks that the JSON array keeps the fetch order.
        for (int i = 0; i < ads.size(); i++) {
            assertEquals(ads.get(i).getAppname(), kept.get(i).getAppname());
            assertEquals(ads.get(i).getAppurl(), kept.get(i).getAppurl());
            assertEquals(ads.get(i).getAppicon(), kept.get(i).getAppicon());
        }
    }

    @Test
    public void thePlayStoreIsNamedAndTheUnpaidStoreGivesNoPurchase() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // With no installer recorded the name is "Unknown", and once com.android.vending is set as
        // installer it becomes "Play".
        assertEquals("Unknown", AppStore.getName(activity));
        activity.getPackageManager().setInstallerPackageName(activity.getPackageName(), "com.android.vending");
        assertEquals("Play", AppStore.getName(activity));
        assertFalse(PurchaseCheck.getInstance().check());
    }
}
