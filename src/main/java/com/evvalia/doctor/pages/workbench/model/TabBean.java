/*
 * Adapts a title and two drawable ids to CustomTabEntity for a tab layout. Both icons default to
 * the check mipmaps, and because they are public, callers can replace them after construction.
 */
package com.evvalia.doctor.pages.workbench.model;

import com.evvalia.commonwidget.tablayout.listener.CustomTabEntity;
import com.evvalia.doctor.R;

public class TabBean implements CustomTabEntity {
    public String title;
    public int iconNormal = R.mipmap.icon_image_check;
    public int iconSelected = R.mipmap.icon_image_checked;

    public TabBean(String title) {
        this.title = title;
    }

    @Override
    public int getTabSelectedIcon() {
        return iconSelected;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabUnselectedIcon() {
        return iconNormal;
    }
}
