/*
 * Declares the binding for the submitted-list layout, exposing its RecyclerView and holding the
 * bound activity. Instances come from inflate on R.layout.activity_submitted_list or from bind on
 * a view already inflated from it; setActivity is left to a subclass.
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

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.SubmittedListActivity;

public abstract class ActivitySubmittedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getActivity; a subclass's setActivity is what assigns it.
   */
  @Bindable
  protected SubmittedListActivity mActivity;

  /**
   * The RecyclerView arrives already found in the inflated layout; the local field count is passed
   * to ViewDataBinding.
   */
  protected ActivitySubmittedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setActivity(@Nullable SubmittedListActivity activity);

  @Nullable
  public SubmittedListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySubmittedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmittedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivitySubmittedListBinding>inflateInternal(inflater, R.layout.activity_submitted_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmittedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmittedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller must add the returned root view.
    return ViewDataBinding.<ActivitySubmittedListBinding>inflateInternal(inflater, R.layout.activity_submitted_list, null, false, component);
  }

  public static ActivitySubmittedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmittedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_submitted_list.
    return (ActivitySubmittedListBinding)bind(component, view, R.layout.activity_submitted_list);
  }
}
