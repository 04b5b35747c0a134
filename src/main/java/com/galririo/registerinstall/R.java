package com.galririo.registerinstall;

public final class R {
    private R() {
    }
}
