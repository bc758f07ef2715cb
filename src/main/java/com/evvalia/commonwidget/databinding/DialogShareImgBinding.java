/*
 * Abstract data-binding class for the dialog_share_img layout. It exposes the ShareImgView found
 * there and keeps a ShareImgDialog variable. Its static inflate and bind methods create the
 * concrete binding through ViewDataBinding. The short overloads forward DataBindingUtil's default
 * component to the deprecated ones, which name R.layout.dialog_share_img.
 * DialogShareImgBindingImpl supplies the view and implements setDialog.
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
import com.evvalia.commonwidget.share.ShareImgDialog;
import com.evvalia.commonwidget.share.ShareImgView;

/**
 * Binding for the dialog_share_img layout: the image share view (id share_img_view) and a close icon.
 */
public abstract class DialogShareImgBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps by id.
   */
  @NonNull
  public final ShareImgView shareImgView;

  /**
   * Written by the subclass's setDialog and read by the close-icon click at the moment it happens.
   */
  @Bindable
  protected ShareImgDialog mDialog;

  protected DialogShareImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ShareImgView shareImgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareImgView = shareImgView;
  }

  public abstract void setDialog(@Nullable ShareImgDialog dialog);

  @Nullable
  public ShareImgDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareImgBinding>inflateInternal(inflater, R.layout.dialog_share_img, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<DialogShareImgBinding>inflateInternal(inflater, R.layout.dialog_share_img, null, false, component);
  }

  public static DialogShareImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding choose the binding class for it before the cast.
    return (DialogShareImgBinding)bind(component, view, R.layout.dialog_share_img);
  }
}
