/*
 * Fills the seven view fields of SelectYearMonthDayDialog by looking up their ids under a root
 * view, and sets them back to null on unbind. If a view is missing or has the wrong type, the
 * lookup fails with an error that names the field.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.doctor.R;

public class SelectYearMonthDayDialog_ViewBinding implements Unbinder {
  private SelectYearMonthDayDialog target;

  @UiThread
  public SelectYearMonthDayDialog_ViewBinding(SelectYearMonthDayDialog target) {
    // Searches under the dialog window's decor view, so it must run after the layout has been set
    // on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectYearMonthDayDialog_ViewBinding(SelectYearMonthDayDialog target, View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", TextView.class);
    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wv_year, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wv_month, "field 'wvMonth'", WheelView.class);
    target.wvDay = Utils.findRequiredViewAsType(source, R.id.wv_day, "field 'wvDay'", WheelView.class);
    target.wvWeek = Utils.findRequiredViewAsType(source, R.id.wv_week, "field 'wvWeek'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectYearMonthDayDialog target = this.target;
    // Unbinding a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.tvTitle = null;
    target.btnSure = null;
    target.wvYear = null;
    target.wvMonth = null;
    target.wvDay = null;
    target.wvWeek = null;
  }
}
