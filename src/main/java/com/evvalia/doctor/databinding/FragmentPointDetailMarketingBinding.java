/*
 * Keeps typed references to three views of the fragment_point_detail_marketing layout and a
 * bindable PointsDetailMarketingFragment. It also offers static factories that either inflate that
 * layout or attach to a view already holding it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the result
 * to this abstract type. The view fields are fixed once in the constructor, and what setFragment
 * does is left to the subclass.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailMarketingFragment;
import com.evvalia.doctor.widgets.PointsDetailListView;

public abstract class FragmentPointDetailMarketingBinding extends ViewDataBinding {

    /**
     * 绑定
     */
    @NonNull
    public final FrameLayout flError;

    /**
     * 绑定
     */
    @NonNull
    public final NumberTextView ntvPoints;

    /**
     * 绑定
     */
    @NonNull
    public final PointsDetailListView pdlvList;

    /**
     * Fragment
     */
    @Bindable
    protected PointsDetailMarketingFragment fragment;

    /**
     * Arguments are matched to fields by position only, so the subclass's super call must list the
     * views in exactly this order.
     */
    protected FragmentPointDetailMarketingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flError,
        NumberTextView ntvPoints,
        PointsDetailListView pdlvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flError = flError;
        this.ntvPoints = ntvPoints;
        this.pdlvList = pdlvList;
    }
    /**
     * The getter below only reads the protected field that subclasses store into here.
     */
    public abstract void setFragment(@Nullable PointsDetailMarketingFragment fragment);

    @Nullable
    public PointsDetailMarketingFragment getFragment() {
        return fragment;
    }

    @NonNull
    public static FragmentPointDetailMarketingBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in whatever component DataBindingUtil currently holds as the default, which may be
        // null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPointDetailMarketingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (FragmentPointDetailMarketingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_detail_marketing, null, false, component);
    }

    @NonNull
    public static FragmentPointDetailMarketingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPointDetailMarketingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent; false uses parent, if
        // any, only for layout params.
        return (FragmentPointDetailMarketingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_detail_marketing, parent, attachToParent, component);
    }

    public static FragmentPointDetailMarketingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPointDetailMarketingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a hierarchy that was already inflated from this layout instead of inflating a new
        // one.
        return (FragmentPointDetailMarketingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_point_detail_marketing);
    }
}
