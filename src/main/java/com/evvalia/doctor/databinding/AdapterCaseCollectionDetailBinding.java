/*
 * Declares the binding for the adapter_case_collection_detail layout. It exposes a
 * CaseAutoFitImageListView, three TextViews and two plain Views, and holds one
 * CaseCollectionDetailBean item entry. The inflate overloads create the layout with its binding,
 * attached to a parent or detached. bind wraps a view that is already inflated. The overloads
 * without a component argument use DataBindingUtil's default component.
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

import com.evvalia.api.bean.user.cases.CaseCollectionDetailBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.CaseAutoFitImageListView;

public abstract class AdapterCaseCollectionDetailBinding extends ViewDataBinding {
  /**
   * The image list view whose instance the implementing subclass hands to the constructor.
   */
  @NonNull
  public final CaseAutoFitImageListView imageList;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * firstView and secondView are typed only as View, so callers can use just the base View methods
   * on them without casting.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * Holds a DataBean.ItemListData entry. It is exposed through getItem and changed through the
   * abstract setItem.
   */
  @Bindable
  protected CaseCollectionDetailBean.DataBean.ItemListData mItem;

  /**
   * The order of the view arguments sets which mapped view each public field receives, so a
   * subclass must pass them in this order.
   */
  protected AdapterCaseCollectionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CaseAutoFitImageListView imageList, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView, View firstView, View secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageList = imageList;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  /**
   * Subclasses store the item here and schedule the rebind that writes it into the views.
   */
  public abstract void setItem(@Nullable CaseCollectionDetailBean.DataBean.ItemListData item);

  @Nullable
  public CaseCollectionDetailBean.DataBean.ItemListData getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterCaseCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCaseCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCaseCollectionDetailBinding>inflateInternal(inflater, R.layout.adapter_case_collection_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCaseCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCaseCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attaching.
    return ViewDataBinding.<AdapterCaseCollectionDetailBinding>inflateInternal(inflater, R.layout.adapter_case_collection_detail, null, false, component);
  }

  public static AdapterCaseCollectionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCaseCollectionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from adapter_case_collection_detail.
    return (AdapterCaseCollectionDetailBinding)bind(component, view, R.layout.adapter_case_collection_detail);
  }
}
