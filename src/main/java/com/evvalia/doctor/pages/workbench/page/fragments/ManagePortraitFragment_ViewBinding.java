/*
 * Connects ManagePortraitFragment to its layout by binding the tab strip and the view pager on
 * construction and clearing both fields on unbind.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.doctor.R;

public class ManagePortraitFragment_ViewBinding implements Unbinder {
    private ManagePortraitFragment target;

    @UiThread
    public ManagePortraitFragment_ViewBinding(ManagePortraitFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, so either failure
        // stops the whole binding.
        target.tabManagePortrait = Utils.findRequiredViewAsType(source, R.id.tab_manage_portrait, "field 'tabManagePortrait'", SlidingTabLayout.class);
        target.vpManagePortrait = Utils.findRequiredViewAsType(source, R.id.vp_manage_portrait, "field 'vpManagePortrait'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagePortraitFragment target = this.target;
        // Target is nulled before the fields are cleared, so a second unbind throws instead of
        // touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabManagePortrait = null;
        target.vpManagePortrait = null;
    }
}
