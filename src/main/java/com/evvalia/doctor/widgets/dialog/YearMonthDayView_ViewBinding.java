/*
 * Assigns YearMonthDayView's three wheel fields by looking up their ids in a source view, and
 * clears them again on unbind. ButterKnife.bind finds this class by the target's class name plus
 * _ViewBinding. unbind drops its target first, so a second call throws IllegalStateException.
 */
package com.evvalia.doctor.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.doctor.R;

/**
 * YearMonthDayView视图绑定
 */

public class YearMonthDayView_ViewBinding implements Unbinder {
    private YearMonthDayView target;

    @UiThread
    public YearMonthDayView_ViewBinding(YearMonthDayView target) {
        // The target view also serves as the root searched for the wheel ids.
        this(target, target);
    }

    @UiThread
    public YearMonthDayView_ViewBinding(YearMonthDayView target, View source) {
        this.target = target;
        // The field description is used in the error ButterKnife raises when the id is missing or
        // is not a WheelView.
        target.wvYear = Utils.findRequiredViewAsType(source, R.id.wv_year, "field 'wvYear'", WheelView.class);
        target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wv_month, "field 'wvMonth'", WheelView.class);
        target.wvDay = Utils.findRequiredViewAsType(source, R.id.wv_day, "field 'wvDay'", WheelView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YearMonthDayView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.wvYear = null;
        target.wvMonth = null;
        target.wvDay = null;
    }
}
