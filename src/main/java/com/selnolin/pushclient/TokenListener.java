/*
 * Callback interface through which a caller receives a token string.
 */
package com.selnolin.pushclient;

public interface TokenListener {
    public void onTokenReceived(String token);
}
