/*
 * Binds ChoseDoctorFragment's rvDoctorList from the layout for ButterKnife. The constructor throws
 * IllegalStateException if rv_doctor_list is missing or is not a RecyclerView, and unbind clears
 * the field, throwing if it is called a second time.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChoseDoctorFragment_ViewBinding implements Unbinder {
  private ChoseDoctorFragment target;

  @UiThread
  public ChoseDoctorFragment_ViewBinding(ChoseDoctorFragment target, View source) {
    this.target = target;

    target.rvDoctorList = Utils.findRequiredViewAsType(source, R.id.rv_doctor_list, "field 'rvDoctorList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseDoctorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDoctorList = null;
  }
}
