/*
 * Holds typed references to four views of the activity_invite_fans_contribute layout: a checkbox,
 * a frame, a relative layout and a SuperTextView. It also holds the activity variable the layout
 * declares. The inflate overloads all reach inflateInternal with this layout id, and bindView
 * wraps a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default. The subclass locates the views and implements setActivity.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.InviteFansContributeActivity;

public abstract class ActivityInviteFansContributeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final FrameLayout fansFrame;

  @NonNull
  public final RelativeLayout allFansLayout;

  @NonNull
  public final SuperTextView sendText;

  /**
   * Layout variable; it is null until setActivity stores a value, and getActivity returns it
   * unchanged.
   */
  @Bindable
  protected InviteFansContributeActivity activity;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must pass them in
   * this order.
   */
  protected ActivityInviteFansContributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox selectCheckBox, FrameLayout fansFrame,
      RelativeLayout allFansLayout, SuperTextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckBox = selectCheckBox;
    this.fansFrame = fansFrame;
    this.allFansLayout = allFansLayout;
    this.sendText = sendText;
  }

  @NonNull
  public static ActivityInviteFansContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it inflates the same layout as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public InviteFansContributeActivity getActivity() {
    return activity;
  }

  /**
   * Abstract so the subclass decides whether a new value triggers a rebind; for this layout it
   * only stores it.
   */
  public abstract void setActivity(@Nullable InviteFansContributeActivity activity);

  @Deprecated
  @NonNull
  public static ActivityInviteFansContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityInviteFansContributeBinding>inflateInternal(inflater, R.layout.activity_invite_fans_contribute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteFansContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteFansContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout params from a parent.
    return ViewDataBinding.<ActivityInviteFansContributeBinding>inflateInternal(inflater, R.layout.activity_invite_fans_contribute, null, false, component);
  }

  public static ActivityInviteFansContributeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteFansContributeBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_invite_fans_contribute, since bind
    // looks up the binding by that layout id.
    return (ActivityInviteFansContributeBinding)bind(component, view, R.layout.activity_invite_fans_contribute);
  }
}
