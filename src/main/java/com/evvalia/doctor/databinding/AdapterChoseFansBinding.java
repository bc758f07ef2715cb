/*
 * Declares the view fields and two bindable variables, selected and data, for the
 * adapter_chose_fans layout, and leaves the setters to the subclass that performs the rebinding.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. When no component is passed,
 * DataBindingUtil.getDefaultComponent supplies one. The result is cast to this type, so callers
 * reach the six public views and the getters without knowing the concrete subclass.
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

public abstract class AdapterChoseFansBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox selectBox;

    @NonNull
    public final android.widget.LinearLayout itemLayout;

    @NonNull
    public final android.widget.TextView firstCharView;

    @NonNull
    public final com.coorchice.library.SuperTextView fansTypeView;

    @NonNull
    public final com.coorchice.library.SuperTextView orderNoView;

    @NonNull
    public final com.coorchice.library.SuperTextView orderPointView;

    /**
     * Boxed so it can be null; AdapterChoseFansBindingImpl unboxes it with safeUnbox, which treats
     * null as false.
     */
    @Bindable
    protected java.lang.Boolean mSelected;
    @Bindable
    protected com.evvalia.api.bean.doctor.workbench.MyFansBean.DataEntity mData;

    /**
     * The subclass pulls these views out of its mapBindings array and passes them in, and each is
     * kept in a final field for the life of the binding.
     */
    protected AdapterChoseFansBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox selectBox
        , android.widget.LinearLayout itemLayout
        , android.widget.TextView firstCharView
        , com.coorchice.library.SuperTextView fansTypeView
        , com.coorchice.library.SuperTextView orderNoView
        , com.coorchice.library.SuperTextView orderPointView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectBox = selectBox;
        this.itemLayout = itemLayout;
        this.firstCharView = firstCharView;
        this.fansTypeView = fansTypeView;
        this.orderNoView = orderNoView;
        this.orderPointView = orderPointView;
    }
    /**
     * The subclass stores the value here, marks it dirty, notifies listeners and requests a
     * rebind.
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
    public static AdapterChoseFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterChoseFansBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated two-argument form, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterChoseFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it to a parent.
        return (AdapterChoseFansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_chose_fans, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AdapterChoseFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the form above, both through inflateInternal with
        // the adapter_chose_fans layout id.
        return (AdapterChoseFansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_chose_fans, root, attachToRoot, component);
    }
    public static AdapterChoseFansBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterChoseFansBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated adapter_chose_fans layout for the cast to this
        // type to succeed.
        return (AdapterChoseFansBinding) ViewDataBinding.bind(component, view, R.layout.adapter_chose_fans);
    }
}
