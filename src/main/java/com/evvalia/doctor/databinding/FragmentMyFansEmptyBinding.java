/*
 * Abstract binding for the empty state of the fans screen. It exposes an empty button, an empty
 * text view and one bindable MyFansFragment variable. Every inflate and bind overload resolves
 * against the fragment_my_fans_empty layout id, either with the default component or with an
 * explicit one. The generated subclass fills the views and implements the setter.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.fragments.MyFansFragment;

public abstract class FragmentMyFansEmptyBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView emptyButton;

  @NonNull
  public final TextView emptyText;

  @Bindable
  protected MyFansFragment fragment;

  /**
   * The button and text are stored as final fields after the superclass has taken the root and the
   * local field count.
   */
  protected FragmentMyFansEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView emptyButton, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyButton = emptyButton;
    this.emptyText = emptyText;
  }

  @NonNull
  public static FragmentMyFansEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyFansEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFansEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding made for it.
    return ViewDataBinding.<FragmentMyFansEmptyBinding>inflateInternal(inflater, R.layout.fragment_my_fans_empty, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyFansEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view tree.
    return ViewDataBinding.<FragmentMyFansEmptyBinding>inflateInternal(inflater, R.layout.fragment_my_fans_empty, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new one.
   */
  public static FragmentMyFansEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFansEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by the fragment_my_fans_empty layout id.
    return (FragmentMyFansEmptyBinding)bind(component, view, R.layout.fragment_my_fans_empty);
  }

  @Nullable
  public MyFansFragment getFragment() {
    return fragment;
  }

  /**
   * The generated subclass marks the fragment dirty and schedules a rebind.
   */
  public abstract void setFragment(@Nullable MyFansFragment fragment);
}
