/*
 * Binding for activity_invite_contribute_success, which exposes no view fields and only the
 * activity variable that the layout's click handler reads. The inflate overloads reach
 * inflateInternal with this layout id, and bindView attaches to an existing view inflated from the
 * same layout. Overloads without a component use DataBindingUtil's default. setActivity is
 * implemented by the subclass, which marks the binding dirty so the click listener is rebuilt.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.InviteContributeSuccessActivity;

public abstract class ActivityInviteContributeSuccessBinding extends ViewDataBinding {
  /**
   * executeBindings reads this to wire the click listener; while it is null, no listener is
   * installed.
   */
  @Bindable
  protected InviteContributeSuccessActivity activity;

  /**
   * Takes only the local field count; no view fields are kept because the layout has no views with
   * ids.
   */
  protected ActivityInviteContributeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityInviteContributeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public InviteContributeSuccessActivity getActivity() {
    return activity;
  }

  /**
   * The subclass stores the value and also requests a rebind, since the layout's listener depends
   * on it.
   */
  public abstract void setActivity(@Nullable InviteContributeSuccessActivity activity);

  @Deprecated
  @NonNull
  public static ActivityInviteContributeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and does not receive the inflated
    // view.
    return ViewDataBinding.<ActivityInviteContributeSuccessBinding>inflateInternal(inflater, R.layout.activity_invite_contribute_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteContributeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteContributeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteContributeSuccessBinding>inflateInternal(inflater, R.layout.activity_invite_contribute_success, null, false, component);
  }

  public static ActivityInviteContributeSuccessBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteContributeSuccessBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from activity_invite_contribute_success, because bind
    // chooses the binding class by this layout id.
    return (ActivityInviteContributeSuccessBinding)bind(component, view, R.layout.activity_invite_contribute_success);
  }
}
