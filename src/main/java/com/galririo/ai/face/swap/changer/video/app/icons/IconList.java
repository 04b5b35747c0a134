/*
 * Builds the fixed five-entry icon menu in display order: Profile, Queue, Home, Processed,
 * Privacy. Each call replaces the stored list with a new one. The labels are the strings
 * IconAdapter's click handler compares against.
 */
package com.galririo.ai.face.swap.changer.video.app.icons;

import com.galririo.ai.face.swap.changer.video.app.R;

import java.util.ArrayList;

public class IconList {

    ArrayList<IconItem> iconList;

    public ArrayList<IconItem> getIconList() {
        iconList = new ArrayList<>();
        iconList.add(new IconItem("Profile", R.drawable.ic_profile));
        iconList.add(new IconItem("Queue", R.drawable.ic_queue));
        iconList.add(new IconItem("Home", R.drawable.ic_home));
        iconList.add(new IconItem("Processed", R.drawable.ic_processed));
        iconList.add(new IconItem("Privacy", R.drawable.ic_privacy_new));

        return this.iconList;
    }
}
