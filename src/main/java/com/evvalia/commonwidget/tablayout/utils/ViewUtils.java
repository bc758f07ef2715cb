package com.evvalia.commonwidget.tablayout.utils;

import android.view.View;
import android.view.ViewParent;

/**
 * View lookups for the tab layouts.
 */
public class ViewUtils {

    /**
     * Finds the view with the given id near view: in view itself or in one of its ancestors up to
     * maxLevel levels above it (searching each ancestor's whole subtree); null when none has it.
     */
    public static View findNearbyView(View view, int id, int maxLevel) {
        View current = view;
        for (int level = 0; current != null && level <= maxLevel; level++) {
            View found = current.findViewById(id);
            if (found != null) {
                return found;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
