/*
 * Ties the twelve views of an order row to ChatAdapter.OrderViewHolder. These are the title and
 * check button, the texts ChatAdapter fills for order types 1 and 2 (name, time, hospital), the
 * texts it fills for type 3 (project name, amounts, number), and the ll_no_project and ll_project
 * containers it toggles between them. Both groups are looked up here whatever the order type, so
 * the order layout must contain every id even though only one container is visible at a time.
 * unbind releases all twelve references.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.OrderViewHolder target;

  @UiThread
  public ChatAdapter$OrderViewHolder_ViewBinding(ChatAdapter.OrderViewHolder target, View view) {
    this.target = target;
    // Utils.findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // missing or the view has another type, so a layout change surfaces when the holder is
    // created, not at bind time.
    target.tv_title = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_hospital = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
    target.tv_check = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_check, "field 'tv_check'", TextView.class);
    target.ll_no_project = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.ll_no_project, "field 'll_no_project'", LinearLayout.class);
    target.ll_project = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.ll_project, "field 'll_project'", LinearLayout.class);
    target.tv_project_name = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_appoint_money = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_appoint_money, "field 'tv_appoint_money'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_project_number = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_project_number, "field 'tv_project_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail fast instead of clearing the fields twice.
    this.target = null;

    target.tv_title = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_hospital = null;
    target.tv_check = null;
    target.ll_no_project = null;
    target.ll_project = null;
    target.tv_project_name = null;
    target.tv_appoint_money = null;
    target.tv_discount_money = null;
    target.tv_money = null;
    target.tv_project_number = null;
  }
}
