/*
 * Binds the six project-order text views of ChatOrderProjectAdapter.ViewHolder by id, after the
 * base binding has bound the shared row views. unbind() nulls those six fields and then lets the
 * base clear its own. Each instance can be unbound only once.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatOrderProjectAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
  /**
   * Null after unbind(), which marks this binding as already cleared.
   */
  private ChatOrderProjectAdapter.ViewHolder target;

  @UiThread
  public ChatOrderProjectAdapter$ViewHolder_ViewBinding(ChatOrderProjectAdapter.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error that quotes the field string if the id is missing from the
    // layout or the view is not a TextView.
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.tv_project_number = Utils.findRequiredViewAsType(source, R.id.tv_project_number, "field 'tv_project_number'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_appoint_money = Utils.findRequiredViewAsType(source, R.id.tv_appoint_money, "field 'tv_appoint_money'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatOrderProjectAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_check = null;
    target.tv_project_number = null;
    target.tv_project_name = null;
    target.tv_appoint_money = null;
    target.tv_discount_money = null;
    target.tv_money = null;

    super.unbind();
  }
}
