/*
 * Writes debug and error lines to Logcat under the single tag evvalia; e and error do exactly the
 * same.
 */
package com.evvalia.api.utils;

import android.util.Log;

/**
 * Log lines of the app under one tag.
 */
public class LogUtils {

    private static final String TAG = "evvalia";

    public static void log(String msg) {
        // String.valueOf turns a null message into the text null, so the line is still written.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
