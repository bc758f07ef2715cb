/*
 * Gives access to the province, city and district selection dialog layout: three WheelView fields
 * and the SelectedProvinceCityDistrictDialog it is bound to. The inflate overloads create the
 * binding for dialog_selected_province_city_district, using DataBindingUtil's default component
 * when none is given. The bind overloads attach it to an existing view. Storing the dialog and
 * reacting to it is left to the abstract setDialog.
 */
package com.evvalia.commonwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.dailog.SelectedProvinceCityDistrictDialog;
import com.evvalia.commonwidget.wheelview.WheelView;

public abstract class DialogSelectedProvinceCityDistrictBinding extends ViewDataBinding {
  /**
   * There is one wheel for each of the three levels. This type contains no logic linking their
   * selections.
   */
  @NonNull
  public final WheelView provinceWheel;

  @NonNull
  public final WheelView cityWheel;

  @NonNull
  public final WheelView districtWheel;

  @Bindable
  protected SelectedProvinceCityDistrictDialog mDialog;

  protected DialogSelectedProvinceCityDistrictBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelView provinceWheel, WheelView cityWheel, WheelView districtWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.provinceWheel = provinceWheel;
    this.cityWheel = cityWheel;
    this.districtWheel = districtWheel;
  }

  @NonNull
  public static DialogSelectedProvinceCityDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null dialog is accepted by the signature.
   */
  public abstract void setDialog(@Nullable SelectedProvinceCityDistrictDialog dialog);

  @Nullable
  public SelectedProvinceCityDistrictDialog getDialog() {
    return mDialog;
  }

  @Deprecated
  @NonNull
  public static DialogSelectedProvinceCityDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the dialog content.
    return ViewDataBinding.<DialogSelectedProvinceCityDistrictBinding>inflateInternal(inflater, R.layout.dialog_selected_province_city_district, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectedProvinceCityDistrictBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectedProvinceCityDistrictBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the content with no parent.
    return ViewDataBinding.<DialogSelectedProvinceCityDistrictBinding>inflateInternal(inflater, R.layout.dialog_selected_province_city_district, null, false, component);
  }

  public static DialogSelectedProvinceCityDistrictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectedProvinceCityDistrictBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_selected_province_city_district.
    return (DialogSelectedProvinceCityDistrictBinding)bind(component, view, R.layout.dialog_selected_province_city_district);
  }
}
