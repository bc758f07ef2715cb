/*
 * Binds a SelectRepeatEndDialog's views to its fields and sends taps on the cancel and confirm
 * buttons to the dialog's onClick. The one-argument constructor searches under the dialog window's
 * decor view, and the two-argument one does the lookups. It keeps both clickable views so unbind
 * can detach their listeners. unbind clears the target first and throws if called a second time,
 * so it may run only once per binding.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class SelectRepeatEndDialog_ViewBinding implements Unbinder {
  private SelectRepeatEndDialog target;

  private View cancelView;

  private View sureView;

  @UiThread
  public SelectRepeatEndDialog_ViewBinding(SelectRepeatEndDialog target) {
    // The dialog's content must already be in the window here, since each required lookup throws
    // when its id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRepeatEndDialog_ViewBinding(final SelectRepeatEndDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    // Kept only so unbind can remove this listener later.
    cancelView = view;
    // Debounced listener, so a rapid second tap is ignored until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and date views are bound as fields only and get no click handling.
    target.rvEndRepeat = Utils.findRequiredViewAsType(source, R.id.rv_end_repeat, "field 'rvEndRepeat'", RecyclerView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'timeView'", CommonYearMonthDayView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRepeatEndDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.btnCancel = null;
    target.btnSure = null;
    target.rvEndRepeat = null;
    target.timeView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
