/*
 * Declares the binding for the set-account-password screen. It exposes the layout's two check
 * boxes, two password inputs, submit button and hint text as final fields, and holds the bound
 * activity variable. An instance comes from inflate, which builds
 * R.layout.activity_set_account_password, or from bind on a view already inflated from that
 * layout. A subclass supplies setActivity and the click wiring.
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
import com.evvalia.doctor.pages.workbench.page.SetAccountPasswordActivity;

/**
 * The view fields are assigned once in the constructor and never reassigned, so callers can hold
 * them for the binding's lifetime.
 */
public abstract class ActivitySetAccountPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxOne;

  @NonNull
  public final CheckBox checkBoxTwo;

  @NonNull
  public final EditText passwordInput1;

  @NonNull
  public final EditText passwordInput2;

  @NonNull
  public final SuperTextView submitButton;

  @NonNull
  public final TextView sdCardHintText;

  /**
   * Read through getActivity and written by the subclass's setActivity, which also schedules the
   * rebind that attaches the click listeners.
   */
  @Bindable
  protected SetAccountPasswordActivity mActivity;

  /**
   * Receives views already located in the inflated layout; _localFieldCount is passed to
   * ViewDataBinding and is the number of observable fields the binding watches.
   */
  protected ActivitySetAccountPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxOne, CheckBox checkBoxTwo, EditText passwordInput1, EditText passwordInput2,
      SuperTextView submitButton, TextView sdCardHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.passwordInput1 = passwordInput1;
    this.passwordInput2 = passwordInput2;
    this.submitButton = submitButton;
    this.sdCardHintText = sdCardHintText;
  }

  public abstract void setActivity(@Nullable SetAccountPasswordActivity activity);

  @Nullable
  public SetAccountPasswordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySetAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, only when attachToRoot is true, also becomes the parent
    // of the inflated view.
    return ViewDataBinding.<ActivitySetAccountPasswordBinding>inflateInternal(inflater, R.layout.activity_set_account_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivitySetAccountPasswordBinding>inflateInternal(inflater, R.layout.activity_set_account_password, null, false, component);
  }

  public static ActivitySetAccountPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetAccountPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.activity_set_account_password.
    return (ActivitySetAccountPasswordBinding)bind(component, view, R.layout.activity_set_account_password);
  }
}
