/*
 * Connects the avatar, state and name views of a doctor beauty-card row to the fields of
 * ChatAdapter.BeautyCardDoctorViewHolder, and later releases them. ButterKnife.bind in the
 * holder's constructor finds this class by the holder's binary name plus _ViewBinding, so renaming
 * either side breaks the lookup.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatAdapter$BeautyCardDoctorViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.BeautyCardDoctorViewHolder target;

  @UiThread
  public ChatAdapter$BeautyCardDoctorViewHolder_ViewBinding(ChatAdapter.BeautyCardDoctorViewHolder target, View view) {
    this.target = target;
    target.iv_icon = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.BeautyCardDoctorViewHolder target = this.target;
    // A second unbind is rejected with an exception rather than silently ignored, because the
    // first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_state = null;
    target.tv_name = null;
  }
}
