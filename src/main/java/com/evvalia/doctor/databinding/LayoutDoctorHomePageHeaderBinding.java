/*
 * Abstract binding for the layout_doctor_home_page_header layout. It exposes two fragment
 * containers and the article title row as public final fields and holds a bindable activity. The
 * static inflate and bind overloads delegate to ViewDataBinding with the default or a given
 * component and cast the result to this type.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.DoctorHomePageActivity;

public abstract class LayoutDoctorHomePageHeaderBinding extends ViewDataBinding {
  /**
   * The two containers and the title row are assigned once in the constructor from views the
   * subclass has already cast.
   */
  @NonNull
  public final FragmentContainerView arrangeFragment;

  @NonNull
  public final FragmentContainerView docHomeFragment;

  @NonNull
  public final LinearLayout articleTitleLayout;

  /**
   * Set through the abstract setActivity and read by getActivity and the subclass's
   * executeBindings.
   */
  @Bindable
  protected DoctorHomePageActivity mActivity;

  /**
   * The view arguments come in the order arrangeFragment, docHomeFragment, articleTitleLayout. The
   * subclass passes them from slots 3, 2 and 4.
   */
  protected LayoutDoctorHomePageHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView arrangeFragment,
      FragmentContainerView docHomeFragment, LinearLayout articleTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrangeFragment = arrangeFragment;
    this.docHomeFragment = docHomeFragment;
    this.articleTitleLayout = articleTitleLayout;
  }

  public abstract void setActivity(@Nullable DoctorHomePageActivity activity);

  @Nullable
  public DoctorHomePageActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LayoutDoctorHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDoctorHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates layout_doctor_home_page_header. The cast fails if that layout is
    // bound to another class.
    return (LayoutDoctorHomePageHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_doctor_home_page_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDoctorHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDoctorHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the view detached.
    return (LayoutDoctorHomePageHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_doctor_home_page_header, null, false, component);
  }

  public static LayoutDoctorHomePageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDoctorHomePageHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout.
    return (LayoutDoctorHomePageHeaderBinding)ViewDataBinding.bind(component, view, R.layout.layout_doctor_home_page_header);
  }
}
