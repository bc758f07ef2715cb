/*
 * Holds typed references to sixteen views of the fragment_point_detail_order layout and a bindable
 * PointsDetailOrderFragment. The views include a search field, two number views, a list view and
 * four action views. Static inflate and bind factories pass the layout id to ViewDataBinding and
 * cast the result to this type. The concrete subclass resolves the views and feeds them to the
 * constructor. Each time setFragment is called, it also wires the fragment into click handling on
 * the four action views.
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
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailOrderFragment;
import com.evvalia.doctor.widgets.PointsDetailListView;

/**
 * Views are public and final, so callers read them directly. The fragment stays protected and is
 * reached only through setFragment and getFragment.
 */
public abstract class FragmentPointDetailOrderBinding extends ViewDataBinding {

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
    public final FrameLayout flError;

    /**
     * 绑定
     */
    @NonNull
    public final LinearLayout llBottom;

    /**
     * 绑定
     */
    @NonNull
    public final LinearLayout llObjections;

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
    public final TextView tvOrderNumTip;

    /**
     * 绑定
     */
    @NonNull
    public final TextView tvPointsTip;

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
    protected PointsDetailOrderFragment fragment;

    /**
     * Fields are filled purely by position, so the subclass must pass views in exactly this order.
     * Swapping two views of one type, such as the two NumberTextViews or the many TextViews, would
     * still compile but would silently exchange which view each field refers to.
     */
    protected FragmentPointDetailOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout ablAppBar,
        EditText etSearch,
        FrameLayout flError,
        LinearLayout llBottom,
        LinearLayout llObjections,
        NumberTextView ntvOrderNum,
        NumberTextView ntvPoints,
        PointsDetailListView pdlvList,
        SuperTextView stvFirstAction,
        SuperTextView stvSecondAction,
        TextView tvLeftSearchDescription,
        TextView tvThirdAction,
        TextView tvOrderNumTip,
        TextView tvPointsTip,
        TextView tvFourthAction,
        View viewFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablAppBar = ablAppBar;
        this.etSearch = etSearch;
        this.flError = flError;
        this.llBottom = llBottom;
        this.llObjections = llObjections;
        this.ntvOrderNum = ntvOrderNum;
        this.ntvPoints = ntvPoints;
        this.pdlvList = pdlvList;
        // stvFirstAction, stvSecondAction, tvThirdAction and tvFourthAction are the views whose
        // click listener the subclass replaces whenever the fragment changes.
        this.stvFirstAction = stvFirstAction;
        this.stvSecondAction = stvSecondAction;
        this.tvLeftSearchDescription = tvLeftSearchDescription;
        this.tvThirdAction = tvThirdAction;
        this.tvOrderNumTip = tvOrderNumTip;
        this.tvPointsTip = tvPointsTip;
        this.tvFourthAction = tvFourthAction;
        this.viewFlow = viewFlow;
    }
    /**
     * The subclass stores the fragment, flags it dirty and requests a rebind, so the click
     * listeners follow the new value on the next pass.
     */
    public abstract void setFragment(@Nullable PointsDetailOrderFragment fragment);

    @Nullable
    public PointsDetailOrderFragment getFragment() {
        // Null until setFragment has been given a non-null fragment, and null again after it is
        // given null.
        return fragment;
    }

    @NonNull
    public static FragmentPointDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the current default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPointDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach: the returned root still has to be added to a container by the
        // caller.
        return (FragmentPointDetailOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_detail_order, null, false, component);
    }

    @NonNull
    public static FragmentPointDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPointDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the inflated root to parent; false uses parent, if any, only to
        // compute layout params.
        return (FragmentPointDetailOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_detail_order, parent, attachToParent, component);
    }

    public static FragmentPointDetailOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPointDetailOrderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Reuses a hierarchy already inflated from fragment_point_detail_order rather than
        // creating a new one.
        return (FragmentPointDetailOrderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_point_detail_order);
    }
}
