/*
 * Declares the typed binding for the submitted-article list dialog layout. It exposes no views and
 * has one bindable variable, mDialog, typed as the base dialog class, whose setter a subclass
 * implements. Every static inflate and bind overload uses R.layout.dialog_submitted_article_list,
 * and the non-deprecated ones supply DataBindingUtil.getDefaultComponent().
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

import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.doctor.R;

public abstract class DialogSubmittedArticleListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Typed as BaseBindingDialog, so any subclass of it can be set; getDialog returns it as stored.
   */
  @Bindable
  protected BaseBindingDialog mDialog;

  protected DialogSubmittedArticleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDialog(@Nullable BaseBindingDialog dialog);

  @Nullable
  public BaseBindingDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogSubmittedArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubmittedArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubmittedArticleListBinding>inflateInternal(inflater, R.layout.dialog_submitted_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubmittedArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubmittedArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<DialogSubmittedArticleListBinding>inflateInternal(inflater, R.layout.dialog_submitted_article_list, null, false, component);
  }

  public static DialogSubmittedArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubmittedArticleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The unqualified call resolves to the bind(Object, View, int) inherited from ViewDataBinding,
    // since its argument order matches neither overload declared here.
    return (DialogSubmittedArticleListBinding)bind(component, view, R.layout.dialog_submitted_article_list);
  }
}
