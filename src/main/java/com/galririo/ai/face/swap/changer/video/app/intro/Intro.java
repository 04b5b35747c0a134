/*
 * Runs a five-slide onboarding walkthrough and then opens the paywall screen. onCreate builds the
 * slides, styles the pager, and then hands the in-house ad list to the preference helper.
 * Finishing with Done records through Register that the intro should not be shown again. goAhead
 * then starts PaywallActivity and closes this activity.
 */
package com.galririo.ai.face.swap.changer.video.app.intro;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galririo.ai.face.swap.changer.video.app.PaywallActivity;
import com.galririo.ai.face.swap.changer.video.app.R;
import com.galririo.ai.face.swap.changer.video.app.Utils.PreferenceUtils;
import com.galririo.ai.face.swap.changer.video.app.adview.AdAdapter;
import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.galririo.registerinstall.Register;
import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroPageTransformerType;

public class Intro extends AppIntro {


    AdAdapter adAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addSlide(new Fragment(R.layout.intro_layout_one));
        addSlide(new Fragment(R.layout.intro_layout_two));
        addSlide(new Fragment(R.layout.intro_layout_three));
        addSlide(new Fragment(R.layout.intro_layout_four));
        addSlide(new Fragment(R.layout.intro_layout_five));

        setTransformer(AppIntroPageTransformerType.Fade.INSTANCE);
        showStatusBar(true);
        // With the system back key locked, wizard mode on and the skip button disabled below, the
        // user moves only with the pager's arrows and leaves through Done on the last slide.
        setSystemBackButtonLocked(true);
        setWizardMode(true);
        setImmersiveMode();

        setIndicatorEnabled(true);
        setProgressIndicator();
        setButtonsEnabled(true);

        setColorDoneText(getResources().getColor(R.color.black_overlay));
        setSkipButtonEnabled(false);

        setNextArrowColor(getResources().getColor(R.color.black_overlay));
        setBackArrowColor(getResources().getColor(R.color.black_overlay));

        saveInhouseAds();

    }


    private void goAhead()
    {
        // Calling finish() after starting the paywall takes the intro off the back stack, so Back
        // from the paywall does not return here.
        startActivity(new Intent(Intro.this, PaywallActivity.class));
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        finish();
    }

    @Override
    protected void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);

        // Unlike Done, this path does not call Register.setShowIntro, so the show-intro setting
        // stays as it was.
        goAhead();
        finish();
    }

    @Override
    protected void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        Register.setShowIntro(this,false);
        goAhead();
        finish();
    }

    private void saveInhouseAds() {
        try {
            // Data is written only when AD_LIST_FRESH has entries, and the helper is initialised
            // with this activity before writeData runs. Any exception, including one from the list
            // check, is only printed, so onCreate still completes.
            if (AppConstants.AD_LIST_FRESH.size() > 0) {
                PreferenceUtils.getPreference().init(this);
                PreferenceUtils.getPreference().writeData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
