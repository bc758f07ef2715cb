/*
 * Connects SetVideoFaceActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity, then attaches click listeners that
 * call the activity's onViewClicked overloads. It keeps its own references to the three clickable
 * views so unbind can remove their listeners. unbind clears every field and can succeed only once
 * per instance.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.SuperCheckBox;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class SetVideoFaceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null target means the bindings are already cleared.
     */
    private SetVideoFaceActivity target;

    private View tvOpenView;
    private View tvFirstView;
    private View tvSecondView;

    @UiThread
    public SetVideoFaceActivity_ViewBinding(SetVideoFaceActivity target) {
        // With no explicit source, views are looked up under the window's decor view, so the
        // activity's content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetVideoFaceActivity_ViewBinding(final SetVideoFaceActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so the layout and the fields must agree.
        target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
        target.cbCharge = Utils.findRequiredViewAsType(source, R.id.cb_charge, "field 'cbCharge'", SuperCheckBox.class);
        target.cbFree = Utils.findRequiredViewAsType(source, R.id.cb_free, "field 'cbFree'", SuperCheckBox.class);
        target.cbTime = Utils.findRequiredViewAsType(source, R.id.cb_time, "field 'cbTime'", SuperCheckBox.class);
        target.cbCount = Utils.findRequiredViewAsType(source, R.id.cb_count, "field 'cbCount'", SuperCheckBox.class);
        target.tvMoneySign = Utils.findRequiredViewAsType(source, R.id.tv_money_sign, "field 'tvMoneySign'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.cbFirstFree = Utils.findRequiredViewAsType(source, R.id.cb_first_free, "field 'cbFirstFree'", SuperCheckBox.class);
        target.llTimeRule = Utils.findRequiredViewAsType(source, R.id.ll_time_rule, "field 'llTimeRule'", LinearLayout.class);
        target.llCharge = Utils.findRequiredViewAsType(source, R.id.ll_charge, "field 'llCharge'", LinearLayout.class);
        View view;
        // Clickable views are found once as a plain View, kept for unbind, and then cast for the
        // activity's field.
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", SuperTextView.class);
        tvOpenView = view;
        // A debouncing listener drops a quick repeat tap. tv_open calls the onViewClicked overload
        // that takes no arguments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

        target.llTimePicker = Utils.findRequiredViewAsType(source, R.id.ll_time_picker, "field 'llTimePicker'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onViewClicked'");
        target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
        tvFirstView = view;
        // tv_first and tv_second pass the clicked view, and onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onViewClicked'");
        target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
        tvSecondView = view;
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
        SetVideoFaceActivity target = this.target;
        // Because target is set to null right after this check, a second call to unbind throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the views.
        target.viewActionBar = null;
        target.cbCharge = null;
        target.cbFree = null;
        target.cbTime = null;
        target.cbCount = null;
        target.tvMoneySign = null;
        target.etMoney = null;
        target.cbFirstFree = null;
        target.llTimeRule = null;
        target.llCharge = null;
        target.tvOpen = null;
        target.llTimePicker = null;
        target.tvFirst = null;
        target.tvSecond = null;

        // Listeners are removed before the stored views are released, so those views no longer
        // call back into the activity.
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
        tvFirstView.setOnClickListener(null);
        tvFirstView = null;
        tvSecondView.setOnClickListener(null);
        tvSecondView = null;
    }
}
