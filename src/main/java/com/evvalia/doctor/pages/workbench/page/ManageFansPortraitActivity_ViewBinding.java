/*
 * Binds ManageFansPortraitActivity's RecyclerView field from the view tree and clears it again on
 * unbind.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ManageFansPortraitActivity_ViewBinding implements Unbinder {
  private ManageFansPortraitActivity target;

  @UiThread
  public ManageFansPortraitActivity_ViewBinding(ManageFansPortraitActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageFansPortraitActivity_ViewBinding(ManageFansPortraitActivity target, View source) {
    this.target = target;

    // Throws if rv_portrait_list is missing or is not a RecyclerView, so the layout must keep that
    // id and type.
    target.rvPortraitList = Utils.findRequiredViewAsType(source, R.id.rv_portrait_list, "field 'rvPortraitList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageFansPortraitActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of repeating
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPortraitList = null;
  }
}
