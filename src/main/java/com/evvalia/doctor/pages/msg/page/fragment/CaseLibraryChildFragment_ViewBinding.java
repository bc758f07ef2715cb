/*
 * Looks up the fragment's RecyclerView and refresh layout in the inflated view, and nulls them
 * again on unbind.
 */
package com.evvalia.doctor.pages.msg.page.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.doctor.R;

public class CaseLibraryChildFragment_ViewBinding implements Unbinder {
  private CaseLibraryChildFragment target;

  @UiThread
  public CaseLibraryChildFragment_ViewBinding(CaseLibraryChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so layout
    // and fields must stay in step.
    target.rvPortraitList = Utils.findRequiredViewAsType(source, R.id.rv_portrait_list, "field 'rvPortraitList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseLibraryChildFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPortraitList = null;
    target.refresh = null;
  }
}
