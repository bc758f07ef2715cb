/*
 * Finds the RecyclerView rv_institute_list for DoctorInstituteFragment when constructed, and fails
 * if the id is missing or the view has a different type. Unbind clears the field, and a second
 * unbind throws because the target is already null.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class DoctorInstituteFragment_ViewBinding implements Unbinder {
  private DoctorInstituteFragment target;

  @UiThread
  public DoctorInstituteFragment_ViewBinding(DoctorInstituteFragment target, View source) {
    this.target = target;

    target.rvInstituteList = Utils.findRequiredViewAsType(source, R.id.rv_institute_list, "field 'rvInstituteList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorInstituteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInstituteList = null;
  }
}
