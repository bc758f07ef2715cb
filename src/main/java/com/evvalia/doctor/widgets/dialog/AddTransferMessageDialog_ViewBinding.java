/*
 * Wires AddTransferMessageDialog's Add and DontAdd views to its onClick(View) handler. Both views
 * are found under the dialog's decor view. Each gets its own debounced listener that passes the
 * clicked view through, so onClick can tell them apart by id. unbind detaches both listeners,
 * drops the references, and may run only once.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class AddTransferMessageDialog_ViewBinding implements Unbinder {
    private AddTransferMessageDialog target;

    private View addView;
    private View dontAddView;

    @UiThread
    public AddTransferMessageDialog_ViewBinding(AddTransferMessageDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTransferMessageDialog_ViewBinding(final AddTransferMessageDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_add_transfer_message_Add, "method 'onClick'");
        addView = view;
        // The debouncing listener ignores clicks that arrive before its posted re-enable runs. A
        // quick double tap therefore does not fire the callback and dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_transfer_message_DontAdd, "method 'onClick'");
        dontAddView = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        addView.setOnClickListener(null);
        addView = null;
        dontAddView.setOnClickListener(null);
        dontAddView = null;
    }
}
