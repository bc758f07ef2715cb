/*
 * Connects SelectMonthDialog's fields and click handling to the views in its layout, and releases
 * them again. The constructor looks up each id in a root view and fails if a view is missing or
 * has the wrong type. It keeps both buttons so unbind can detach them, and routes both buttons
 * through debounced listeners to the dialog's onClick. unbind clears every bound field and button
 * listener, and may be called only once.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.doctor.R;

public class SelectMonthDialog_ViewBinding implements Unbinder {
  private SelectMonthDialog target;

  private View cancelView;
  private View confirmView;

  @UiThread
  public SelectMonthDialog_ViewBinding(SelectMonthDialog target) {
    // This form searches the decor view of the dialog's window, so the dialog's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMonthDialog_ViewBinding(final SelectMonthDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before passing the click on to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wv_year, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wv_month, "field 'wvMonth'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMonthDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnConfirm = null;
    target.wvYear = null;
    target.wvMonth = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
