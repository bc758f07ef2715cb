/*
 * Static shortcuts that report one item's change, removal or move to an IContainerObserver by
 * calling the matching range callback with a second argument of 1.
 */
package com.evvalia.commonwidget.adapters.container.observer;

import com.evvalia.commonwidget.adapters.container.bean.IContainerBean;

/**
 * 容器观察者工具类
 */
public final class ContainerObserverHelper {

    /**
     * Forwards to onRangeChanged with count 1, so a change at position 5 is reported as the
     * one-item range starting at 5.
     */
    public static void notifyItemChanged(IContainerObserver observer, int position, IContainerBean bean) {
        observer.onRangeChanged(position, 1, bean);
    }

    public static void notifyItemRemoved(IContainerObserver observer, int position, IContainerBean bean) {
        observer.onRangeRemoved(position, 1, bean);
    }

    public static void notifyItemMoved(IContainerObserver observer, int position, IContainerBean bean) {
        observer.onRangeMoved(position, 1, bean);
    }

}
