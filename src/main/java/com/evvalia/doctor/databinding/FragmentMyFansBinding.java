/*
 * Abstract binding for the fans list layout. It exposes the layout's recycler view, slide layout
 * and sticky layout, plus one bindable MyFansFragment variable. Its static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with the fragment_my_fans layout
 * id. The generated subclass supplies the views and the fragment setter.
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

import com.evvalia.commonwidget.StickyLayout;
import com.evvalia.commonwidget.slide.SlideLayout;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.fragments.MyFansFragment;

public abstract class FragmentMyFansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final StickyLayout stickyLayout;

  @Bindable
  protected MyFansFragment fragment;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the three views are stored
   * as final fields once the superclass has set up the root.
   */
  protected FragmentMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SlideLayout slideLayout, StickyLayout stickyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.slideLayout = slideLayout;
    this.stickyLayout = stickyLayout;
  }

  @NonNull
  public static FragmentMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it.
    return ViewDataBinding.<FragmentMyFansBinding>inflateInternal(inflater, R.layout.fragment_my_fans, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view tree.
    return ViewDataBinding.<FragmentMyFansBinding>inflateInternal(inflater, R.layout.fragment_my_fans, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentMyFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by the fragment_my_fans layout id.
    return (FragmentMyFansBinding)bind(component, view, R.layout.fragment_my_fans);
  }

  @Nullable
  public MyFansFragment getFragment() {
    return fragment;
  }

  /**
   * Implemented by the generated subclass, which decides whether a change triggers a rebind.
   */
  public abstract void setFragment(@Nullable MyFansFragment fragment);
}
