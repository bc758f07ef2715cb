/*
 * Abstract binding for the points-detail screen. It exposes its root LinearLayout, an error
 * LinearLayout, a SlidingScaleTabLayout, the action bar and a ViewPager as final fields. It
 * declares no bound variable, so it has no setter or getter and only holds views. The inflate
 * overloads load R.layout.activity_points_detail through ViewDataBinding.inflateInternal, with or
 * without a parent, and bind wraps an existing view of that layout. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public abstract class ActivityPointsDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.LinearLayout llError;
    @NonNull
    public final com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout sctlTab;
    @NonNull
    public final EvvaliaActionBar viewActionBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    /**
     * The subclass passes each view from its mapped array; llRoot is the root view itself.
     */
    protected ActivityPointsDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, android.widget.LinearLayout llRoot,
            android.widget.LinearLayout llError,
            com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout sctlTab,
            EvvaliaActionBar viewActionBar, androidx.viewpager.widget.ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.llError = llError;
        this.sctlTab = sctlTab;
        this.viewActionBar = viewActionBar;
        this.vpPager = vpPager;
    }

    @NonNull
    public static ActivityPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; a null root leaves it detached.
        return ViewDataBinding.<ActivityPointsDetailBinding>inflateInternal(inflater, R.layout.activity_points_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so no parent layout parameters apply.
        return ViewDataBinding.<ActivityPointsDetailBinding>inflateInternal(inflater, R.layout.activity_points_detail, null, false, component);
    }

    public static ActivityPointsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPointsDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an activity_points_detail layout for this cast to hold.
        return (ActivityPointsDetailBinding)bind(component, view, R.layout.activity_points_detail);
    }
}
