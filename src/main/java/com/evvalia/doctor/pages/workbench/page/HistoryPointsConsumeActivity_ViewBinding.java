/*
 * Binds HistoryPointsConsumeActivity's single list field to its view from the layout and sets it
 * back to null on unbind, which may run only once.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.PinnedSectionListView;
import com.evvalia.doctor.R;

public class HistoryPointsConsumeActivity_ViewBinding implements Unbinder {
    private HistoryPointsConsumeActivity target;

    @UiThread
    public HistoryPointsConsumeActivity_ViewBinding(HistoryPointsConsumeActivity target) {
        // With no explicit root, the lookup starts from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryPointsConsumeActivity_ViewBinding(HistoryPointsConsumeActivity target, View source) {
        this.target = target;

        // Throws if lv_records is missing or is not a PinnedSectionListView.
        target.lvRecords = Utils.findRequiredViewAsType(source, R.id.lv_records, "field 'lvRecords'", PinnedSectionListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryPointsConsumeActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvRecords = null;

    }
}
