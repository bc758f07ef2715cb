/*
 * Holds the action bar, the selected-project container and three RecyclerViews of the
 * activity_selected_project layout plus a bound SelectedProjectActivity, and offers static inflate
 * and bindView methods for that layout. The layout id is fixed in the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The other overloads forward to
 * them with the default component. ActivitySelectedProjectBindingImpl implements setActivity.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.SelectedProjectActivity;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

/**
 * Abstract so that ActivitySelectedProjectBindingImpl can define setActivity, which there only
 * stores the activity.
 */
public abstract class ActivitySelectedProjectBinding extends ViewDataBinding {
    /**
     * Container found by id; the Impl draws it from slot 2 of the bindings array.
     */
    @NonNull
    public final LinearLayout llSelectedProject;
    /**
     * rvLeft, rvRight and rvSelected are distinct views from slots 4, 5 and 3, so mixing up
     * constructor arguments would silently swap lists.
     */
    @NonNull
    public final RecyclerView rvLeft;
    @NonNull
    public final RecyclerView rvRight;
    @NonNull
    public final RecyclerView rvSelected;
    @NonNull
    public final EvvaliaActionBar viewActionBar;
    @Bindable
    protected SelectedProjectActivity activity;

    /**
     * Parameter order differs from slot order in the Impl; see its constructor for the mapping.
     */
    protected ActivitySelectedProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSelectedProject, RecyclerView rvLeft, RecyclerView rvRight, RecyclerView rvSelected, EvvaliaActionBar viewActionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSelectedProject = llSelectedProject;
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
        this.rvSelected = rvSelected;
        this.viewActionBar = viewActionBar;
    }

    /**
     * Uses the default binding component and LayoutInflater's attach rules for root and
     * attachToRoot.
     */
    @NonNull
    public static ActivitySelectedProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SelectedProjectActivity getActivity() {
        return activity;
    }

    /**
     * This method receives SelectedProjectActivity as a parameter.
     *
     * @param activity The SelectedProjectActivity
     */
    public abstract void setActivity(@Nullable SelectedProjectActivity activity);

    /**
     * Whatever component is passed, the result always targets activity_selected_project, since the
     * layout id is fixed here.
     */
    @Deprecated
    @NonNull
    public static ActivitySelectedProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectedProjectBinding>inflateInternal(inflater, R.layout.activity_selected_project, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is detached and no parent layout params are
     * applied.
     */
    @NonNull
    public static ActivitySelectedProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectedProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectedProjectBinding>inflateInternal(inflater, R.layout.activity_selected_project, null, false, component);
    }

    /**
     * Expects a view tree inflated from activity_selected_project, since bind receives that layout
     * id.
     */
    public static ActivitySelectedProjectBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectedProjectBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectedProjectBinding) ViewDataBinding.bind(component, view, R.layout.activity_selected_project);
    }
}
