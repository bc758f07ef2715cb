/*
 * Binds a SelectRepeatFrequencyDialog's two buttons and frequency wheel to its fields and sends
 * both buttons' taps to the dialog's onClick. The two button views are kept so that unbind can
 * clear their listeners. unbind may run only once.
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

public class SelectRepeatFrequencyDialog_ViewBinding implements Unbinder {
  private SelectRepeatFrequencyDialog target;

  private View cancelView;

  private View sureView;

  @UiThread
  public SelectRepeatFrequencyDialog_ViewBinding(SelectRepeatFrequencyDialog target) {
    // Looks views up under the window's decor view, so the layout must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRepeatFrequencyDialog_ViewBinding(final SelectRepeatFrequencyDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    // Kept only so unbind can detach this listener.
    cancelView = view;
    // Debounced, so a rapid repeat tap is dropped until the first one has been handled.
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
    // The wheel is bound as a field only, and its listeners are attached by the dialog itself.
    target.wvFrequency = Utils.findRequiredViewAsType(source, R.id.wv_frequency, "field 'wvFrequency'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRepeatFrequencyDialog target = this.target;
    // A second call fails here because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnSure = null;
    target.wvFrequency = null;

    // Removing the listeners drops the anonymous classes that hold the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
