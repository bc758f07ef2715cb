/*
 * Declares three view fields and one bindable variable, data, for the
 * adapter_portrait_fans_manager layout, and leaves setData to a subclass. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. When no component is passed, DataBindingUtil.getDefaultComponent supplies one. The
 * result is cast to this type, so callers use nameView, actionView, countView and getData without
 * knowing the subclass.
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

import com.evvalia.doctor.R;

public abstract class AdapterPortraitFansManagerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final com.coorchice.library.SuperTextView actionView;

    @NonNull
    public final android.widget.TextView countView;

    /**
     * Written by the subclass's setData and read back through getData; it may be null.
     */
    @Bindable
    protected com.evvalia.api.bean.doctor.workbench.PortraitListBean.DataBean mData;

    /**
     * The three views are supplied by the subclass and stored once in final fields.
     */
    protected AdapterPortraitFansManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameView
        , com.coorchice.library.SuperTextView actionView
        , android.widget.TextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.actionView = actionView;
        this.countView = countView;
    }
    /**
     * How data reaches nameView, actionView and countView is decided by the implementing subclass.
     */
    public abstract void setData(@Nullable com.evvalia.api.bean.doctor.workbench.PortraitListBean.DataBean Data);
    @Nullable
    public com.evvalia.api.bean.doctor.workbench.PortraitListBean.DataBean getData() {
        return mData;
    }
    @NonNull
    public static AdapterPortraitFansManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and then follows the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPortraitFansManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterPortraitFansManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, returning a detached root view.
        return (AdapterPortraitFansManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_portrait_fans_manager, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AdapterPortraitFansManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths pass the adapter_portrait_fans_manager layout id to inflateInternal
        // and cast the result.
        return (AdapterPortraitFansManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_portrait_fans_manager, root, attachToRoot, component);
    }
    public static AdapterPortraitFansManagerBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterPortraitFansManagerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast succeeds only when the view is the root of an adapter_portrait_fans_manager
        // layout.
        return (AdapterPortraitFansManagerBinding) ViewDataBinding.bind(component, view, R.layout.adapter_portrait_fans_manager);
    }
}
