/*
 * Binds a text message cell. The constructor finds eight views by id, grouped as receive and send,
 * each group being a container, an avatar, a name and the content text, and stores them in the
 * holder. unbind clears the binding and nulls them. This mirrors the image message binding, except
 * that the content views here are text views.
 */
package com.evvalia.doctor.pages.msg.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

/**
 * 文字-cell
 */
public class TextViewHolder_ViewBinding implements Unbinder {
  private TextViewHolder target;

  @UiThread
  public TextViewHolder_ViewBinding(TextViewHolder target, View source) {
    this.target = target;

    target.rlReceive = Utils.findRequiredViewAsType(source, R.id.rl_receive, "field 'rlReceive'", RelativeLayout.class);
    target.ivIconReceive = Utils.findRequiredViewAsType(source, R.id.iv_icon_receive, "field 'ivIconReceive'", ImageView.class);
    target.tvNameReceive = Utils.findRequiredViewAsType(source, R.id.tv_name_receive, "field 'tvNameReceive'", TextView.class);
    // The content view must be a TextView; an image view under this id makes the constructor
    // throw.
    target.tvContentReceive = Utils.findRequiredViewAsType(source, R.id.tv_content_receive, "field 'tvContentReceive'", TextView.class);
    target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    target.ivIconSend = Utils.findRequiredViewAsType(source, R.id.iv_icon_send, "field 'ivIconSend'", ImageView.class);
    target.tvNameSend = Utils.findRequiredViewAsType(source, R.id.tv_name_send, "field 'tvNameSend'", TextView.class);
    // This is the last required lookup, so reaching the end of the constructor means all eight
    // fields are set.
    target.tvContentSend = Utils.findRequiredViewAsType(source, R.id.tv_content_send, "field 'tvContentSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextViewHolder target = this.target;
    // A second call throws here, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReceive = null;
    target.ivIconReceive = null;
    target.tvNameReceive = null;
    target.tvContentReceive = null;
    target.rlSend = null;
    target.ivIconSend = null;
    target.tvNameSend = null;
    target.tvContentSend = null;
  }
}
