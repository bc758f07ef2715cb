package com.evvalia.doctor.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.evvalia.commonwidget.calendar.Calendar;
import com.evvalia.commonwidget.calendar.CalendarView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.ScheduleActivity;
import com.evvalia.doctor.utils.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

/**
 * SCHED-OLD-MONTH: the older month screen (排班, Router.openSchedule) marks the days of the month
 * that have an outpatient schedule (门诊) and loads the day a tap selects.
 */
@RunWith(RobolectricTestRunner.class)
public class OldScheduleTest {

    static boolean dump(View v) {
        if (v instanceof TextView) System.out.println("CELL[" + ((TextView) v).getText().toString().replace("\n", "|").replace("门诊", "MZ") + "]");
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i));
        return true;
    }

    @Test
    public void marksTheScheduledDaysOfTheMonth() {
        TestSession.login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Navigation.getInstance().getRouter().openSchedule(home);
        ScheduleActivity month = ScheduleScreens.next(home);
        CalendarView calendar = month.findViewById(R.id.calendar_view);

        for (int i = 0; i < 20; i++) ScheduleScreens.click(month.findViewById(R.id.rv_schedule));
        ScheduleScreens.await(() -> false || dump(calendar));
        try { for (String f : new String[]{"shownYear","shownMonth","minYear","minMonth","maxYear"}) { java.lang.reflect.Field fl = CalendarView.class.getDeclaredField(f); fl.setAccessible(true); System.out.println("F " + f + "=" + fl.get(calendar)); } } catch (Exception e) { throw new RuntimeException(e); }
        System.out.println("SEL " + calendar.getSelectedCalendar() + " week " + calendar.getSelectedCalendar().getWeek() + " tz " + java.util.TimeZone.getDefault().getID() + " now " + new java.util.Date());
        com.evvalia.api.bean.doctor.workbench.MonthArrangeBean b = com.evvalia.api.request.DoctorRequestUtil.getDoctorApi().getMonthArrange(java.time.YearMonth.now().toString()).blockingFirst();
        System.out.println("MONTH " + b.getCode() + " " + (b.data == null ? null : b.data.size()) + " " + (b.data == null || b.data.isEmpty() ? "" : b.data.get(0).dayDate + b.data.get(0).isArrangeDiagnose));
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.firstInMonth(DayOfWeek.MONDAY));
        LocalDate tuesday = monday.plusDays(1);
        ScheduleScreens.await(() -> !ScheduleScreens.withText(calendar, monday.getDayOfMonth() + "\n门诊").isEmpty());
        assertTrue(ScheduleScreens.withText(calendar, tuesday.getDayOfMonth() + "").size() == 1);

        TextView mondayCell = ScheduleScreens.withText(calendar, monday.getDayOfMonth() + "\n门诊").get(0);
        ScheduleScreens.click(mondayCell);
        Calendar selected = calendar.getSelectedCalendar();
        assertEquals(monday.toString(), LocalDate.of(selected.getYear(), selected.getMonth(), selected.getDay()).toString());
        assertEquals(View.VISIBLE, month.findViewById(R.id.tv_add).getVisibility());
    }
}
