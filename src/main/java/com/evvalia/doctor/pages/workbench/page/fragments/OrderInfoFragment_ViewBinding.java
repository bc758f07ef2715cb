/*
 * Connects OrderInfoFragment's annotated fields and click handler to its inflated layout. The
 * constructor looks up each view by id, casts it to the field's type, assigns it, and wires both
 * copy buttons to onViewClicked. unbind reverses this and may be called only once per binding.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class OrderInfoFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null here means the bindings are already released.
     */
    private OrderInfoFragment target;

    /**
     * Kept only so unbind can detach the click listeners after the fragment's fields are nulled.
     */
    private View copyOrderNoView;
    private View copyRecordNoView;

    @UiThread
    public OrderInfoFragment_ViewBinding(final OrderInfoFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at once if the id is missing from the layout; the quoted text
        // names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        // The copy button is looked up as a plain View first because the same instance serves as
        // the field, the listener host and the saved copyOrderNoView.
        view = Utils.findRequiredView(source, R.id.tv_copy_order_no, "field 'tvCopyOrderNo' and method 'onViewClicked'");
        target.tvCopyOrderNo = Utils.castView(view, R.id.tv_copy_order_no, "field 'tvCopyOrderNo'", TextView.class);
        copyOrderNoView = view;
        // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.rlOrderNo = Utils.findRequiredViewAsType(source, R.id.rl_order_no, "field 'rlOrderNo'", RelativeLayout.class);
        target.tvCreatePerson = Utils.findRequiredViewAsType(source, R.id.tv_create_person, "field 'tvCreatePerson'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvRecordNo = Utils.findRequiredViewAsType(source, R.id.tv_record_no, "field 'tvRecordNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_copy_order_record_no, "field 'tvCopyOrderRecordNo' and method 'onViewClicked'");
        target.tvCopyOrderRecordNo = Utils.castView(view, R.id.tv_copy_order_record_no, "field 'tvCopyOrderRecordNo'", TextView.class);
        copyRecordNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.rlRecordNo = Utils.findRequiredViewAsType(source, R.id.rl_record_no, "field 'rlRecordNo'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPayMode = Utils.findRequiredViewAsType(source, R.id.tv_pay_mode, "field 'tvPayMode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderInfoFragment target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llTitle = null;
        target.tvOrderNo = null;
        target.tvCopyOrderNo = null;
        target.rlOrderNo = null;
        target.tvCreatePerson = null;
        target.tvCreateTime = null;
        target.tvRecordNo = null;
        target.tvCopyOrderRecordNo = null;
        target.rlRecordNo = null;
        target.tvTime = null;
        target.tvPayMode = null;

        // Detaching the listeners drops the references to the fragment held by the anonymous
        // listener classes.
        copyOrderNoView.setOnClickListener(null);
        copyOrderNoView = null;
        copyRecordNoView.setOnClickListener(null);
        copyRecordNoView = null;
    }
}
