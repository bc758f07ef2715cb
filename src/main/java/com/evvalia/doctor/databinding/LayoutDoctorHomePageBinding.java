/*
 * Abstract binding for the layout_doctor_home_page layout. It exposes the refresh layout, recycler
 * view and action bar as public final fields and holds a bindable activity. The static inflate and
 * bind overloads delegate to ViewDataBinding, fill in DataBindingUtil's default component when
 * none is given, and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.DoctorHomePageActivity;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public abstract class LayoutDoctorHomePageBinding extends ViewDataBinding {
  /**
   * The three views are assigned once in the constructor from arguments the subclass has already
   * cast.
   */
  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EvvaliaActionBar actionBar;

  /**
   * Set through the abstract setActivity and returned as is by getActivity.
   */
  @Bindable
  protected DoctorHomePageActivity mActivity;

  /**
   * The view arguments must come in the order refreshLayout, recyclerView, actionBar. The subclass
   * passes them from different slots, so a swap would assign the wrong field.
   */
  protected LayoutDoctorHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRefreshLayout refreshLayout, RecyclerView recyclerView, EvvaliaActionBar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.actionBar = actionBar;
  }

  public abstract void setActivity(@Nullable DoctorHomePageActivity activity);

  @Nullable
  public DoctorHomePageActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LayoutDoctorHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDoctorHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates layout_doctor_home_page. The cast fails if that layout is bound to
    // another class.
    return (LayoutDoctorHomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_doctor_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDoctorHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDoctorHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the result.
    return (LayoutDoctorHomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_doctor_home_page, null, false, component);
  }

  public static LayoutDoctorHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDoctorHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating one.
    return (LayoutDoctorHomePageBinding)ViewDataBinding.bind(component, view, R.layout.layout_doctor_home_page);
  }
}
