/*
 * Creates a device identifier and keeps it in the private "device_id.xml" preferences. Each
 * construction of DeviceId writes a fresh value, and getUniqueId reads back whatever was last
 * written, or null if nothing was.
 */
package com.galririo.registerinstall;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DeviceId {
    protected static final String PREFS_FILE = "device_id.xml";
    protected static final String PREFS_DEVICE_ID = "device_id";
    protected static String uniqueId;


    public DeviceId(Context context) {
        //generate an id and save it in the shared preference

        synchronized (DeviceId.class) {
            final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            String hash = getHashId();
            prefs.edit().putString(PREFS_DEVICE_ID, hash).apply();
        }
    }

    /**
     * Builds the id by joining three RandomGenerator results in order: one called with the length
     * argument 15, one for the current epoch milliseconds as text, and one for today's date
     * formatted dd-MM-yyyy in the default locale.
     */
    private String getHashId() {
        String randomPart = RandomGenerator.generateAll(15);
        Calendar c = Calendar.getInstance();
        String timeHash = RandomGenerator.getMD5Hash(String.valueOf(c.getTimeInMillis()));
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String dateHash = RandomGenerator.getMD5Hash(sdf.format(new Date()));
        return randomPart + timeHash + dateHash;
    }

    public static String getUniqueId(Context context) {
        synchronized (DeviceId.class) {
            final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            return prefs.getString(PREFS_DEVICE_ID, null);
        }
    }
}
