/*
 * Binds the settings fragment to its inflated layout. The constructor finds the action bar and
 * four clickable rows by id and stores them in the fragment's fields. It also routes every row
 * click to the fragment's onViewClicked. unbind reverses this exactly once: it clears the
 * fragment's fields and removes the row listeners. The constructor must run after inflation,
 * because a missing or wrongly typed view makes it throw.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

/**
 * 设置页面
 */
public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * The row views are kept here, apart from the fragment's fields, so unbind can still reach them
   * to remove their listeners after it has nulled the fragment's references.
   */
  private View viewRlInfo;
  private View viewRlAbout;
  private View viewRlProtocal;
  private View viewRlLogOut;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // The action bar is only looked up and stored; no listener is set on it.
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    viewRlInfo = view;
    // A debounced listener drops repeat taps that arrive before the main thread re-enables clicks,
    // so one fast double tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four rows call this same method, so onViewClicked has to tell them apart by the id
        // of clickedView.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    viewRlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_protocal, "field 'rlProtocal' and method 'onViewClicked'");
    target.rlProtocal = Utils.castView(view, R.id.rl_protocal, "field 'rlProtocal'", RelativeLayout.class);
    viewRlProtocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_log_out, "field 'rlLogOut' and method 'onViewClicked'");
    target.rlLogOut = Utils.castView(view, R.id.rl_log_out, "field 'rlLogOut'", RelativeLayout.class);
    viewRlLogOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind stops here, before it could call setOnClickListener on row fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewActionBar = null;
    target.rlInfo = null;
    target.rlAbout = null;
    target.rlProtocal = null;
    target.rlLogOut = null;

    // Each listener captures the fragment, so removing the listeners drops the references the
    // views hold back to it.
    viewRlInfo.setOnClickListener(null);
    viewRlInfo = null;
    viewRlAbout.setOnClickListener(null);
    viewRlAbout = null;
    viewRlProtocal.setOnClickListener(null);
    viewRlProtocal = null;
    viewRlLogOut.setOnClickListener(null);
    viewRlLogOut = null;
  }
}
