package com.evvalia.doctor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvalia.api.BaseApplication;

/**
 * The doctor app's yes/no settings (agreement accepted, account checked, ...) in its own shared
 * preferences; unlike the Hawk user info they stay after logout.
 */
public class DoctorSpUtil {

    private static final String NAME = "doctor_sp";

    private static SharedPreferences prefs() {
        return BaseApplication.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * False when the value was never stored.
     */
    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }
}
