/*
 * Declares the typed binding for the case image layout. It exposes the two text views found by id
 * and holds the bound ImageBean. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the ones that take one. Those inflate
 * R.layout.adapter_case_image through ViewDataBinding or wrap an already inflated view.
 * setImageBean is left to the concrete class, which also schedules the rebind.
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

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.doctor.R;

public abstract class AdapterCaseImageBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView tvCount;

  @NonNull
  public final SuperTextView tvSurgeryTime;

  /**
   * Read by executeBindings in the concrete class; it is changed through setImageBean so that a
   * rebind is scheduled.
   */
  @Bindable
  protected ImageBean mImageBean;

  protected AdapterCaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView tvCount, SuperTextView tvSurgeryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvSurgeryTime = tvSurgeryTime;
  }

  public abstract void setImageBean(@Nullable ImageBean imageBean);

  @Nullable
  public ImageBean getImageBean() {
    return mImageBean;
  }

  @NonNull
  public static AdapterCaseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCaseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCaseImageBinding>inflateInternal(inflater, R.layout.adapter_case_image, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCaseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCaseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<AdapterCaseImageBinding>inflateInternal(inflater, R.layout.adapter_case_image, null, false, component);
  }

  public static AdapterCaseImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCaseImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_case_image, because that layout id
    // selects the binding class.
    return (AdapterCaseImageBinding)bind(component, view, R.layout.adapter_case_image);
  }
}
