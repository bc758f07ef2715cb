/*
 * Binds the avatar, name, name row and phone views of the fragment to its layout, throwing if any
 * is missing or of another type, and nulls them in unbind.
 */
package com.evvalia.doctor.pages.steward.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class TransferTreatmentFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second call throws instead of clearing twice.
   */
  private TransferTreatmentFragment target;

  @UiThread
  public TransferTreatmentFragment_ViewBinding(TransferTreatmentFragment target, View source) {
    this.target = target;

    target.ivHeaderImage = Utils.findRequiredViewAsType(source, R.id.iv_treatment_person_header_image, "field 'ivHeaderImage'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_treatment_person_user_name, "field 'tvUserName'", TextView.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_treatment_person_user_name, "field 'llUserName'", LinearLayout.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_treatment_person_mobile, "field 'tvMobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferTreatmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the four views lets the old layout be collected while the fragment remains.
    target.ivHeaderImage = null;
    target.tvUserName = null;
    target.llUserName = null;
    target.tvMobile = null;
  }
}
