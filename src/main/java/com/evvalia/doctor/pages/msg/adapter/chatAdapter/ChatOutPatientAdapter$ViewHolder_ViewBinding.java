/*
 * Binds tv_name, iv_image and tv_check of ChatOutPatientAdapter.ViewHolder by id, after the base
 * binding has bound the shared row views. unbind() nulls these three fields once and then lets the
 * base class clear its own fields.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatOutPatientAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
  private ChatOutPatientAdapter.ViewHolder target;

  @UiThread
  public ChatOutPatientAdapter$ViewHolder_ViewBinding(ChatOutPatientAdapter.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // iv_image is looked up as an ImageView. Any lookup fails with an error that quotes the field
    // string if the id is missing or the view has a different type.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatOutPatientAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_image = null;
    target.tv_check = null;

    super.unbind();
  }
}
