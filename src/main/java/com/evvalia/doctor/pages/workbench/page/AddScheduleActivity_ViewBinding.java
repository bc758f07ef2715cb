/*
 * Binds the views of an AddScheduleActivity layout to that activity's fields and routes taps on
 * tv_add to its onViewClicked; unbind undoes both. The one-argument constructor searches the
 * window's decor view, while the two-argument one searches any given root. Each required view must
 * exist with the named type, or the lookup throws. unbind may run only once per binding, because
 * it nulls target and a second call fails the null check.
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

public class AddScheduleActivity_ViewBinding implements Unbinder {
  private AddScheduleActivity target;

  /**
   * Kept only so unbind can detach the click listener from tv_add.
   */
  private View tvAddView;

  @UiThread
  public AddScheduleActivity_ViewBinding(AddScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddScheduleActivity_ViewBinding(final AddScheduleActivity target, View source) {
    this.target = target;

    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.radioButtonDiagnose = Utils.findRequiredViewAsType(source, R.id.radio_button_diagnose, "field 'radioButtonDiagnose'", RadioButton.class);
    target.radioButtonSurgery = Utils.findRequiredViewAsType(source, R.id.radio_button_surgery, "field 'radioButtonSurgery'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_guarantee, "field 'radioGroup'", RadioGroup.class);
    target.flSchedule = Utils.findRequiredViewAsType(source, R.id.fl_schedule, "field 'flSchedule'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", SuperTextView.class);
    tvAddView = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself on the main
    // thread, so a quick burst of taps calls onViewClicked once.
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
    AddScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind hit the exception above.
    this.target = null;

    target.viewActionBar = null;
    target.radioButtonDiagnose = null;
    target.radioButtonSurgery = null;
    target.radioGroup = null;
    target.flSchedule = null;
    target.tvAdd = null;

    // Removing the listener releases the anonymous listener's hold on the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
