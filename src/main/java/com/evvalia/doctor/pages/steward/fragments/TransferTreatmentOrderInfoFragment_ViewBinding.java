/*
 * Butter Knife binding for TransferTreatmentOrderInfoFragment. The constructor resolves each of
 * the fragment's annotated views from source by id and stores it in the matching field. unbind
 * reverses this by nulling every field and the target. Assignment order has no effect, since each
 * lookup is independent.
 */
package com.evvalia.doctor.pages.steward.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class TransferTreatmentOrderInfoFragment_ViewBinding implements Unbinder {
  private TransferTreatmentOrderInfoFragment target;

  @UiThread
  public TransferTreatmentOrderInfoFragment_ViewBinding(TransferTreatmentOrderInfoFragment target,
      View source) {
    this.target = target;

    // Fields declared as plain View use findRequiredView, which only checks that the view exists.
    // Typed fields use findRequiredViewAsType, which also casts and throws an
    // IllegalStateException naming the field when the view is absent or of another class.
    target.viewTopDivider = Utils.findRequiredView(source, R.id.view_top_divider, "field 'viewTopDivider'");
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlProject = Utils.findRequiredViewAsType(source, R.id.rl_project, "field 'rlProject'", RelativeLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rlOrderDetailAmountPanel = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_amount_panel, "field 'rlOrderDetailAmountPanel'", RelativeLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.rlOrderDetailPayAmountPanel = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_pay_amount_panel, "field 'rlOrderDetailPayAmountPanel'", RelativeLayout.class);
    // The flag is a SuperTextView from a third-party library, so the layout must use that class
    // for stv_name_flag or the cast fails here.
    target.stvNameFlag = Utils.findRequiredViewAsType(source, R.id.stv_name_flag, "field 'stvNameFlag'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferTreatmentOrderInfoFragment target = this.target;
    // Guards against a second unbind, since the target is null once the first call has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, including the SuperTextView at the end.
    // A field added to the constructor must be added here too, or it keeps a reference to the old
    // view.
    target.viewTopDivider = null;
    target.tvOrderType = null;
    target.tvOrderStatus = null;
    target.rlTitle = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvProject = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.rlProject = null;
    target.divider = null;
    target.tvAmountTitle = null;
    target.tvAmount = null;
    target.rlOrderDetailAmountPanel = null;
    target.tvFee = null;
    target.rlOrderDetailPayAmountPanel = null;
    target.stvNameFlag = null;
  }
}
