/*
 * Declares the period-row binding type for adapter_portrait_upload_history: seven views held for
 * the row code, the bindable period bean, and the factory methods. inflate builds a new tree from
 * the layout and returns its binding, while bind wraps a tree already inflated from it. Variants
 * without a component fall back to DataBindingUtil's default component.
 * AdapterPortraitUploadHistoryBindingImpl implements setData and the bind pass.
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
 * Base for the adapter_portrait_upload_history row binding: one cashback period of a portrait on a
 * time line, with its status, date, description and uploaded media.
 */
public abstract class AdapterPortraitUploadHistoryBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View headerLine;

    @NonNull
    public final android.view.View footerLine;

    @NonNull
    public final android.widget.TextView periodView;

    @NonNull
    public final android.widget.TextView statusView;

    @NonNull
    public final android.widget.TextView dateView;

    @NonNull
    public final com.evvalia.commonwidget.AutoImageListView imageListView;

    @NonNull
    public final android.widget.TextView imageCountView;

    /**
     * The period last passed to setData, read by getData and by the subclass's pass. It is null
     * until then.
     */
    @Bindable
    protected com.evvalia.api.bean.user.home.PortraitCrashDetailBean.DataEntity mData;

    /**
     * Each argument goes to the field of the same name. The subclass supplies them from its slot
     * array, where statusView is slot 1 and the others are slots 3 to 8.
     */
    protected AdapterPortraitUploadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View headerLine
        , android.view.View footerLine
        , android.widget.TextView periodView
        , android.widget.TextView statusView
        , android.widget.TextView dateView
        , com.evvalia.commonwidget.AutoImageListView imageListView
        , android.widget.TextView imageCountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLine = headerLine;
        this.footerLine = footerLine;
        this.periodView = periodView;
        this.statusView = statusView;
        this.dateView = dateView;
        this.imageListView = imageListView;
        this.imageCountView = imageCountView;
    }

    /**
     * In AdapterPortraitUploadHistoryBindingImpl this stores the bean, marks it dirty, notifies
     * observers and schedules a rebind.
     */
    public abstract void setData(@Nullable com.evvalia.api.bean.user.home.PortraitCrashDetailBean.DataEntity Data);

    @Nullable
    public com.evvalia.api.bean.user.home.PortraitCrashDetailBean.DataEntity getData() {
        return mData;
    }
    @NonNull
    public static AdapterPortraitUploadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, the parent only lends
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPortraitUploadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterPortraitUploadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no parent layout params.
        return (AdapterPortraitUploadHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_portrait_upload_history, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AdapterPortraitUploadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterPortraitUploadHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_portrait_upload_history, root, attachToRoot, component);
    }
    public static AdapterPortraitUploadHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterPortraitUploadHistoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for a view inflated from this layout, looked up by the layout id.
        return (AdapterPortraitUploadHistoryBinding) ViewDataBinding.bind(component, view, R.layout.adapter_portrait_upload_history);
    }
}
