/*
 * Ties the tip text and its check button to ChatAdapter.TipViewHolder and releases them on unbind.
 * If either id is missing from the tip layout, holder creation throws.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatAdapter$TipViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.TipViewHolder target;

  @UiThread
  public ChatAdapter$TipViewHolder_ViewBinding(ChatAdapter.TipViewHolder target, View view) {
    this.target = target;
    target.tv_content = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_check = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_check, "field 'tv_check'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.TipViewHolder target = this.target;
    // A second unbind throws, since the first leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_check = null;
  }
}
