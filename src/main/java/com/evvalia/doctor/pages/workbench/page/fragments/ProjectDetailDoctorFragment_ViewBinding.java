/*
 * Binds the six doctor-card views of ProjectDetailDoctorFragment by resource id and releases them
 * on unbind. The constructor writes each found view into the matching fragment field, including
 * the sale-count view. unbind drops the fragment reference first and then nulls every field; a
 * second call throws.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ProjectDetailDoctorFragment_ViewBinding implements Unbinder {
  private ProjectDetailDoctorFragment fragment;

  @UiThread
  public ProjectDetailDoctorFragment_ViewBinding(ProjectDetailDoctorFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup fails if the id is absent from source or the view has another type, and the
    // message names the field.
    fragment.tvFansProjectDetailDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_doctor_name, "field 'tvFansProjectDetailDoctorName'", TextView.class);
    fragment.tvFansProjectDetailDoctorGrade = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_doctor_grade, "field 'tvFansProjectDetailDoctorGrade'", TextView.class);
    fragment.tvFansProjectDetailDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_doctor_hospital, "field 'tvFansProjectDetailDoctorHospital'", TextView.class);
    fragment.tvFansProjectDetailSaleCounts = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_sale_counts, "field 'tvFansProjectDetailSaleCounts'", TextView.class);
    fragment.ivFansProjectDetailDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_fans_project_detail_doctor_avatar, "field 'ivFansProjectDetailDoctorAvatar'", ImageView.class);
    fragment.rvFansProjectDetailSkills = Utils.findRequiredViewAsType(source, R.id.rv_fans_project_detail_skills, "field 'rvFansProjectDetailSkills'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailDoctorFragment fragment = this.fragment;
    // This is checked before any field is touched, so a repeated unbind stops here instead of
    // nulling the fields again.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Clearing the fields keeps the fragment from referencing views of a layout that is no longer
    // in use.
    fragment.tvFansProjectDetailDoctorName = null;
    fragment.tvFansProjectDetailDoctorGrade = null;
    fragment.tvFansProjectDetailDoctorHospital = null;
    fragment.tvFansProjectDetailSaleCounts = null;
    fragment.ivFansProjectDetailDoctorAvatar = null;
    fragment.rvFansProjectDetailSkills = null;
  }
}
