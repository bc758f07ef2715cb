/*
 * Binds an image message cell. The constructor looks up a receive group and a send group in the
 * item view; each group is a container, an avatar image, a name text and a content image. It
 * stores all eight views in the holder's fields. unbind clears the binding and nulls the same
 * eight fields.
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
 * 图片-cell
 */
public class PictureViewHolder_ViewBinding implements Unbinder {
  private PictureViewHolder target;

  @UiThread
  public PictureViewHolder_ViewBinding(PictureViewHolder target, View source) {
    this.target = target;

    // The receive group is bound first, then the send group. A missing view stops the constructor
    // at that point and leaves the fields after it unset.
    target.rlReceive = Utils.findRequiredViewAsType(source, R.id.rl_receive, "field 'rlReceive'", RelativeLayout.class);
    target.ivIconReceive = Utils.findRequiredViewAsType(source, R.id.iv_icon_receive, "field 'ivIconReceive'", ImageView.class);
    target.tvNameReceive = Utils.findRequiredViewAsType(source, R.id.tv_name_receive, "field 'tvNameReceive'", TextView.class);
    target.ivContentReceive = Utils.findRequiredViewAsType(source, R.id.iv_content_receive, "field 'ivContentReceive'", ImageView.class);
    // The send views use different ids from the receive views, so the two groups never resolve to
    // the same view.
    target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    target.ivIconSend = Utils.findRequiredViewAsType(source, R.id.iv_icon_send, "field 'ivIconSend'", ImageView.class);
    target.tvNameSend = Utils.findRequiredViewAsType(source, R.id.tv_name_send, "field 'tvNameSend'", TextView.class);
    target.ivContentSend = Utils.findRequiredViewAsType(source, R.id.iv_content_send, "field 'ivContentSend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureViewHolder target = this.target;
    // A repeat unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReceive = null;
    target.ivIconReceive = null;
    target.tvNameReceive = null;
    target.ivContentReceive = null;
    target.rlSend = null;
    target.ivIconSend = null;
    target.tvNameSend = null;
    target.ivContentSend = null;
  }
}
