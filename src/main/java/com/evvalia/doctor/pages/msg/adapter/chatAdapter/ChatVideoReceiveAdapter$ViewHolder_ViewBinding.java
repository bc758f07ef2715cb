/*
 * Binds the received-video holder's tap area and cover image: the parent binding first fills the
 * shared receive-row views, then fl_cha_video_click and iv_content_receive are looked up as a
 * FrameLayout and an ImageView, and unbind clears both before the parent clears its own.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatVideoReceiveAdapter$ViewHolder_ViewBinding extends ChatCommonReceiveViewHolder_ViewBinding {
  private ChatVideoReceiveAdapter.ViewHolder holder;

  @UiThread
  public ChatVideoReceiveAdapter$ViewHolder_ViewBinding(ChatVideoReceiveAdapter.ViewHolder holder,
      View source) {
    super(holder, source);

    this.holder = holder;

    holder.flClick = Utils.findRequiredViewAsType(source, R.id.fl_cha_video_click, "field 'flClick'", FrameLayout.class);
    holder.iv_content_receive = Utils.findRequiredViewAsType(source, R.id.iv_content_receive, "field 'iv_content_receive'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatVideoReceiveAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // Reached when unbind runs twice, since the first call set holder to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.flClick = null;
    holder.iv_content_receive = null;

    super.unbind();
  }
}
