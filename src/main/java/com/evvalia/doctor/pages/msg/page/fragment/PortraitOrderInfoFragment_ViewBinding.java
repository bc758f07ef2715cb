/*
 * Binds the views of PortraitOrderInfoFragment from an inflated root view into its fields, and
 * connects the header layout's click to the fragment's no-arg onViewClicked. Every lookup is
 * required, so building the binding on a root without any of these ids throws. unbind nulls each
 * field, removes the header listener, and fails if called again. The binding keeps its own header
 * reference because the fragment's fields are nulled before the listener is removed.
 */
package com.evvalia.doctor.pages.msg.page.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class PortraitOrderInfoFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment; null after unbind, which marks the bindings as cleared.
     */
    private PortraitOrderInfoFragment target;

    /**
     * Header view whose click listener unbind must remove.
     */
    private View headerView;
    @UiThread
    public PortraitOrderInfoFragment_ViewBinding(final PortraitOrderInfoFragment target, View source) {
        this.target = target;

        target.stvNameFlag = Utils.findRequiredViewAsType(source, R.id.stv_name_flag, "field 'stvNameFlag'", SuperTextView.class);
        // The header fills a field and also receives a listener, so the description names both the
        // field and the method.
        View view = Utils.findRequiredView(source, R.id.rl_portrait_order_info_header, "field 'rlPortraitOrderInfoHeader' and method 'onViewClicked'");
        target.rlPortraitOrderInfoHeader = Utils.castView(view, R.id.rl_portrait_order_info_header, "field 'rlPortraitOrderInfoHeader'", RelativeLayout.class);
        headerView = view;
        // The debouncing listener drops a repeat tap before the first one's frame ends, which
        // keeps a double tap from opening the order list twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the handler without the view, since only the header is wired to it.
                target.onViewClicked();
            }
        });
        target.viewTopDivider = Utils.findRequiredView(source, R.id.view_top_divider, "field 'viewTopDivider'");
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlProject = Utils.findRequiredViewAsType(source, R.id.rl_project, "field 'rlProject'", RelativeLayout.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.rlOrderDetailAmountPanel = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_amount_panel, "field 'rlOrderDetailAmountPanel'", RelativeLayout.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.rlOrderDetailPayAmountPanel = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_pay_amount_panel, "field 'rlOrderDetailPayAmountPanel'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Local copy lets the fields be nulled after this.target has been cleared.
        PortraitOrderInfoFragment target = this.target;
        // A second unbind fails here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stvNameFlag = null;
        target.rlPortraitOrderInfoHeader = null;
        target.viewTopDivider = null;
        target.rlTitle = null;
        target.ivAvatar = null;
        target.tvOrderStatus = null;
        target.tvName = null;
        target.tvProject = null;
        target.tvPhone = null;
        target.tvTime = null;
        target.rlProject = null;
        target.divider = null;
        target.tvAmountTitle = null;
        target.tvAmount = null;
        target.rlOrderDetailAmountPanel = null;
        target.tvFee = null;
        target.rlOrderDetailPayAmountPanel = null;

        // Detaching the listener drops the anonymous class that holds the fragment, so the header
        // no longer keeps it reachable.
        headerView.setOnClickListener(null);
        headerView = null;
    }



}
