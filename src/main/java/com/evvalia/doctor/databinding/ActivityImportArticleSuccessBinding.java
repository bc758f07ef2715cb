/*
 * Base binding type for the import-success screen. It exposes no views by name, only the bindable
 * activity, and its static factories inflate or bind R.layout.activity_import_article_success. A
 * subclass supplies setActivity and the click wiring.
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

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.ImportArticleSuccessActivity;

/**
 * Base type of the binding for activity_import_article_success: the link to the submitted list, whose click goes to the activity.
 */
public abstract class ActivityImportArticleSuccessBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setActivity and read back unchanged by getActivity; it is null until
   * set.
   */
  @Bindable
  protected ImportArticleSuccessActivity mActivity;

  /**
   * There are no view fields to fill, so only the library's arguments pass through;
   * _localFieldCount is the number of observed fields.
   */
  protected ActivityImportArticleSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable ImportArticleSuccessActivity activity);

  @Nullable
  public ImportArticleSuccessActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityImportArticleSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportArticleSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only as a source of layout params.
    return ViewDataBinding.<ActivityImportArticleSuccessBinding>inflateInternal(inflater, R.layout.activity_import_article_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportArticleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // BaseBindingActivity.inflateBinding looks up this single-argument form by reflection, so its
    // signature must stay as it is.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportArticleSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityImportArticleSuccessBinding>inflateInternal(inflater, R.layout.activity_import_article_success, null, false, component);
  }

  public static ActivityImportArticleSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportArticleSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_import_article_success inflation.
    return (ActivityImportArticleSuccessBinding) ViewDataBinding.bind(component, view, R.layout.activity_import_article_success);
  }
}
