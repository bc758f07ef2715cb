/*
 * Abstract binding for the layout_add_my_case_library layout. It exposes the root FrameLayout and
 * holds a bindable activity that subclasses set through setActivity. The static inflate and bind
 * overloads delegate to ViewDataBinding and cast the result to this type; overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity;

public abstract class LayoutAddMyCaseLibraryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Written by the subclass setter and read by getActivity and the subclass's executeBindings.
   */
  @Bindable
  protected CaseContributionDetailActivity mActivity;

  /**
   * The subclass passes frameLayout already cast from its mapped views. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected LayoutAddMyCaseLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setActivity(@Nullable CaseContributionDetailActivity activity);

  @Nullable
  public CaseContributionDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LayoutAddMyCaseLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddMyCaseLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates layout_add_my_case_library and returns the binding registered for
    // it. The cast fails if that layout maps to a different binding class.
    return (LayoutAddMyCaseLibraryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_my_case_library, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddMyCaseLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddMyCaseLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and no parent layout
    // params are applied.
    return (LayoutAddMyCaseLibraryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_my_case_library, null, false, component);
  }

  public static LayoutAddMyCaseLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddMyCaseLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (LayoutAddMyCaseLibraryBinding)ViewDataBinding.bind(component, view, R.layout.layout_add_my_case_library);
  }
}
