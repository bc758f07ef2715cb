/*
 * Declares typed handles for the views of the fragment_point_detail_refund_day layout and a
 * bindable fragment variable. It also offers static factories that either inflate that layout or
 * attach to a view that is already inflated. Each inflate and bind overload without a component
 * argument looks up DataBindingUtil's default component and passes it to its deprecated twin,
 * which calls ViewDataBinding with the fixed layout id. A concrete subclass supplies the views
 * through the protected constructor and implements setFragment, and getFragment returns what that
 * setter last stored.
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
import com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailRefundDayFragment;
import com.evvalia.doctor.widgets.PointsDetailListView;

/**
 * A complete binding class that holds onto IDs and Views for all Views in the
 * layout file.
 * 
 * This class should be used at runtime to get an instance of the
 * binding during runtime inflation of a layout file.
 */
public abstract class FragmentPointDetailRefundDayBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FrameLayout flError;
    @NonNull
    public final LinearLayout llObjections;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final NumberTextView ntvPoints;
    @NonNull
    public final NumberTextView ntvOrderNum;
    /**
     * Bound variable that the subclass reads on each rebind. It stays null until setFragment is
     * called, and while it is null the bound views get no click listener.
     */
    @Bindable
    protected PointsDetailRefundDayFragment fragment;
    @NonNull
    public final PointsDetailListView pdlvList;
    @NonNull
    public final SuperTextView superTextView1;
    @NonNull
    public final SuperTextView superTextView2;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvLeftSearchDescription;
    @NonNull
    public final View viewFlow;

    /**
     * The arguments come in a different order from the field assignments below: llBottom comes
     * before llObjections and ntvOrderNum before ntvPoints. Callers must follow the parameter
     * list, not the field list. _localFieldCount is passed on to ViewDataBinding for tracking
     * observable fields.
     */
    protected FragmentPointDetailRefundDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  AppBarLayout appBarLayout, EditText etSearch,
                                                  FrameLayout flError, LinearLayout llBottom,
                                                  LinearLayout llObjections, NumberTextView ntvOrderNum, NumberTextView ntvPoints,
                                                  PointsDetailListView pdlvList,
                                                  SuperTextView superTextView1, SuperTextView superTextView2, TextView tvLeftSearchDescription,
                                                  TextView textView1, TextView textView2, View viewFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.etSearch = etSearch;
        this.flError = flError;
        this.llObjections = llObjections;
        this.llBottom = llBottom;
        this.ntvPoints = ntvPoints;
        this.ntvOrderNum = ntvOrderNum;
        this.pdlvList = pdlvList;
        this.superTextView1 = superTextView1;
        this.superTextView2 = superTextView2;
        this.tvLeftSearchDescription = tvLeftSearchDescription;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.viewFlow = viewFlow;
    }

    /**
     * Inflates a new copy of the layout. With attachToRoot true the result is added to root; with
     * false, root only supplies layout params, following the usual LayoutInflater rules.
     */
    @NonNull
    public static FragmentPointDetailRefundDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PointsDetailRefundDayFragment getFragment() {
        return fragment;
    }

    /**
     * Passing the layout id lets the library choose the binding class registered for it. The
     * generic call then treats the result as this type.
     */
    @NonNull
    @Deprecated
    public static FragmentPointDetailRefundDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPointDetailRefundDayBinding>inflateInternal(inflater, R.layout.fragment_point_detail_refund_day, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and has no parent layout params
     * yet.
     */
    @NonNull
    public static FragmentPointDetailRefundDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointDetailRefundDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPointDetailRefundDayBinding>inflateInternal(inflater, R.layout.fragment_point_detail_refund_day, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating it again. The
     * view is expected to be the root of fragment_point_detail_refund_day.
     */
    public static FragmentPointDetailRefundDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPointDetailRefundDayBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPointDetailRefundDayBinding)bind(component, view, R.layout.fragment_point_detail_refund_day);
    }

    /**
     * Implementations store the fragment, mark it dirty and schedule a rebind. Passing null
     * removes the click targets on the next pass.
     */
    public abstract void setFragment(@Nullable PointsDetailRefundDayFragment fragment);
}
