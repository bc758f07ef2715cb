/*
 * Connects OrderRemarkFragment's view fields to views in its inflated layout, and later
 * disconnects them. The constructor must run with the layout root before the fragment reads those
 * fields, and unbind must run once when that view is torn down.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class OrderRemarkFragment_ViewBinding implements Unbinder {
  private OrderRemarkFragment target;

  @UiThread
  public OrderRemarkFragment_ViewBinding(OrderRemarkFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from source or the view is not of
    // the given class; the field name is included in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvMyRemark = Utils.findRequiredViewAsType(source, R.id.tv_my_remark, "field 'tvMyRemark'", TextView.class);
    target.tvMyRemarkTime = Utils.findRequiredViewAsType(source, R.id.tv_my_remark_time, "field 'tvMyRemarkTime'", TextView.class);
    target.llMyRemark = Utils.findRequiredViewAsType(source, R.id.ll_my_remark, "field 'llMyRemark'", LinearLayout.class);
    target.tvFansRemark = Utils.findRequiredViewAsType(source, R.id.tv_fans_remark, "field 'tvFansRemark'", TextView.class);
    target.tvFansRemarkTime = Utils.findRequiredViewAsType(source, R.id.tv_fans_remark_time, "field 'tvFansRemarkTime'", TextView.class);
    target.llFansRemark = Utils.findRequiredViewAsType(source, R.id.ll_fans_remark, "field 'llFansRemark'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRemarkFragment target = this.target;
    // A second unbind throws here rather than repeating the work. The target reference is dropped
    // before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llTitle = null;
    target.tvMyRemark = null;
    target.tvMyRemarkTime = null;
    target.llMyRemark = null;
    target.tvFansRemark = null;
    target.tvFansRemarkTime = null;
    target.llFansRemark = null;
  }
}
