/*
 * Declares the typed binding for the scroll-tip dialog layout. It exposes the title TextView and
 * two bindable variables, a doctor-detail bean and a dialog, whose setters a subclass implements.
 * Every static inflate and bind overload uses R.layout.dialog_scroll_tip, and the non-deprecated
 * ones supply DataBindingUtil.getDefaultComponent().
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

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.dialog.ScrollTipDialog;

public abstract class DialogScrollTipBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Stored for the layout, but no binding expression in DialogScrollTipBindingImpl reads it; only
   * the dialog drives behavior there.
   */
  @Bindable
  protected DoctorDetailBean.DataBean doctorDetail;

  @Bindable
  protected ScrollTipDialog dialog;

  protected DialogScrollTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view exposed; the root and close view stay private to the subclass.
    this.tvTitle = tvTitle;
  }

  public abstract void setDoctorDetail(@Nullable DoctorDetailBean.DataBean doctorDetail);

  @Nullable
  public DoctorDetailBean.DataBean getDoctorDetail() {
    return doctorDetail;
  }

  public abstract void setDialog(@Nullable ScrollTipDialog dialog);

  @Nullable
  public ScrollTipDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static DialogScrollTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScrollTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the layout params come from root without adding
    // the view to it.
    return ViewDataBinding.<DialogScrollTipBinding>inflateInternal(inflater, R.layout.dialog_scroll_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScrollTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScrollTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScrollTipBinding>inflateInternal(inflater, R.layout.dialog_scroll_tip, null, false, component);
  }

  public static DialogScrollTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScrollTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the layout id selects the binding class created for
    // the view.
    return (DialogScrollTipBinding) ViewDataBinding.bind(component, view, R.layout.dialog_scroll_tip);
  }
}
