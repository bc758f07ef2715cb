/*
 * Connects ActivationAccountDialog's OK view to its onClick handler, and can later detach it.
 * Construction looks up tv_activation_account_ok under the dialog's window decor view and installs
 * a debounced click listener. unbind clears that listener and the stored references, and it may
 * run only once.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ActivationAccountDialog_ViewBinding implements Unbinder {
    private ActivationAccountDialog target;

    private View activationAccountOkView;

    @UiThread
    public ActivationAccountDialog_ViewBinding(ActivationAccountDialog target) {
        // Uses the window's decor view as the search root, so the window must already hold the
        // inflated layout when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivationAccountDialog_ViewBinding(final ActivationAccountDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the handler method if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.tv_activation_account_ok, "method 'onClick'");
        activationAccountOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        activationAccountOkView.setOnClickListener(null);
        activationAccountOkView = null;
    }
}
