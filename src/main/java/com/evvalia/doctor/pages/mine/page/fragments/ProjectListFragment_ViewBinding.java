/*
 * Binds the single list view of ProjectListFragment under a root view and clears it on unbind.
 * unbind may be called only once after construction; a second call throws.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ProjectListFragment_ViewBinding implements Unbinder {
  private ProjectListFragment fragment;

  @UiThread
  public ProjectListFragment_ViewBinding(ProjectListFragment fragment, View source) {
    this.fragment = fragment;

    // Throws if the layout lacks rv_doc_list or if that view is not a RecyclerView.
    fragment.rvDocList = Utils.findRequiredViewAsType(source, R.id.rv_doc_list, "field 'rvDocList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectListFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.rvDocList = null;
  }
}
