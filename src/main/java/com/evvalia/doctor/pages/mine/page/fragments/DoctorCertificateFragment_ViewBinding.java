/*
 * Connects a DoctorCertificateFragment to its inflated layout: the constructor finds the
 * certificate list and the title row in the source view and stores them in the fragment's fields,
 * and unbind sets those fields back to null. A binding can be unbound only once.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class DoctorCertificateFragment_ViewBinding implements Unbinder {
  private DoctorCertificateFragment target;

  @UiThread
  public DoctorCertificateFragment_ViewBinding(DoctorCertificateFragment target, View source) {
    this.target = target;

    target.rvCertificateList = Utils.findRequiredViewAsType(source, R.id.rv_certificate_list, "field 'rvCertificateList'", RecyclerView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorCertificateFragment target = this.target;
    // The target is held in a local and the field is nulled before the fragment's fields are
    // cleared, so a second unbind finds null here and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCertificateList = null;
    target.llTitle = null;
  }
}
