/*
 * Hands out notification IDs from one atomic counter: 1 first, then 2, 3 and so on. The IDs are
 * distinct across threads within one process run.
 */
package com.galririo.ai.face.swap.changer.video.app.fcm;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationID {
    private static final AtomicInteger id = new AtomicInteger(0);

    public static int getID() {
        return id.incrementAndGet();
    }
}
