/*
 * Gives typed access to the bills detail layout's recycler view and tip text, and holds one
 * bindable activity variable. Instances come from the inflate overloads, which all resolve the
 * same layout resource, or from bind on a root view that is already inflated. The subclass decides
 * what setActivity does with the activity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.ContributionBillsDetailActivity;

public abstract class ActivityContributionBillsDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipText;

  /**
   * Returned by getActivity. It is set only through the subclass's setActivity.
   */
  @Bindable
  protected ContributionBillsDetailActivity activity;

  protected ActivityContributionBillsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tipText = tipText;
  }

  public abstract void setActivity(@Nullable ContributionBillsDetailActivity activity);

  @Nullable
  public ContributionBillsDetailActivity getActivity() {
    return activity;
  }

  /**
   * Uses the default component. The result is the same as inflate(inflater, null, false), so the
   * root is not attached to a parent.
   */
  @NonNull
  public static ActivityContributionBillsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContributionBillsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the next one do the actual inflation by passing the fixed layout id to
   * inflateInternal. The two default-component overloads delegate to them.
   */
  @NonNull
  @Deprecated
  public static ActivityContributionBillsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContributionBillsDetailBinding>inflateInternal(inflater, R.layout.activity_contribution_bills_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContributionBillsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContributionBillsDetailBinding>inflateInternal(inflater, R.layout.activity_contribution_bills_detail, null, false, component);
  }

  /**
   * The view must be the root of this layout. The bound result is cast to this binding type.
   */
  public static ActivityContributionBillsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContributionBillsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityContributionBillsDetailBinding)bind(component, view, R.layout.activity_contribution_bills_detail);
  }
}
