/*
 * ButterKnife binding for SystemMessageActivity: on construction it injects the message
 * RecyclerView and the refresh layout from the activity's views, and unbind clears both fields
 * again.
 */
package com.evvalia.doctor.pages.msg.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.doctor.R;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    // Searches the activity's decor view, so both ids must exist in its content layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageActivity target = this.target;
    // Guards against a double unbind; target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSystemMessage = null;
    target.mrlRefresh = null;
  }

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
    this.target = target;

    // Both lookups throw if an id is missing or has a different view type, so initView can use
    // these fields without null checks.
    target.rvSystemMessage = Utils.findRequiredViewAsType(source, R.id.rv_system_message, "field 'rvSystemMessage'", RecyclerView.class);
    target.mrlRefresh = Utils.findRequiredViewAsType(source, R.id.mrl_refresh, "field 'mrlRefresh'", MyRefreshLayout.class);
  }
}
