package com.evvalia.commonwidget.adapters.container.bean;

import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;

/**
 * An item of a BaseContainerAdapter: names the item adapter (registered in the container) that
 * shows it.
 */
public interface IContainerBean {

    Class<? extends IContainerItemAdapter> getBindAdapterClass();
}
