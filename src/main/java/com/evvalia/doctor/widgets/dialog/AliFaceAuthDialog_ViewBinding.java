/*
 * Attaches AliFaceAuthDialog's tv_jump and tv_cancel views to its onViewClicked(View) handler.
 * Each view is found under the dialog's decor view, and findRequiredView throws
 * IllegalStateException if either id is missing from the layout. Both views get debounced
 * listeners that forward the clicked view. unbind removes the listeners and clears the references.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class AliFaceAuthDialog_ViewBinding implements Unbinder {
    private AliFaceAuthDialog target;

    private View jumpView;
    private View cancelView;

    @UiThread
    public AliFaceAuthDialog_ViewBinding(AliFaceAuthDialog target) {
        // Delegates to the two-argument constructor, using the window's decor view as the search
        // root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AliFaceAuthDialog_ViewBinding(final AliFaceAuthDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_jump, "method 'onViewClicked'");
        jumpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws, rather than touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        jumpView.setOnClickListener(null);
        jumpView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
