/*
 * Connects OrderModifyListFragment's annotated fields to its layout by id and routes clicks on the
 * expand checkbox to onClick. unbind clears the fields and that listener, and throws if called a
 * second time.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class OrderModifyListFragment_ViewBinding implements Unbinder {
    private OrderModifyListFragment target;

    private View expandView;

    @UiThread
    public OrderModifyListFragment_ViewBinding(final OrderModifyListFragment target, View source) {
        this.target = target;

        View view;
        target.tvBookTime = Utils.findRequiredViewAsType(source, R.id.tv_book_time, "field 'tvBookTime'", TextView.class);
        target.tvBookAddress = Utils.findRequiredViewAsType(source, R.id.tv_book_address, "field 'tvBookAddress'", TextView.class);
        target.tvModifyCounts = Utils.findRequiredViewAsType(source, R.id.tv_modify_counts, "field 'tvModifyCounts'", TextView.class);
        target.rvModifyList = Utils.findRequiredViewAsType(source, R.id.rv_modify_list, "field 'rvModifyList'", RecyclerView.class);
        // top needs no cast, since its field is a plain View.
        target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
        // The checkbox is also kept as expandView so unbind can remove its listener after the
        // fragment's field is nulled.
        view = Utils.findRequiredView(source, R.id.cb_order_expand, "field 'cbExpand' and method 'onClick'");
        target.cbExpand = Utils.castView(view, R.id.cb_order_expand, "field 'cbExpand'", CheckBox.class);
        expandView = view;
        // The debouncing listener filters rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_order_arrow_top, "field 'ivTop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderModifyListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBookTime = null;
        target.tvBookAddress = null;
        target.tvModifyCounts = null;
        target.rvModifyList = null;
        target.top = null;
        target.cbExpand = null;
        target.ivTop = null;

        // Detaching the listener drops its reference to the fragment.
        expandView.setOnClickListener(null);
        expandView = null;
    }
}
