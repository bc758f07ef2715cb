/*
 * Binds the side line and the text view of a left project row onto
 * `LinkedProjectLeftAdapter.ViewHolder`, and clears them again on `unbind`. `unbind` may run only
 * once; a second call throws because the target is already gone.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class LinkedProjectLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinkedProjectLeftAdapter.ViewHolder target;

  @UiThread
  public LinkedProjectLeftAdapter$ViewHolder_ViewBinding(LinkedProjectLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field is a plain View, so this lookup checks only that the id exists in the row, not its
    // type.
    target.tvLeftLine = Utils.findRequiredView(source, R.id.view_linked_project_left_line, "field 'tvLeftLine'");
    target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_linked_project_left_text, "field 'tvLeftText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkedProjectLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftLine = null;
    target.tvLeftText = null;
  }
}
