/*
 * Abstract binding for the aa layout that exposes two nullable bindable variables, a popup window
 * and a dialog, plus static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.aa, and the shorter ones fill in DataBindingUtil's
 * default component. bind wraps a view that already holds this layout. Subclasses supply the
 * setters, and the getters return whatever value was last stored.
 */
package com.evvalia.commonwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.dailog.BaseBindingPopupWindow;

public abstract class AaBinding extends ViewDataBinding {
  @Bindable
  protected BaseBindingPopupWindow mPopupWindow;

  @Bindable
  protected BaseBindingDialog mDialog;

  protected AaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract, so the implementation decides whether a change marks the bindings
   * dirty.
   */
  public abstract void setPopupWindow(@Nullable BaseBindingPopupWindow popupWindow);

  @Nullable
  public BaseBindingPopupWindow getPopupWindow() {
    return mPopupWindow;
  }

  public abstract void setDialog(@Nullable BaseBindingDialog dialog);

  @Nullable
  public BaseBindingDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static AaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.aa, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return (AaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.aa, null, false, bindingComponent);
  }

  public static AaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AaBinding)bind(bindingComponent, view, R.layout.aa);
  }
}
