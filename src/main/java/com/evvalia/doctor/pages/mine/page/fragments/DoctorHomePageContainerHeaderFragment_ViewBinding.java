/*
 * Finds the MultiTypeView with id rv_doc_home_page in the source view and stores it in
 * DoctorHomePageContainerHeaderFragment when constructed. Unbind sets that field back to null, and
 * it may run only once per binding.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.doctor.R;

public class DoctorHomePageContainerHeaderFragment_ViewBinding implements Unbinder {
  private DoctorHomePageContainerHeaderFragment target;

  @UiThread
  public DoctorHomePageContainerHeaderFragment_ViewBinding(DoctorHomePageContainerHeaderFragment target,
      View source) {
    this.target = target;

    target.rvDocHomePage = Utils.findRequiredViewAsType(source, R.id.rv_doc_home_page, "field 'rvDocHomePage'", MultiTypeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorHomePageContainerHeaderFragment target = this.target;
    // A repeated unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocHomePage = null;
  }
}
