/*
 * Supplies a tab's title and the drawable resource ids of its selected and unselected icons.
 */
package com.evvalia.commonwidget.tablayout.listener;

import androidx.annotation.DrawableRes;

public interface CustomTabEntity {
    //获得tab标题
    String getTabTitle();

    //获得tab选中的图片
    @DrawableRes
    int getTabSelectedIcon();

    //获得tab没有选中的图片
    @DrawableRes
    int getTabUnselectedIcon();
}
