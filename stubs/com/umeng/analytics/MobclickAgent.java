// Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics), which no registry serves.
// Nothing is collected or sent: session and profile calls do nothing.
package com.umeng.analytics;

import android.app.Activity;

public class MobclickAgent {

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onProfileSignIn(String id) {
    }

    public static void onProfileSignIn(String provider, String id) {
    }

    public static void onProfileSignOff() {
    }
}
