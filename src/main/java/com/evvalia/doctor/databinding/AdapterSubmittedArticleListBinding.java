/*
 * Declares the typed binding for the adapter_submitted_article_list layout and exposes the article
 * variable that the concrete subclass renders. Every inflate overload ends in inflateInternal with
 * that layout resource, and bind wraps a view that is already inflated. The variants without a
 * component pass DataBindingUtil's default component. setArticle is abstract, so the subclass
 * decides how a new article reaches the views.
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

import com.evvalia.api.bean.doctor.mine.SubmittedArticleBean;
import com.evvalia.doctor.R;

public abstract class AdapterSubmittedArticleListBinding extends ViewDataBinding {
  @NonNull
  public static AdapterSubmittedArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SubmittedArticleBean getArticle() {
    return article;
  }

  public abstract void setArticle(@Nullable SubmittedArticleBean article);

  @Deprecated
  @NonNull
  public static AdapterSubmittedArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<AdapterSubmittedArticleListBinding>inflateInternal(inflater, R.layout.adapter_submitted_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSubmittedArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSubmittedArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<AdapterSubmittedArticleListBinding>inflateInternal(inflater, R.layout.adapter_submitted_article_list, null, false, component);
  }

  public static AdapterSubmittedArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSubmittedArticleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this binding type.
    return (AdapterSubmittedArticleListBinding)bind(component, view, R.layout.adapter_submitted_article_list);
  }

  protected AdapterSubmittedArticleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Holds the last article passed to setArticle; getArticle returns it unchanged.
   */
  @Bindable
  protected SubmittedArticleBean article;
}
