/*
 * Gives typed access to the views of the change-account-password layout: a checkbox, a password
 * field, a submit button, error text and an action bar. It also holds one bindable activity
 * variable. Instances come from the inflate overloads or from bind on an existing root view, and
 * every path resolves the same layout resource. The subclass implements setActivity and wires
 * click handling to the activity.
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
import com.evvalia.doctor.pages.workbench.page.ChangeAccountPasswordActivity;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public abstract class ActivityChangeAccountPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText password;

  @NonNull
  public final SuperTextView submit;

  @NonNull
  public final TextView errorHint;

  @NonNull
  public final EvvaliaActionBar actionBar;

  /**
   * Read back by getActivity. It is written only through the subclass's setActivity, which also
   * schedules a rebind.
   */
  @Bindable
  protected ChangeAccountPasswordActivity activity;

  protected ActivityChangeAccountPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, EditText password, SuperTextView submit,
      TextView errorHint, EvvaliaActionBar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.password = password;
    this.submit = submit;
    this.errorHint = errorHint;
    this.actionBar = actionBar;
  }

  public abstract void setActivity(@Nullable ChangeAccountPasswordActivity activity);

  @Nullable
  public ChangeAccountPasswordActivity getActivity() {
    return activity;
  }

  /**
   * Delegates with the default component. The result is the same as inflate(inflater, null,
   * false), so the view is not attached to any parent.
   */
  @NonNull
  public static ActivityChangeAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends either here or in the next overload, which pass the fixed layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeAccountPasswordBinding>inflateInternal(inflater, R.layout.activity_change_account_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeAccountPasswordBinding>inflateInternal(inflater, R.layout.activity_change_account_password, null, false, component);
  }

  /**
   * The view must be the root of an inflated copy of this layout. The library's result is cast to
   * this binding type.
   */
  public static ActivityChangeAccountPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAccountPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChangeAccountPasswordBinding)bind(component, view, R.layout.activity_change_account_password);
  }
}
