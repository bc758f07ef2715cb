/*
 * Abstract binding for the workbench calendar include. It exposes three button views and two
 * bindable values, the fragment and a list of calendar data beans; a subclass implements their
 * setters. Static inflate and bind methods create an instance for the calendar layout, or attach
 * one to an existing view, and use the default binding component when none is given.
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

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.workbench.WorkbenchCalendarBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.fragments.NewWorkBenchFragment;

import java.util.List;

public abstract class FragmentNewWorkBenchCalendarBinding extends ViewDataBinding {

    @NonNull
    public final SuperTextView prevButton;

    @NonNull
    public final SuperTextView titleButton;

    @NonNull
    public final SuperTextView nextButton;

    /**
     * This field is read through getFragment and written only by the subclass's setFragment.
     */
    @Bindable
    protected NewWorkBenchFragment fragment;

    @Bindable
    /**
     * 日历部分的数据
     */
    protected List<WorkbenchCalendarBean.DataBean> dataList;

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks; the
     * three buttons are captured once here.
     */
    protected FragmentNewWorkBenchCalendarBinding(Object bindingComponent, View root, int localFieldCount,
                                                  SuperTextView prevButton, SuperTextView titleButton, SuperTextView nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.prevButton = prevButton;
        this.titleButton = titleButton;
        this.nextButton = nextButton;
    }

    /**
     * The implementing subclass stores the value, marks its dirty state and requests a rebind.
     */
    public abstract void setFragment(@Nullable NewWorkBenchFragment fragment);

    @Nullable
    /**
     * 对应的获取方法部分
     */
    public NewWorkBenchFragment getFragment() {
        return fragment;
    }

    /**
     * 相关数据部分设置
     */
    public abstract void setDataList(@Nullable List<WorkbenchCalendarBean.DataBean> dataList);

    @Nullable
    /**
     * 相关数据的获取方法
     */
    public List<WorkbenchCalendarBean.DataBean> getDataList() {
        return dataList;
    }

    @NonNull
    public static FragmentNewWorkBenchCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the two-argument form with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 不推荐使用
     */
    @Deprecated
    @NonNull
    public static FragmentNewWorkBenchCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflation uses no parent and no attaching, so the caller must add the returned root to a
        // view hierarchy.
        return ((FragmentNewWorkBenchCalendarBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_work_bench_calendar, null, false, bindingComponent)));
    }

    @NonNull
    /**
     * 绑定给某个控件
     */
    public static FragmentNewWorkBenchCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component, keeping the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewWorkBenchCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root.
        return ((FragmentNewWorkBenchCalendarBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_work_bench_calendar, root, attachToRoot, bindingComponent)));
    }

    /**
     * 绑定view
     */
    public static FragmentNewWorkBenchCalendarBinding bind(@NonNull View view) {
        // This delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 不推荐使用
     */
    @Deprecated
    public static FragmentNewWorkBenchCalendarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_new_work_bench_calendar.
        return (FragmentNewWorkBenchCalendarBinding) bind(bindingComponent, view, R.layout.fragment_new_work_bench_calendar);
    }
}
