/*
 * Abstract data-binding class for the view_setting layout that exposes the title and hint text
 * views passed in by ViewSettingBindingImpl. Its one factory inflates R.layout.view_setting with
 * DataBindingUtil's default component through ViewDataBinding.
 */
package com.evvalia.commonwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.R;

/**
 * Binding for the view_setting layout: a setting row's title and hint.
 */
public abstract class ViewSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHint;

  protected ViewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root is not added to root.
    return ViewDataBinding.<ViewSettingBinding>inflateInternal(inflater, R.layout.view_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
