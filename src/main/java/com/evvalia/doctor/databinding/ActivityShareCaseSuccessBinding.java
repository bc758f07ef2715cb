/*
 * Declares the binding for the share-case-success layout, exposing its ShareView and holding the
 * bound activity. Instances come from inflate on R.layout.activity_share_case_success or from bind
 * on a view already inflated from it; a subclass implements setActivity.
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

import com.evvalia.commonwidget.share.ShareView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.ShareCaseSuccessActivity;

public abstract class ActivityShareCaseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ShareView shareView;

  /**
   * Written by the subclass's setActivity and returned by getActivity.
   */
  @Bindable
  protected ShareCaseSuccessActivity mActivity;

  /**
   * The ShareView is the only view exposed; the local field count is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityShareCaseSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShareView shareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareView = shareView;
  }

  public abstract void setActivity(@Nullable ShareCaseSuccessActivity activity);

  @Nullable
  public ShareCaseSuccessActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityShareCaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityShareCaseSuccessBinding>inflateInternal(inflater, R.layout.activity_share_case_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareCaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return ViewDataBinding.<ActivityShareCaseSuccessBinding>inflateInternal(inflater, R.layout.activity_share_case_success, null, false, component);
  }

  public static ActivityShareCaseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCaseSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_share_case_success.
    return (ActivityShareCaseSuccessBinding)bind(component, view, R.layout.activity_share_case_success);
  }
}
