/*
 * Binds BasicTaskDoneDialog's tv_next view to its no-argument onViewClicked handler through a
 * debounced click listener, searching under the dialog's decor view. unbind removes the listener
 * and clears both references. Calling it twice throws IllegalStateException.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class BasicTaskDoneDialog_ViewBinding implements Unbinder {
    private BasicTaskDoneDialog target;

    private View nextView;

    @UiThread
    public BasicTaskDoneDialog_ViewBinding(BasicTaskDoneDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BasicTaskDoneDialog_ViewBinding(final BasicTaskDoneDialog target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message that is thrown when tv_next is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // The clicked view is not passed on, because the target method takes no arguments.
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        nextView.setOnClickListener(null);
        nextView = null;
    }
}
