/*
 * Gives typed access to the photo-preview list item layout: the cover image, the date text and the
 * video player. It also holds the ImageBean the item shows. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, and those
 * inflate adapter_case_collection_photo_preview through ViewDataBinding.inflateInternal. bind
 * attaches a binding to a view that has already been inflated. Storing the bean and refreshing the
 * views is left to setImageBean in AdapterCaseCollectionPhotoPreviewBindingImpl.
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

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.video.VideoPlayerView;

public abstract class AdapterCaseCollectionPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final SuperTextView dateText;

  @NonNull
  public final VideoPlayerView videoPlayer;

  @Bindable
  protected ImageBean mItem;

  protected AdapterCaseCollectionPhotoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, SuperTextView dateText,
      VideoPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.dateText = dateText;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static AdapterCaseCollectionPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is typed as this class, but the object comes from the layout's registered
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setImageBean(@Nullable ImageBean item);

  @Nullable
  public ImageBean getImageBean() {
    return mItem;
  }

  @Deprecated
  @NonNull
  public static AdapterCaseCollectionPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated item. When
    // attachToRoot is true, the item is also added to root.
    return ViewDataBinding.<AdapterCaseCollectionPhotoPreviewBinding>inflateInternal(inflater, R.layout.adapter_case_collection_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCaseCollectionPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCaseCollectionPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the item's root layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<AdapterCaseCollectionPhotoPreviewBinding>inflateInternal(inflater, R.layout.adapter_case_collection_photo_preview, null, false, component);
  }

  public static AdapterCaseCollectionPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCaseCollectionPhotoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from adapter_case_collection_photo_preview.
    return (AdapterCaseCollectionPhotoPreviewBinding)bind(component, view, R.layout.adapter_case_collection_photo_preview);
  }
}
