/*
 * Abstract data-binding class for the dialog_share layout. It keeps the ShareView found in that
 * layout and a ShareDialog variable. Its static inflate and bind methods create the concrete
 * binding through ViewDataBinding. The short overloads pass DataBindingUtil's default component on
 * to the deprecated ones, which name R.layout.dialog_share. DialogShareBindingImpl supplies the
 * constructor arguments and setDialog.
 */
package com.evvalia.commonwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.share.ShareDialog;
import com.evvalia.commonwidget.share.ShareView;

/**
 * Binding for the dialog_share layout: the share sheet (id share_view) and a cancel text that dismisses the dialog.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps by id, so it is ready as soon
   * as the binding exists.
   */
  @NonNull
  public final ShareView shareView;

  /**
   * Written only by the subclass's setDialog; the cancel click reads it when the tap happens.
   */
  @Bindable
  protected ShareDialog mDialog;

  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ShareView shareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareView = shareView;
  }

  public abstract void setDialog(@Nullable ShareDialog dialog);

  @Nullable
  public ShareDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root itself.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this layout before the cast.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
