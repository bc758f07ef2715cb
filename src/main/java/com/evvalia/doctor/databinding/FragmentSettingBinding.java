/*
 * Declares the three exposed SettingView handles and the bindable SettingFragment variable for the
 * fragment_setting layout, plus factories that inflate the layout or bind an existing view.
 * Overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads pass the fixed layout id to ViewDataBinding. A
 * concrete subclass implements setFragment and wires the remaining views privately.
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

import com.evvalia.commonwidget.SettingView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.SettingFragment;

/**
 * A complete binding class that holds onto IDs and Views for all Views in the
 * layout file.
 * 
 * This class should be used at runtime to get an instance of the
 * binding during runtime inflation of a layout file.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final SettingView settingView1;
    @NonNull
    public final SettingView settingView2;
    @NonNull
    public final SettingView settingView3;
    /**
     * Returned by getFragment. The subclass uses it as the target of every settings click and
     * leaves the clicks unrouted while it is null.
     */
    @Bindable
    protected SettingFragment fragment;

    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     SettingView settingView1, SettingView settingView2, SettingView settingView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingView1 = settingView1;
        this.settingView2 = settingView2;
        this.settingView3 = settingView3;
    }

    /**
     * With attachToRoot false, root only provides layout params, and the caller adds the returned
     * root view itself.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SettingFragment getFragment() {
        return fragment;
    }

    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every factory here produces a binding for fragment_setting.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
    }

    /**
     * Reuses views inflated elsewhere from fragment_setting instead of inflating them again.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
    }

    /**
     * Setting a new fragment points all eight click handlers at it on the next rebind.
     */
    public abstract void setFragment(@Nullable SettingFragment fragment);
}
