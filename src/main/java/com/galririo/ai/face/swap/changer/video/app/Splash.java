/*
 * Starts two background jobs: the in-house ad fetch and a push token request. It then forwards at
 * once to the intro or the paywall and finishes. The ad list is assigned right away but fills
 * later, which is why AdsTest waits for it to fill. The token reaches AppConstants.FCMToken only
 * when its callback runs.
 */
package com.galririo.ai.face.swap.changer.video.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galririo.ai.face.swap.changer.video.app.adview.GetAdsFromServer;
import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.galririo.ai.face.swap.changer.video.app.fcm.CustomFirebaseMessagingService;
import com.galririo.ai.face.swap.changer.video.app.intro.Intro;
import com.galririo.registerinstall.Register;

public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppConstants.AD_LIST_FRESH = GetAdsFromServer.getInstance().getAdListFromServer(AppConstants.AD_SERVER);
        new CustomFirebaseMessagingService().getToken(token -> AppConstants.FCMToken = token);

        if (Register.getShowIntroStatus(this)) {
            startActivity(new Intent(Splash.this, Intro.class));
        } else {
            startActivity(new Intent(Splash.this, PaywallActivity.class));
        }
        // Finishing removes the splash from the back stack, so Back on the next screen does not
        // return here.
        finish();
    }
}
