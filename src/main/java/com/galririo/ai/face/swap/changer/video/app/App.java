/*
 * Application subclass whose onCreate runs once per process before any activity. It keeps a static
 * application context, starts the OneSignal push SDK with verbose logging, configures RevenueCat
 * purchases and turns on vector drawables from resources.
 */
package com.galririo.ai.face.swap.changer.video.app;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

public class App extends Application {
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    public static Context mContext;
    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is stored rather than this activity-independent instance's
        // caller, and the field is assigned only here, so it stays null until onCreate has run.
        mContext=getApplicationContext();
        // Initialize OneSignal
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID);
        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);
        Purchases.configure(
                new PurchasesConfiguration.Builder(this, "YOUR_REVENUECAT_API_KEY").build()
        );
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
