/*
 * Holds typed references to six views of the activity_linked_project layout: an action bar, a
 * selected-project row, three RecyclerViews and a suggestion text. It also holds the activity
 * variable the layout declares. All inflate overloads reach inflateInternal with this layout id,
 * and bindView wraps an already inflated view. Overloads without a component use DataBindingUtil's
 * default. The subclass finds the views and implements setActivity.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.page.LinkedProjectActivity;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public abstract class ActivityLinkedProjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout selectedProjectLayout;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final RecyclerView rightRecycler;

  @NonNull
  public final RecyclerView selectedRecycler;

  @NonNull
  public final TextView suggestText;

  @NonNull
  public final EvvaliaActionBar actionBar;

  /**
   * Layout variable; null until setActivity stores a value, and returned as is by getActivity.
   */
  @Bindable
  protected LinkedProjectActivity activity;

  /**
   * The three RecyclerView arguments share a type, so only their position decides which field each
   * one fills; the subclass must keep the left, right, selected order.
   */
  protected ActivityLinkedProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout selectedProjectLayout, RecyclerView leftRecycler,
      RecyclerView rightRecycler, RecyclerView selectedRecycler, TextView suggestText,
      EvvaliaActionBar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedProjectLayout = selectedProjectLayout;
    this.leftRecycler = leftRecycler;
    this.rightRecycler = rightRecycler;
    this.selectedRecycler = selectedRecycler;
    this.suggestText = suggestText;
    this.actionBar = actionBar;
  }

  @NonNull
  public static ActivityLinkedProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public LinkedProjectActivity getActivity() {
    return activity;
  }

  /**
   * Abstract so the subclass controls rebinding; for this layout the subclass only stores the
   * value.
   */
  public abstract void setActivity(@Nullable LinkedProjectActivity activity);

  @Deprecated
  @NonNull
  public static ActivityLinkedProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout params.
    return ViewDataBinding.<ActivityLinkedProjectBinding>inflateInternal(inflater, R.layout.activity_linked_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkedProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkedProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params come from a parent.
    return ViewDataBinding.<ActivityLinkedProjectBinding>inflateInternal(inflater, R.layout.activity_linked_project, null, false, component);
  }

  public static ActivityLinkedProjectBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkedProjectBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from activity_linked_project, because bind selects
    // the binding by that layout id.
    return (ActivityLinkedProjectBinding)bind(component, view, R.layout.activity_linked_project);
  }
}
