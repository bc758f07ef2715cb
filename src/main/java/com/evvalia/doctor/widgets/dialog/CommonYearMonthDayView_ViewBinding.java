/*
 * ButterKnife view binding for CommonYearMonthDayView: the constructor finds the three wheel views
 * by id and stores them in the target's fields, and unbind clears them again.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.doctor.R;

public class CommonYearMonthDayView_ViewBinding implements Unbinder {
  private CommonYearMonthDayView target;

  /**
   * The view itself is the root searched, since it holds the inflated wheel layout.
   */
  @UiThread
  public CommonYearMonthDayView_ViewBinding(CommonYearMonthDayView target) {
    this(target, target);
  }

  @UiThread
  public CommonYearMonthDayView_ViewBinding(CommonYearMonthDayView target, View source) {
    this.target = target;

    // Throws if no view with this id is found under source.
    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wv_year, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wv_month, "field 'wvMonth'", WheelView.class);
    target.wvDay = Utils.findRequiredViewAsType(source, R.id.wv_day, "field 'wvDay'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonYearMonthDayView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvYear = null;
    target.wvMonth = null;
    target.wvDay = null;
  }
}
