/*
 * Binds the four text views of the transfer card holder: after the parent binding fills the shared
 * row views, each field is looked up by id in the row and cast to TextView, and unbind nulls all
 * four before handing off to the parent.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatTransferCardAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
  private ChatTransferCardAdapter.ViewHolder holder;

  @UiThread
  public ChatTransferCardAdapter$ViewHolder_ViewBinding(ChatTransferCardAdapter.ViewHolder holder,
      View source) {
    super(holder, source);

    this.holder = holder;

    // Each lookup is required, so a layout that lacks one of these ids, or holds another view type
    // there, fails here with an exception naming the field.
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    holder.tvMedicalRecords = Utils.findRequiredViewAsType(source, R.id.tv_medical_records, "field 'tvMedicalRecords'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatTransferCardAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvName = null;
    holder.tvPhone = null;
    holder.tvMedicalRecords = null;
    holder.tvTime = null;

    super.unbind();
  }
}
