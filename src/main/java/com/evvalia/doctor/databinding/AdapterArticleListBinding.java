/*
 * Declares the binding for the adapter_article_list layout. It exposes the title and labels
 * TextViews and holds the ArticleBean that the implementing subclass binds into the other views of
 * the row. The inflate overloads create the layout with its binding, optionally under a parent.
 * bind wraps a view that is already inflated. The overloads without a component argument use
 * DataBindingUtil's default component.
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

import com.evvalia.api.bean.common.ArticleBean;
import com.evvalia.doctor.R;

public abstract class AdapterArticleListBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from its id-mapped slot 6; the subclass's executeBindings never writes
   * to it.
   */
  @NonNull
  public final TextView labelsView;

  @NonNull
  public final TextView titleView;

  /**
   * Changed only through setArticle, which marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected ArticleBean mArticle;

  /**
   * The arguments are ordered labelsView then titleView, and the subclass passes its slots in that
   * order.
   */
  protected AdapterArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelsView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelsView = labelsView;
    this.titleView = titleView;
  }

  public abstract void setArticle(@Nullable ArticleBean article);

  @Nullable
  public ArticleBean getArticle() {
    return mArticle;
  }

  @NonNull
  public static AdapterArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterArticleListBinding>inflateInternal(inflater, R.layout.adapter_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attaching.
    return ViewDataBinding.<AdapterArticleListBinding>inflateInternal(inflater, R.layout.adapter_article_list, null, false, component);
  }

  public static AdapterArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from adapter_article_list.
    return (AdapterArticleListBinding)bind(component, view, R.layout.adapter_article_list);
  }
}
