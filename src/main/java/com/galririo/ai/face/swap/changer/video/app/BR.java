/*
 * Data binding id table holding only _all, 0, the id that stands for every bindable property.
 */
package com.galririo.ai.face.swap.changer.video.app;

public class BR {
    public static final int _all = 0;
}
