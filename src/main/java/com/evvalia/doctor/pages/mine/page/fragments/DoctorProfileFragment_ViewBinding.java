/*
 * Wires the views of the doctor profile layout into the fields of DoctorProfileFragment, and
 * clears them again. The constructor looks up each view by id under the given root view and
 * assigns it to the matching fragment field. unbind nulls every one of those fields and drops the
 * fragment reference. Call unbind once after construction; a second call throws.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class DoctorProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks that the bindings are already
   * cleared.
   */
  private DoctorProfileFragment fragment;

  @UiThread
  public DoctorProfileFragment_ViewBinding(DoctorProfileFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup fails with an exception naming the field if the id is missing under source or
    // the view has another type, so the layout must contain all seven ids.
    fragment.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    fragment.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    fragment.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    fragment.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    fragment.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    fragment.llHospitalAndCounts = Utils.findRequiredViewAsType(source, R.id.ll_hospital_and_counts, "field 'llHospitalAndCounts'", LinearLayout.class);
    fragment.flMajor = Utils.findRequiredViewAsType(source, R.id.fl_major, "field 'flMajor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorProfileFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated unbind reaches the null check above and throws.
    this.fragment = null;

    fragment.ivAvatar = null;
    fragment.rlAvatar = null;
    fragment.tvName = null;
    fragment.tvTitle = null;
    fragment.tvHospital = null;
    fragment.llHospitalAndCounts = null;
    fragment.flMajor = null;
  }
}
