/*
 * Declares the view fields and two bindable variables, selected and data, for the adapter_my_fans
 * layout, and leaves the setters to the subclass that does the rebinding. The static inflate and
 * bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. When no component is given, DataBindingUtil.getDefaultComponent fills it in. Callers
 * receive this abstract type with five public views and the two getters.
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

public abstract class AdapterMyFansBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.TextView firstCharView;

    @NonNull
    public final com.coorchice.library.SuperTextView fansTypeView;

    @NonNull
    public final com.coorchice.library.SuperTextView orderNoView;

    @NonNull
    public final com.coorchice.library.SuperTextView orderPointView;

    /**
     * Nullable Boolean; AdapterMyFansBindingImpl reads null as false through safeUnbox.
     */
    @Bindable
    protected java.lang.Boolean mSelected;
    @Bindable
    protected com.evvalia.api.bean.doctor.workbench.MyFansBean.DataEntity mData;

    /**
     * Views arrive from the subclass's mapBindings array and are fixed in final fields from then
     * on.
     */
    protected AdapterMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView firstCharView
        , com.coorchice.library.SuperTextView fansTypeView
        , com.coorchice.library.SuperTextView orderNoView
        , com.coorchice.library.SuperTextView orderPointView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstCharView = firstCharView;
        this.fansTypeView = fansTypeView;
        this.orderNoView = orderNoView;
        this.orderPointView = orderPointView;
    }
    /**
     * The subclass setter also ORs in a dirty bit, notifies listeners and requests a rebind.
     */
    public abstract void setSelected(@Nullable java.lang.Boolean Selected);
    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }

    public abstract void setData(@Nullable com.evvalia.api.bean.doctor.workbench.MyFansBean.DataEntity Data);
    @Nullable
    public com.evvalia.api.bean.doctor.workbench.MyFansBean.DataEntity getData() {
        return mData;
    }
    @NonNull
    public static AdapterMyFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterMyFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must place
        // in a container.
        return (AdapterMyFansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_fans, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AdapterMyFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in this call or the one above, both with the adapter_my_fans
        // layout id.
        return (AdapterMyFansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_fans, root, attachToRoot, component);
    }
    public static AdapterMyFansBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMyFansBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view passed in must be the root of an adapter_my_fans layout, or the cast to this
        // type fails.
        return (AdapterMyFansBinding) ViewDataBinding.bind(component, view, R.layout.adapter_my_fans);
    }
}
