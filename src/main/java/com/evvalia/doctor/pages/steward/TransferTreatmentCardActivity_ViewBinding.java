/*
 * Binds the card page's list view and back button by id, wires the button to onViewClicked, and
 * undoes both in unbind.
 */
package com.evvalia.doctor.pages.steward;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.doctor.R;

public class TransferTreatmentCardActivity_ViewBinding implements Unbinder {
  private TransferTreatmentCardActivity target;

  private View backView;

  @UiThread
  public TransferTreatmentCardActivity_ViewBinding(TransferTreatmentCardActivity target) {
    // The decor view serves as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferTreatmentCardActivity_ViewBinding(final TransferTreatmentCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvTransferTreatmentCard = Utils.findRequiredViewAsType(source, R.id.rv_transfer_treatment_card, "field 'rvTransferTreatmentCard'", MultiTypeView.class);
    // The lookup throws if the id is missing; the same view fills tvBack and receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", SuperTextView.class);
    backView = view;
    // Repeated taps before the main thread re-enables the debouncing listener are dropped, so
    // finish is requested once per tap burst.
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
    TransferTreatmentCardActivity target = this.target;
    // unbind may run only once; clearing the fields and the listener releases the activity from
    // the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTransferTreatmentCard = null;
    target.tvBack = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
