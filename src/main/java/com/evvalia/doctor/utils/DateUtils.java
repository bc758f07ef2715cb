/*
 * Reads the year and 1-based month of a Date or of the current time, and counts the days of a
 * month; each call builds its own Calendar in the default time zone, so nothing is shared between
 * calls.
 */
package com.evvalia.doctor.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Year and month of dates for the month calendar (CommonCalendarView); months are 1-based.
 */
public class DateUtils {

    private DateUtils() {
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getCurrentYear() {
        return getYear(new Date());
    }

    public static int getCurrentMonth() {
        return getMonth(new Date());
    }

    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // month - 1 maps the 1-based month onto Calendar's 0-based field, so month 2 of a leap
        // year gives 29.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
