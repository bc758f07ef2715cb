/*
 * Binds MyCalendarActivity's calendar, list, calendar layout and year-month title from the view
 * tree, and routes clicks on the title and the edit view to onViewClicked. The one-argument
 * constructor searches the window's decor view; unbind reverses the bindings and may run only
 * once.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.calendar.CalendarLayout;
import com.evvalia.commonwidget.calendar.CalendarView;
import com.evvalia.doctor.R;

public class MyCalendarActivity_ViewBinding implements Unbinder {
  private MyCalendarActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View yearMonthView;

  private View editView;

  @UiThread
  public MyCalendarActivity_ViewBinding(MyCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCalendarActivity_ViewBinding(final MyCalendarActivity target, View source) {
    this.target = target;

    View view;
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
    target.rvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'rvSchedule'", RecyclerView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendar_layout, "field 'calendarLayout'", CalendarLayout.class);
    // The title is both a field and a click target, so it is found once, then cast and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_year_month, "field 'tvYearMonth' and method 'onViewClicked'");
    target.tvYearMonth = Utils.castView(view, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    yearMonthView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just passed on, so
    // a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    editView = view;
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
    MyCalendarActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.rvSchedule = null;
    target.calendarLayout = null;
    target.tvYearMonth = null;

    // Listeners are removed before the view references are dropped, so these views no longer call
    // into the activity.
    yearMonthView.setOnClickListener(null);
    yearMonthView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
