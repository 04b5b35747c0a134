/*
 * Exposes the push notification channel ID, copied from CoralNotificationAssets.channelID when
 * this class is first loaded.
 */
package com.galririo.ai.face.swap.changer.video.app.fcm;

import com.selnolin.pushclient.CoralNotificationAssets;

public class Config {
    public static String channelID = CoralNotificationAssets.channelID;
}
