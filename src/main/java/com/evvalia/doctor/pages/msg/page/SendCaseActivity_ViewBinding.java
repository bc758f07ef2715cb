/*
 * ButterKnife binding for SendCaseActivity: it injects the tab strip, the pager and the send
 * button, and routes send-button clicks to onViewClicked. unbind reverses this by nulling the
 * fields and detaching the click listener.
 */
package com.evvalia.doctor.pages.msg.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.doctor.R;

public class SendCaseActivity_ViewBinding implements Unbinder {
  private SendCaseActivity target;

  /**
   * Kept apart from the typed field so unbind can remove the click listener from the same view it
   * was attached to.
   */
  private View stvSendView;

  @UiThread
  public SendCaseActivity_ViewBinding(SendCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tabManagePortrait = null;
    target.vpManagePortrait = null;
    target.stvSend = null;

    // Detaching the listener stops a late click from calling onViewClicked on an activity whose
    // views were cleared.
    stvSendView.setOnClickListener(null);
    stvSendView = null;
  }

  @UiThread
  public SendCaseActivity_ViewBinding(final SendCaseActivity target, View source) {
    this.target = target;

    View view;
    target.tabManagePortrait = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabManagePortrait'", SlidingTabLayout.class);
    target.vpManagePortrait = Utils.findRequiredViewAsType(source, R.id.vp_manage_portrait, "field 'vpManagePortrait'", ViewPager.class);
    // The view is found once as a plain View, then cast for the field, so the same instance gets
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.stv_send, "field 'stvSend' and method 'onViewClicked'");
    target.stvSend = Utils.castView(view, R.id.stv_send, "field 'stvSend'", SuperTextView.class);
    stvSendView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }
}
