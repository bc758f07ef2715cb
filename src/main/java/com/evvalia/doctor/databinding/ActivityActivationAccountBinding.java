/*
 * Typed view binding for the activation_account layout. It exposes two checkboxes, two password
 * fields, the submit view and a hint text as final fields, and holds the bindable
 * ActivationAccountActivity. The static inflate and bind factories without a component argument
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding. The actual rebinding and setActivity live in a
 * subclass.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.ActivationAccountActivity;

public abstract class ActivityActivationAccountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxFirst;

  @NonNull
  public final CheckBox checkBoxSecond;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final SuperTextView stvSubmit;

  @NonNull
  public final TextView tvSdCardHint;

  /**
   * Read by getActivity and written by setActivity implementations; it stays null until an
   * activity is set.
   */
  @Bindable
  protected ActivationAccountActivity mActivity;

  /**
   * The subclass passes views it has already looked up; _localFieldCount is how many observable
   * fields are watched, and the shown implementation passes 0.
   */
  protected ActivityActivationAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxFirst, CheckBox checkBoxSecond, EditText etPassword1, EditText etPassword2,
      SuperTextView stvSubmit, TextView tvSdCardHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.stvSubmit = stvSubmit;
    this.tvSdCardHint = tvSdCardHint;
  }

  /**
   * The implementation stores the activity, marks it dirty and schedules a rebind, so click
   * listeners point at it; passing null removes those listeners on the next pass.
   */
  public abstract void setActivity(@Nullable ActivationAccountActivity activity);

  @Nullable
  public ActivationAccountActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityActivationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id, so this binding is always inflated from
    // activity_activation_account.
    return ViewDataBinding.<ActivityActivationAccountBinding>inflateInternal(inflater, R.layout.activity_activation_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached anywhere.
    return ViewDataBinding.<ActivityActivationAccountBinding>inflateInternal(inflater, R.layout.activity_activation_account, null, false, component);
  }

  public static ActivityActivationAccountBinding bind(@NonNull View view) {
    // Use on a view that was inflated from activity_activation_account; the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivationAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActivationAccountBinding)bind(component, view, R.layout.activity_activation_account);
  }
}
