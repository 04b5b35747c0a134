/*
 * Robolectric tests for the home screen, FragmentActivity: its category tabs and video grids, the
 * preview dialog, interstitial pacing, the upgrade button, the video pager, late server answers
 * and the exit wall. openHomeWithVideos waits until the first video list shows three items and
 * every category fragment has a view with an attached adapter, because videos arrive from the test
 * backend in the background. The fields home and grid keep that activity and its first video list
 * for each test.
 */
package com.galririo.ai.face.swap.changer.video.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.Backend;

import com.galririo.ai.face.swap.changer.video.app.Utils.PreferenceUtils;
import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.galririo.ai.face.swap.changer.video.app.fragments.VideoFragment;
import com.galririo.ai.face.swap.changer.video.app.model.AdItem;
import com.galririo.ai.face.swap.changer.video.app.video.VideoListAdapter;
import com.galririo.registerinstall.Register;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.revenuecat.purchases.Purchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends TestSupport {

    private FragmentActivity home;
    private RecyclerView grid;

    /**
     * grid is assigned inside the wait condition, so when the wait ends it points at the first
     * videoList found. Every attached fragment must contain a videoList view; a fragment without
     * one would make the cast fail.
     */
    private void openHomeWithVideos() throws Exception {
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        idleUntil(() -> (grid = home.findViewById(R.id.videoList)) != null && grid.getChildCount() == 3
                && home.getSupportFragmentManager().getFragments().stream().allMatch(f -> f.getView() != null && ((RecyclerView) f.getView().findViewById(R.id.videoList)).getAdapter() != null));
    }

    @Test
    public void categoriesBecomeTabsAndUploadOpensTheDashboard() throws Exception {
        openHomeWithVideos();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // The backend's three categories give three tabs, and the second is "Love Songs".
        assertEquals(3, tabs.getTabCount());
        assertEquals("Love Songs", tabs.getTabAt(1).getText().toString());
        // Upload starts the next screen with MODE "UPLOAD", which MainActivity.getStartUrl turns
        // into the upload page.
        home.findViewById(R.id.uploadButton).performClick();
        assertEquals("UPLOAD", nextStarted().getStringExtra("MODE"));
    }

    @Test
    public void aTappedVideoPlaysInADialogWhoseSelectOpensTheDashboard() throws Exception {
        openHomeWithVideos();
        // The preview dialog must hold a player, and its Select button hands the tapped video's
        // file and category to MainActivity.
        grid.getChildAt(0).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertNotNull(preview.findViewById(R.id.videoplayer));
        preview.findViewById(R.id.selectButton).performClick();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dancing_cat", next.getStringExtra("FILE"));
        assertEquals("Funny", next.getStringExtra("CATEGORY"));
    }

    @Test
    public void unpaidUsersSeeTheInterstitialOnEverySecondTap() throws Exception {
        openHomeWithVideos();
        // After the first tap AppConstants.interstitialAd is set. The second tap clears it and
        // shows a different dialog, which is the every-second-tap pattern in the test name.
        grid.getChildAt(0).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        assertNotNull(AppConstants.interstitialAd);
        grid.getChildAt(1).performClick();
        assertNull(AppConstants.interstitialAd);
        assertNotSame(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void upgradeShowsOnlyForUnpaidUsers() throws Exception {
        openHomeWithVideos();
        // Without a purchase, Upgrade leads to the paywall.
        home.findViewById(R.id.upgradeButton).performClick();
        assertEquals(PaywallActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Registering first lets the purchase go straight through, without the Google sign-in that
        // PaywallTest shows for a new buyer. A home screen built after the purchase must hide
        // Upgrade.
        Register.registerAppInPreference(home);
        Register.registerLoginStatusInPreference(home);
        Purchases.setStoreAcceptsPurchasesForTests(true);
        Robolectric.buildActivity(PaywallActivity.class).setup().get().findViewById(R.id.purchaseButton).performClick();
        FragmentActivity paidHome = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertEquals(View.GONE, paidHome.findViewById(R.id.upgradeButton).getVisibility());
    }

    @Test
    public void theVideoPagerShowsTheLoadedVideos() throws Exception {
        openHomeWithVideos();
        // showViewPager is static and starts ViewPagerActivity. The test builds that activity from
        // the started intent and expects one page per entry of AppConstants.modelList.
        VideoListAdapter.showViewPager();
        Intent next = nextStarted();
        ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class, next).setup().get();
        assertEquals(AppConstants.modelList.size(), ((ViewPager2) pager.findViewById(R.id.videosViewPager)).getAdapter().getItemCount());
    }

    @Test
    public void aPageSwipedBackToPlaysAgain() throws Exception {
        openHomeWithVideos();
        VideoListAdapter.showViewPager();
        ViewPager2 pages = Robolectric.buildActivity(ViewPagerActivity.class, nextStarted()).setup().get().findViewById(R.id.videosViewPager);
        // The main looper is idled after each page change so the pager's callbacks run. Returning
        // to page 0 must leave its player prepared (not idle) and set to play.
        pages.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of a ViewPager2 is its internal RecyclerView, which is how the page view
        // for position 0 is found.
        View page = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
        Player first = ((StyledPlayerView) page.findViewById(R.id.videoplayerView)).getPlayer();
        assertNotEquals(Player.STATE_IDLE, first.getPlaybackState());
        assertTrue(first.getPlayWhenReady());
    }

    @Test
    public void aCategoryScreenOutlivesAnEmptyAnswerAndAnAnswerAfterItWasLeft() throws Exception {
        openHomeWithVideos();
        VideoFragment shown = (VideoFragment) home.getSupportFragmentManager().getFragments().get(0);
        // An empty answer must leave the list empty instead of throwing.
        shown.processVideoServerData("");
        assertEquals(0, ((RecyclerView) shown.getView().findViewById(R.id.videoList)).getAdapter().getItemCount());

        // The second part attaches a fragment titled "Old Films" to a separate host and destroys
        // the host before the answer can come back.
        ActivityController<androidx.fragment.app.FragmentActivity> host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        VideoFragment left = new VideoFragment();
        Bundle arguments = new Bundle();
        arguments.putString("TITLE", "Old Films");
        left.setArguments(arguments);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, left).commitNow();
        host.destroy();
        // The request path turns the title's space into an underscore. The 500 ms sleep and the
        // idle then deliver the answer after the host is gone. The test passes as long as nothing
        // throws.
        idleUntil(() -> Backend.requests.contains("GET /api/v1/get-videos/Old_Films"));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backOpensTheExitWallOfKeptAdsAndYesEndsHome() throws Exception {
        // Two ads are kept through PreferenceUtils, then the fresh list is emptied, so the wall
        // can only show the kept ads.
        AppConstants.AD_LIST_FRESH = new ArrayList<>(Arrays.asList(
                new AdItem("Photo Enhancer", "com.example.photo.enhancer", ""), new AdItem("Cartoon Me", "com.example.cartoon.me", "")));
        PreferenceUtils.getPreference().init(RuntimeEnvironment.getApplication());
        PreferenceUtils.getPreference().writeData();
        AppConstants.AD_LIST_FRESH = new ArrayList<>();

        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Back on home starts AppWall. Its exit dialog must list both kept ads, and Yes must
        // finish the wall.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent wallIntent = nextStarted();
        AppWall wall = Robolectric.buildActivity(AppWall.class, wallIntent).setup().get();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(2, ((GridView) exit.findViewById(R.id.adView)).getAdapter().getCount());
        exit.findViewById(R.id.btnYes).performClick();
        assertTrue(wall.isFinishing());
        // The two activities are built separately, so the wall's result is handed to home by hand.
        // Home then has to finish.
        shadowOf(home).receiveResult(wallIntent, shadowOf(wall).getResultCode(), shadowOf(wall).getResultIntent());
        assertTrue(home.isFinishing());
    }
}
