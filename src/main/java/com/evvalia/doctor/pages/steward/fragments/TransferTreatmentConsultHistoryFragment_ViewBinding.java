/*
 * Binds the history list and the referral-time label of the fragment to views of its layout,
 * throwing if either is absent. unbind clears both references and may run only once.
 */
package com.evvalia.doctor.pages.steward.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class TransferTreatmentConsultHistoryFragment_ViewBinding implements Unbinder {
  private TransferTreatmentConsultHistoryFragment target;

  @UiThread
  public TransferTreatmentConsultHistoryFragment_ViewBinding(
      TransferTreatmentConsultHistoryFragment target, View source) {
    this.target = target;

    target.rvConsultHistory = Utils.findRequiredViewAsType(source, R.id.rv_consult_history, "field 'rvConsultHistory'", RecyclerView.class);
    target.tvTransferTime = Utils.findRequiredViewAsType(source, R.id.tv_transfer_time, "field 'tvTransferTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferTreatmentConsultHistoryFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views of a destroyed layout.
    target.rvConsultHistory = null;
    target.tvTransferTime = null;
  }
}
