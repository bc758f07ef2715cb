/*
 * Binds ProjectDetailActivity's panel view and its two amount labels from a source view, which is
 * the window's decor view by default, and clears them on unbind. There are no click bindings, so
 * unbind only sets the three fields to null. Calling unbind a second time throws.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.doctor.R;

public class ProjectDetailActivity_ViewBinding implements Unbinder {
  private ProjectDetailActivity target;

  @UiThread
  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field in its message, if the id is absent or
    // the view found is of another type.
    target.rvProjectDetailPanel = Utils.findRequiredViewAsType(source, R.id.rv_project_detail_panel, "field 'rvProjectDetailPanel'", MultiTypeView.class);
    target.tvFansProjectDetailPayment = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_payment, "field 'tvFansProjectDetailPayment'", TextView.class);
    target.tvFansProjectDetailOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_order_amount, "field 'tvFansProjectDetailOrderAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the fields be cleared after this.target is set to null, which
    // marks the binding as spent.
    ProjectDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProjectDetailPanel = null;
    target.tvFansProjectDetailPayment = null;
    target.tvFansProjectDetailOrderAmount = null;
  }
}
