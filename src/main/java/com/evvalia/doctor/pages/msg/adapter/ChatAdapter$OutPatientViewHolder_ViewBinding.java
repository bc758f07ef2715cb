/*
 * Ties the name text, doctor image and check button of an outpatient row to
 * ChatAdapter.OutPatientViewHolder and clears them again on unbind. ButterKnife.bind in the holder
 * finds this class by name, so it must stay in the holder's package under this exact name.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatAdapter$OutPatientViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.OutPatientViewHolder target;

  @UiThread
  public ChatAdapter$OutPatientViewHolder_ViewBinding(ChatAdapter.OutPatientViewHolder target, View view) {
    this.target = target;
    target.tv_name = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_check = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_check, "field 'tv_check'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.OutPatientViewHolder target = this.target;
    // unbind is allowed once; the null target it leaves behind makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_image = null;
    target.tv_check = null;
  }
}
