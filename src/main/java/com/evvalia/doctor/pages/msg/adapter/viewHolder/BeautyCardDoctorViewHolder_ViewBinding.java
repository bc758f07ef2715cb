/*
 * Binds the doctor-side beauty card cell to its item view. The constructor copies an icon and two
 * text views into the holder's public fields. unbind sets those three fields back to null.
 */
package com.evvalia.doctor.pages.msg.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

/**
 * 医生端-美肤卡-cell
 */
public class BeautyCardDoctorViewHolder_ViewBinding implements Unbinder {
  private BeautyCardDoctorViewHolder target;

  @UiThread
  public BeautyCardDoctorViewHolder_ViewBinding(BeautyCardDoctorViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item view or the view is not of the given
    // class; the error message names the field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautyCardDoctorViewHolder target = this.target;
    // Calling unbind twice throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvState = null;
    target.tvName = null;
  }
}
