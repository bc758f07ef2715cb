/*
 * Reads and writes string settings in one private shared-preferences file, fetched from the
 * application context again on each call, so the helpers work without a context being passed in.
 */
package com.evvalia.api.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvalia.api.BaseApplication;

/**
 * Small string settings (token, doctor id, ...) in the app's shared preferences.
 */
public class SPUtil {

    private static final String NAME = "evvalia_sp";

    private static SharedPreferences prefs() {
        return BaseApplication.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply() saves to disk in the background, but the new value can be read at once through
        // getString.
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
