/*
 * Tests PaywallActivity. It lists two store packages and records the chosen one. It buys only once
 * the store accepts purchases. A new buyer signs in with Google before paying and gets an account
 * with its own password. On destroy it releases its video. Close goes to login or to the dashboard
 * depending on registration. Terms open in a dialog, and Restore leads to login.
 */
package com.galririo.ai.face.swap.changer.video.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.galririo.registerinstall.Register;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.revenuecat.purchases.Purchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PaywallTest extends TestSupport {

    private PaywallActivity open() {
        return Robolectric.buildActivity(PaywallActivity.class).setup().get();
    }

    /**
     * Reads the text of a child TextView found by id inside a list row.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheStorePackagesAndBuysOnlyWhenTheStoreAccepts() {
        // Registering the app and login status first makes Buy go straight to the store instead of
        // to sign-in.
        Register.registerAppInPreference(RuntimeEnvironment.getApplication());
        Register.registerLoginStatusInPreference(RuntimeEnvironment.getApplication());
        PaywallActivity paywall = open();
        RecyclerView list = paywall.findViewById(R.id.paymentItemView);
        assertEquals(2, list.getChildCount());
        View weekly = list.getChildAt(0), yearly = list.getChildAt(1);
        assertEquals("Weekly plan", text(weekly, R.id.productDetails));
        // The yearly row shows its discount with surrounding spaces and a per-week price marked
        // with the rupee sign.
        assertEquals(" 87% OFF ", text(yearly, R.id.discountPercentage));
        assertEquals("Yearly plan - \u20b938/week", text(yearly, R.id.productDetails));

        yearly.findViewById(R.id.itemLayout).performClick();
        // Tapping the yearly row stores its list index, 1, in AppConstants.packageSelected.
        assertEquals(1, AppConstants.packageSelected);
        paywall.findViewById(R.id.purchaseButton).performClick();
        // While the store refuses purchases, Buy only shows "Purchase Failed" and starts nothing.
        // After the switch, the same button opens MainActivity.
        assertEquals("Purchase Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());

        Purchases.setStoreAcceptsPurchasesForTests(true);
        paywall.findViewById(R.id.purchaseButton).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A new user taps Buy, signs in with Google and pays; returns the dashboard's password that the app hands on. */
    private String signUpAndBuy(String email) throws Exception {
        // Clearing registered.xml makes the user look new. commit writes synchronously, so the
        // next paywall already sees the cleared state.
        RuntimeEnvironment.getApplication().getSharedPreferences("registered.xml", 0).edit().clear().commit();
        PaywallActivity paywall = open();
        // For a new user, Buy starts Google sign-in first. The faked account result then leads to
        // the dashboard in "FIRST" mode.
        paywall.findViewById(R.id.purchaseButton).performClick();
        shadowOf(paywall).receiveResult(nextStarted(), Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, email).putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Buyer"));
        Intent next = awaitNextStarted();
        assertEquals("FIRST", next.getStringExtra("mode"));
        return new String(Base64.decode(next.getStringExtra("password"), Base64.URL_SAFE));
    }

    @Test
    public void eachNewBuyerGetsAnAccountWithItsOwnPassword() throws Exception {
        Purchases.setStoreAcceptsPurchasesForTests(true);
        assertNotEquals(signUpAndBuy("buyer.one@example.com"), signUpAndBuy("buyer.two@example.com"));
    }

    @Test
    public void leavingThePaywallReleasesItsVideo() {
        ActivityController<PaywallActivity> controller = Robolectric.buildActivity(PaywallActivity.class).setup();
        controller.destroy();
        // mediaPlayer is read by reflection. After destroy, the player must be in the END state
        // and the fd's file descriptor must be closed.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) ReflectionHelpers.getField(controller.get(), "mediaPlayer")).getState());
        assertFalse(controller.get().fd.getParcelFileDescriptor().getFileDescriptor().valid());
    }

    @Test
    public void closeOpensLoginWhenSignedOutAndTheDashboardWhenRegistered() {
        // With nothing registered, Close opens login. Registering the app alone is enough for
        // Close to open the dashboard.
        open().findViewById(R.id.closeButton).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        Register.registerAppInPreference(RuntimeEnvironment.getApplication());
        open().findViewById(R.id.closeButton).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void termsOpenInADialogAndRestoreLeadsToLogin() {
        PaywallActivity paywall = open();
        paywall.findViewById(R.id.termsAndConditions).performClick();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        // The terms dialog loads the bundled terms.html asset into its own WebView.
        assertEquals("file:///android_asset/terms.html", shadowOf((WebView) policy.findViewById(R.id.mWebView)).getLastLoadedUrl());

        paywall.findViewById(R.id.restore).performClick();
        Dialog restore = ShadowDialog.getLatestDialog();
        // withText finds the dialog's "Ok" button by its label, and pressing it must lead to
        // LoginActivity.
        withText(restore.getWindow().getDecorView(), "Ok").performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
