/*
 * Binds the send-text holder's content view: the constructor lets the parent binding fill the
 * shared send-row views, then finds tv_content_send in the row, and unbind clears it before the
 * parent clears its own fields.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatTextSendAdapter$ViewHolder_ViewBinding extends ChatCommonSendViewHolder_ViewBinding {
  private ChatTextSendAdapter.ViewHolder holder;

  @UiThread
  public ChatTextSendAdapter$ViewHolder_ViewBinding(ChatTextSendAdapter.ViewHolder holder,
      View source) {
    super(holder, source);

    this.holder = holder;

    holder.tv_content_send = Utils.findRequiredViewAsType(source, R.id.tv_content_send, "field 'tv_content_send'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatTextSendAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // A second unbind lands here, because the first one set holder to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_content_send = null;

    super.unbind();
  }
}
