/*
 * Connects AddFixedScheduleActivity's view fields to views found under a root view and routes taps
 * on tv_add to onViewClicked. The constructor looks up each id, requiring the view to exist and
 * have the expected type, and keeps the add button so that unbind can detach its listener. unbind
 * clears the fields and the listener and throws if it runs a second time.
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

public class AddFixedScheduleActivity_ViewBinding implements Unbinder {
  private AddFixedScheduleActivity target;

  private View addClickView;

  @UiThread
  public AddFixedScheduleActivity_ViewBinding(AddFixedScheduleActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFixedScheduleActivity_ViewBinding(AddFixedScheduleActivity target, View source) {
    this.target = target;

    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.radioButtonDiagnose = Utils.findRequiredViewAsType(source, R.id.radio_button_diagnose, "field 'radioButtonDiagnose'", RadioButton.class);
    target.radioButtonSurgery = Utils.findRequiredViewAsType(source, R.id.radio_button_surgery, "field 'radioButtonSurgery'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_guarantee, "field 'radioGroup'", RadioGroup.class);
    target.flSchedule = Utils.findRequiredViewAsType(source, R.id.fl_schedule, "field 'flSchedule'", FrameLayout.class);
    // tv_add is looked up once and used for both the typed field and the click listener.
    // DebouncingOnClickListener filters repeated clicks before doClick runs.
    View view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", SuperTextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFixedScheduleActivity target = this.target;
    // target also serves as the bound flag. Clearing it first makes a second unbind throw instead
    // of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewActionBar = null;
    target.radioButtonDiagnose = null;
    target.radioButtonSurgery = null;
    target.radioGroup = null;
    target.flSchedule = null;
    target.tvAdd = null;

    addClickView.setOnClickListener(null);
    addClickView = null;
  }
}
