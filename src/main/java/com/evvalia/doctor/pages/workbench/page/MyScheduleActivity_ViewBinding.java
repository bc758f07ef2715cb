/*
 * Binds MyScheduleActivity's list and sends clicks on the two add buttons to onViewClicked, where
 * the view id picks the screen. The one-argument constructor uses the window's decor view as the
 * search root. unbind clears the list field and both listeners, and throws if called a second
 * time.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class MyScheduleActivity_ViewBinding implements Unbinder {
  private MyScheduleActivity target;

  /**
   * Both add-button views are held only so unbind can remove their listeners.
   */
  private View addTempView;

  private View addFixedView;

  @UiThread
  public MyScheduleActivity_ViewBinding(MyScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScheduleActivity_ViewBinding(final MyScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.rvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'rvSchedule'", RecyclerView.class);
    // Found without a cast, because only the click is needed here, not a field.
    view = Utils.findRequiredView(source, R.id.stv_add_temp, "method 'onViewClicked'");
    addTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_add_fixed, "method 'onViewClicked'");
    addFixedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScheduleActivity target = this.target;
    // target doubles as the bound flag, where null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSchedule = null;

    addTempView.setOnClickListener(null);
    addTempView = null;
    addFixedView.setOnClickListener(null);
    addFixedView = null;
  }
}
