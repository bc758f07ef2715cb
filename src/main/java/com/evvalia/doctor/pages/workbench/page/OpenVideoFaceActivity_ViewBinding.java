/*
 * Connects OpenVideoFaceActivity's view fields to its window's views and wires the open button to
 * onViewClicked. Each lookup throws if the id is missing or the view has the wrong type. The open
 * button's view is also kept in its own field so that unbind can detach its listener. unbind nulls
 * the activity's fields and that stored view.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.SuperCheckBox;

public class OpenVideoFaceActivity_ViewBinding implements Unbinder {
    private OpenVideoFaceActivity target;

    /**
     * Holds the open button separately from the activity's field, because unbind nulls the
     * activity's fields but still needs this view.
     */
    private View tvOpenView;

    @UiThread
    public OpenVideoFaceActivity_ViewBinding(OpenVideoFaceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenVideoFaceActivity_ViewBinding(OpenVideoFaceActivity target, View source) {
        this.target = target;

        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
        View view;
        // The view is found and cast in separate steps because the same view reference is also
        // needed for the click listener.
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", SuperTextView.class);
        tvOpenView = view;
        // DebouncingOnClickListener filters out rapid repeat taps, so a double tap does not start
        // the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

        target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", SuperCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenVideoFaceActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTop = null;
        target.tvBottom = null;
        target.tvOpen = null;
        target.tvPrivacy = null;
        target.cbSelect = null;

        // Removing the listener ensures the button no longer holds the click lambda, which refers
        // back to the activity.
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
    }
}
