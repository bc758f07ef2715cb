package com.evvalia.commonwidget.adapters;

import android.view.View;

/**
 * A click on an item of an adapter (position: the item's index in the adapter's data).
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
