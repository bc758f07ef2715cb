/*
 * Connects AboutActivity's views to its fields and its click handlers, and later undoes that. The
 * constructor stores the version text and both rounded rows in the activity's fields. Clicks on
 * either row go to onViewClicked, and clicks on the launcher icon go to onClickLauncher. unbind
 * nulls those fields, detaches the listeners and may run only once.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.roundview.RoundedFrameLayout;
import com.evvalia.doctor.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View rflUpdateView;

  private View rflMarkView;

  private View ivAboutLauncherView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no root given, views are looked up under the activity window's decor view, so the
    // content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // mismatch fails here rather than later.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rfl_update, "field 'rflUpdate' and method 'onViewClicked'");
    target.rflUpdate = Utils.castView(view, R.id.rfl_update, "field 'rflUpdate'", RoundedFrameLayout.class);
    rflUpdateView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rfl_mark, "field 'rflMark' and method 'onViewClicked'");
    target.rflMark = Utils.castView(view, R.id.rfl_mark, "field 'rflMark'", RoundedFrameLayout.class);
    rflMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_about_launcher, "method 'onClickLauncher'");
    ivAboutLauncherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLauncher();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.rflUpdate = null;
    target.rflMark = null;

    // Detaching the listeners drops the views' references to the anonymous classes, which capture
    // the activity.
    rflUpdateView.setOnClickListener(null);
    rflUpdateView = null;
    rflMarkView.setOnClickListener(null);
    rflMarkView = null;
    ivAboutLauncherView.setOnClickListener(null);
    ivAboutLauncherView = null;
  }
}
