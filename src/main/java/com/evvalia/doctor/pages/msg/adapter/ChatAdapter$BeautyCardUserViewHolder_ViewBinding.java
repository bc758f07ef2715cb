/*
 * Connects the seven views of a user beauty-card row to the fields of
 * ChatAdapter.BeautyCardUserViewHolder, including the FlowLayout that ChatAdapter fills with one
 * tag per requested item. The constructor looks every id up inside the row view and throws if one
 * is absent or of another type. unbind drops the references again and may run only once.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.widgets.FlowLayout;

public class ChatAdapter$BeautyCardUserViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.BeautyCardUserViewHolder target;

  @UiThread
  public ChatAdapter$BeautyCardUserViewHolder_ViewBinding(ChatAdapter.BeautyCardUserViewHolder target, View view) {
    this.target = target;
    target.iv_icon = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_item_count = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_item_count, "field 'tv_item_count'", TextView.class);
    target.tv_respect_time = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_respect_time, "field 'tv_respect_time'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_check = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_check, "field 'tv_check'", TextView.class);
    // fl_item is typed as the app's FlowLayout, so the layout must declare that widget under this
    // id, not a plain ViewGroup.
    target.fl_item = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.fl_item, "field 'fl_item'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.BeautyCardUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call fails at the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.iv_icon = null;
    target.tv_name = null;
    target.tv_item_count = null;
    target.tv_respect_time = null;
    target.tv_remark = null;
    target.tv_check = null;
    target.fl_item = null;
  }
}
