/*
 * Declares the typed binding for the doctor profile dialog layout. It keeps three views that have
 * ids (an empty-state container, a RecyclerView and an introduction TextView) and two bindable
 * variables: a dialog and a doctor-detail bean. Their setters are left to a subclass, which
 * schedules the rebind. Every static inflate and bind method uses R.layout.dialog_doc_profile; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and the deprecated
 * ones take the component directly.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.dialog.DocProfileDialog;

public abstract class DialogDocProfileBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Protected so the subclass setter can assign it; getDialog reads it back.
   */
  @Bindable
  protected DocProfileDialog dialog;

  @Bindable
  protected DoctorDetailBean.DataBean doctorDetail;

  protected DialogDocProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView rvPosition, TextView tvIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvPosition = rvPosition;
    this.tvIntroduce = tvIntroduce;
  }

  public abstract void setDialog(@Nullable DocProfileDialog dialog);

  @Nullable
  public DocProfileDialog getDialog() {
    return dialog;
  }

  public abstract void setDoctorDetail(@Nullable DoctorDetailBean.DataBean doctorDetail);

  @Nullable
  public DoctorDetailBean.DataBean getDoctorDetail() {
    return doctorDetail;
  }

  @NonNull
  public static DialogDocProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload and the four-argument one inflate the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDocProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDocProfileBinding>inflateInternal(inflater, R.layout.dialog_doc_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDocProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDocProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned binding's root view itself.
    return ViewDataBinding.<DialogDocProfileBinding>inflateInternal(inflater, R.layout.dialog_doc_profile, null, false, component);
  }

  public static DialogDocProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDocProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the layout id tells the data binding library which
    // binding class to build for the view.
    return (DialogDocProfileBinding) ViewDataBinding.bind(component, view, R.layout.dialog_doc_profile);
  }
}
