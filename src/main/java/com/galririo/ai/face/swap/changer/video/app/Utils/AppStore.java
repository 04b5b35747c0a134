/*
 * Maps the package that installed the running app to a short store label. The app's own info is
 * looked up first, then its installer package name is compared against a fixed list of store
 * package names in order.
 */
package com.galririo.ai.face.swap.changer.video.app.Utils;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppStore {

    public static String getName(Activity activity) {
        PackageManager pm = activity.getPackageManager();

        try {
            ApplicationInfo ai =
                    pm.getApplicationInfo( activity.getPackageName(), 0);

            // Each check asks for the installer name again. If there is no installer name (null),
            // every equals call returns false, because the string literal is the receiver, so
            // control falls through.
            if ("com.android.vending".equals( pm.getInstallerPackageName( ai.packageName ) ))
                return "Play";
            if ("com.amazon.venezia".equals( pm.getInstallerPackageName( ai.packageName ) ))
                return "Amazon";
            if ("com.huawei.appmarket".equals( pm.getInstallerPackageName( ai.packageName ) ))
                return "Huwawei";
            if ("com.xiaomi.mipicks".equals( pm.getInstallerPackageName( ai.packageName ) ))
                return "Xiaomi GetApps";
            if ("com.miui.packageinstaller".equals( pm.getInstallerPackageName( ai.packageName ) ))
                return "Xiaomi Package Installer";
            if ("com.vivo.appstore".equals( pm.getInstallerPackageName( ai.packageName ) ))
                return "Vivo";
            if ("com.oppo.market".equals( pm.getInstallerPackageName( ai.packageName ) ))
                return "Oppo";

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached both when no store name matches and when looking up the app's own info throws,
        // so callers always get a non-null label.
        return "Unknown";
    }
}
