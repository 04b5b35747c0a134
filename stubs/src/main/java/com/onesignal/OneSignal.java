// Stand-in for the OneSignal push SDK, which no registry here serves: it only logs what it is told.
package com.onesignal;

import android.content.Context;
import android.util.Log;

import com.onesignal.debug.LogLevel;

public class OneSignal {
    private static final String TAG = "OneSignal";
    private static final Debug debug = new Debug();

    public static void initWithContext(Context context, String appId) {
        Log.i(TAG, "initialised for " + appId);
    }

    public static Debug getDebug() {
        return debug;
    }

    public static void login(String externalId) {
        Log.i(TAG, "logged in as " + externalId);
    }

    public static class Debug {
        LogLevel logLevel = LogLevel.WARN;

        public void setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
        }
    }
}
