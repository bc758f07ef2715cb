/*
 * A ButterKnife binder for EvvaliaActionBar. Its constructor looks up four required children of
 * the source view, assigns them to the target's package-visible fields, and attaches debounced
 * listeners to the back icon, the title and the right slot, which all call target.onClick. It
 * keeps those three views so that unbind can detach their listeners and null the target's fields.
 * unbind can succeed only once.
 */
package com.evvalia.doctor.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class EvvaliaActionBar_ViewBinding implements Unbinder {
  private EvvaliaActionBar target;

  private View leftBackView;

  private View titleView;

  private View rightView;

  @UiThread
  public EvvaliaActionBar_ViewBinding(EvvaliaActionBar target) {
    // Uses the bar itself as the lookup root, matching ButterKnife.bind(this) on the bar's own
    // inflated children.
    this(target, target);
  }

  @UiThread
  public EvvaliaActionBar_ViewBinding(EvvaliaActionBar target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that names the field and method when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_action_left, "field 'ivLeftBack' and method 'onClick'");
    target.ivLeftBack = Utils.findRequiredViewAsType(view, R.id.iv_action_left, "field 'ivLeftBack'", ImageView.class);
    leftBackView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_action_title, "field 'tvTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_action_right, "field 'flRight' and method 'onClick'");
    target.flRight = Utils.findRequiredViewAsType(view, R.id.fl_action_right, "field 'flRight'", FrameLayout.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewLine gets no click listener, so unbind only has to null its field.
    target.viewLine = Utils.findRequiredView(source, R.id.view_action_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EvvaliaActionBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind throws the exception above.
    this.target = null;

    target.ivLeftBack = null;
    target.tvTitle = null;
    target.flRight = null;
    target.viewLine = null;

    leftBackView.setOnClickListener(null);
    leftBackView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
