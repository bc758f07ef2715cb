package com.evvalia.commonwidget.adapters.container.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.commonwidget.adapters.container.bean.ItemAdapterPositionInfo;

/**
 * A click or long click on an item of a BaseContainerAdapter. Before each call the container sets
 * the clicked item (getItem()) and where it stands (getPositionInfo()).
 */
public abstract class OnItemClickListener<BEAN> {

    private BEAN item;
    private ItemAdapterPositionInfo positionInfo;

    public void onItemClick(@NonNull View v, int position) {
    }

    /**
     * @return true when the long click was handled
     */
    public boolean onItemLongClick(@NonNull View v, int position) {
        return false;
    }

    public BEAN getItem() {
        return item;
    }

    public void setItem(BEAN item) {
        this.item = item;
    }

    public ItemAdapterPositionInfo getPositionInfo() {
        return positionInfo;
    }

    public void setPositionInfo(ItemAdapterPositionInfo positionInfo) {
        this.positionInfo = positionInfo;
    }
}
