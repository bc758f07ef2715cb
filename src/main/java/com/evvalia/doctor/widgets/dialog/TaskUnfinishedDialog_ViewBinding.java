/*
 * Binds TaskUnfinishedDialog's RecyclerView field by id and routes clicks on the tv_know view to
 * onViewClicked through a debouncing listener. unbind clears the field and the listener, and
 * throws if the bindings were already cleared.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class TaskUnfinishedDialog_ViewBinding implements Unbinder {
    private TaskUnfinishedDialog target;

    private View knowView;

    @UiThread
    public TaskUnfinishedDialog_ViewBinding(TaskUnfinishedDialog target) {
        // Searches from the dialog window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskUnfinishedDialog_ViewBinding(final TaskUnfinishedDialog target, View source) {
        this.target = target;

        View view;
        target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClicked'");
        knowView = view;
        // Rapid repeat taps are filtered, so a double tap does not run onViewClicked twice.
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
        TaskUnfinishedDialog target = this.target;
        // target doubles as the bound flag; null means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvTask = null;

        knowView.setOnClickListener(null);
        knowView = null;
    }
}
