/*
 * Binds FillTransferTreatmentActivity's list view, confirm button and click handler to views
 * looked up by id, and undoes the binding in unbind.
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

public class FillTransferTreatmentActivity_ViewBinding implements Unbinder {
  private FillTransferTreatmentActivity target;

  private View okView;

  @UiThread
  public FillTransferTreatmentActivity_ViewBinding(FillTransferTreatmentActivity target) {
    // Binding against the decor view lets the lookups reach any view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillTransferTreatmentActivity_ViewBinding(final FillTransferTreatmentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a layout that drops one of
    // these ids fails at bind time.
    target.mtv = Utils.findRequiredViewAsType(source, R.id.rv_fill_in_transfer_treatment, "field 'mtv'", MultiTypeView.class);
    view = Utils.findRequiredView(source, R.id.tv_transfer_treatment_ok, "field 'tvOk' and method 'onOkClick'");
    target.tvOk = Utils.castView(view, R.id.tv_transfer_treatment_ok, "field 'tvOk'", SuperTextView.class);
    okView = view;
    // The debouncing listener drops repeated clicks that arrive before the main thread re-enables
    // it, which limits double taps on confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillTransferTreatmentActivity target = this.target;
    // unbind may run only once; a second call throws. Clearing the fields and the listener drops
    // the view's hold on the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtv = null;
    target.tvOk = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
