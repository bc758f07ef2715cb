package com.evvalia.commonwidget.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Helpers around the app as a whole.
 */
public class SystemHelper {

    private SystemHelper() {
    }

    /**
     * Brings the app to the front through its launcher entry (its task as it was, or a fresh start).
     */
    public static void launchApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
