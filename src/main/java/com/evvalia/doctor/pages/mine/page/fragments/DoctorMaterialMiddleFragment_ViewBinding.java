/*
 * Finds five views of DoctorMaterialMiddleFragment by id: the title text, the title row, the
 * divider, the content text and the root container. The divider is fetched as a plain View because
 * its field has type View, so no type check applies to it. The other four must match their classes
 * or binding fails. Unbind nulls all five fields and may be called only once.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class DoctorMaterialMiddleFragment_ViewBinding implements Unbinder {
  private DoctorMaterialMiddleFragment target;

  @UiThread
  public DoctorMaterialMiddleFragment_ViewBinding(DoctorMaterialMiddleFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlRootContainer = Utils.findRequiredViewAsType(source, R.id.rl_root_container, "field 'rlRootContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorMaterialMiddleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llTitle = null;
    target.divider = null;
    target.tvContent = null;
    target.rlRootContainer = null;
  }
}
