/*
 * Connects ChargeProjectsActivity's annotated fields and click method to views found by id, and
 * undoes that in unbind. The constructor that takes only the activity searches the activity's
 * window decor view. After unbind the activity's view fields are null, and a second call is
 * rejected.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class ChargeProjectsActivity_ViewBinding implements Unbinder {
    private ChargeProjectsActivity target;
    /**
     * Kept so unbind can detach the click listener from the add button.
     */
    private View tvAddView;

    @UiThread
    public ChargeProjectsActivity_ViewBinding(ChargeProjectsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChargeProjectsActivity_ViewBinding(ChargeProjectsActivity target, View source) {
        this.target = target;
        target.rvMyProjects = Utils.findRequiredViewAsType(source, R.id.rv_my_projects, "field 'rvMyProjects'", RecyclerView.class);
        View view;
        // One lookup serves both the tvAdd field and the onViewClicked handler; a missing id fails
        // here with the quoted description.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", SuperTextView.class);
        tvAddView = view;
        // The debouncing listener ignores taps arriving in quick succession, so a rapid double tap
        // runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChargeProjectsActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyProjects = null;
        target.tvAdd = null;

        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
