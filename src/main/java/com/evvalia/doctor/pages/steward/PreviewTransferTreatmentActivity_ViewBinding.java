/*
 * Looks up the preview page's list view and both buttons by id, forwards each button's clicks to
 * the activity's shared onClick, and releases them in unbind.
 */
package com.evvalia.doctor.pages.steward;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.doctor.R;

public class PreviewTransferTreatmentActivity_ViewBinding implements Unbinder {
  private PreviewTransferTreatmentActivity target;

  private View cancelView;

  private View toDoctorView;

  @UiThread
  public PreviewTransferTreatmentActivity_ViewBinding(PreviewTransferTreatmentActivity target) {
    // Uses the decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewTransferTreatmentActivity_ViewBinding(final PreviewTransferTreatmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.mtv = Utils.findRequiredViewAsType(source, R.id.rv_proview_in_transfer_treatment, "field 'mtv'", MultiTypeView.class);
    // The cancel and send buttons have no fields on the activity; their views are kept here only
    // so unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.tv_preview_transfer_treatment_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview_transfer_treatment_to_doctor, "method 'onClick'");
    toDoctorView = view;
    // Passing the clicked view lets onClick tell the buttons apart by id; the debouncing listener
    // drops repeated taps until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewTransferTreatmentActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    toDoctorView.setOnClickListener(null);
    toDoctorView = null;
  }
}
