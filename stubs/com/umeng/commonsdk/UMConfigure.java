// Stand-in for Umeng's UMConfigure (com.umeng.commonsdk), which no registry serves. There is no
// Umeng SDK to start: init only notes that the app has initialised it (getInitStatus).
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean initialised;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialised = appKey != null && !appKey.isEmpty();
    }

    /** Whether init has been called with an app key. */
    public static boolean getInitStatus() {
        return initialised;
    }
}
