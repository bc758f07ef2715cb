/*
 * Binds the four summary views of ProjectDetailBriefFragment by resource id and releases them
 * again. The constructor writes each found view into the fragment's fields; unbind clears them and
 * may run only once per binding instance.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ProjectDetailBriefFragment_ViewBinding implements Unbinder {
  private ProjectDetailBriefFragment fragment;

  @UiThread
  public ProjectDetailBriefFragment_ViewBinding(ProjectDetailBriefFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given type, and it names the quoted field in that error.
    fragment.tvFansProjectDetailPayment = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_payment, "field 'tvFansProjectDetailPayment'", TextView.class);
    fragment.tvFansProjectDetailName = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_name, "field 'tvFansProjectDetailName'", TextView.class);
    fragment.tvFansProjectDetailOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_order_amount, "field 'tvFansProjectDetailOrderAmount'", TextView.class);
    fragment.ivFansProjectDetailBanner = Utils.findRequiredViewAsType(source, R.id.iv_fans_project_detail_banner, "field 'ivFansProjectDetailBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailBriefFragment fragment = this.fragment;
    // A second unbind throws, because the first one has already dropped the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulling the fields stops the fragment from holding on to views of a layout that has been
    // released.
    fragment.tvFansProjectDetailPayment = null;
    fragment.tvFansProjectDetailName = null;
    fragment.tvFansProjectDetailOrderAmount = null;
    fragment.ivFansProjectDetailBanner = null;
  }
}
