/*
 * Typed access to the activity_bind_bank_card layout. The inflate and bindView factories create or
 * wrap that layout's views, and nine of those views are exposed as final fields for direct use.
 * The activity is the sole bindable variable, held in mActivity and applied by the subclass
 * through setActivity.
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
import com.evvalia.doctor.pages.mine.page.BindBankCardActivity;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public abstract class ActivityBindBankCardBinding extends ViewDataBinding {
  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBankCardBinding>inflateInternal(inflater, R.layout.activity_bind_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root must be placed by the
    // caller.
    return ViewDataBinding.<ActivityBindBankCardBinding>inflateInternal(inflater, R.layout.activity_bind_bank_card, null, false, component);
  }

  public static ActivityBindBankCardBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBankCardBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBindBankCardBinding)bind(component, view, R.layout.activity_bind_bank_card);
  }

  /**
   * The implementation wires the check box, both SuperTextViews and tvProtocol to the activity's
   * click handler. The other fields are plain id lookups that the binding never writes.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final SuperTextView stvSubmit;

  @NonNull
  public final SuperTextView stvGetCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The project's own action bar widget, found by id only.
   */
  @NonNull
  public final EvvaliaActionBar viewActionBar;

  /**
   * Null until setActivity is called; while it is null, the four clickable views have no click
   * listener.
   */
  @Bindable
  protected BindBankCardActivity mActivity;

  /**
   * Takes every view ready-made from the subclass, which resolves them from the inflated layout
   * before calling this; each is assigned once.
   */
  protected ActivityBindBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText etBankCard, EditText etCode, SuperTextView stvSubmit,
      SuperTextView stvGetCode, TextView tvProtocol, TextView tvName, TextView tvPhone,
      EvvaliaActionBar viewActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.etBankCard = etBankCard;
    this.etCode = etCode;
    this.stvSubmit = stvSubmit;
    this.stvGetCode = stvGetCode;
    this.tvProtocol = tvProtocol;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewActionBar = viewActionBar;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setActivity(@Nullable BindBankCardActivity activity);

  @Nullable
  public BindBankCardActivity getActivity() {
    return mActivity;
  }
}
