/*
 * Binds iv_content_receive of ChatPictureReceiveAdapter.ViewHolder by id, after the receive-row
 * base binding has run. unbind() nulls that field once and then lets the base class clear its own
 * fields.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatPictureReceiveAdapter$ViewHolder_ViewBinding extends ChatCommonReceiveViewHolder_ViewBinding {
  private ChatPictureReceiveAdapter.ViewHolder target;

  @UiThread
  public ChatPictureReceiveAdapter$ViewHolder_ViewBinding(ChatPictureReceiveAdapter.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Fails with an error that quotes the field string if the id is missing or the view is not an
    // ImageView.
    target.iv_content_receive = Utils.findRequiredViewAsType(source, R.id.iv_content_receive, "field 'iv_content_receive'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatPictureReceiveAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_content_receive = null;

    super.unbind();
  }
}
