/*
 * Binds an outpatient cell. The constructor finds a name text, an image and a check text by id and
 * stores them in the holder. unbind clears the binding and those three fields.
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
 * 门诊-cell
 */
public class OutPatientViewHolder_ViewBinding implements Unbinder {
  private OutPatientViewHolder target;

  @UiThread
  public OutPatientViewHolder_ViewBinding(OutPatientViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // This lookup throws if the view with this id is not an ImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutPatientViewHolder target = this.target;
    // Calling unbind twice throws at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivImage = null;
    target.tvCheck = null;
  }
}
