/*
 * Provides the inflate and bind entry points for R.layout.view_activity_initing, a layout that
 * exposes no view fields and no bindable variables. Every inflate overload ends in inflateInternal
 * with that layout id, and bind attaches to a view already inflated from it. The concrete binding
 * only tracks whether a rebind is pending.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public abstract class ViewActivityInitingBinding extends ViewDataBinding {
  protected ViewActivityInitingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count is passed through so the base class can size its observer slots; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewActivityInitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with the default component registered in
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivityInitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActivityInitingBinding>inflateInternal(inflater, R.layout.view_activity_initing, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActivityInitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivityInitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<ViewActivityInitingBinding>inflateInternal(inflater, R.layout.view_activity_initing, null, false, component);
  }

  public static ViewActivityInitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActivityInitingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_activity_initing, because the cast assumes a binding of
    // this type is returned.
    return (ViewActivityInitingBinding)bind(component, view, R.layout.view_activity_initing);
  }
}
