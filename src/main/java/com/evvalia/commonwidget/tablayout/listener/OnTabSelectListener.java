/*
 * Receives the position of a newly selected or reselected tab.
 */
package com.evvalia.commonwidget.tablayout.listener;

public interface OnTabSelectListener {
    //tab选中的方法
    void onTabSelect(int position);

    //重复选中的方法
    void onTabReselect(int position);
}
