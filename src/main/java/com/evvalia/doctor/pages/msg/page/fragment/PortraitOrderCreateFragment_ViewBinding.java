/*
 * Binds the views of PortraitOrderCreateFragment from an inflated root view into the fragment's
 * fields. It also sends taps on the period and return-date text views to the fragment's
 * onViewClicked(View). Every lookup is required, so the constructor needs a root that already
 * holds all seven ids. unbind clears the fields and detaches both listeners, and works once only.
 */
package com.evvalia.doctor.pages.msg.page.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class PortraitOrderCreateFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment, kept until unbind; null means the bindings are already cleared.
     */
    private PortraitOrderCreateFragment target;
    /**
     * Kept apart from the fragment field so unbind can still reach the view and remove its
     * listener.
     */
    private View selectPeriodView;
    private View selectReturnDateView;

    @UiThread
    public PortraitOrderCreateFragment_ViewBinding(final PortraitOrderCreateFragment target, View source) {
        this.target = target;

        target.tvSettingReturnCash = Utils.findRequiredViewAsType(source, R.id.tv_setting_return_cash, "field 'tvSettingReturnCash'", TextView.class);
        target.viewReturnCashDivider = Utils.findRequiredView(source, R.id.view_return_cash_divider, "field 'viewReturnCashDivider'");
        target.tvSetReturnCash = Utils.findRequiredViewAsType(source, R.id.tv_set_return_cash, "field 'tvSetReturnCash'", TextView.class);
        target.etReturnCash = Utils.findRequiredViewAsType(source, R.id.et_return_cash, "field 'etReturnCash'", EditText.class);
        // This view fills a field and also gets a click listener, so the description names both in
        // case the id is missing.
        View view = Utils.findRequiredView(source, R.id.tv_select_period, "field 'tvSelectPeriod' and method 'onViewClicked'");
        target.tvSelectPeriod = Utils.castView(view, R.id.tv_select_period, "field 'tvSelectPeriod'", TextView.class);
        selectPeriodView = view;
        // Butter Knife's debouncing listener drops a second tap that arrives before the first
        // one's frame is done, so a quick double tap acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both views share this handler and pass themselves in, so the fragment tells them
                // apart by v's id.
                target.onViewClicked(v);
            }
        });

        View view1 = Utils.findRequiredView(source, R.id.tv_select_return_date, "field 'tvSelectReturnDate' and method 'onViewClicked'");
        target.tvSelectReturnDate = Utils.castView(view1, R.id.tv_select_return_date, "field 'tvSelectReturnDate'", TextView.class);
        selectReturnDateView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvReturnCashList = Utils.findRequiredViewAsType(source, R.id.rv_return_cash_list, "field 'rvReturnCashList'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Local copy, so the fields can still be cleared after this.target is set to null.
        PortraitOrderCreateFragment target = this.target;
        // A second unbind call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSettingReturnCash = null;
        target.viewReturnCashDivider = null;
        target.tvSetReturnCash = null;
        target.etReturnCash = null;
        target.tvSelectPeriod = null;
        target.tvSelectReturnDate = null;
        target.rvReturnCashList = null;

        // Removing the listeners stops the views from holding the anonymous classes, which keep a
        // reference to the fragment.
        selectPeriodView.setOnClickListener(null);
        selectPeriodView = null;
        selectReturnDateView.setOnClickListener(null);
        selectReturnDateView = null;
    }



}
