package com.galririo.versionchecker;

public final class R {


    private R() {
    }
}
