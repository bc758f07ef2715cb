/*
 * Binds OrderActivity's views to its fields and routes taps on the type, status, time, address and
 * search controls to onViewClicked. Each clickable view is kept in a private field so that unbind
 * can remove its listener. The search control is kept only for that purpose, since the activity
 * has no field for it. Every lookup is required and throws, naming the field or method, if the id
 * is missing. unbind clears the fields and listeners and may be called only once.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    private View viewOrderType;
    private View viewOrderState;
    private View viewTimeSelect;
    private View viewAddressSelect;
    private View viewSearch;

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target) {
        // The decor view is the root, so the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        this.target = target;

        View view;
        target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
        // The view is fetched once and then used both for the typed field and for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType' and method 'onViewClicked'");
        target.tvOrderType = Utils.castView(view, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        viewOrderType = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first, so a quick double tap opens one popup and not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState' and method 'onViewClicked'");
        target.tvOrderState = Utils.castView(view, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        viewOrderState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_time_select, "field 'tvTimeSelect' and method 'onViewClicked'");
        target.tvTimeSelect = Utils.castView(view, R.id.tv_time_select, "field 'tvTimeSelect'", TextView.class);
        viewTimeSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address_select, "field 'tvAddressSelect' and method 'onViewClicked'");
        target.tvAddressSelect = Utils.castView(view, R.id.tv_address_select, "field 'tvAddressSelect'", TextView.class);
        viewAddressSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This control binds only a method, so no activity field is set for it.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderActivity target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.viewActionBar = null;
        target.tvOrderType = null;
        target.ivSearch = null;
        target.etSearch = null;
        target.rlSearch = null;
        target.tvOrderState = null;
        target.rlSelect = null;
        target.rvOrder = null;
        target.tvTimeSelect = null;
        target.tvAddressSelect = null;

        // Listeners are removed before the references are dropped, so the views stop calling back
        // into the activity.
        viewOrderType.setOnClickListener(null);
        viewOrderType = null;
        viewOrderState.setOnClickListener(null);
        viewOrderState = null;
        viewTimeSelect.setOnClickListener(null);
        viewTimeSelect = null;
        viewAddressSelect.setOnClickListener(null);
        viewAddressSelect = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
