/*
 * Connects SelectOrderStatusPopWindow's list field and outside-area field to views inside the
 * given root, and clears them again. The lookups throw if either id is missing or if the list view
 * is not a RecyclerView. unbind nulls both fields and throws if it is called a second time.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class SelectOrderStatusPopWindow_ViewBinding implements Unbinder {
  private SelectOrderStatusPopWindow target;

  @UiThread
  public SelectOrderStatusPopWindow_ViewBinding(SelectOrderStatusPopWindow target, View source) {
    this.target = target;

    target.rvOrderStatus = Utils.findRequiredViewAsType(source, R.id.rv_order_status, "field 'rvOrderStatus'", RecyclerView.class);
    target.viewOutside = Utils.findRequiredView(source, R.id.view_outside, "field 'viewOutside'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOrderStatusPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderStatus = null;
    target.viewOutside = null;
  }
}
