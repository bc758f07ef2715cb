/*
 * Abstract binding for the my-fans screen. It exposes a MyRadioGroup and a ViewPager from the
 * layout and holds the bound MyFansActivity. Each inflate overload loads R.layout.activity_my_fans
 * through ViewDataBinding.inflateInternal, with or without a parent. bind wraps a view already
 * inflated from that layout. Overloads lacking a component use DataBindingUtil's default
 * component. setActivity is left to the subclass, which must store the value in mActivity so that
 * getActivity can see it.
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
import com.evvalia.doctor.pages.workbench.page.MyFansActivity;

public abstract class ActivityMyFansBinding extends ViewDataBinding {
    @NonNull
    public final com.evvalia.commonwidget.MyRadioGroup mrgGroup;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;
    /**
     * Null until setActivity stores a value.
     */
    @Bindable
    protected MyFansActivity mActivity;

    /**
     * The radio group and the pager are the views the subclass finds by id in the mapped tree.
     */
    protected ActivityMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evvalia.commonwidget.MyRadioGroup mrgGroup, androidx.viewpager.widget.ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mrgGroup = mrgGroup;
        this.vpPager = vpPager;
    }

    public abstract void setActivity(@Nullable MyFansActivity activity);

    @Nullable
    public MyFansActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; a null root leaves it detached.
        return ViewDataBinding.<ActivityMyFansBinding>inflateInternal(inflater, R.layout.activity_my_fans, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the tree comes back detached.
        return ViewDataBinding.<ActivityMyFansBinding>inflateInternal(inflater, R.layout.activity_my_fans, null, false, component);
    }

    public static ActivityMyFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyFansBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from an activity_my_fans layout for this cast to hold.
        return (ActivityMyFansBinding)bind(component, view, R.layout.activity_my_fans);
    }
}
