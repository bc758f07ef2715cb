/*
 * Links TestCalendarActivity's calendarView field to the R.id.calendarView view when constructed,
 * and clears the field on unbind. Each instance covers one binding cycle, because a second unbind
 * throws.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.CommonCalendarView;

public class TestCalendarActivity_ViewBinding implements Unbinder {
    private TestCalendarActivity target;

    @UiThread
    public TestCalendarActivity_ViewBinding(TestCalendarActivity target) {
        // With no source view given, views are searched in the window's decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestCalendarActivity_ViewBinding(TestCalendarActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a CommonCalendarView, and names the field
        // in the message.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CommonCalendarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestCalendarActivity target = this.target;
        // Nulling target right after this check is what makes a repeated unbind fail here instead
        // of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.calendarView = null;
    }
}
