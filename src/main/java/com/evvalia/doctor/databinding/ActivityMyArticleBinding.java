/*
 * Abstract binding for the my-article screen layout. It exposes the frame container, the count
 * text view and the action bar as final fields, and it holds the bound MyArticleActivity in
 * mActivity. Every inflate overload loads R.layout.activity_my_article through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * The overloads that take no component pass DataBindingUtil's default component. A concrete
 * subclass supplies setActivity, which must store the value in mActivity so that getActivity can
 * return it.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.MyArticleActivity;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public abstract class ActivityMyArticleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFrag;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final EvvaliaActionBar viewActionBar;
    /**
     * Stays null until setActivity stores a value; getActivity returns it as is.
     */
    @Bindable
    protected MyArticleActivity mActivity;

    /**
     * The three view references come from the subclass once it has mapped the inflated tree;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityMyArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flFrag, TextView tvCount, EvvaliaActionBar viewActionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFrag = flFrag;
        this.tvCount = tvCount;
        this.viewActionBar = viewActionBar;
    }

    public abstract void setActivity(@Nullable MyArticleActivity activity);

    @Nullable
    public MyArticleActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; a null root leaves the tree
        // detached.
        return ViewDataBinding.<ActivityMyArticleBinding>inflateInternal(inflater, R.layout.activity_my_article, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is supplied, so no parent layout parameters are applied and the tree is
        // returned detached.
        return ViewDataBinding.<ActivityMyArticleBinding>inflateInternal(inflater, R.layout.activity_my_article, null, false, component);
    }

    public static ActivityMyArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_my_article layout for this cast to hold.
        return (ActivityMyArticleBinding)bind(component, view, R.layout.activity_my_article);
    }
}
