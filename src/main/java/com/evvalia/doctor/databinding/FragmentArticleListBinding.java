/*
 * Declares the typed binding for the fragment_article_list layout. It exposes the refresh layout
 * and the RecyclerView as final fields and holds a bindable ArticleListFragment whose setter a
 * subclass supplies. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_article_list, using DataBindingUtil's default component when none is passed.
 * bind casts the binding for an existing view. Callers create the binding through these factories
 * and then hand it the fragment.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.fragments.ArticleListFragment;

public abstract class FragmentArticleListBinding extends ViewDataBinding {
    @NonNull
    public final com.evvalia.commonwidget.refresh.MyRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected ArticleListFragment mFragment;

    /**
     * The subclass passes views it has already resolved from its binding slots; _localFieldCount
     * is how many observable fields it tracks, and the subclass passes 0.
     */
    protected FragmentArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.evvalia.commonwidget.refresh.MyRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setFragment(@Nullable ArticleListFragment fragment);
    @Nullable
    public ArticleListFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is whatever was last set
        // globally and may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: with a parent and true, the inflated root is
        // added to that parent.
        return ViewDataBinding.<FragmentArticleListBinding>inflateInternal(inflater, R.layout.fragment_article_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is not attached to any ViewGroup, and its layout_
        // attributes are not resolved against a parent.
        return ViewDataBinding.<FragmentArticleListBinding>inflateInternal(inflater, R.layout.fragment_article_list, null, false, component);
    }
    public static FragmentArticleListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentArticleListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_article_list layout; the result of the
        // lookup is cast to this type.
        return (FragmentArticleListBinding)bind(component, view, R.layout.fragment_article_list);
    }
}
