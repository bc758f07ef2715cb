/*
 * Holds the MyRadioGroup and ViewPager of the activity_selected_article layout together with a
 * bound SelectedArticleActivity, and exposes static inflate and bindView methods for it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * ActivitySelectedArticleBindingImpl implements setActivity.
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
import androidx.viewpager.widget.ViewPager;

import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.SelectedArticleActivity;

/**
 * Abstract so that ActivitySelectedArticleBindingImpl decides what setting the activity does;
 * there it only stores the reference.
 */
public abstract class ActivitySelectedArticleBinding extends ViewDataBinding {
    @NonNull
    public final MyRadioGroup mrgGroup;
    @NonNull
    public final ViewPager vpPager;
    @Bindable
    protected SelectedArticleActivity activity;

    /**
     * mrgGroup and vpPager come from slots 1 and 2 of the Impl's bindings array and are final
     * thereafter.
     */
    protected ActivitySelectedArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, MyRadioGroup mrgGroup, ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mrgGroup = mrgGroup;
        this.vpPager = vpPager;
    }

    /**
     * Delegates to the four-argument overload with the default component; attachToRoot has
     * LayoutInflater's usual meaning.
     */
    @NonNull
    public static ActivitySelectedArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SelectedArticleActivity getActivity() {
        return activity;
    }

    /**
     * This method receives SelectedArticleActivity as a parameter.
     *
     * @param activity The SelectedArticleActivity
     */
    public abstract void setActivity(@Nullable SelectedArticleActivity activity);

    /**
     * The layout id is fixed, so the returned binding always wraps activity_selected_article
     * whatever component is given.
     */
    @Deprecated
    @NonNull
    public static ActivitySelectedArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectedArticleBinding>inflateInternal(inflater, R.layout.activity_selected_article, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null parent, so no parent layout params apply.
     */
    @NonNull
    public static ActivitySelectedArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectedArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectedArticleBinding>inflateInternal(inflater, R.layout.activity_selected_article, null, false, component);
    }

    /**
     * The given view is expected to be the root of an activity_selected_article tree, because bind
     * receives that layout id.
     */
    public static ActivitySelectedArticleBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectedArticleBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectedArticleBinding) ViewDataBinding.bind(component, view, R.layout.activity_selected_article);
    }
}
