/*
 * Binds the order-list RecyclerView field of PortraitOrderListActivity to the view with that id
 * and clears it on unbind. The window's decor view is the root when no other is given, and
 * unbinding twice throws.
 */
package com.evvalia.doctor.pages.msg.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class PortraitOrderListActivity_ViewBinding implements Unbinder {
  private PortraitOrderListActivity target;

  @UiThread
  public PortraitOrderListActivity_ViewBinding(PortraitOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortraitOrderListActivity_ViewBinding(PortraitOrderListActivity target, View source) {
    this.target = target;

    // Throws an exception naming rvOrderList when the view is absent or is not a RecyclerView.
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortraitOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderList = null;
  }
}
