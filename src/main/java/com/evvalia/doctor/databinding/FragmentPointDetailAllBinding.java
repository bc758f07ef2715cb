/*
 * Declares the typed view holder for the fragment_point_detail_all layout. Its thirteen view
 * fields are final and are supplied once, through the constructor, by a subclass. The bindable
 * fragment variable is read through getFragment and written through the abstract setFragment. The
 * static inflate overloads build the views from R.layout.fragment_point_detail_all, and bind
 * attaches to a view that is already inflated. The shorter overloads pass DataBindingUtil's
 * default component to the longer ones.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailAllFragment;
import com.evvalia.doctor.widgets.PointsDetailListView;

public abstract class FragmentPointDetailAllBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final LinearLayout llObjections;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NumberTextView ntvPoints;

  @NonNull
  public final PointsDetailListView pdlvList;

  @NonNull
  public final SuperTextView stvSearch;

  @NonNull
  public final SuperTextView stvSearchCancel;

  @NonNull
  public final TextView tvLeftSearchDescription;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewFlow;

  @Bindable
  protected PointsDetailAllFragment fragment;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; every view argument
   * arrives already cast from the subclass's mapped array.
   */
  protected FragmentPointDetailAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EditText etSearch, FrameLayout flError, LinearLayout llObjections,
      LinearLayout llBottom, NumberTextView ntvPoints, PointsDetailListView pdlvList,
      SuperTextView stvSearch, SuperTextView stvSearchCancel, TextView tvLeftSearchDescription,
      TextView tvSearch, TextView tvCancel, View viewFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.etSearch = etSearch;
    this.flError = flError;
    this.llObjections = llObjections;
    this.llBottom = llBottom;
    this.ntvPoints = ntvPoints;
    this.pdlvList = pdlvList;
    this.stvSearch = stvSearch;
    this.stvSearchCancel = stvSearchCancel;
    this.tvLeftSearchDescription = tvLeftSearchDescription;
    this.tvSearch = tvSearch;
    this.tvCancel = tvCancel;
    this.viewFlow = viewFlow;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when true, the inflated root is added to root.
   */
  @NonNull
  public static FragmentPointDetailAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointDetailAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointDetailAllBinding>inflateInternal(inflater, R.layout.fragment_point_detail_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentPointDetailAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointDetailAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointDetailAllBinding>inflateInternal(inflater, R.layout.fragment_point_detail_all, null, false, component);
  }

  /**
   * The view must come from this same layout; the result is cast to this type.
   */
  public static FragmentPointDetailAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointDetailAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointDetailAllBinding)bind(component, view, R.layout.fragment_point_detail_all);
  }

  @Nullable
  public PointsDetailAllFragment getFragment() {
    return fragment;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setFragment(@Nullable PointsDetailAllFragment fragment);
}
