/*
 * Gives typed access to layout_failed_recommend: its root FrameLayout is exposed as
 * recommendFrame, and one bindable CaseContributionDetailActivity variable is held. The static
 * factories inflate or bind that layout through ViewDataBinding. setActivity, implemented by the
 * subclass, supplies the activity that receives clicks once the binding rebinds.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity;

public abstract class LayoutFailedRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout recommendFrame;

  /**
   * Null until setActivity stores it; getActivity returns it unchanged.
   */
  @Bindable
  protected CaseContributionDetailActivity activity;

  protected LayoutFailedRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout recommendFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes slot 0 here, so this field and getRoot() are the same FrameLayout.
    this.recommendFrame = recommendFrame;
  }

  public abstract void setActivity(@Nullable CaseContributionDetailActivity activity);

  @Nullable
  public CaseContributionDetailActivity getActivity() {
    return activity;
  }

  @NonNull
  public static LayoutFailedRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFailedRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutFailedRecommendBinding>inflateInternal(inflater, R.layout.layout_failed_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFailedRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFailedRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LayoutFailedRecommendBinding>inflateInternal(inflater, R.layout.layout_failed_recommend, null, false, component);
  }

  public static LayoutFailedRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFailedRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a layout_failed_recommend tree; the result is cast to
    // this type.
    return (LayoutFailedRecommendBinding)bind(component, view, R.layout.layout_failed_recommend);
  }
}
