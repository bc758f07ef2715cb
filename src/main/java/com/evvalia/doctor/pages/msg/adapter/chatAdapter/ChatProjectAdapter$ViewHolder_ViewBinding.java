/*
 * Fills the project-card holder's send time, banner image, name, price and original-price views
 * from the inflated row, on top of the views the parent binding already sets. unbind nulls the
 * same five fields before handing over to the parent, and a second unbind throws
 * IllegalStateException.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatProjectAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
  private ChatProjectAdapter.ViewHolder target;

  @UiThread
  public ChatProjectAdapter$ViewHolder_ViewBinding(ChatProjectAdapter.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;
    // Every lookup is required, so a layout lacking any of these ids makes construction throw, and
    // the quoted field name appears in the message.
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.ivProject = Utils.findRequiredViewAsType(source, R.id.iv_project, "field 'ivProject'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.projectPrice = Utils.findRequiredViewAsType(source, R.id.project_price, "field 'projectPrice'", TextView.class);
    target.projectRawPrice = Utils.findRequiredViewAsType(source, R.id.project_raw_price, "field 'projectRawPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatProjectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Only this holder's own fields are cleared here; the shared ones are left for super.unbind.
    target.tvSendTime = null;
    target.ivProject = null;
    target.tvProjectName = null;
    target.projectPrice = null;
    target.projectRawPrice = null;

    super.unbind();
  }
}
