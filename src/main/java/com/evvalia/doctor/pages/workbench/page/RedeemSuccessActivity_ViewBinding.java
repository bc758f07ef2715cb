/*
 * Binds the success page's action bar and go-wallet text view to the activity's fields. A tap on
 * that text view calls onViewClicked, which takes no arguments. unbind clears both fields and the
 * listener, and it throws if run twice.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class RedeemSuccessActivity_ViewBinding implements Unbinder {
  private RedeemSuccessActivity target;

  /**
   * Retained so that unbind can remove its click listener.
   */
  private View goWalletClickView;

  @UiThread
  public RedeemSuccessActivity_ViewBinding(RedeemSuccessActivity target) {
    // Looks views up under the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedeemSuccessActivity_ViewBinding(final RedeemSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_go_wallet, "field 'tvGoWallet' and method 'onViewClicked'");
    target.tvGoWallet = Utils.castView(view, R.id.tv_go_wallet, "field 'tvGoWallet'", TextView.class);
    goWalletClickView = view;
    // The debouncing listener suppresses repeated taps until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemSuccessActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Marks the binding as released, so a later unbind fails at the null check.
    this.target = null;

    target.viewActionBar = null;
    target.tvGoWallet = null;

    goWalletClickView.setOnClickListener(null);
    goWalletClickView = null;
  }
}
