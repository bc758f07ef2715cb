/*
 * Connects the AddTempScheduleActivity layout to the activity. Each annotated field receives its
 * view by id and type, and a click on tv_add calls onViewClicked, which then picks add or update.
 * The constructor without a root searches the window's decor view, so it needs the content view to
 * be set already or the required lookups throw. unbind clears the fields and the tv_add listener,
 * and throws IllegalStateException if called a second time.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class AddTempScheduleActivity_ViewBinding implements Unbinder {
  private AddTempScheduleActivity target;

  /**
   * Holds tv_add after binding so unbind can still remove its listener after the activity's field
   * is cleared.
   */
  private View tvAddView;

  @UiThread
  public AddTempScheduleActivity_ViewBinding(AddTempScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTempScheduleActivity_ViewBinding(final AddTempScheduleActivity target, View source) {
    this.target = target;

    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.radioButtonDiagnose = Utils.findRequiredViewAsType(source, R.id.radio_button_diagnose, "field 'radioButtonDiagnose'", RadioButton.class);
    target.radioButtonSurgery = Utils.findRequiredViewAsType(source, R.id.radio_button_surgery, "field 'radioButtonSurgery'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_guarantee, "field 'radioGroup'", RadioGroup.class);
    target.flSchedule = Utils.findRequiredViewAsType(source, R.id.fl_schedule, "field 'flSchedule'", FrameLayout.class);
    // The description string only feeds the error message thrown when tv_add is missing or has the
    // wrong type.
    View view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", SuperTextView.class);
    tvAddView = view;
    // Repeat taps that land before the debouncing listener re-enables itself are dropped, so one
    // burst of taps submits once.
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
    AddTempScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the exception above rather than a silent
    // no-op.
    this.target = null;

    target.viewActionBar = null;
    target.radioButtonDiagnose = null;
    target.radioButtonSurgery = null;
    target.radioGroup = null;
    target.flSchedule = null;
    target.tvAdd = null;

    // Without this the listener would keep referencing the activity after unbind.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
