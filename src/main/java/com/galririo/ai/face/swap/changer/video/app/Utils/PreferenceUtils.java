/*
 * Keeps the in-house ad list as one JSON array string in a private shared-preferences file and
 * rebuilds AdItem objects from it. A single lazily created instance is shared. init must run with
 * a Context before writeData or readData, or sharedPreferences is still null. writeData saves
 * whatever AppConstants.AD_LIST_FRESH holds at that moment, and readData returns the last saved
 * list in the same order.
 */
package com.galririo.ai.face.swap.changer.video.app.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.galririo.ai.face.swap.changer.video.app.model.AdItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class PreferenceUtils {
    private static PreferenceUtils preferenceUtils;
    private static final String PREFS_FILE = "inhouse_ads.xml";
    private static final String AD_LIST = "AD_LIST";
    SharedPreferences sharedPreferences;

    public static PreferenceUtils getPreference() {
        if (preferenceUtils == null) {
            preferenceUtils = new PreferenceUtils();
        }
        return preferenceUtils;
    }

    public void init(Context context) {
        // The application context is used, so the stored preferences object does not keep an
        // activity alive.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Each item becomes an object with keys appname, appurl and appicon. An empty list saves "[]".
     * A null field leaves its key out of the object, so a later readData of that entry throws
     * JSONException. apply writes to disk in the background, but the in-memory value is visible to
     * readData right away.
     */
    public void writeData() {
        JSONArray jsonArray = new JSONArray();
        try {
            for (AdItem adItem : AppConstants.AD_LIST_FRESH) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appname", adItem.getAppname());
                jsonObject.put("appurl", adItem.getAppurl());
                jsonObject.put("appicon", adItem.getAppicon());
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sharedPreferences.edit().putString(AD_LIST, jsonArray.toString()).apply();
    }

    public ArrayList<AdItem> readData() throws JSONException {
        ArrayList<AdItem> adList = new ArrayList<>();
        // Before any write, the "[]" default makes this return an empty list rather than failing.
        JSONArray jsonArray = new JSONArray(sharedPreferences.getString(AD_LIST, "[]"));
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            adList.add(new AdItem(jsonObject.getString("appname"), jsonObject.getString("appurl"), jsonObject.getString("appicon")));
        }
        return adList;
    }
}
