/*
 * Holds typed references to nineteen views of the fragment_point_detail_refund layout and a
 * bindable PointsDetailRefundFragment. Beyond the search field, number views, list and four action
 * views, it adds a MyRadioGroup, a second error container, a statistics row and two item text
 * views. Static factories pass this layout id to ViewDataBinding and cast the result to this type.
 * The subclass fills the views through the constructor and attaches the fragment to the action
 * views' clicks on each setFragment.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailRefundFragment;
import com.evvalia.doctor.widgets.PointsDetailListView;

/**
 * Public final view fields are read directly by callers; the fragment is protected and goes
 * through setFragment and getFragment.
 */
public abstract class FragmentPointDetailRefundBinding extends ViewDataBinding {

    /**
     * 绑定
     */
    @NonNull
    public final AppBarLayout ablAppBar;

    /**
     * 绑定
     */
    @NonNull
    public final EditText etSearch;

    /**
     * 绑定
     */
    @NonNull
    public final FrameLayout flChildError;

    /**
     * 绑定
     */
    @NonNull
    public final LinearLayout flError;

    /**
     * 绑定
     */
    @NonNull
    public final LinearLayout llBottom;

    /**
     * 绑定
     */
    @NonNull
    public final LinearLayout llChildStatistics;

    /**
     * 绑定
     */
    @NonNull
    public final LinearLayout llObjections;

    /**
     * 绑定
     */
    @NonNull
    public final MyRadioGroup mrgRadioGroup;

    /**
     * 绑定
     */
    @NonNull
    public final NumberTextView ntvOrderNum;

    /**
     * 绑定
     */
    @NonNull
    public final NumberTextView ntvPoints;

    /**
     * 绑定
     */
    @NonNull
    public final PointsDetailListView pdlvList;

    /**
     * 绑定
     */
    @NonNull
    public final SuperTextView stvFirstAction;

    /**
     * 绑定
     */
    @NonNull
    public final SuperTextView stvSecondAction;

    /**
     * 绑定
     */
    @NonNull
    public final TextView tvItemOrderAmount;

    /**
     * 绑定
     */
    @NonNull
    public final TextView tvItemOrderNum;

    /**
     * 绑定
     */
    @NonNull
    public final TextView tvLeftSearchDescription;

    /**
     * 绑定
     */
    @NonNull
    public final TextView tvThirdAction;

    /**
     * 绑定
     */
    @NonNull
    public final TextView tvFourthAction;

    /**
     * 绑定
     */
    @NonNull
    public final View viewFlow;

    /**
     * Fragment
     */
    @Bindable
    protected PointsDetailRefundFragment fragment;

    /**
     * The subclass passes nineteen views that are matched only by position. Reordering two of the
     * same type, such as the four LinearLayouts or the five TextViews, still compiles but swaps
     * which view each field holds.
     */
    protected FragmentPointDetailRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout ablAppBar,
        EditText etSearch,
        FrameLayout flChildError,
        LinearLayout flError,
        LinearLayout llBottom,
        LinearLayout llChildStatistics,
        LinearLayout llObjections,
        MyRadioGroup mrgRadioGroup,
        NumberTextView ntvOrderNum,
        NumberTextView ntvPoints,
        PointsDetailListView pdlvList,
        SuperTextView stvFirstAction,
        SuperTextView stvSecondAction,
        TextView tvItemOrderAmount,
        TextView tvItemOrderNum,
        TextView tvLeftSearchDescription,
        TextView tvThirdAction,
        TextView tvFourthAction,
        View viewFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablAppBar = ablAppBar;
        this.etSearch = etSearch;
        this.flChildError = flChildError;
        // flError is typed LinearLayout here, while flChildError is the FrameLayout; code using
        // either must cast to the type declared here.
        this.flError = flError;
        this.llBottom = llBottom;
        this.llChildStatistics = llChildStatistics;
        this.llObjections = llObjections;
        this.mrgRadioGroup = mrgRadioGroup;
        this.ntvOrderNum = ntvOrderNum;
        this.ntvPoints = ntvPoints;
        this.pdlvList = pdlvList;
        // The two SuperTextViews and tvThirdAction and tvFourthAction receive the subclass's
        // shared click listener whenever the fragment changes.
        this.stvFirstAction = stvFirstAction;
        this.stvSecondAction = stvSecondAction;
        this.tvItemOrderAmount = tvItemOrderAmount;
        this.tvItemOrderNum = tvItemOrderNum;
        this.tvLeftSearchDescription = tvLeftSearchDescription;
        this.tvThirdAction = tvThirdAction;
        this.tvFourthAction = tvFourthAction;
        this.viewFlow = viewFlow;
    }
    /**
     * The subclass's implementation stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setFragment(@Nullable PointsDetailRefundFragment fragment);

    @Nullable
    public PointsDetailRefundFragment getFragment() {
        // Null until a non-null fragment is set, and null again after setFragment(null).
        return fragment;
    }

    @NonNull
    public static FragmentPointDetailRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the current default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPointDetailRefundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is created with no parent and not attached; the caller places it in a
        // container.
        return (FragmentPointDetailRefundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_detail_refund, null, false, component);
    }

    @NonNull
    public static FragmentPointDetailRefundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form with the default component supplied.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPointDetailRefundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the root to parent; false uses parent, if any, only for layout
        // params.
        return (FragmentPointDetailRefundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_detail_refund, parent, attachToParent, component);
    }

    public static FragmentPointDetailRefundBinding bind(@NonNull View view) {
        // Binds using the current default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPointDetailRefundBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an existing hierarchy of fragment_point_detail_refund instead of inflating a new
        // one.
        return (FragmentPointDetailRefundBinding) ViewDataBinding.bind(component, view, R.layout.fragment_point_detail_refund);
    }
}
