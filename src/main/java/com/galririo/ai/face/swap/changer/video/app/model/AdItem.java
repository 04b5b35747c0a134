/*
 * Mutable holder for one in-house ad: app name, app URL and icon string. PreferenceUtils saves
 * these three fields under JSON keys of the same names and rebuilds items from them. In the tests,
 * the appurl field carries an application package name and the icon may be an empty string.
 */
package com.galririo.ai.face.swap.changer.video.app.model;

public class AdItem {
    String appname;
    String appurl;
    String appicon;

    public AdItem(String appname, String appurl, String appicon) {
        this.appname = appname;
        this.appurl = appurl;
        this.appicon = appicon;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getAppurl() {
        return appurl;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public String getAppicon() {
        return appicon;
    }

    public void setAppicon(String appicon) {
        this.appicon = appicon;
    }
}
