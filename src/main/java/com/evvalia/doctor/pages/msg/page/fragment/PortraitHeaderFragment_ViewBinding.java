/*
 * Attaches a debounced click listener on tv_look that calls the fragment's onViewClicked, and
 * detaches it on unbind.
 */
package com.evvalia.doctor.pages.msg.page.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class PortraitHeaderFragment_ViewBinding implements Unbinder {
  private PortraitHeaderFragment target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View view;

  @UiThread
  public PortraitHeaderFragment_ViewBinding(final PortraitHeaderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onViewClicked'");
    this.view = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so one tap opens the
    // agreement once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws. The listener is removed before the reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
