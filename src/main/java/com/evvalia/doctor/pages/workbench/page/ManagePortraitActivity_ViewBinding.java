/*
 * Binds ManagePortraitActivity's tab strip and pager fields from its layout and clears them on
 * unbind.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.doctor.R;

public class ManagePortraitActivity_ViewBinding implements Unbinder {
  private ManagePortraitActivity target;

  @UiThread
  public ManagePortraitActivity_ViewBinding(ManagePortraitActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagePortraitActivity_ViewBinding(ManagePortraitActivity target, View source) {
    this.target = target;

    // Each lookup throws if its view id is missing or has a different type, so layout changes must
    // keep both ids and types.
    target.tabManagePortrait = Utils.findRequiredViewAsType(source, R.id.tab_manage_portrait, "field 'tabManagePortrait'", SlidingTabLayout.class);
    target.vpManagePortrait = Utils.findRequiredViewAsType(source, R.id.vp_manage_portrait, "field 'vpManagePortrait'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagePortraitActivity target = this.target;
    // Throws when called twice, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both references are dropped so the activity's views are no longer held after unbinding.
    target.tabManagePortrait = null;
    target.vpManagePortrait = null;
  }
}
