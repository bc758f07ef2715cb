/*
 * Static helpers that build item layout parameters and hand out ids from counters kept in static
 * fields for the whole process.
 */
package com.evvalia.commonwidget.multitypeview;

import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Unless given explicitly, width and height follow the layout manager's orientation; with no known manager the vertical
 * form is used.
 */
class ViewUtils {
    private static int viewIdCounter = 2345;
    private static int negativeIdCounter = -1;
    public static final int UNSET_SIZE = -1000;

    /**
     * For example, under a vertical LinearLayoutManager with width UNSET_SIZE and height 200, the
     * result is MATCH_PARENT wide and 200 high. A horizontal manager gives WRAP_CONTENT by
     * MATCH_PARENT before any override.
     */
    public static ViewGroup.LayoutParams createLayoutParams(ViewGroup parent, int width, int height) {
        ViewGroup.LayoutParams params = null;
        RecyclerView.LayoutManager layoutManager = null;
        if (parent instanceof MultiTypeView)
            layoutManager = ((MultiTypeView) parent).getLayoutManager();
        // MultiTypeView is itself a RecyclerView, so this check alone also covers it.
        if (parent instanceof RecyclerView)
            layoutManager = ((RecyclerView) parent).getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // UNSET_SIZE keeps the derived size; any other value, including MATCH_PARENT or
        // WRAP_CONTENT, replaces it.
        if (width != UNSET_SIZE) params.width = width;
        if (height != UNSET_SIZE) params.height = height;
        return params;
    }

    public static int newViewId() {
        // Returns the current value and then increments it, so successive calls give consecutive
        // ids.
        return viewIdCounter++;
    }

    public static int newNegativeId() {
        // -1 marks an unseeded counter: the first call seeds it from the uptime clock, and each
        // call returns the current value and then decrements it.
        if (negativeIdCounter == -1) {
            negativeIdCounter = (int) (SystemClock.uptimeMillis() % 21474836) * 10 + 2147483;
        }
        return negativeIdCounter--;
    }
}
