/*
 * Looks up the fragment's content container, tab strip and ViewPager in the inflated view, and
 * nulls them on unbind.
 */
package com.evvalia.doctor.pages.msg.page.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.doctor.R;

public class CaseLibraryFragment_ViewBinding implements Unbinder {
  private CaseLibraryFragment target;

  @UiThread
  public CaseLibraryFragment_ViewBinding(CaseLibraryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is the wrong type.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tabManagePortrait = Utils.findRequiredViewAsType(source, R.id.tab_manage_portrait, "field 'tabManagePortrait'", SlidingTabLayout.class);
    target.vpManagePortrait = Utils.findRequiredViewAsType(source, R.id.vp_manage_portrait, "field 'vpManagePortrait'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseLibraryFragment target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tabManagePortrait = null;
    target.vpManagePortrait = null;
  }
}
