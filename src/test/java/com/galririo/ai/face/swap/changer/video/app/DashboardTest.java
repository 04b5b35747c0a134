/*
 * Tests how MainActivity picks its first page and reacts to its icon bar. FILE and CATEGORY extras
 * must produce a swap URL. The second icon loads ROOT + "queue", and the third starts
 * FragmentActivity. In "FIRST" mode the credentials must arrive as a posted form, checked through
 * a shadow that records postUrl calls.
 */
package com.galririo.ai.face.swap.changer.video.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends TestSupport {

    @Test
    public void loadsTheAskedPageAndFollowsTheIconBar() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("FILE", "dancing_cat").putExtra("CATEGORY", "Funny")).setup().get();
        WebView webView = main.findViewById(R.id.mWebView);
        assertEquals("https://front.example/swap?file=dancing_cat&category=Funny", shadowOf(webView).getLastLoadedUrl());

        RecyclerView icons = main.findViewById(R.id.iconListView);
        // Children 1 and 2 rely on the icon order that IconList supplies to the adapter.
        icons.getChildAt(1).findViewById(R.id.iv_icon).performClick();
        assertEquals(AppConstants.ROOT + "queue", shadowOf(webView).getLastLoadedUrl());
        icons.getChildAt(2).findViewById(R.id.iv_icon).performClick();
        assertEquals(FragmentActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Keeps what a page posted, which Robolectric's WebView drops. */
    @Implements(WebView.class)
    public static class PostKeepingWebView extends ShadowWebView {
        /**
         * The fields are static because the test never holds the shadow instance; it reads the
         * recorded values after setup.
         */
        static String postedUrl;
        static String postedForm;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedForm = new String(postData);
        }
    }

    @Test
    @Config(shadows = PostKeepingWebView.class)
    public void theFirstLoginPostsTheCredentialsInsteadOfPuttingThemInTheUrl() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("mode", "FIRST").putExtra("email", "ZGOhx4OnbHBpnHhqZcAdqD==").putExtra("password", "ZGVtbzEyMzQ=")).setup().get();
        // A null last-loaded URL shows that loadUrl never ran, so the credentials did not go
        // through a URL.
        assertNull(shadowOf((WebView) main.findViewById(R.id.mWebView)).getLastLoadedUrl());
        assertEquals(AppConstants.FRONTLOGIN, PostKeepingWebView.postedUrl);
        // Uri.Builder percent-encodes the Base64 padding, so each "=" arrives as "%3D" in the
        // posted form.
        assertEquals("email=ZGVtb0BleGFtcGxlLmNvbQ%3D%3D&password=ZGVtbzEyMzQ%3D", PostKeepingWebView.postedForm);
    }
}
