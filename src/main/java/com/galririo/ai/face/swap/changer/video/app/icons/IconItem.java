/*
 * Holds the label text and the int image value for one icon-bar entry, both fixed at construction.
 */
package com.galririo.ai.face.swap.changer.video.app.icons;

public class IconItem {
    String iconText;
    int iconImage;

    public IconItem(String iconText, int iconImage) {
        this.iconText = iconText;
        this.iconImage = iconImage;
    }

    public String getIconText() {
        return iconText;
    }

    public int getIconImage() {
        return iconImage;
    }
}
