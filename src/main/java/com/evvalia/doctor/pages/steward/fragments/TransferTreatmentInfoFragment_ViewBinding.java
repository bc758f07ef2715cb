/*
 * Butter Knife binding for TransferTreatmentInfoFragment. The constructor looks up each bound view
 * by id inside source and assigns it to the fragment's field, and unbind nulls those fields again.
 * One instance serves one bind and unbind cycle; after unbind its target is cleared and a second
 * call throws.
 */
package com.evvalia.doctor.pages.steward.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class TransferTreatmentInfoFragment_ViewBinding implements Unbinder {
  private TransferTreatmentInfoFragment target;

  /**
   * findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
   * from source or the view is not of the given class. A layout change that drops or retypes a
   * view therefore fails here rather than later in onChanged.
   */
  @UiThread
  public TransferTreatmentInfoFragment_ViewBinding(TransferTreatmentInfoFragment target,
      View source) {
    this.target = target;

    target.llTransferTreatmentInfoUserName = Utils.findRequiredViewAsType(source, R.id.ll_transfer_treatment_info_user_name, "field 'llTransferTreatmentInfoUserName'", LinearLayout.class);
    target.tvTransferTreatmentInfoUserName = Utils.findRequiredViewAsType(source, R.id.tv_transfer_treatment_info_user_name, "field 'tvTransferTreatmentInfoUserName'", TextView.class);
    target.tvTransferTreatmentInfoMobile = Utils.findRequiredViewAsType(source, R.id.tv_transfer_treatment_info_mobile, "field 'tvTransferTreatmentInfoMobile'", TextView.class);
    target.tvTransferTreatmentInfoCosmetic = Utils.findRequiredViewAsType(source, R.id.tv_transfer_treatment_info_cosmetic, "field 'tvTransferTreatmentInfoCosmetic'", TextView.class);
    target.tvTransferTreatmentInfoMedical = Utils.findRequiredViewAsType(source, R.id.tv_transfer_treatment_info_medical, "field 'tvTransferTreatmentInfoMedical'", TextView.class);
    target.tvTransferTreatmentInfoSurgeryTime = Utils.findRequiredViewAsType(source, R.id.tv_transfer_treatment_info_surgery_time, "field 'tvTransferTreatmentInfoSurgeryTime'", TextView.class);
    target.tvTransferTreatmentInfoSurgeryEffect = Utils.findRequiredViewAsType(source, R.id.tv_transfer_treatment_info_surgery_effect, "field 'tvTransferTreatmentInfoSurgeryEffect'", TextView.class);
    target.tvTransferTreatmentInfoOtherRemark = Utils.findRequiredViewAsType(source, R.id.tv_transfer_treatment_info_other_remark, "field 'tvTransferTreatmentInfoOtherRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferTreatmentInfoFragment target = this.target;
    // A null target means unbind has already run; this guard makes a second call fail with an
    // exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment.
    this.target = null;

    // Nulling the view fields drops the fragment's references to the old view hierarchy; code that
    // touches them after unbind gets null.
    target.llTransferTreatmentInfoUserName = null;
    target.tvTransferTreatmentInfoUserName = null;
    target.tvTransferTreatmentInfoMobile = null;
    target.tvTransferTreatmentInfoCosmetic = null;
    target.tvTransferTreatmentInfoMedical = null;
    target.tvTransferTreatmentInfoSurgeryTime = null;
    target.tvTransferTreatmentInfoSurgeryEffect = null;
    target.tvTransferTreatmentInfoOtherRemark = null;
  }
}
