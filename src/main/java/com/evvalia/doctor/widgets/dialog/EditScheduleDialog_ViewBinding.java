/*
 * Connects EditScheduleDialog's view fields to views in its layout and routes tv_cancel clicks to
 * the dialog's onClick. The one-argument constructor searches the dialog window's decor view.
 * unbind clears the fields and the click listener, and a second unbind throws.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class EditScheduleDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null state is how a repeated unbind is detected.
     */
    private EditScheduleDialog target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View cancelView;

    @UiThread
    public EditScheduleDialog_ViewBinding(EditScheduleDialog target) {
        // Each lookup is "required" and throws if an id is absent, so the layout must already be
        // in the window when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditScheduleDialog_ViewBinding(final EditScheduleDialog target, View source) {
        this.target = target;

        View view;
        target.rvDeleteSchedule = Utils.findRequiredViewAsType(source, R.id.rv_delete_schedule, "field 'rvDeleteSchedule'", RecyclerView.class);
        // tv_cancel is looked up once as a plain View and then cast, so the same object serves as
        // both the field and the click target.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession
        // before passing one to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditScheduleDialog target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on the already nulled
        // cancelView.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvDeleteSchedule = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSubTitle = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
