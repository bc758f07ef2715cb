/*
 * Hooks BrandTaskDoneDialog's tv_next view to onViewClicked. The one-argument constructor uses the
 * dialog window's decor view as the search root. The two-argument constructor finds the view,
 * keeps it for unbind, and installs a debounced listener. unbind drops the listener and the
 * references, and throws if the bindings were already cleared.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class BrandTaskDoneDialog_ViewBinding implements Unbinder {
    private BrandTaskDoneDialog target;

    private View nextView;

    @UiThread
    public BrandTaskDoneDialog_ViewBinding(BrandTaskDoneDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrandTaskDoneDialog_ViewBinding(final BrandTaskDoneDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the layout has no tv_next.
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        nextView = view;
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
