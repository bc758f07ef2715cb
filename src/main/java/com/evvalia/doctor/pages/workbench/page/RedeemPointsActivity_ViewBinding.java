/*
 * Binds the redemption page's action bar, consumable-points view and goods list to the activity's
 * fields by id, throwing if any of them is missing or of the wrong type. None of these views gets
 * a click listener, so unbind only clears the three fields. A second call to unbind throws.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class RedeemPointsActivity_ViewBinding implements Unbinder {
  private RedeemPointsActivity target;

  @UiThread
  public RedeemPointsActivity_ViewBinding(RedeemPointsActivity target) {
    // Uses the activity's decor view as the search root, which requires the activity's layout to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedeemPointsActivity_ViewBinding(RedeemPointsActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'actionBar'", EvvaliaActionBar.class);
    target.tvConsumablePoints = Utils.findRequiredViewAsType(source, R.id.tv_consumable_points, "field 'tvConsumablePoints'", NumberTextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemPointsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Marks the binding as released before the fields are cleared.
    this.target = null;

    target.actionBar = null;
    target.tvConsumablePoints = null;
    target.rvGoods = null;
  }
}
