/*
 * Declares the view references and entry points for the case recording layout. These are a
 * chronometer, a countdown view, a progress bar, left and right buttons, a record icon, a record
 * layout, and thirtyPointView with thirtyText. A CaseRecordView is the bindable variable; the
 * subclass implements setCaseRecord and wires its click handlers onto the icon and buttons. The
 * inflate overloads all reach inflateInternal with R.layout.view_case_record, and the bind
 * overloads wrap an existing view of that layout.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.CaseRecordView;

public abstract class ViewCaseRecordBinding extends ViewDataBinding {
  @NonNull
  public final View thirtyPointView;

  @NonNull
  public final Chronometer timeChronometer;

  @NonNull
  public final SuperTextView countdownView;

  @NonNull
  public final SuperTextView rightButton;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final SuperTextView leftButton;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView thirtyText;

  /**
   * Written only by the subclass setCaseRecord; getCaseRecord returns whatever was last set,
   * possibly null.
   */
  @Bindable
  protected CaseRecordView caseRecord;

  /**
   * The parameter order differs from the field order, and each argument is stored in the field of
   * the same name. Callers must therefore pass the views in exactly this order.
   */
  protected ViewCaseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer timeChronometer, ImageView recordIcon, LinearLayout recordLayout,
      ProgressBar progressBar, TextView thirtyText, SuperTextView leftButton,
      SuperTextView countdownView, SuperTextView rightButton, View thirtyPointView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirtyPointView = thirtyPointView;
    this.timeChronometer = timeChronometer;
    this.countdownView = countdownView;
    this.rightButton = rightButton;
    this.recordIcon = recordIcon;
    this.leftButton = leftButton;
    this.recordLayout = recordLayout;
    this.progressBar = progressBar;
    this.thirtyText = thirtyText;
  }

  @NonNull
  public static ViewCaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ViewCaseRecordBinding>inflateInternal(inflater, R.layout.view_case_record, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no parent-derived layout params.
    return ViewDataBinding.<ViewCaseRecordBinding>inflateInternal(inflater, R.layout.view_case_record, null, false, component);
  }

  public static ViewCaseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCaseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_case_record for the cast to hold.
    return (ViewCaseRecordBinding)bind(component, view, R.layout.view_case_record);
  }

  /**
   * The implementation stores the view and schedules a rebind that reattaches the click handlers.
   */
  public abstract void setCaseRecord(@Nullable CaseRecordView caseRecord);

  @Nullable
  public CaseRecordView getCaseRecord() {
    return caseRecord;
  }
}
