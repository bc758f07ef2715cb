/*
 * Abstract binding for the photo preview layout. It exposes the count TextView and the ViewPager
 * as public fields, plus one bindable variable holding the PhotosPreviewActivity. Each static
 * inflate and bind overload resolves to R.layout.activity_photo_preview, and the shorter ones use
 * DataBindingUtil's default component. The activity setter is abstract; the implementation uses
 * the stored activity to handle the back button.
 */
package com.evvalia.commonwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.video.PhotosPreviewActivity;

public abstract class ActivityPhotoPreviewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final TextView tvCount;
  @NonNull
  public final ViewPager vpPager;
  @Bindable
  protected PhotosPreviewActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ActivityPhotoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.vpPager = vpPager;
  }

  /**
   * Implementations store the activity, flag it as changed and schedule a rebind.
   */
  public abstract void setActivity(@Nullable PhotosPreviewActivity activity);

  @Nullable
  public PhotosPreviewActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPhotoPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_preview, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Creates the views with no parent and no attachment, so the caller must place the returned
    // root view.
    return (ActivityPhotoPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_preview, null, false, bindingComponent);
  }

  public static ActivityPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoPreviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityPhotoPreviewBinding)bind(bindingComponent, view, R.layout.activity_photo_preview);
  }
}
