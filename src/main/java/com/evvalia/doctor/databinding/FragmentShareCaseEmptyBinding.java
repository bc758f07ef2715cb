/*
 * Declares the single ShareView handle and two bindable variables, a ShareCaseEmptyFragment and a
 * nullable Integer, for the fragment_share_case_empty layout. Factories either inflate that layout
 * or wrap a view that is already inflated. The overloads without a component fetch
 * DataBindingUtil's default component first. A concrete subclass must implement both setters, and
 * the getters here return whatever was last stored.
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

import com.evvalia.commonwidget.share.ShareView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.fragments.ShareCaseEmptyFragment;

/**
 * A complete binding class that holds onto IDs and Views for all Views in the
 * layout file.
 * 
 * This class should be used at runtime to get an instance of the
 * binding during runtime inflation of a layout file.
 */
public abstract class FragmentShareCaseEmptyBinding extends ViewDataBinding {
    @Bindable
    protected ShareCaseEmptyFragment mFragment;
    /**
     * Declared as a boxed Integer rather than int, so it is null until a number is set. Readers
     * must handle that case before unboxing.
     */
    @Bindable
    protected Integer mNumber;
    @NonNull
    public final ShareView shareView;

    protected FragmentShareCaseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ShareView shareView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareView = shareView;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false only uses root for layout params.
     */
    @NonNull
    public static FragmentShareCaseEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ShareCaseEmptyFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public Integer getNumber() {
        return mNumber;
    }

    @NonNull
    @Deprecated
    public static FragmentShareCaseEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShareCaseEmptyBinding>inflateInternal(inflater, R.layout.fragment_share_case_empty, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShareCaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareCaseEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShareCaseEmptyBinding>inflateInternal(inflater, R.layout.fragment_share_case_empty, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_share_case_empty instead of creating a new tree.
     */
    public static FragmentShareCaseEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShareCaseEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShareCaseEmptyBinding)bind(component, view, R.layout.fragment_share_case_empty);
    }

    public abstract void setFragment(@Nullable ShareCaseEmptyFragment fragment);

    /**
     * Each variable has its own abstract setter and is set independently, so a caller that binds
     * both must call both setters.
     */
    public abstract void setNumber(@Nullable Integer number);
}
