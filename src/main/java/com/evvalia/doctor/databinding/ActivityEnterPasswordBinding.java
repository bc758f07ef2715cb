/*
 * Base binding type for the enter-password screen. It holds the views that screens reach by name
 * and the bindable activity, and its static factories inflate or bind
 * R.layout.activity_enter_password. The subclass fills the view fields from its slot array and
 * applies the click listeners. The Deprecated overloads take an explicit binding component, and
 * the others use DataBindingUtil's default.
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
import com.evvalia.doctor.pages.mine.page.EnterPasswordActivity;

/**
 * Binding for activity_enter_password: the password field with its show/hide checkbox, the error
 * hint and the submit button, plus the activity that receives the clicks.
 */
public abstract class ActivityEnterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorHintView;

  @NonNull
  public final SuperTextView superTextView;

  /**
   * Read through getActivity and written only by the subclass's setActivity, which also marks the
   * binding dirty; while it is null, the clickable views get a null listener.
   */
  @Bindable
  protected EnterPasswordActivity activity;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0 because this
   * layout observes none.
   */
  protected ActivityEnterPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, EditText editText, TextView errorHintView,
      SuperTextView superTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.editText = editText;
    this.errorHintView = errorHintView;
    this.superTextView = superTextView;
  }

  /**
   * The implementation routes clicks on the checkbox, the submit button and the forgot-password
   * text to the activity's onClick.
   */
  public abstract void setActivity(@Nullable EnterPasswordActivity activity);

  @Nullable
  public EnterPasswordActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // BaseBindingActivity.inflateBinding finds this single-argument form by reflection as
    // inflate(LayoutInflater), so its signature must stay as it is.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params, and the
    // inflated view is not added to it.
    return ViewDataBinding.<ActivityEnterPasswordBinding>inflateInternal(inflater, R.layout.activity_enter_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterPasswordBinding>inflateInternal(inflater, R.layout.activity_enter_password, null, false, component);
  }

  public static ActivityEnterPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_enter_password inflation.
    return (ActivityEnterPasswordBinding)bind(component, view, R.layout.activity_enter_password);
  }
}
