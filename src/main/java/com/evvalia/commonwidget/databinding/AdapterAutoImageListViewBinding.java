/*
 * Abstract binding for an image list item layout with a cover image and a video icon, both public,
 * and one bindable SimpleImageBean item. Each inflate and bind overload resolves to
 * R.layout.adapter_auto_image_list_view, and the shorter ones use DataBindingUtil's default
 * component. The implementation loads the item's cover into coverImage and shows or hides
 * videoIcon according to the item's format.
 */
package com.evvalia.commonwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.bean.common.SimpleImageBean;
import com.evvalia.commonwidget.R;

public abstract class AdapterAutoImageListViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views; the item's cover and format drive these
   * views on each rebind.
   */
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final ImageView videoIcon;
  @Bindable
  protected SimpleImageBean mItem;

  protected AdapterAutoImageListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, ImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.videoIcon = videoIcon;
  }

  /**
   * Implementations store the item and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable SimpleImageBean item);

  @Nullable
  public SimpleImageBean getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterAutoImageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterAutoImageListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAutoImageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AdapterAutoImageListViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_auto_image_list_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AdapterAutoImageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Creates the views with no parent, so the caller attaches the root.
    return (AdapterAutoImageListViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_auto_image_list_view, null, false, bindingComponent);
  }

  public static AdapterAutoImageListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAutoImageListViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from this layout.
    return (AdapterAutoImageListViewBinding)bind(bindingComponent, view, R.layout.adapter_auto_image_list_view);
  }
}
