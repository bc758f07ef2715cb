/*
 * Gives typed access to the activity_add_article_success layout. The static inflate overloads
 * create the views together with their binding, and bindView wraps views already inflated from
 * that layout. The single bindable variable, the activity, is kept in mActivity for a subclass to
 * apply through setActivity.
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
import com.evvalia.doctor.pages.mine.page.AddArticleSuccessActivity;

public abstract class ActivityAddArticleSuccessBinding extends ViewDataBinding {
  @NonNull
  public static ActivityAddArticleSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent held statically by DataBindingUtil, so callers without
    // a component share the one other bindings use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddArticleSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddArticleSuccessBinding>inflateInternal(inflater, R.layout.activity_add_article_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddArticleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddArticleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached
    // anywhere, and the caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityAddArticleSuccessBinding>inflateInternal(inflater, R.layout.activity_add_article_success, null, false, component);
  }

  public static ActivityAddArticleSuccessBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddArticleSuccessBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_article_success, the layout id
    // passed to bind.
    return (ActivityAddArticleSuccessBinding)bind(component, view, R.layout.activity_add_article_success);
  }

  @Bindable
  protected AddArticleSuccessActivity mActivity;

  protected ActivityAddArticleSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable AddArticleSuccessActivity activity);

  @Nullable
  public AddArticleSuccessActivity getActivity() {
    return mActivity;
  }
}
