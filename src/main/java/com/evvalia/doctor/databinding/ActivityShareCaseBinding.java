/*
 * Declares the binding for the share-case screen. It exposes the layout's check box, radio group,
 * bottom layout and view pager, and holds the bound activity variable. Instances come from inflate
 * on R.layout.activity_share_case or from bind on a view already inflated from it, and a subclass
 * implements setActivity and the click wiring.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.ShareCaseActivity;

public abstract class ActivityShareCaseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final MyRadioGroup radioGroup;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read through getActivity; the subclass's setActivity writes it and requests the rebind that
   * attaches the listeners.
   */
  @Bindable
  protected ShareCaseActivity mActivity;

  /**
   * Takes views already found in the inflated layout; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ActivityShareCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, MyRadioGroup radioGroup, RelativeLayout bottomLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.radioGroup = radioGroup;
    this.bottomLayout = bottomLayout;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable ShareCaseActivity activity);

  @Nullable
  public ShareCaseActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityShareCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<ActivityShareCaseBinding>inflateInternal(inflater, R.layout.activity_share_case, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityShareCaseBinding>inflateInternal(inflater, R.layout.activity_share_case, null, false, component);
  }

  public static ActivityShareCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.activity_share_case.
    return (ActivityShareCaseBinding)bind(component, view, R.layout.activity_share_case);
  }
}
