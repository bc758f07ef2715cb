/*
 * Butter Knife binding for TransferTreatmentReadmeFragment. The constructor fills its three text
 * views from source by id, throwing an IllegalStateException naming the field if one is absent or
 * not a TextView. unbind nulls them.
 */
package com.evvalia.doctor.pages.steward.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class TransferTreatmentReadmeFragment_ViewBinding implements Unbinder {
  private TransferTreatmentReadmeFragment target;

  @UiThread
  public TransferTreatmentReadmeFragment_ViewBinding(TransferTreatmentReadmeFragment target,
      View source) {
    this.target = target;

    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_transfer_treatment_readme_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectTime = Utils.findRequiredViewAsType(source, R.id.tv_transfer_treatment_readme_project_time, "field 'tvProjectTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_transfer_treatment_readme_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws. The first call clears target before the
    // fields, so the binding stops referencing the fragment.
    TransferTreatmentReadmeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;
    target.tvProjectTime = null;
    target.tvRemark = null;
  }
}
