/*
 * Binds the three view fields of PortraitActivity to views found by id under a root view, and
 * routes confirm clicks to onViewClicked through a debouncing listener. unbind clears those fields
 * and the listener, and may be called only once.
 */
package com.evvalia.doctor.pages.msg.page;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.doctor.R;

public class PortraitActivity_ViewBinding implements Unbinder {
  private PortraitActivity target;

  private View confirmView;

  @UiThread
  public PortraitActivity_ViewBinding(PortraitActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortraitActivity_ViewBinding(final PortraitActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the view is absent or has the
    // wrong type.
    target.rvPortrait = Utils.findRequiredViewAsType(source, R.id.rv_portrait, "field 'rvPortrait'", MultiTypeView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", SuperTextView.class);
    // Kept so unbind can remove the click listener.
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortraitActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPortrait = null;
    target.tvConfirm = null;
    target.llContainer = null;

    // Removing the listener drops its reference to the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
