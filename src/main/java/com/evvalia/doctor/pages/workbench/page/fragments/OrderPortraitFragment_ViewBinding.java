/*
 * Connects the three view fields of OrderPortraitFragment to views found by id under a root view,
 * and releases them again. The constructor fills the fields and unbind nulls them, and each
 * binding supports exactly one unbind.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class OrderPortraitFragment_ViewBinding implements Unbinder {
  private OrderPortraitFragment fragment;

  @UiThread
  public OrderPortraitFragment_ViewBinding(OrderPortraitFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // is used in that error message.
    fragment.tvPeriods = Utils.findRequiredViewAsType(source, R.id.tv_periods, "field 'tvPeriods'", TextView.class);
    fragment.rvReturnCashList = Utils.findRequiredViewAsType(source, R.id.rv_return_cash_list, "field 'rvReturnCashList'", RecyclerView.class);
    fragment.tvReturnCashDate = Utils.findRequiredViewAsType(source, R.id.tv_return_cash_date, "field 'tvReturnCashDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPortraitFragment fragment = this.fragment;
    // The reference is cleared just below, so a second unbind reaches this check and throws
    // IllegalStateException.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.tvPeriods = null;
    fragment.rvReturnCashList = null;
    fragment.tvReturnCashDate = null;
  }
}
