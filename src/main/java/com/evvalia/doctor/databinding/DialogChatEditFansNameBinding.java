/*
 * Declares the typed binding for the dialog_chat_edit_fans_name layout and exposes an EditText, a
 * TextView, a SuperTextView and a dialog variable. Each inflate and bind overload targets that
 * layout, and the shorter forms pass DataBindingUtil's default component. A concrete subclass
 * supplies the three mapped views through the protected constructor and implements setDialog to
 * store the ChatEditFansNameDialog.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.dialog.ChatEditFansNameDialog;

public abstract class DialogChatEditFansNameBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, so callers read and attach listeners on them directly,
   * and they never change after the constructor assigns them.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SuperTextView submitView;

  @NonNull
  public static DialogChatEditFansNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ChatEditFansNameDialog getDialog() {
    // Returns whatever setDialog last stored, or null before any call.
    return dialog;
  }

  /**
   * Left abstract, so the subclass decides whether a new dialog schedules a rebind.
   */
  public abstract void setDialog(@Nullable ChatEditFansNameDialog dialog);

  @Deprecated
  @NonNull
  public static DialogChatEditFansNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view joins root or only takes layout parameters from it.
    return ViewDataBinding.<DialogChatEditFansNameBinding>inflateInternal(inflater, R.layout.dialog_chat_edit_fans_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatEditFansNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatEditFansNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<DialogChatEditFansNameBinding>inflateInternal(inflater, R.layout.dialog_chat_edit_fans_name, null, false, component);
  }

  public static DialogChatEditFansNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatEditFansNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this binding type.
    return (DialogChatEditFansNameBinding)bind(component, view, R.layout.dialog_chat_edit_fans_name);
  }

  protected DialogChatEditFansNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, TextView textView, SuperTextView submitView) {
    // The superclass is set up first, and only then are the three view fields assigned from the
    // arguments in their declared order.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textView = textView;
    this.submitView = submitView;
  }

  /**
   * Backing field for getDialog, written by the subclass's setDialog.
   */
  @Bindable
  protected ChatEditFansNameDialog dialog;
}
