/*
 * Fills WalletAccountActivity's actionBar and rvWallet from a source view on construction and
 * nulls both on unbind. The header views are not handled here, because the activity looks them up
 * itself in initHeader. A second unbind throws, since target is cleared on the first.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class WalletAccountActivity_ViewBinding implements Unbinder {
  private WalletAccountActivity target;

  @UiThread
  public WalletAccountActivity_ViewBinding(WalletAccountActivity target) {
    // Without a source view, lookups run against the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletAccountActivity_ViewBinding(WalletAccountActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has the wrong view type.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'actionBar'", EvvaliaActionBar.class);
    target.rvWallet = Utils.findRequiredViewAsType(source, R.id.rv_wallet, "field 'rvWallet'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAccountActivity target = this.target;
    // One-shot guard, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.rvWallet = null;
  }
}
