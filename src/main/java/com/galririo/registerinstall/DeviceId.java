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
            final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, 0);
            String hash = getHashId();
            prefs.edit().putString(PREFS_DEVICE_ID, hash).apply();
        }
    }

    private String getHashId() {
        String id = "";
        String id1 = "";
        String id2 = "";
        id = RandomGenerator.generateAll(15);
        Calendar c = Calendar.getInstance();
        id1 = RandomGenerator.getMD5Hash(String.valueOf(c.getTimeInMillis()));
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        id2 = RandomGenerator.getMD5Hash(sdf.format(new Date()));
        return id + id1 + id2;
    }

    public static String getUniqueId(Context context) {
        synchronized (DeviceId.class) {
            final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, 0);
            return prefs.getString(PREFS_DEVICE_ID, null);
        }
    }
}
