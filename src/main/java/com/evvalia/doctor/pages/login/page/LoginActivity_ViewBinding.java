/*
 * Connects the login layout to its activity: only the privacy text is stored in a field, while the
 * welcome text and the WeChat login row are only wired to the activity's shared onViewClicked.
 * Lookups throw if a view is missing. unbind clears the field, detaches both listeners and throws
 * on a second call.
 */
package com.evvalia.doctor.pages.login.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View welcomeView;

  private View wechatLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    // No field receives this view; it is kept in welcomeView only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_welcome, "method 'onViewClicked'");
    welcomeView = view;
    // Debounced clicks reach onViewClicked, which tells the welcome text and the WeChat row apart
    // by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_login, "method 'onViewClicked'");
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrivacy = null;

    // Both listeners are removed so the retained views no longer call into the activity.
    welcomeView.setOnClickListener(null);
    welcomeView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
  }
}
