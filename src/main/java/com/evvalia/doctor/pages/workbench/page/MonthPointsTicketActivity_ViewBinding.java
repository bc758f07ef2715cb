/*
 * Connects the activity's annotated fields and click handler to views in a root view, and later
 * releases them. The constructor looks up each required id, casts it to the field's type and
 * assigns it. For six clickable ids it attaches a debouncing listener that forwards to
 * onViewClicked. unbind nulls every field and detaches the listeners, and it may run only once per
 * binding.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.banner.newbanner.BannerLayout;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.SuperCheckBox;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class MonthPointsTicketActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, so a null value also marks the binding as already released.
   */
  private MonthPointsTicketActivity target;

  /**
   * These view references exist so unbind can remove the listeners. For the income and consumption
   * rows they are the only reference, because the activity has no field for those rows.
   */
  private View viewCall;

  private View viewPointsPreview;

  private View viewMonthPointsTicket;

  private View viewConfirm;

  private View viewIncome;

  private View viewConsume;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity,
   * or the required lookups fail.
   */
  @UiThread
  public MonthPointsTicketActivity_ViewBinding(MonthPointsTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthPointsTicketActivity_ViewBinding(final MonthPointsTicketActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming both the field and the method when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    viewCall = view;
    // A debouncing listener ignores a click that arrives before the reset from the previous click
    // has run on the main thread. The flag is shared by all such listeners, so a rapid double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_points_preview, "field 'tvPointsPreview' and method 'onViewClicked'");
    target.tvPointsPreview = Utils.castView(view, R.id.tv_points_preview, "field 'tvPointsPreview'", TextView.class);
    viewPointsPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call; a view of the wrong type fails
    // with a message naming the field.
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
    target.tvBillCycle = Utils.findRequiredViewAsType(source, R.id.tv_bill_cycle, "field 'tvBillCycle'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.ntvIncome = Utils.findRequiredViewAsType(source, R.id.ntv_income, "field 'ntvIncome'", NumberTextView.class);
    target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
    target.ntvConsume = Utils.findRequiredViewAsType(source, R.id.ntv_consume, "field 'ntvConsume'", NumberTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_month_points_ticket, "field 'tvMonthPointsTicket' and method 'onViewClicked'");
    target.tvMonthPointsTicket = Utils.castView(view, R.id.tv_month_points_ticket, "field 'tvMonthPointsTicket'", TextView.class);
    viewMonthPointsTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFaceReward = Utils.findRequiredViewAsType(source, R.id.tv_face_reward, "field 'tvFaceReward'", TextView.class);
    target.tvSurgeryReward = Utils.findRequiredViewAsType(source, R.id.tv_surgery_reward, "field 'tvSurgeryReward'", TextView.class);
    target.tvChargeBack = Utils.findRequiredViewAsType(source, R.id.tv_charge_back, "field 'tvChargeBack'", TextView.class);
    target.tvMarketExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_market_expenditure, "field 'tvMarketExpenditure'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", SuperCheckBox.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", SuperTextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.blBanner = Utils.findRequiredViewAsType(source, R.id.bl_ticket_banner, "field 'blBanner'", BannerLayout.class);
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Only the listener is attached here, since these rows have a click handler but no field in
    // the activity.
    view = Utils.findRequiredView(source, R.id.rl_income, "method 'onViewClicked'");
    viewIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_consume, "method 'onViewClicked'");
    viewConsume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws because target is nulled first. Clearing the activity's fields drops its
   * references to the view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    MonthPointsTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCall = null;
    target.tvPointsPreview = null;
    target.tvDoctorName = null;
    target.tvBillName = null;
    target.tvBillCycle = null;
    target.tvIncome = null;
    target.ntvIncome = null;
    target.tvConsume = null;
    target.ntvConsume = null;
    target.tvMonthPointsTicket = null;
    target.tvFaceReward = null;
    target.tvSurgeryReward = null;
    target.tvChargeBack = null;
    target.tvMarketExpenditure = null;
    target.cbSelect = null;
    target.tvPrivacy = null;
    target.tvConfirm = null;
    target.blBanner = null;
    target.viewActionBar = null;
    target.llContent = null;

    // Removing each listener breaks the reference from the view back to this binding and, through
    // it, to the activity.
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewPointsPreview.setOnClickListener(null);
    viewPointsPreview = null;
    viewMonthPointsTicket.setOnClickListener(null);
    viewMonthPointsTicket = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewIncome.setOnClickListener(null);
    viewIncome = null;
    viewConsume.setOnClickListener(null);
    viewConsume = null;
  }
}
