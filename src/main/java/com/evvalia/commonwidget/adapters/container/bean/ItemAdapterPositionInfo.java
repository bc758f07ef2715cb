package com.evvalia.commonwidget.adapters.container.bean;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Where an item stands in its BaseContainerAdapter, set by the container before each bind and
 * click: its position, its holder and flags.
 */
public class ItemAdapterPositionInfo {

    /** The item is the last of the whole list. */
    public static final int FLAG_LAST = 1;
    /** The item is the first of the whole list. */
    public static final int FLAG_FIRST = 2;
    /** The next item is shown by another item adapter, or there is none. */
    public static final int FLAG_GROUP_LAST = 4;

    public int position;
    public int flags;
    public RecyclerView.ViewHolder holder;
}
