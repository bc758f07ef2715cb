package com.evvalia.commonwidget.util;

import android.app.Activity;

/**
 * Checks on activities.
 */
public class ActivityUtils {

    /**
     * Whether activity can still show windows: not null, not finishing and not destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
