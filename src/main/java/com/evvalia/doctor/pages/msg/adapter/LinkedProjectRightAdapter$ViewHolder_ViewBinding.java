/*
 * Binds the single label view of a right project tag onto `LinkedProjectRightAdapter.ViewHolder`,
 * and clears it again on `unbind`. The lookup throws if the id is missing or the view is not a
 * `SuperTextView`, and a second `unbind` throws.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class LinkedProjectRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinkedProjectRightAdapter.ViewHolder target;

  @UiThread
  public LinkedProjectRightAdapter$ViewHolder_ViewBinding(
      LinkedProjectRightAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_linked_project_right_text, "field 'tvLeftText'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkedProjectRightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftText = null;
  }
}
