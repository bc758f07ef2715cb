/*
 * Declares the typed binding for the adapter_three_fit_image_list layout and exposes its single
 * RatioImageView and an image variable. The static inflate and bind overloads all resolve to that
 * layout resource, and the shorter forms supply DataBindingUtil's default component. A concrete
 * subclass implements setImage and passes the mapped view into the protected constructor.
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

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.commonwidget.RatioImageView;
import com.evvalia.doctor.R;

public abstract class AdapterThreeFitImageListBinding extends ViewDataBinding {
  /**
   * The layout's only mapped view; the concrete subclass takes it from bindings slot 0, which is
   * also the root.
   */
  @NonNull
  public final RatioImageView imageView;

  @NonNull
  public static AdapterThreeFitImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ImageBean getImage() {
    return image;
  }

  /**
   * Left abstract, so the subclass decides whether a new image schedules a rebind.
   */
  public abstract void setImage(@Nullable ImageBean image);

  @Deprecated
  @NonNull
  public static AdapterThreeFitImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or only takes layout parameters from
    // it.
    return ViewDataBinding.<AdapterThreeFitImageListBinding>inflateInternal(inflater, R.layout.adapter_three_fit_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterThreeFitImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterThreeFitImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view starts detached.
    return ViewDataBinding.<AdapterThreeFitImageListBinding>inflateInternal(inflater, R.layout.adapter_three_fit_image_list, null, false, component);
  }

  public static AdapterThreeFitImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterThreeFitImageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root, and the result is cast to this binding type.
    return (AdapterThreeFitImageListBinding)bind(component, view, R.layout.adapter_three_fit_image_list);
  }

  protected AdapterThreeFitImageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatioImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once and never reassigned, so callers can keep the reference for the binding's
    // lifetime.
    this.imageView = imageView;
  }

  /**
   * Backing field for getImage; it holds whatever setImage last stored.
   */
  @Bindable
  protected ImageBean image;
}
