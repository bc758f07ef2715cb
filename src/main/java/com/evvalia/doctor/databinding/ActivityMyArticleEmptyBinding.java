/*
 * Abstract binding for the empty my-article layout; it exposes no view fields and carries only the
 * bound MyArticleActivity. The inflate overloads load R.layout.activity_my_article_empty through
 * ViewDataBinding.inflateInternal, either under a given parent or detached. bind wraps an existing
 * view of that layout. The overloads without a component fall back to DataBindingUtil's default
 * component. The subclass implements setActivity, which stores the value in mActivity for
 * getActivity.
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
import com.evvalia.doctor.pages.mine.page.MyArticleActivity;

public abstract class ActivityMyArticleEmptyBinding extends ViewDataBinding {
    /**
     * Null until setActivity runs; getActivity returns it unchanged.
     */
    @Bindable
    protected MyArticleActivity mActivity;

    /**
     * No view references are passed up, because this binding exposes no view fields.
     */
    protected ActivityMyArticleEmptyBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActivity(@Nullable MyArticleActivity activity);

    @Nullable
    public MyArticleActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityMyArticleEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyArticleEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A true attachToRoot adds the tree to root; with a null root nothing is attached.
        return ViewDataBinding.<ActivityMyArticleEmptyBinding>inflateInternal(inflater, R.layout.activity_my_article_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyArticleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyArticleEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned tree is not attached anywhere.
        return ViewDataBinding.<ActivityMyArticleEmptyBinding>inflateInternal(inflater, R.layout.activity_my_article_empty, null, false, component);
    }

    public static ActivityMyArticleEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyArticleEmptyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an activity_my_article_empty layout for this cast to hold.
        return (ActivityMyArticleEmptyBinding)bind(component, view, R.layout.activity_my_article_empty);
    }
}
