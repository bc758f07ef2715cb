/*
 * A shared singleton that sets every item animation duration of a RecyclerView's animator to zero;
 * a view with no animator is left as it is.
 */
package com.evvalia.doctor.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * Turns off a RecyclerView's item animations, so rows refreshed in place don't flash.
 */
public class RecyclerViewAnimUtil {

    private static final RecyclerViewAnimUtil INSTANCE = new RecyclerViewAnimUtil();

    public static RecyclerViewAnimUtil getInstance() {
        return INSTANCE;
    }

    public void disableItemAnimations(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator == null) {
            return;
        }
        animator.setAddDuration(0);
        animator.setChangeDuration(0);
        animator.setMoveDuration(0);
        animator.setRemoveDuration(0);
        // Zero durations alone still run the change cross-fade pass; turning off change animations
        // for SimpleItemAnimator makes notifyItemChanged rebind the same holder in place.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }
}
