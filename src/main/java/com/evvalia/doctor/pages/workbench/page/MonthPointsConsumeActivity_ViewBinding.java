/*
 * Binds the five views of MonthPointsConsumeActivity (action bar, order list, header container,
 * top layout and list container) to its fields by id. It registers no click listeners, so unbind
 * only has to null those fields. A missing view or a view of the wrong type makes Utils throw,
 * naming the field.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class MonthPointsConsumeActivity_ViewBinding implements Unbinder {
  private MonthPointsConsumeActivity target;

  @UiThread
  public MonthPointsConsumeActivity_ViewBinding(MonthPointsConsumeActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthPointsConsumeActivity_ViewBinding(MonthPointsConsumeActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'actionBar'", EvvaliaActionBar.class);
    target.rvPointsConsume = Utils.findRequiredViewAsType(source, R.id.rv_points_consume, "field 'rvPointsConsume'", RecyclerView.class);
    target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.clList = Utils.findRequiredViewAsType(source, R.id.cl_list, "field 'clList'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthPointsConsumeActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.rvPointsConsume = null;
    target.flTop = null;
    target.llTop = null;
    target.clList = null;
  }
}
