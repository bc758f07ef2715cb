package com.evvalia.commonwidget.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * The rows of a {@link com.evvalia.commonwidget.wheelview.WheelView}.
 */
public interface WheelViewAdapter {

    int getItemsCount();

    /**
     * The view of row index; cachedView is a row view the wheel no longer shows (or null) and may
     * be reused.
     */
    View getItem(int index, View cachedView, ViewGroup parent);
}
