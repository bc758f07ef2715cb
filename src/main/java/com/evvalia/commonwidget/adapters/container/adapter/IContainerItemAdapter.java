package com.evvalia.commonwidget.adapters.container.adapter;

/**
 * An adapter for one kind of item inside a BaseContainerAdapter.
 */
public interface IContainerItemAdapter {
}
