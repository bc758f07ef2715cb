/*
 * Connects a PrimaryTaskDoneDialog's tv_next view to its onViewClicked method and removes that
 * link on unbind. The view is found once at construction and kept, so unbind can clear its click
 * listener.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class PrimaryTaskDoneDialog_ViewBinding implements Unbinder {
  private PrimaryTaskDoneDialog target;

  private View nextView;

  @UiThread
  public PrimaryTaskDoneDialog_ViewBinding(PrimaryTaskDoneDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrimaryTaskDoneDialog_ViewBinding(final PrimaryTaskDoneDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    nextView = view;
    // The debouncing listener ignores a click that arrives right after another, so one quick
    // double tap cannot call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the first unbind is allowed; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
