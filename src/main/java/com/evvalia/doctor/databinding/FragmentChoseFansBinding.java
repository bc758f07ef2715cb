/*
 * Exposes the fan-picking layout's three views (a sticky container, a slide container and a
 * recycler list) as final fields, and holds the fragment given to the layout as its variable.
 * Callers get an instance in one of two ways. inflate builds the view tree from
 * R.layout.fragment_chose_fans, and bind wraps a tree that was already inflated from that layout.
 * The abstract setFragment leaves it to the concrete subclass to decide what storing the fragment
 * triggers.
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
import com.evvalia.doctor.pages.workbench.page.fragments.ChoseFansFragment;

public abstract class FragmentChoseFansBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SlideLayout slideLayout;

    @NonNull
    public final StickyLayout stickyLayout;

    @Bindable
    protected ChoseFansFragment fragment;

    /**
     * The views arrive already resolved from the inflated tree, so each field is assigned once
     * here and stays the same for the life of the binding.
     */
    protected FragmentChoseFansBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SlideLayout slideLayout, StickyLayout stickyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.slideLayout = slideLayout;
        this.stickyLayout = stickyLayout;
    }

    @NonNull
    public static FragmentChoseFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default binding component so callers never pass one; the
        // four-argument overload does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setFragment(@Nullable ChoseFansFragment fragment);

    @Nullable
    public ChoseFansFragment getFragment() {
        return fragment;
    }

    @Deprecated
    @NonNull
    public static FragmentChoseFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent of the
        // inflated tree; the layout id is fixed, so this always builds the fan-picking screen.
        return ViewDataBinding.<FragmentChoseFansBinding>inflateInternal(inflater, R.layout.fragment_chose_fans, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChoseFansBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component, giving a detached
        // tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChoseFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attaching, so the returned root has no layout params taken from
        // a container until someone adds it to one.
        return ViewDataBinding.<FragmentChoseFansBinding>inflateInternal(inflater, R.layout.fragment_chose_fans, null, false, component);
    }

    public static FragmentChoseFansBinding bind(@NonNull View view) {
        // Wraps an existing view tree using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChoseFansBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from R.layout.fragment_chose_fans; the cast
        // assumes the binding created for that layout is of this type.
        return (FragmentChoseFansBinding)bind(component, view, R.layout.fragment_chose_fans);
    }
}
