/*
 * Static click handlers for the action bar: one ignores the left back click, the other finishes
 * the hosting Activity, but only when the bar's context is an Activity.
 */
package com.evvalia.doctor.widgets;

import android.app.Activity;
import android.view.View;

public final class ActionBarClickActions {


    public static void noOpLeftBackClick(EvvaliaActionBar.OnActionBarClickListener listener, View view) {

    }

    public static void finishHostActivity(EvvaliaActionBar.OnActionBarClickListener listener, EvvaliaActionBar actionBar, View view) {
        if (actionBar.getContext() instanceof Activity) {
            ((Activity) actionBar.getContext()).finish();
        }
    }

}
