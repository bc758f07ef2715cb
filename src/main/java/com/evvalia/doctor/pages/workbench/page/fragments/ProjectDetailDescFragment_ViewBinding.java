/*
 * Binds the image RecyclerView of ProjectDetailDescFragment by id and releases it again; unbind
 * may run only once per instance.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ProjectDetailDescFragment_ViewBinding implements Unbinder {
  private ProjectDetailDescFragment fragment;

  @UiThread
  public ProjectDetailDescFragment_ViewBinding(ProjectDetailDescFragment fragment, View source) {
    this.fragment = fragment;

    // Fails if the id is missing from source or if its view is not a RecyclerView.
    fragment.rvFansProjectDetailImages = Utils.findRequiredViewAsType(source, R.id.rv_fans_project_detail_images, "field 'rvFansProjectDetailImages'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailDescFragment fragment = this.fragment;
    // A second unbind throws, since the first one cleared this reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.rvFansProjectDetailImages = null;
  }
}
