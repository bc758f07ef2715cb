/*
 * Ties the two halves of a text message row to ChatAdapter.TextViewHolder, each with a container,
 * avatar, sender name and content text. ChatAdapter.HolderHelper later hides one container per
 * message through rl_send and rl_receive, so both must be found here even though only one is
 * shown. unbind clears all eight fields after checking it has not run before.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatAdapter$TextViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.TextViewHolder target;

  @UiThread
  public ChatAdapter$TextViewHolder_ViewBinding(ChatAdapter.TextViewHolder target, View view) {
    this.target = target;
    target.rl_receive = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.rl_receive, "field 'rl_receive'", RelativeLayout.class);
    target.iv_icon_receive = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.iv_icon_receive, "field 'iv_icon_receive'", ImageView.class);
    target.tv_name_receive = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_name_receive, "field 'tv_name_receive'", TextView.class);
    // The content views are TextViews here, whereas the picture and video bindings look up
    // ImageViews under their own content ids.
    target.tv_content_receive = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_content_receive, "field 'tv_content_receive'", TextView.class);
    target.rl_send = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.rl_send, "field 'rl_send'", RelativeLayout.class);
    target.iv_icon_send = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.iv_icon_send, "field 'iv_icon_send'", ImageView.class);
    target.tv_name_send = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_name_send, "field 'tv_name_send'", TextView.class);
    target.tv_content_send = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_content_send, "field 'tv_content_send'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.TextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what lets the check above catch a
    // repeated call.
    this.target = null;

    target.rl_receive = null;
    target.iv_icon_receive = null;
    target.tv_name_receive = null;
    target.tv_content_receive = null;
    target.rl_send = null;
    target.iv_icon_send = null;
    target.tv_name_send = null;
    target.tv_content_send = null;
  }
}
