/*
 * Gives typed access to layout_object_order_list through two view fields, a FrameLayout and a
 * PointsDetailListView, and declares no bindable variable, so there is no setActivity to call.
 * Each static inflate and bind factory resolves to R.layout.layout_object_order_list through
 * ViewDataBinding. Callers use the two view fields directly after inflating or binding.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.PointsDetailListView;

public abstract class LayoutObjectOrderListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout objectionErrorLayout;

  @NonNull
  public final PointsDetailListView objectionList;

  protected LayoutObjectOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout objectionErrorLayout, PointsDetailListView objectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are set once from the subclass's mapped slots 1 and 2.
    this.objectionErrorLayout = objectionErrorLayout;
    this.objectionList = objectionList;
  }

  @NonNull
  public static LayoutObjectOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutObjectOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutObjectOrderListBinding>inflateInternal(inflater, R.layout.layout_object_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutObjectOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutObjectOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LayoutObjectOrderListBinding>inflateInternal(inflater, R.layout.layout_object_order_list, null, false, component);
  }

  public static LayoutObjectOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutObjectOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a layout_object_order_list tree; the result is cast
    // to this type.
    return (LayoutObjectOrderListBinding)bind(component, view, R.layout.layout_object_order_list);
  }
}
