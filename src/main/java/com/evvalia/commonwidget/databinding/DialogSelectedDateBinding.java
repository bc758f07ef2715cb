/*
 * Gives access to the date-selection dialog layout: the date picker, the title text and the
 * SelectedDateDialog it is bound to. The inflate overloads create the binding for
 * dialog_selected_date, passing DataBindingUtil's default component when none is given. The bind
 * overloads attach it to an existing view. setDialog is implemented by
 * DialogSelectedDateBindingImpl, which connects the confirm and cancel clicks to the dialog.
 */
package com.evvalia.commonwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.dailog.SelectedDateDialog;

public abstract class DialogSelectedDateBinding extends ViewDataBinding {
  /**
   * No binding expression in the Impl targets the picker, so only code holding this field changes
   * or reads it.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the dialog last passed to setDialog. Click handling reads it, and it stays null until
   * set.
   */
  @Bindable
  protected SelectedDateDialog mDialog;

  protected DialogSelectedDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker datePicker, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null dialog is allowed. The Impl then removes the confirm handler.
   */
  public abstract void setDialog(@Nullable SelectedDateDialog dialog);

  @Nullable
  public SelectedDateDialog getDialog() {
    return mDialog;
  }

  @Deprecated
  @NonNull
  public static DialogSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root decides the layout parameters, and is also the parent when attachToRoot is true.
    return ViewDataBinding.<DialogSelectedDateBinding>inflateInternal(inflater, R.layout.dialog_selected_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectedDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent.
    return ViewDataBinding.<DialogSelectedDateBinding>inflateInternal(inflater, R.layout.dialog_selected_date, null, false, component);
  }

  public static DialogSelectedDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectedDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_selected_date.
    return (DialogSelectedDateBinding)bind(component, view, R.layout.dialog_selected_date);
  }
}
