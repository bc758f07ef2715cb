/*
 * Declares the binding type for one tile of the upload grid. It holds the image, delete, more-text
 * and play views, has no bindable variable, and offers the usual ways to build the binding.
 * inflate creates the tile from adapter_portrait_upload_image, and bind wraps a tile already
 * inflated from it. Overloads without a component use DataBindingUtil's default one.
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

/**
 * Base type of the binding for adapter_portrait_upload_image: one picked picture or video with its delete button, its play mark and the "+N" text of the items beyond nine.
 */
public abstract class AdapterPortraitUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView deleteImageView;

  @NonNull
  public final android.widget.TextView moreTextView;

  @NonNull
  public final android.widget.ImageView playView;

  /**
   * The views arrive from the subclass's slots 1 to 4, in id-table order.
   */
  protected AdapterPortraitUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      android.widget.ImageView deleteImageView,
      android.widget.TextView moreTextView,
      android.widget.ImageView playView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.deleteImageView = deleteImageView;
    this.moreTextView = moreTextView;
    this.playView = playView;
  }

  @NonNull
  public static AdapterPortraitUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets an adapter add the tile itself; root then only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPortraitUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPortraitUploadImageBinding>inflateInternal(inflater, R.layout.adapter_portrait_upload_image, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPortraitUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPortraitUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, so the tile is built without parent layout params.
    return ViewDataBinding.<AdapterPortraitUploadImageBinding>inflateInternal(inflater, R.layout.adapter_portrait_upload_image, null, false, component);
  }

  public static AdapterPortraitUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPortraitUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which type to create for this view.
    return (AdapterPortraitUploadImageBinding) ViewDataBinding.bind(component, view, R.layout.adapter_portrait_upload_image);
  }
}
