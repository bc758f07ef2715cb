/*
 * Abstract binding for the new workbench layout. It exposes an included calendar binding, a
 * message badge view and a recycler view. It also declares three bindable variables: doctor info,
 * the workbench fragment, and workbench count info. The inflate and bind overloads all use the
 * fragment_new_work_bench layout id, either with the default component or with a given one. The
 * generated subclass fills the views and implements the three setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.bean.doctor.workbench.WorkbenchNumInfoBean;
import com.evvalia.commonwidget.tablayout.widget.MsgView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.fragments.NewWorkBenchFragment;

public abstract class FragmentNewWorkBenchBinding extends ViewDataBinding {
  /**
   * Binding of the included calendar layout; it is owned through this parent binding rather than
   * inflated on its own.
   */
  @NonNull
  public final FragmentNewWorkBenchCalendarBinding calendarBinding;

  @NonNull
  public final MsgView msgView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DoctorInfoBean.DataBean doctorInfo;

  @Bindable
  protected NewWorkBenchFragment fragment;

  @Bindable
  protected WorkbenchNumInfoBean.DataBean workbenchNumInfo;

  /**
   * The view arguments arrive already cast by the generated subclass; _localFieldCount is how many
   * observable fields it tracks.
   */
  protected FragmentNewWorkBenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentNewWorkBenchCalendarBinding calendarBinding, MsgView msgView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarBinding = calendarBinding;
    // Makes this binding the container of the included calendar binding, so that binding's pending
    // rebinds are driven through this parent.
    setContainedBinding(this.calendarBinding);
    this.msgView = msgView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNewWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding.
    return ViewDataBinding.<FragmentNewWorkBenchBinding>inflateInternal(inflater, R.layout.fragment_new_work_bench, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view tree.
    return ViewDataBinding.<FragmentNewWorkBenchBinding>inflateInternal(inflater, R.layout.fragment_new_work_bench, null, false, component);
  }

  /**
   * Wraps an already inflated view.
   */
  public static FragmentNewWorkBenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewWorkBenchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses the fragment_new_work_bench layout id.
    return (FragmentNewWorkBenchBinding)bind(component, view, R.layout.fragment_new_work_bench);
  }

  @Nullable
  public DoctorInfoBean.DataBean getDoctorInfo() {
    return doctorInfo;
  }

  @Nullable
  public NewWorkBenchFragment getFragment() {
    return fragment;
  }

  @Nullable
  public WorkbenchNumInfoBean.DataBean getWorkbenchNumInfo() {
    return workbenchNumInfo;
  }

  /**
   * The three setters are left to the generated subclass, which decides which views each change
   * refreshes.
   */
  public abstract void setDoctorInfo(@Nullable DoctorInfoBean.DataBean doctorInfo);

  public abstract void setFragment(@Nullable NewWorkBenchFragment fragment);

  public abstract void setWorkbenchNumInfo(@Nullable WorkbenchNumInfoBean.DataBean workbenchNumInfo);
}
