/*
 * Binds the three wheel views of a NewYearMonthDayView into its fields and clears them again on
 * unbind. The constructor looks up each wheel by id under the source view. Unbind may run only
 * once.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.doctor.R;

public class NewYearMonthDayView_ViewBinding implements Unbinder {
  private NewYearMonthDayView target;

  /**
   * Uses the target itself as the root to search, so the three wheels must sit inside that view.
   */
  @UiThread
  public NewYearMonthDayView_ViewBinding(NewYearMonthDayView target) {
    this(target, target);
  }

  @UiThread
  public NewYearMonthDayView_ViewBinding(NewYearMonthDayView target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, if the id is missing or the view found there is
    // not a WheelView.
    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wv_year, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wv_month, "field 'wvMonth'", WheelView.class);
    target.wvDay = Utils.findRequiredViewAsType(source, R.id.wv_day, "field 'wvDay'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewYearMonthDayView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvYear = null;
    target.wvMonth = null;
    target.wvDay = null;
  }
}
