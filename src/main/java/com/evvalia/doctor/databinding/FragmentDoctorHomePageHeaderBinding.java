/*
 * Declares the header binding's exposed view, the project tag flow view, and its two bindable
 * variables: the header fragment and the doctor detail data. Each variable is read back through a
 * getter and written through an abstract setter that the implementation supplies. The static
 * inflate and bind methods all resolve to R.layout.fragment_doctor_home_page_header, either by
 * inflating it through inflateInternal or by binding a view that already exists.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.fragments.DoctorHomePageHeaderFragment;

/**
 * Base type of the binding for fragment_doctor_home_page_header: the doctor's card (avatar, name,
 * grade, hospital, count, signature) bound from the doctor detail, the project tags, and the
 * button that opens the profile dialog through the header fragment.
 */
public abstract class FragmentDoctorHomePageHeaderBinding extends ViewDataBinding {
  /**
   * The only view exposed to callers; it is passed in by the implementation's constructor.
   */
  @NonNull
  public final DocProjectTagFlowView tagFlowView;

  /**
   * Receives the header's click handling; it is meant to be written through
   * setDoctorHomePageHeaderFragment rather than assigned directly.
   */
  @Bindable
  protected DoctorHomePageHeaderFragment mDoctorHomePageHeaderFragment;

  /**
   * Data the card is drawn from; null until setDoctorDetail is called.
   */
  @Bindable
  protected DoctorDetailBean.DataBean mDoctorDetail;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  protected FragmentDoctorHomePageHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DocProjectTagFlowView tagFlowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlowView = tagFlowView;
  }

  public abstract void setDoctorHomePageHeaderFragment(@Nullable DoctorHomePageHeaderFragment doctorHomePageHeaderFragment);

  @Nullable
  public DoctorHomePageHeaderFragment getDoctorHomePageHeaderFragment() {
    return mDoctorHomePageHeaderFragment;
  }

  /**
   * Abstract: the implementation decides how a new detail, or null, reaches the views.
   */
  public abstract void setDoctorDetail(@Nullable DoctorDetailBean.DataBean doctorDetail);

  @Nullable
  public DoctorDetailBean.DataBean getDoctorDetail() {
    // Returns the last detail passed to setDoctorDetail, or null if none has been set.
    return mDoctorDetail;
  }

  @NonNull
  public static FragmentDoctorHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null if none was ever set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentDoctorHomePageHeaderBinding>inflateInternal(inflater, R.layout.fragment_doctor_home_page_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to any container.
    return ViewDataBinding.<FragmentDoctorHomePageHeaderBinding>inflateInternal(inflater, R.layout.fragment_doctor_home_page_header, null, false, component);
  }

  public static FragmentDoctorHomePageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorHomePageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing header view; the layout id selects the binding class the library builds.
    return (FragmentDoctorHomePageHeaderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_doctor_home_page_header);
  }
}
