/*
 * Gives typed access to the photo preview layout's counter text and view pager. It also holds one
 * bindable activity variable typed as ContributionPhotoPreviewsActivity. Instances come from the
 * inflate overloads, which all resolve the same layout resource, or from bind on an existing root
 * view. The subclass implements setActivity.
 */
package com.evvalia.doctor.databinding;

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

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.ContributionPhotoPreviewsActivity;

public abstract class ActivityContributionPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView counterText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Exposed through getActivity. Only the subclass's setActivity assigns it.
   */
  @Bindable
  protected ContributionPhotoPreviewsActivity activity;

  /**
   * Receives the two views that the subclass has already located and keeps them in final fields.
   */
  protected ActivityContributionPhotoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView counterText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterText = counterText;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable ContributionPhotoPreviewsActivity activity);

  @Nullable
  public ContributionPhotoPreviewsActivity getActivity() {
    return activity;
  }

  /**
   * Uses the default component. The result is the same as inflate(inflater, null, false), which
   * leaves the view detached.
   */
  @NonNull
  public static ActivityContributionPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContributionPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource through inflateInternal. The three-argument overload
   * delegates here with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityContributionPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContributionPhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_contribution_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContributionPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContributionPhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_contribution_photo_preview, null, false, component);
  }

  /**
   * The view must be the root of this layout. The result is cast to this binding type.
   */
  public static ActivityContributionPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContributionPhotoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityContributionPhotoPreviewBinding)bind(component, view, R.layout.activity_contribution_photo_preview);
  }
}
