/*
 * Declares the binding for the adapter_case_auto_fit_image_list layout. It exposes an ImageView
 * and a SuperTextView count view and holds the ImageBean that the implementing subclass uses to
 * switch badge visibility. The inflate overloads create the layout with its binding, either
 * attached to a parent or detached. bind wraps a view that is already inflated. The overloads
 * without a component argument use DataBindingUtil's default component.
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

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.doctor.R;

public abstract class AdapterCaseAutoFitImageListBinding extends ViewDataBinding {
  /**
   * Filled from the subclass's id-mapped slot 3; the subclass's executeBindings never writes to
   * it.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Filled from slot 4; not set by executeBindings.
   */
  @NonNull
  public final SuperTextView countView;

  /**
   * Changed only through setImage, which marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected ImageBean mImage;

  /**
   * imageView and countView come from the subclass's mapped slots 3 and 4.
   */
  protected AdapterCaseAutoFitImageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, SuperTextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.countView = countView;
  }

  public abstract void setImage(@Nullable ImageBean image);

  @Nullable
  public ImageBean getImage() {
    return mImage;
  }

  @NonNull
  public static AdapterCaseAutoFitImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCaseAutoFitImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCaseAutoFitImageListBinding>inflateInternal(inflater, R.layout.adapter_case_auto_fit_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCaseAutoFitImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCaseAutoFitImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attaching.
    return ViewDataBinding.<AdapterCaseAutoFitImageListBinding>inflateInternal(inflater, R.layout.adapter_case_auto_fit_image_list, null, false, component);
  }

  public static AdapterCaseAutoFitImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCaseAutoFitImageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from adapter_case_auto_fit_image_list.
    return (AdapterCaseAutoFitImageListBinding)bind(component, view, R.layout.adapter_case_auto_fit_image_list);
  }
}
