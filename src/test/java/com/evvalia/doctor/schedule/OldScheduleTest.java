/*
 * Opens the older month screen from HomeActivity through Router.openSchedule and checks it. The
 * first test finds the first calendar cell whose text is a day number over the 门诊 mark and reads
 * the year and month from the label above the calendar. It then checks that this date falls on a
 * Monday or Wednesday. The second test opens the single-schedule form from the month screen's add
 * button and checks that saving without a type only toasts.
 */
package com.evvalia.doctor.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvalia.commonwidget.calendar.CalendarView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.AddScheduleActivity;
import com.evvalia.doctor.pages.workbench.page.ScheduleActivity;
import com.evvalia.doctor.utils.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;

/**
 * The older month screen (排班, Router.openSchedule) marks the days that have an
 * outpatient schedule (门诊: the seeded one is on Mondays and Wednesdays) for the month it shows;
 * its 添加排班 opens the older single-schedule form.
 */
@RunWith(RobolectricTestRunner.class)
public class OldScheduleTest {

    @Test
    public void marksTheDaysWithASchedule() {
        TestSession.login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Navigation.getInstance().getRouter().openSchedule(home);
        ScheduleActivity month = ScheduleScreens.next(home);
        CalendarView calendar = month.findViewById(R.id.calendar_view);

        TextView[] marked = new TextView[1];
        // The one-element array lets the lambda hand out the cell it found; await keeps idling
        // until a marked cell exists.
        ScheduleScreens.await(() -> (marked[0] = firstMarked(calendar)) != null);
        // The cell text is the day number, a newline, then the mark, so the part before the first
        // newline is the day.
        int day = Integer.parseInt(marked[0].getText().toString().split("\n")[0]);
        // The label above the calendar names the month shown: "2024年3月".
        String[] shown = ((TextView) month.findViewById(R.id.tv_year_month)).getText().toString().split("[年月]");
        // Example: the label 2024年3月 splits on 年 and 月 into 2024 and 3; with a marked cell reading
        // 4, LocalDate.of(2024, 3, 4) gives MONDAY.
        DayOfWeek weekday = LocalDate.of(Integer.parseInt(shown[0]), Integer.parseInt(shown[1]), day).getDayOfWeek();
        // The weekday's name serves as the failure message.
        assertTrue(weekday + "", weekday == DayOfWeek.MONDAY || weekday == DayOfWeek.WEDNESDAY);
    }

    @Test
    public void addingFromTheMonthAsksForTheOutpatientType() {
        TestSession.login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Navigation.getInstance().getRouter().openSchedule(home);
        ScheduleActivity month = ScheduleScreens.next(home);
        ScheduleScreens.click(month.findViewById(R.id.tv_add));
        AddScheduleActivity add = ScheduleScreens.next(month);
        TextView hospital = add.findViewById(R.id.tv_surgery_hospital_content);
        // Waits for the hospital to load, so the missing type is the only check that fails on
        // save.
        ScheduleScreens.await(() -> "北京协和医院".equals(hospital.getText().toString()));

        ScheduleScreens.click(add.findViewById(R.id.tv_add));
        assertEquals("请选择门诊类型", ShadowToast.getTextOfLatestToast());
    }

    /** The first day cell showing the 门诊 mark under its number. */
    private static TextView firstMarked(View view) {
        // The pattern needs one or more digits, a newline and exactly 门诊, so unmarked day cells
        // and other labels are skipped.
        if (view instanceof TextView && ((TextView) view).getText().toString().matches("\\d+\n门诊")) {
            return (TextView) view;
        }
        // Depth-first in child order; returns null when no cell is marked.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstMarked(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
