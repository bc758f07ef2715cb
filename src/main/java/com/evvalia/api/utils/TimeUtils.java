/*
 * Turns timestamps, minute counts and date strings into Chinese display text. formatPublishTime
 * and getRelativeDateText pick a label from getDaysFromNow, which counts local calendar days
 * through getDaysBetween. Both index getWeekdayChars with Calendar.DAY_OF_WEEK minus one, so index
 * 0 is Sunday. All calendar work uses the device's default time zone and locale calendar.
 */
package com.evvalia.api.utils;

import android.text.TextUtils;

import androidx.annotation.Size;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeUtils {
    public static String getTodayYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR) + "";
    }

    public static String getTodayMonth() {
        Calendar cal = Calendar.getInstance();
        return (cal.get(Calendar.MONTH) + 1) + "";
    }

    public static String getTodayDay() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.DAY_OF_MONTH) + "";
    }

    public static boolean isSameDay(Date now, Date other) {
        Calendar calendarA = Calendar.getInstance();
        Calendar calendarB = Calendar.getInstance();
        calendarA.setTime(now);
        calendarB.setTime(other);
        return calendarA.get(Calendar.YEAR) == calendarB.get(Calendar.YEAR) &&
                calendarA.get(Calendar.MONTH) == calendarB.get(Calendar.MONTH) &&
                calendarA.get(Calendar.DAY_OF_MONTH) == calendarB.
                        get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Division truncates toward zero, so 121 gives hour 2 and minute 1, each passed through
     * FormatUtils.padTwoDigits.
     */
    public static String formatDuration(int minutes) {
        int hour = minutes / 60;
        int minute = minutes % 60;
        return FormatUtils.padTwoDigits(hour) + ":" + FormatUtils.padTwoDigits(minute);//2:01
    }


    public static String formatPublishTime(long timestamp, boolean isCircle) {
        // Zero and negative timestamps give an empty string.
        if (timestamp < 1) {
            return "";
        }
        long current = System.currentTimeMillis();
        long deltTime = current - timestamp;
        // A timestamp in the future makes deltTime negative, so it also lands here and shows "刚刚".
        if (deltTime < FormatUtils.MILLIS_PER_MINUTE) {
            return "刚刚";
        }
        AppDateUtil dateUtil = AppDateUtil.fromMillis(timestamp);
        int date[] = dateUtil.getFields();
        // Fields 3 and 4 are used as hour and minute; only the minute is padded, so the hour can
        // be one digit.
        String hoursAndMin = date[3] + ":" + FormatUtils.padTwoDigits(date[4]);
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        // A different year always gets the full date, even when the day-based cases below would
        // match, such as the previous day across a year boundary.
        if (date[0] != nowYear) {
            if (isCircle) {
                return date[0] + "年" + date[1] + "月" + date[2] + "日";
            } else {
                return date[0] + "年" + date[1] + "月" + date[2] + "日 " + hoursAndMin;
            }
        }
        calendar.setTimeInMillis(timestamp);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives 0 to 6,
        // matching getWeekdayChars.
        int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Values are past-negative: 0 shows only the time, -1 is yesterday, -2 to -6 show a
        // weekday, and anything older or in the future falls to month and day.
        switch (getDaysFromNow(timestamp)) {
            case -2:
            case -3:
            case -4:
            case -5:
            case -6:
                if (isCircle) {
                    return "星期" + getWeekdayChars()[weekday];
                } else {
                    return "星期" + getWeekdayChars()[weekday] + " " + hoursAndMin;
                }
            case -1:
                if (isCircle) {
                    return "昨天";
                } else {
                    return "昨天 " + hoursAndMin;
                }
            case 0:
                return hoursAndMin;
            default:
                if (isCircle) {
                    // Calendar.MONTH is zero-based, so one is added before it is printed.
                    return calendar.get(Calendar.MONTH) + 1 + "月"
                            + calendar.get(Calendar.DAY_OF_MONTH) + "日";
                } else {
                    return calendar.get(Calendar.MONTH) + 1 + "月"
                            + calendar.get(Calendar.DAY_OF_MONTH) + "日 " + hoursAndMin;
                }
        }
    }

    /**
     * Returns the number of calendar days from today to the given timestamp.
     */
    public static int getDaysFromNow(long timestamp) {
        // The target is passed as the start and now as the end, so past days come out negative.
        Date now = new Date();
        return getDaysBetween(timestamp, now.getTime());
    }

    /**
     * The result is the start day minus the end day, in local calendar days. For example, start at
     * 23:00 yesterday and end at 01:00 today gives -1. Each timestamp uses its own zone offset,
     * including daylight saving, so day boundaries follow local midnight.
     */
    public static int getDaysBetween(long timestampStart, long timestampEnd) {
        TimeZone timeZone = TimeZone.getDefault();
        long offsetStart = timeZone.getOffset(timestampStart);
        long offsetEnd = timeZone.getOffset(timestampEnd);
        // start of the local day containing timestampEnd
        long dayStartEnd = timestampEnd + offsetEnd - (timestampEnd + offsetEnd) % FormatUtils.MILLIS_PER_DAY;
        // Each timestamp is shifted by its own offset into local time and cut back to local
        // midnight by subtracting its remainder modulo one day. The two midnights are then exact
        // whole days apart, and the division gives that day count.
        long delta = (timestampStart + offsetStart - (offsetStart + timestampStart) % FormatUtils.MILLIS_PER_DAY - dayStartEnd) / FormatUtils.MILLIS_PER_DAY;

        return (int) delta;
    }

    public static String getRelativeDateTextFromStr(String timeStr) {
        try {
            // The pattern is parsed in the default time zone; any parse failure, including a null
            // string, is caught and yields an empty string.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long time = simpleDateFormat.parse(timeStr).getTime();
            return getRelativeDateText(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getRelativeDateText(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // The window is uneven: two days either side get named days, three to six days back get a
        // weekday, and three or more days ahead go to month and day.
        switch (getDaysFromNow(timestamp)) {
            case -2:
                return "前天";
            case -1:
                return "昨天";
            case 0:
                return "今天";
            case 1:
                return "明天";
            case 2:
                return "后天";
            case -3:
            case -4:
            case -5:
            case -6:
                return "周" + getWeekdayChars()[weekday];
            default:
                return calendar.get(Calendar.MONTH) + 1 + "月"
                        + calendar.get(Calendar.DAY_OF_MONTH) + "日";
        }
    }

    public static String formatDateWithWeekday(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        // Needs the year at indices 0 to 3, the month at 5 to 6 and the day at 8 to 9; shorter
        // strings throw StringIndexOutOfBoundsException.
        String year = dateStr.substring(0, 4);
        String month = dateStr.substring(5, 7);//01
        String day = dateStr.substring(8, 10);//08
        int weekday = getWeekdayIndex(year, month, day);
        String weekdayName = getWeekdayNames().get(weekday);
        // Integer.valueOf drops leading zeros, so a month of "01" prints as 1.
        return year + "年" + Integer.valueOf(month)
                + "月" + Integer.valueOf(day) + "日" + weekdayName;
    }

    /**
     * 125 gives "2'5″", while 45 leaves out the hour part and gives "45″".
     */
    public static String formatMinutes(int minutes) {
        int hour = minutes / 60;
        int minute = minutes % 60;
        StringBuilder builder = new StringBuilder();
        if (hour > 0) {
            builder.append(hour).append("'");
        }
        return builder.append(minute).append("″").toString();
    }

    public static int getWeekdayIndex(String year, String month, String day) {
        int yearTemp = Integer.parseInt(year);
        int monthTemp = Integer.parseInt(month);
        int dayTemp = Integer.parseInt(day);
        // The old Date constructor takes years since 1900 and a zero-based month in local time,
        // which is why 1900 and 1 are subtracted.
        Date d = new Date((yearTemp - 1900), (monthTemp - 1), dayTemp);
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(d);
        // The result is 0 for Sunday through 6 for Saturday, the order used by getWeekdayNames.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    @Size(7)
    public static String[] getWeekdayChars() {
        // A new array is built on each call, so a caller changing it does not affect later calls.
        String[] weekdays = {"日", "一", "二", "三", "四", "五", "六"};
        return weekdays;
    }

    public static ArrayList<String> getWeekdayNames() {
        ArrayList<String> weekdays = new ArrayList<>(7);
        weekdays.add("星期日");
        weekdays.add("星期一");
        weekdays.add("星期二");
        weekdays.add("星期三");
        weekdays.add("星期四");
        weekdays.add("星期五");
        weekdays.add("星期六");
        return weekdays;
    }

    /**
     * month is 1-based. The day is set to 1 before rolling back one day, and roll wraps within
     * that month without changing it, so it lands on the month's last day. For example, month 2 of
     * a leap year gives 29.
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }
}
