/*
 * Declares the row binding type for adapter_portrait_manager: the three views the row code fills
 * directly, the bindable record bean, and the ways to obtain an instance. The inflate overloads
 * create a new view tree from the layout and bind it, while bind wraps a tree already inflated
 * from that layout. Each variant without a component argument passes DataBindingUtil's default
 * component. AdapterPortraitManagerBindingImpl supplies setData and the pass that copies the
 * record into the views.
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

/**
 * Base for the adapter_portrait_manager row binding: one portrait record (fan, project, status)
 * with the three views PortraitManagerAdapter sets itself.
 */
public abstract class AdapterPortraitManagerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView statusView;

    @NonNull
    public final android.widget.TextView descriptionView;

    @NonNull
    public final android.widget.TextView statusTipView;

    /**
     * The record last given to setData, read back by getData and by the subclass's bind pass. It
     * is null until set.
     */
    @Bindable
    protected com.evvalia.api.bean.doctor.workbench.NewPortraitListBean.DataBean.RecordsBean mData;

    protected AdapterPortraitManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView statusView
        , android.widget.TextView descriptionView
        , android.widget.TextView statusTipView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.descriptionView = descriptionView;
        this.statusTipView = statusTipView;
    }

    /**
     * In AdapterPortraitManagerBindingImpl this stores the record, notifies observers of the
     * property and schedules a rebind.
     */
    public abstract void setData(@Nullable com.evvalia.api.bean.doctor.workbench.NewPortraitListBean.DataBean.RecordsBean Data);

    @Nullable
    public com.evvalia.api.bean.doctor.workbench.NewPortraitListBean.DataBean.RecordsBean getData() {
        return mData;
    }
    @NonNull
    public static AdapterPortraitManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the row
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPortraitManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterPortraitManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the row's root is inflated without parent layout params.
        return (AdapterPortraitManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_portrait_manager, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AdapterPortraitManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterPortraitManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_portrait_manager, root, attachToRoot, component);
    }
    public static AdapterPortraitManagerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterPortraitManagerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding type that is built for the view.
        return (AdapterPortraitManagerBinding) ViewDataBinding.bind(component, view, R.layout.adapter_portrait_manager);
    }
}
