/*
 * Ties a video message row to ChatAdapter.VideoViewHolder, with a receive and a send container
 * that each hold an avatar, a sender name and a cover image. It looks up the same ids and types as
 * the picture binding, but against the video layout. The two layouts may differ in every other
 * respect as long as each id stays present with the same widget type. unbind releases the eight
 * references once.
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

public class ChatAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.VideoViewHolder target;

  @UiThread
  public ChatAdapter$VideoViewHolder_ViewBinding(ChatAdapter.VideoViewHolder target, View view) {
    this.target = target;
    // rl_receive and rl_send are also the views ChatAdapter gives click listeners for video rows,
    // so they must be found even though only one is visible.
    target.rl_receive = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.rl_receive, "field 'rl_receive'", RelativeLayout.class);
    target.iv_icon_receive = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.iv_icon_receive, "field 'iv_icon_receive'", ImageView.class);
    target.tv_name_receive = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_name_receive, "field 'tv_name_receive'", TextView.class);
    target.iv_content_receive = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.iv_content_receive, "field 'iv_content_receive'", ImageView.class);
    target.rl_send = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.rl_send, "field 'rl_send'", RelativeLayout.class);
    target.iv_icon_send = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.iv_icon_send, "field 'iv_icon_send'", ImageView.class);
    target.tv_name_send = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_name_send, "field 'tv_name_send'", TextView.class);
    target.iv_content_send = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.iv_content_send, "field 'iv_content_send'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target afterwards marks the binding as spent.
    this.target = null;

    target.rl_receive = null;
    target.iv_icon_receive = null;
    target.tv_name_receive = null;
    target.iv_content_receive = null;
    target.rl_send = null;
    target.iv_icon_send = null;
    target.tv_name_send = null;
    target.iv_content_send = null;
  }
}
