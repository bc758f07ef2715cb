/*
 * Declares the typed binding for the adapter_work_branch_item layout and exposes the icon
 * ImageView and an item variable of type WorkBenchBean. Each inflate and bind overload targets
 * that one layout resource, and the shorter forms pass DataBindingUtil's default component. A
 * concrete subclass supplies the mapped imageView through the protected constructor and implements
 * setItem.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.model.WorkBenchBean;

public abstract class AdapterWorkBranchItemBinding extends ViewDataBinding {
  /**
   * The icon view; the concrete subclass maps it from bindings slot 1 and sets its drawable from
   * item.iconRes.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public static AdapterWorkBranchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public WorkBenchBean getItem() {
    return item;
  }

  public abstract void setItem(@Nullable WorkBenchBean item);

  @Deprecated
  @NonNull
  public static AdapterWorkBranchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view joins root or only takes layout parameters from it.
    return ViewDataBinding.<AdapterWorkBranchItemBinding>inflateInternal(inflater, R.layout.adapter_work_branch_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkBranchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWorkBranchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<AdapterWorkBranchItemBinding>inflateInternal(inflater, R.layout.adapter_work_branch_item, null, false, component);
  }

  public static AdapterWorkBranchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWorkBranchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root, and the result is cast to this binding type.
    return (AdapterWorkBranchItemBinding)bind(component, view, R.layout.adapter_work_branch_item);
  }

  protected AdapterWorkBranchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and final afterwards.
    this.imageView = imageView;
  }

  /**
   * Holds the item last given to setItem, and getItem returns it.
   */
  @Bindable
  protected WorkBenchBean item;
}
