/*
 * Binds ClincActivity's annotated views by id and routes clicks on both its cancel and send views
 * to the single onViewClicked(View) handler, which tells them apart by id. unbind clears every
 * field and both listeners, and it may be called only once.
 */
package com.evvalia.doctor.pages.advisory.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class ClincActivity_ViewBinding implements Unbinder {
  private ClincActivity target;

  private View cancelView;

  private View sendView;

  @UiThread
  public ClincActivity_ViewBinding(ClincActivity target) {
    // Searches the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClincActivity_ViewBinding(final ClincActivity target, View source) {
    this.target = target;

    View view;
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.tvSelectContent = Utils.findRequiredViewAsType(source, R.id.tv_select_content, "field 'tvSelectContent'", TextView.class);
    target.rvClincList = Utils.findRequiredViewAsType(source, R.id.rv_clinc_list, "field 'rvClincList'", RecyclerView.class);
    // Cancel and send are both fields and click targets. Each view is found once, cast for its
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view is passed through, so the handler can switch on its id.
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    // Same handler as cancel; onViewClicked acts only for this view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClincActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewActionBar = null;
    target.tvSelectContent = null;
    target.rvClincList = null;
    target.tvCancel = null;
    target.tvSend = null;

    // Both listeners capture target, so removing them releases the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
