/*
 * Holds the search field and result list of the activity_search_fans layout plus the bound
 * SearchFansActivity, and provides static inflate and bindView entry points for that layout.
 * Overloads without a component use DataBindingUtil's default. The overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * ActivitySearchFansBindingImpl implements setActivity.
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

import com.evvalia.commonwidget.ClearEditText;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.SearchFansActivity;

/**
 * Abstract because the rebind behaviour, here the cancel click wiring, is defined in
 * ActivitySearchFansBindingImpl.
 */
public abstract class ActivitySearchFansBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final RecyclerView rvList;
    /**
     * Observable property with id 1; changing it through setActivity triggers a rebind that
     * re-targets the cancel click.
     */
    @Bindable
    protected SearchFansActivity activity;

    /**
     * Both view references are taken from the Impl's mapped bindings array, slots 2 and 3, and
     * cannot change afterward.
     */
    protected ActivitySearchFansBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText etSearch, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvList = rvList;
    }

    /**
     * Attaches the inflated view to root only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static ActivitySearchFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SearchFansActivity getActivity() {
        return activity;
    }

    /**
     * This method receives SearchFansActivity as a parameter.
     *
     * @param activity The SearchFansActivity
     */
    public abstract void setActivity(@Nullable SearchFansActivity activity);

    /**
     * Whatever component is supplied, the result always wraps activity_search_fans, since the
     * layout id is fixed here.
     */
    @Deprecated
    @NonNull
    public static ActivitySearchFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchFansBinding>inflateInternal(inflater, R.layout.activity_search_fans, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent view, so the result is detached and no parent layout params are
     * applied.
     */
    @NonNull
    public static ActivitySearchFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchFansBinding>inflateInternal(inflater, R.layout.activity_search_fans, null, false, component);
    }

    /**
     * Expects the root of a view tree inflated from activity_search_fans, since bind is called
     * with that layout id.
     */
    public static ActivitySearchFansBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchFansBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchFansBinding) ViewDataBinding.bind(component, view, R.layout.activity_search_fans);
    }
}
