/*
 * Ties the name, phone, state and check views of a join row to ChatAdapter.JoinViewHolder. Each
 * lookup is scoped to the inflated row, so the same ids can appear in other message layouts
 * without clashing.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatAdapter$JoinViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.JoinViewHolder target;

  @UiThread
  public ChatAdapter$JoinViewHolder_ViewBinding(ChatAdapter.JoinViewHolder target, View view) {
    this.target = target;
    target.tv_name = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_check = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_check, "field 'tv_check'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.JoinViewHolder target = this.target;
    // target doubles as the bound flag: null means the fields were already cleared, and calling
    // unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_state = null;
    target.tv_check = null;
  }
}
