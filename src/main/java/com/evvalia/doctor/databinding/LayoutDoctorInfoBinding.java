/*
 * Gives typed access to the layout_doctor_info view tree: five SettingView rows and an
 * EvvaliaActionBar as final fields, plus one bindable DoctorInfoActivity variable. Every static
 * inflate and bind factory resolves through ViewDataBinding with R.layout.layout_doctor_info, so
 * the returned object is the concrete subclass that reads the views and wires the clicks. Callers
 * inflate or bind first, then call setActivity so the next rebind can attach the row click
 * listeners.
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

import com.evvalia.commonwidget.SettingView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.DoctorInfoActivity;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public abstract class LayoutDoctorInfoBinding extends ViewDataBinding {
  @NonNull
  public final SettingView certificateView;

  @NonNull
  public final SettingView experienceView;

  @NonNull
  public final SettingView hospitalView;

  @NonNull
  public final SettingView positionView;

  @NonNull
  public final SettingView styleView;

  @NonNull
  public final EvvaliaActionBar actionBar;

  @Bindable
  protected DoctorInfoActivity activity;

  protected LayoutDoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingView certificateView, SettingView experienceView, SettingView hospitalView,
      SettingView positionView, SettingView styleView, EvvaliaActionBar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateView = certificateView;
    this.experienceView = experienceView;
    this.hospitalView = hospitalView;
    this.positionView = positionView;
    this.styleView = styleView;
    this.actionBar = actionBar;
  }

  /**
   * Implementations store the activity and schedule a rebind; null is accepted and leaves the
   * clickable rows without listeners after that rebind.
   */
  public abstract void setActivity(@Nullable DoctorInfoActivity activity);

  @Nullable
  public DoctorInfoActivity getActivity() {
    return activity;
  }

  @NonNull
  public static LayoutDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding for the new views.
    return ViewDataBinding.<LayoutDoctorInfoBinding>inflateInternal(inflater, R.layout.layout_doctor_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is not attached anywhere; the caller must add getRoot() to
    // a container itself.
    return ViewDataBinding.<LayoutDoctorInfoBinding>inflateInternal(inflater, R.layout.layout_doctor_info, null, false, component);
  }

  public static LayoutDoctorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDoctorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a layout_doctor_info tree; the result is cast to this
    // type.
    return (LayoutDoctorInfoBinding)bind(component, view, R.layout.layout_doctor_info);
  }
}
