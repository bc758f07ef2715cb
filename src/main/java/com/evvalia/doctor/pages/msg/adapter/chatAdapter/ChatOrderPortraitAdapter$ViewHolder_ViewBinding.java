/*
 * Binds the seven order-portrait text views of ChatOrderPortraitAdapter.ViewHolder to views looked
 * up by id under the given root, after the base binding has bound the shared chat-row views.
 * unbind() undoes this: it nulls those seven fields and then lets the base class clear its own.
 * Each instance binds once in its constructor and can be unbound only once.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatOrderPortraitAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
  /**
   * Holds the bound holder until unbind() runs. It is null afterwards, which is how a second
   * unbind call is detected.
   */
  private ChatOrderPortraitAdapter.ViewHolder target;

  @UiThread
  public ChatOrderPortraitAdapter$ViewHolder_ViewBinding(ChatOrderPortraitAdapter.ViewHolder target, View source) {
    // The base binding runs first, so the common row views are bound before the order-portrait
    // ones.
    super(target, source);

    this.target = target;

    // Each lookup fails with an error that quotes the field string if the layout has no view with
    // that id, or if the view is not a TextView.
    target.tvMsgTypePortraitOrderPortrait = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_order_portrait, "field 'tvMsgTypePortraitOrderPortrait'", TextView.class);
    target.tvMsgTypePortraitOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_order_status, "field 'tvMsgTypePortraitOrderStatus'", TextView.class);
    target.tvMsgTypePortraitOrderProjectName = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_order_project_name, "field 'tvMsgTypePortraitOrderProjectName'", TextView.class);
    target.tvMsgTypePortraitOrderAppointTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_order_appoint_time, "field 'tvMsgTypePortraitOrderAppointTime'", TextView.class);
    target.tvMsgTypePortraitOrderPortraitHospital = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_order_portrait_hospital, "field 'tvMsgTypePortraitOrderPortraitHospital'", TextView.class);
    target.tvMsgTypePortraitOrderPortraitAmount = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_order_portrait_amount, "field 'tvMsgTypePortraitOrderPortraitAmount'", TextView.class);
    target.tvMsgTypePortraitOrderPeriods = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_order_periods, "field 'tvMsgTypePortraitOrderPeriods'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatOrderPortraitAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTypePortraitOrderPortrait = null;
    target.tvMsgTypePortraitOrderStatus = null;
    target.tvMsgTypePortraitOrderProjectName = null;
    target.tvMsgTypePortraitOrderAppointTime = null;
    target.tvMsgTypePortraitOrderPortraitHospital = null;
    target.tvMsgTypePortraitOrderPortraitAmount = null;
    target.tvMsgTypePortraitOrderPeriods = null;

    // The base class's fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
