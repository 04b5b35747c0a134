/*
 * Receives the result of getToken. An empty string means the request failed.
 */
package com.galririo.ai.face.swap.changer.video.app.fcm;

public interface TokenListener {
    void onTokenReceived(String token);
}
