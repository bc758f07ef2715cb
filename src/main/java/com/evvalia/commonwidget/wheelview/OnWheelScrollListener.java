package com.evvalia.commonwidget.wheelview;

/**
 * Told when a {@link WheelView} starts scrolling and when it has settled on an item.
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
