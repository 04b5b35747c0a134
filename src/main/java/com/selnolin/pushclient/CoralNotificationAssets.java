/*
 * Global, mutable notification settings that CoralNotificationBuilder reads each time it posts a
 * notification: channel, icons, colours and the activity opened on tap.
 */
package com.selnolin.pushclient;

import android.graphics.Color;
import android.net.Uri;

import java.util.ArrayList;

public class CoralNotificationAssets {



    public static boolean autoCancel=true;
    public static Uri alertUri=null;
    public static String channelID="photoenhance";
    public static String channelTitle="photoenhance";

    /**
     * Drawable resource IDs the builder decodes into the small and large icons.
     */
    public static int smallIcon=0;
    public static int bigIcon =0;
    public static int notificationColor=Color.BLUE;
    public static int notificationLightColor=Color.RED;
    public static final String TOPIC_GLOBAL = "global";
  public static final String NOTIFICATIONTYPE = "TYPE";

    /**
     * Used as the tap target's class, so it must be set before any notification is shown.
     */
    public static Class<?> targetActivity;
    public static ArrayList<String> dataFields=new ArrayList<>();
}
