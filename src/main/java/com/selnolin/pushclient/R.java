package com.selnolin.pushclient;

public final class R {


    private R() {
    }
}
