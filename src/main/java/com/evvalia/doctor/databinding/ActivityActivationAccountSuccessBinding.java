/*
 * Typed view binding for the activation_account_success layout. It exposes a time text view and
 * the EvvaliaActionBar, and holds the bindable ActivationAccountSuccessActivity. The inflate and
 * bind overloads without a component use DataBindingUtil's default component and forward to
 * deprecated overloads, which pass this layout's id to ViewDataBinding. setActivity and the
 * rebinding are supplied by a subclass.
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

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.ActivationAccountSuccessActivity;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public abstract class ActivityActivationAccountSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EvvaliaActionBar viewActionBar;

  /**
   * Returned by getActivity and set by setActivity implementations; it stays null until an
   * activity is set.
   */
  @Bindable
  protected ActivationAccountSuccessActivity mActivity;

  /**
   * Receives views the subclass has already looked up; the shown subclass passes 0 for
   * _localFieldCount because nothing observable is watched.
   */
  protected ActivityActivationAccountSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTime, EvvaliaActionBar viewActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.viewActionBar = viewActionBar;
  }

  /**
   * The implementation records the activity and schedules a rebind so the home click handler
   * targets it; null removes that handler.
   */
  public abstract void setActivity(@Nullable ActivationAccountSuccessActivity activity);

  @Nullable
  public ActivationAccountSuccessActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityActivationAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the new view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding made here comes from
    // activity_activation_account_success.
    return ViewDataBinding.<ActivityActivationAccountSuccessBinding>inflateInternal(inflater, R.layout.activity_activation_account_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivationAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the view is left unattached.
    return ViewDataBinding.<ActivityActivationAccountSuccessBinding>inflateInternal(inflater, R.layout.activity_activation_account_success, null, false, component);
  }

  public static ActivityActivationAccountSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivationAccountSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_activation_account_success, since the result is cast to
    // this binding type.
    return (ActivityActivationAccountSuccessBinding)bind(component, view, R.layout.activity_activation_account_success);
  }
}
