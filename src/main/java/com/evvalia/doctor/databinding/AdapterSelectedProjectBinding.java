/*
 * Declares the binding type for adapter_selected_project: one tag view held for row code, a
 * bindable project bean, and factory methods. inflate builds the row from the layout and binds it,
 * and bind wraps a row already inflated from it. Overloads without a component pass
 * DataBindingUtil's default one. A subclass implements setDataBean, and getDataBean returns
 * whatever it last stored.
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
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;

/**
 * Base type of the binding for adapter_selected_project: one project tag, bound from its DataBean.
 */
public abstract class AdapterSelectedProjectBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView tagView;

  /**
   * Null until setDataBean stores a bean.
   */
  @Bindable
  protected ProjectTag2Bean.DataBean mDataBean;

  protected AdapterSelectedProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagView = tagView;
  }

  public abstract void setDataBean(@Nullable ProjectTag2Bean.DataBean dataBean);

  @Nullable
  public ProjectTag2Bean.DataBean getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static AdapterSelectedProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the row to the caller; root then only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectedProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSelectedProjectBinding>inflateInternal(inflater, R.layout.adapter_selected_project, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectedProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectedProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout params.
    return ViewDataBinding.<AdapterSelectedProjectBinding>inflateInternal(inflater, R.layout.adapter_selected_project, null, false, component);
  }

  public static AdapterSelectedProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectedProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type the lookup returns for this view.
    return (AdapterSelectedProjectBinding) ViewDataBinding.bind(component, view, R.layout.adapter_selected_project);
  }
}
