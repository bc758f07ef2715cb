/*
 * Extends the common send-row binding with the state text view: the constructor binds the shared
 * views through super and then finds tv_state, and unbind clears tvState before letting super
 * clear the shared ones.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatBeautyCardSendAdapter$ViewHolder_ViewBinding extends ChatCommonSendViewHolder_ViewBinding {
  private ChatBeautyCardSendAdapter.ViewHolder target3;

  @UiThread
  public ChatBeautyCardSendAdapter$ViewHolder_ViewBinding(ChatBeautyCardSendAdapter.ViewHolder target3, View source) {
    super(target3, source);

    this.target3 = target3;

    target3.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatBeautyCardSendAdapter.ViewHolder target3 = this.target3;
    // Throws on a repeated unbind.
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target3.tvState = null;

    super.unbind();
  }
}
