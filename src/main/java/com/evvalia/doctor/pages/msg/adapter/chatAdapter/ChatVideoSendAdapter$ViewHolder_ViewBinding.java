/*
 * Binds the sent-video holder: after the parent binding fills the shared send-row views, the tap
 * area fl_cha_video_click and the cover image iv_content_send are found in the row, and unbind
 * nulls both before the parent unbind runs.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatVideoSendAdapter$ViewHolder_ViewBinding extends ChatCommonSendViewHolder_ViewBinding {
  private ChatVideoSendAdapter.ViewHolder holder;

  @UiThread
  public ChatVideoSendAdapter$ViewHolder_ViewBinding(ChatVideoSendAdapter.ViewHolder holder,
      View source) {
    super(holder, source);

    this.holder = holder;

    holder.flClick = Utils.findRequiredViewAsType(source, R.id.fl_cha_video_click, "field 'flClick'", FrameLayout.class);
    holder.iv_content_send = Utils.findRequiredViewAsType(source, R.id.iv_content_send, "field 'iv_content_send'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatVideoSendAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // Calling unbind a second time throws here because holder was already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.flClick = null;
    holder.iv_content_send = null;

    super.unbind();
  }
}
