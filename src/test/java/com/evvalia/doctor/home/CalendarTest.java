/*
 * Seeds the backend store directly and opens the calendar and schedule screens with intents built
 * by HomeScreens. bookToday appends an order dated today, formatted as yyyy-MM-dd, to the store's
 * orders list, so the calendar can mark today's cell and list that booking. The delete test checks
 * which activity the edit button asked for, launches that screen itself, and compares the arranges
 * count before and after the warning dialog.
 */
package com.evvalia.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.evvalia.commonwidget.calendar.CalendarView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.workbench.page.MyCalendarActivity;
import com.evvalia.doctor.pages.workbench.page.MyScheduleActivity;
import com.evvalia.stub.backend.BackendServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The calendar marks the days the stand-in has bookings on and lists the selected
 * day's bookings; deleting a schedule from there asks first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CalendarTest {

    /** A fan's outpatient booking for today, as the order list of the stand-in holds it. */
    private static void bookToday(String patient) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "DTEST0001");
        order.addProperty("docId", "1001");
        order.addProperty("fansId", 2001);
        order.addProperty("orderType", "1");
        order.addProperty("orderTypeDesc", "面诊");
        order.addProperty("statusDesc", "待核销");
        order.addProperty("patientName", patient);
        order.addProperty("projectName", "双眼皮面诊");
        // The date is taken when the test runs, so the booking always falls on the calendar's
        // current day.
        order.addProperty("bookDate", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        order.addProperty("bookTime", "09:00-12:00");
        // Added before the calendar is launched so its first load already includes the booking.
        BackendServer.get().store().list("orders").add(order);
    }

    @Test
    public void theCalendarShowsTheBookedDaysAndTheDaysBookings() {
        TestSession.login("13800000001");
        bookToday("周晓");
        MyCalendarActivity calendar = TestSession.launch(HomeScreens.intent(MyCalendarActivity.class));

        CalendarView view = calendar.findViewById(R.id.calendar_view);
        // A marked cell's text starts with the day of the month and a newline, so on the 5th the
        // match is a cell starting with 5 and a newline.
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        TestSession.await(() -> {
            // The lookup can return null before the calendar has drawn, hence the null check.
            TextView cell = HomeScreens.text(view, "门诊");
            return cell != null && cell.getText().toString().startsWith(today + "\n");
        });
        TextView booking = HomeScreens.awaitText(calendar, "周晓");
        assertNotNull(HomeScreens.text(calendar, "双眼皮面诊"));
        assertNotNull(HomeScreens.text(calendar, "09:00"));
        assertTrue(booking.isShown());
    }

    @Test
    public void deletingAScheduleFromTheCalendarAsksFirst() {
        TestSession.login("13800000001");
        MyCalendarActivity calendar = TestSession.launch(HomeScreens.intent(MyCalendarActivity.class));

        HomeScreens.tap(calendar.findViewById(R.id.tv_edit));
        // nextScreen reports only the started activity's class name; the test then launches that
        // screen itself.
        assertEquals(MyScheduleActivity.class.getName(), HomeScreens.nextScreen(calendar));
        MyScheduleActivity schedules = TestSession.launch(HomeScreens.intent(MyScheduleActivity.class));
        // The count is taken before tapping delete so it can be compared once the dialog is up.
        int arranges = BackendServer.get().store().list("arranges").size();
        HomeScreens.tap(HomeScreens.awaitText(schedules, "删除"));

        Dialog warning = HomeScreens.awaitDialog();
        assertNotNull(HomeScreens.text(warning.getWindow().getDecorView(), "确定删除此排班"));
        // Nothing is deleted before the doctor confirms.
        assertEquals(arranges, BackendServer.get().store().list("arranges").size());
    }
}
