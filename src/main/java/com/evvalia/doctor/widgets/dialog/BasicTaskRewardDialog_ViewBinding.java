/*
 * Connects BasicTaskRewardDialog's tv_next view to onViewClicked with a debounced listener,
 * finding the view under the dialog's decor view. unbind reverses this: it clears the listener,
 * the stored view and the target. A second call throws IllegalStateException.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class BasicTaskRewardDialog_ViewBinding implements Unbinder {
    private BasicTaskRewardDialog target;

    private View nextView;

    @UiThread
    public BasicTaskRewardDialog_ViewBinding(BasicTaskRewardDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BasicTaskRewardDialog_ViewBinding(final BasicTaskRewardDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        nextView = view;
        // Taps that land before the debounce re-enables clicks are dropped. One double tap
        // therefore neither dismisses twice nor fires onNext twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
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
