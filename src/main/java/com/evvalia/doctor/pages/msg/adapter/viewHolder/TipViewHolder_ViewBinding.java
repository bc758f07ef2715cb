/*
 * Binds a tip cell. The constructor finds the content and check text views by id and stores them
 * in the holder. unbind clears both fields.
 */
package com.evvalia.doctor.pages.msg.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

/**
 * 提示 tip
 */
public class TipViewHolder_ViewBinding implements Unbinder {
  private TipViewHolder target;

  @UiThread
  public TipViewHolder_ViewBinding(TipViewHolder target, View source) {
    this.target = target;

    // This lookup throws if the view is missing or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipViewHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvCheck = null;
  }
}
