/*
 * Binds CaseLibraryBenefitDialog's iv_close and stv_know views to onViewClicked(View). Both views
 * are looked up under the dialog's decor view. Each gets a separate debounced listener that
 * forwards the clicked view, and the dialog handles both the same way. unbind removes both
 * listeners, clears the references, and throws IllegalStateException when called a second time.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class CaseLibraryBenefitDialog_ViewBinding implements Unbinder {
    private CaseLibraryBenefitDialog target;

    private View closeView;
    private View knowView;

    @UiThread
    public CaseLibraryBenefitDialog_ViewBinding(CaseLibraryBenefitDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseLibraryBenefitDialog_ViewBinding(final CaseLibraryBenefitDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The local variable is reused here; the first view stays reachable through closeView for
        // unbind.
        view = Utils.findRequiredView(source, R.id.stv_know, "method 'onViewClicked'");
        knowView = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the views, so any later unbind fails the check above.
        target = null;

        closeView.setOnClickListener(null);
        closeView = null;
        knowView.setOnClickListener(null);
        knowView = null;
    }
}
