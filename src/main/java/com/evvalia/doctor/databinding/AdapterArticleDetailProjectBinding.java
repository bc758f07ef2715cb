/*
 * Declares the binding for the adapter_article_detail_project layout. It exposes the SuperTextView
 * labelView and holds a ProjectTag2Bean.DataBean, whose label name the implementing subclass
 * writes into that view. The static inflate methods create the layout together with its binding,
 * and bind attaches a binding to a view that is already inflated. The overloads without a
 * component argument use DataBindingUtil's default component.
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

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.doctor.R;

public abstract class AdapterArticleDetailProjectBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView labelView;

  /**
   * Written only through setProjectTag in the subclass, which also marks the binding dirty.
   * Assigning the field directly would not schedule a rebind.
   */
  @Bindable
  protected ProjectTag2Bean.DataBean mProjectTag;

  /**
   * The subclass supplies labelView from its mapped views and passes on the local field count.
   */
  protected AdapterArticleDetailProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }

  public abstract void setProjectTag(@Nullable ProjectTag2Bean.DataBean projectTag);

  @Nullable
  public ProjectTag2Bean.DataBean getProjectTag() {
    return mProjectTag;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. A null root with false gives
   * a detached view.
   */
  @NonNull
  public static AdapterArticleDetailProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterArticleDetailProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterArticleDetailProjectBinding>inflateInternal(inflater, R.layout.adapter_article_detail_project, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterArticleDetailProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterArticleDetailProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, following the LayoutInflater rules for a null
    // root.
    return ViewDataBinding.<AdapterArticleDetailProjectBinding>inflateInternal(inflater, R.layout.adapter_article_detail_project, null, false, component);
  }

  public static AdapterArticleDetailProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterArticleDetailProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the binding matching this layout is built; the cast needs the view
    // to have been inflated from that layout.
    return (AdapterArticleDetailProjectBinding)bind(component, view, R.layout.adapter_article_detail_project);
  }
}
