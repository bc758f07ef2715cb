/*
 * Gives typed access to the share-option item layout, whose only exposed view is the label. It
 * also holds the ShareView.ShareType that the item displays. The inflate and bind overloads create
 * the binding for adapter_share or attach it to an existing view, using DataBindingUtil's default
 * component when none is given. setShareType is implemented by AdapterShareBindingImpl, which
 * turns the type into text and an icon.
 */
package com.evvalia.commonwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.share.ShareView;

public abstract class AdapterShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareLabel;

  @Bindable
  protected ShareView.ShareType mItem;

  protected AdapterShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareLabel = shareLabel;
  }

  @NonNull
  public static AdapterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setShareType(@Nullable ShareView.ShareType item);

  @Nullable
  public ShareView.ShareType getShareType() {
    return mItem;
  }

  @Deprecated
  @NonNull
  public static AdapterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the item is added to root or only takes its layout parameters
    // from it.
    return ViewDataBinding.<AdapterShareBinding>inflateInternal(inflater, R.layout.adapter_share, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the item with no parent, so it is not attached anywhere yet.
    return ViewDataBinding.<AdapterShareBinding>inflateInternal(inflater, R.layout.adapter_share, null, false, component);
  }

  public static AdapterShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_share.
    return (AdapterShareBinding)bind(component, view, R.layout.adapter_share);
  }
}
