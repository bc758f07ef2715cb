/*
 * Exposes the order-fan-picking layout's recycler list, slide container and sticky container as
 * final fields, and holds the fragment given to the layout as its variable. Instances come from
 * inflate, which builds the tree from R.layout.fragment_chose_order_fans, or from bind, which
 * wraps a tree already inflated from that layout. setFragment is abstract, so the concrete
 * subclass decides whether storing the fragment schedules a rebind. getFragment simply returns the
 * stored reference, which stays null until setFragment is called.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.StickyLayout;
import com.evvalia.commonwidget.slide.SlideLayout;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.fragments.ChoseOrderFansFragment;

public abstract class FragmentChoseOrderFansBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SlideLayout slideLayout;

    @NonNull
    public final StickyLayout stickyLayout;

    @Bindable
    protected ChoseOrderFansFragment fragment;

    /**
     * The three views are resolved from the inflated tree before this runs and are assigned only
     * here, so the fields never change afterwards.
     */
    protected FragmentChoseOrderFansBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SlideLayout slideLayout, StickyLayout stickyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.slideLayout = slideLayout;
        this.stickyLayout = stickyLayout;
    }

    @NonNull
    public static FragmentChoseOrderFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not supply one; the four-argument
        // overload performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setFragment(@Nullable ChoseOrderFansFragment fragment);

    @Nullable
    public ChoseOrderFansFragment getFragment() {
        // Returns null until setFragment has been called.
        return fragment;
    }

    @Deprecated
    @NonNull
    public static FragmentChoseOrderFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent; the
        // layout id is fixed to the order-fan screen.
        return ViewDataBinding.<FragmentChoseOrderFansBinding>inflateInternal(inflater, R.layout.fragment_chose_order_fans, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChoseOrderFansBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the result is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChoseOrderFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the returned tree has no container layout params
        // until it is added to a parent.
        return ViewDataBinding.<FragmentChoseOrderFansBinding>inflateInternal(inflater, R.layout.fragment_chose_order_fans, null, false, component);
    }

    public static FragmentChoseOrderFansBinding bind(@NonNull View view) {
        // Wraps an existing tree using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChoseOrderFansBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from R.layout.fragment_chose_order_fans, or
        // the cast to this type fails.
        return (FragmentChoseOrderFansBinding)bind(component, view, R.layout.fragment_chose_order_fans);
    }
}
