/*
 * Connects each view field of OrderProjectInfoFragment to the view with the matching id under a
 * root view, and clears them later. The constructor takes the inflated fragment layout as its
 * source and writes the results straight into the fragment's fields. unbind detaches the fragment
 * and nulls each field the constructor set. After unbind, the fragment must not touch those views
 * until it is bound again.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.roundview.RoundedLinearLayout;
import com.evvalia.doctor.R;

public class OrderProjectInfoFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null after unbind, which is how a repeated unbind is detected.
   */
  private OrderProjectInfoFragment fragment;

  @UiThread
  public OrderProjectInfoFragment_ViewBinding(OrderProjectInfoFragment fragment, View source) {
    this.fragment = fragment;

    // Every lookup is required. A missing id, or a view of a different class, throws at once and
    // names the field in the message, so the layout must contain each id used here. The assignment
    // works because the fragment's fields are not private and both classes share a package.
    fragment.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    fragment.bgTop = Utils.findRequiredViewAsType(source, R.id.bg_top, "field 'bgTop'", LinearLayout.class);
    fragment.rllTop = Utils.findRequiredViewAsType(source, R.id.rll_top, "field 'rllTop'", RoundedLinearLayout.class);
    fragment.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    fragment.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    fragment.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    fragment.tvConsultType = Utils.findRequiredViewAsType(source, R.id.tv_consult_type, "field 'tvConsultType'", TextView.class);
    fragment.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    fragment.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    fragment.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    fragment.ivCallPhone = Utils.findRequiredViewAsType(source, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    fragment.rlProject = Utils.findRequiredViewAsType(source, R.id.rl_project, "field 'rlProject'", RelativeLayout.class);
    fragment.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    fragment.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    fragment.rlOrderDetailAmountPanel = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_amount_panel, "field 'rlOrderDetailAmountPanel'", RelativeLayout.class);
    fragment.rlOrderDetailPayAmountPanel = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_pay_amount_panel, "field 'rlOrderDetailPayAmountPanel'", RelativeLayout.class);
    fragment.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
    fragment.tvReturnAmount = Utils.findRequiredViewAsType(source, R.id.tv_return_amount, "field 'tvReturnAmount'", TextView.class);
    fragment.rlOrderPortraitReturnAmountPanel = Utils.findRequiredViewAsType(source, R.id.rl_order_portrait_return_amount_panel, "field 'rlOrderPortraitReturnAmountPanel'", RelativeLayout.class);
    // A new @BindView field in the fragment needs its own lookup here and its own null in unbind.
    // Without the lookup, that field stays null.
    fragment.stvNameFlag = Utils.findRequiredViewAsType(source, R.id.stv_name_flag, "field 'stvNameFlag'", SuperTextView.class);
    fragment.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    fragment.tvOrderPortraitReturn = Utils.findRequiredViewAsType(source, R.id.tv_order_portrait_return, "field 'tvOrderPortraitReturn'", TextView.class);
    fragment.tvHospitalProcess = Utils.findRequiredViewAsType(source, R.id.tv_hospital_process, "field 'tvHospitalProcess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderProjectInfoFragment fragment = this.fragment;
    // this.fragment is cleared on the first call, so a second unbind throws IllegalStateException.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulling drops the fragment's references to the views so the view tree can be released while
    // the fragment object lives on.
    fragment.tvOrderState = null;
    fragment.bgTop = null;
    fragment.rllTop = null;
    fragment.ivAvatar = null;
    fragment.tvName = null;
    fragment.tvProject = null;
    fragment.tvConsultType = null;
    fragment.tvPhone = null;
    fragment.tvTime = null;
    fragment.tvAddress = null;
    fragment.ivCallPhone = null;
    fragment.rlProject = null;
    fragment.tvAmount = null;
    fragment.tvFee = null;
    fragment.rlOrderDetailAmountPanel = null;
    fragment.rlOrderDetailPayAmountPanel = null;
    fragment.tvAmountTitle = null;
    fragment.tvReturnAmount = null;
    fragment.rlOrderPortraitReturnAmountPanel = null;
    fragment.stvNameFlag = null;
    fragment.tvHospital = null;
    fragment.tvOrderPortraitReturn = null;
    fragment.tvHospitalProcess = null;
  }
}
