/*
 * Single-method callback that hands an Activity to its implementer.
 */
package com.galririo.ai.face.swap.changer.video.app.Utils;

import android.app.Activity;

public interface InitialisationListener {
    void onInitialised(Activity activity);
}
