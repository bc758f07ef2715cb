/*
 * Connects PortraitReviewActivity's view fields to the views under a root view and routes clicks
 * on four of them to its onViewClicked. The constructor looks up each id, casting to the field's
 * type. For the reject, agree, fans and order views it also keeps the view and installs a
 * debouncing click listener. unbind may run once; afterwards the activity's bound fields are null
 * and those four views no longer call back into it.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.AutoImageListView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class PortraitReviewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings have already been released.
   */
  private PortraitReviewActivity target;

  /**
   * Held only so unbind can detach the click listener from each clickable view.
   */
  private View rejectView;
  private View agreeView;
  private View fansView;
  private View orderView;

  @UiThread
  public PortraitReviewActivity_ViewBinding(PortraitReviewActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortraitReviewActivity_ViewBinding(final PortraitReviewActivity target, View source) {
    this.target = target;

    // A required lookup throws with a message naming the field when the id is missing, rather than
    // leaving the field null.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'tvPlanTime'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvSurgeryProject = Utils.findRequiredViewAsType(source, R.id.tv_surgery_project, "field 'tvSurgeryProject'", TextView.class);
    target.tvSurgeryTime = Utils.findRequiredViewAsType(source, R.id.tv_surgery_time, "field 'tvSurgeryTime'", TextView.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    // The divider is bound as a plain View, so no cast is made.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvReturnPeriod = Utils.findRequiredViewAsType(source, R.id.tv_return_period, "field 'tvReturnPeriod'", TextView.class);
    target.avImgList = Utils.findRequiredViewAsType(source, R.id.av_img_list, "field 'avImgList'", AutoImageListView.class);
    View view;
    // The message names both the field and the click method, so a missing id points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", SuperTextView.class);
    rejectView = view;
    // The debouncing listener drops clicks that follow too closely, so a quick double tap cannot,
    // for example, open the confirmation dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // One handler serves all four views and switches on the view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", SuperTextView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fans, "field 'rlFans' and method 'onViewClicked'");
    target.rlFans = Utils.castView(view, R.id.rl_fans, "field 'rlFans'", RelativeLayout.class);
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onViewClicked'");
    target.rlOrder = Utils.castView(view, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAuditStatus = Utils.findRequiredViewAsType(source, R.id.iv_audit_status, "field 'ivAuditStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortraitReviewActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is dropped before the fields are cleared, so the check above catches
    // any later call.
    this.target = null;

    target.tvStatus = null;
    target.tvPlanTime = null;
    target.tvDescription = null;
    target.viewActionBar = null;
    target.ivAvatar = null;
    target.tvSurgeryProject = null;
    target.tvSurgeryTime = null;
    target.tvPatient = null;
    target.divider = null;
    target.tvReturnPeriod = null;
    target.avImgList = null;
    target.tvReject = null;
    target.tvAgree = null;
    target.llBottom = null;
    target.tvName = null;
    target.rlFans = null;
    target.rlOrder = null;
    target.ivAuditStatus = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // activity through their listeners.
    rejectView.setOnClickListener(null);
    rejectView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
