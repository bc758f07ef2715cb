/*
 * Finds the header container frame, the sliding tab strip and the project pager of
 * DoctorHomePageFragment by id when constructed, and sets those three fields back to null on
 * unbind. The stored target works as a one-time flag: unbind nulls it, and any later unbind throws
 * IllegalStateException.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.doctor.R;

public class DoctorHomePageFragment_ViewBinding implements Unbinder {
  private DoctorHomePageFragment target;

  @UiThread
  public DoctorHomePageFragment_ViewBinding(DoctorHomePageFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the layout or the view has a different type,
    // and the message names the field.
    target.rvDocHomePage = Utils.findRequiredViewAsType(source, R.id.rv_doc_home_page, "field 'rvDocHomePage'", FrameLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
    target.vpDoctorList = Utils.findRequiredViewAsType(source, R.id.vp_doctor_list, "field 'vpDoctorList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorHomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocHomePage = null;
    target.tab = null;
    target.vpDoctorList = null;
  }
}
