/*
 * ButterKnife view binding for DeleteScheduleDialog. It finds the recycler, cancel and title views
 * under a root view, stores them in the dialog's fields, and routes the cancel view's clicks to
 * the dialog's onClick. unbind clears those fields and removes the click listener, and may run
 * only once.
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

public class DeleteScheduleDialog_ViewBinding implements Unbinder {
  private DeleteScheduleDialog target;

  private View cancelView;

  /**
   * Searches from the dialog window's decor view, so the dialog's content must already be set or
   * the lookups throw.
   */
  @UiThread
  public DeleteScheduleDialog_ViewBinding(DeleteScheduleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteScheduleDialog_ViewBinding(final DeleteScheduleDialog target, View source) {
    this.target = target;

    target.rvDeleteSchedule = Utils.findRequiredViewAsType(source, R.id.rv_delete_schedule, "field 'rvDeleteSchedule'", RecyclerView.class);
    View view;
    // The cancel view is kept in cancelView so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession and forwards the rest to
    // the dialog's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteScheduleDialog target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeleteSchedule = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSubTitle = null;

    // Removing the listener drops the reference it holds to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
