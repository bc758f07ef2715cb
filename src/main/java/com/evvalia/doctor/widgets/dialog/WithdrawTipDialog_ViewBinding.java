/*
 * Wires WithdrawTipDialog's OK and cancel views to its single onClick method through debouncing
 * listeners, passing on the clicked view so the dialog can tell them apart. unbind detaches both
 * listeners once and throws if called again.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class WithdrawTipDialog_ViewBinding implements Unbinder {
    private WithdrawTipDialog target;

    private View okView;
    private View cancelView;

    @UiThread
    public WithdrawTipDialog_ViewBinding(WithdrawTipDialog target) {
        // Looks up both views under the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawTipDialog_ViewBinding(final WithdrawTipDialog target, View source) {
        this.target = target;

        View view;
        // The view local is reused, first for the OK view and then for the cancel view, and each
        // is saved to its own field for unbind.
        view = Utils.findRequiredView(source, R.id.tv_withdraw_tip_ok, "method 'onClick'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view through so onClick can compare its id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdraw_tip_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is null after an earlier unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;


        okView.setOnClickListener(null);
        okView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
