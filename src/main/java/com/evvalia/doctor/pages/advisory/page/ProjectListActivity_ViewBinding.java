/*
 * Binds ProjectListActivity's list, buttons and send bar by id, and clears them again in unbind.
 * The cancel and send views get debounced listeners that forward to the activity's onViewClicked,
 * and both views are kept here so unbind can detach those listeners.
 */
package com.evvalia.doctor.pages.advisory.page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ProjectListActivity_ViewBinding implements Unbinder {
  private ProjectListActivity target;

  /**
   * Kept only so unbind can remove the click listeners. The other bound views are simply nulled on
   * the target.
   */
  private View tvCancelView;

  private View tvSendView;

  @UiThread
  public ProjectListActivity_ViewBinding(ProjectListActivity target) {
    // Uses the window decor view as the lookup root, so the layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectListActivity_ViewBinding(final ProjectListActivity target, View source) {
    this.target = target;

    target.rvProjectList = Utils.findRequiredViewAsType(source, R.id.rv_project_list, "field 'rvProjectList'", RecyclerView.class);
    // Each required lookup throws if the id is missing or has the wrong class. Both click-bound
    // views share one handler, which receives the clicked view.
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.tvMultiChoice = Utils.findRequiredViewAsType(source, R.id.tv_multi_choice, "field 'tvMultiChoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectListActivity target = this.target;
    // A second unbind is rejected here, before any field would be touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProjectList = null;
    target.tvCancel = null;
    target.tvSend = null;
    target.llSend = null;
    target.tvMultiChoice = null;

    // The listeners capture target, so they are removed to stop the views from keeping the
    // activity reachable.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
