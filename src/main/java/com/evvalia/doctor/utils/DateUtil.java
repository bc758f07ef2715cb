package com.evvalia.doctor.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts shown on screens.
 */
public class DateUtil {

    private DateUtil() {
    }

    /**
     * "yyyy-MM-dd" (anything after the tenth character is ignored) as "yyyy年MM月dd日", the form the
     * date pickers show; "" for an empty or shorter text.
     */
    public static String toDisplayDate(String date) {
        if (TextUtils.isEmpty(date) || date.length() < 10) {
            return "";
        }
        return date.substring(0, 4) + "年" + date.substring(5, 7) + "月" + date.substring(8, 10) + "日";
    }

    /**
     * "yyyy-MM-dd HH:mm[:ss]" as "今天 HH:mm" or "昨天 HH:mm" when it is today or yesterday, else
     * as "yyyy-MM-dd"; a text of another form is returned as it is ("" for null).
     */
    public static String formatRelativeDay(String time) {
        if (TextUtils.isEmpty(time) || time.length() < 16) {
            return time == null ? "" : time;
        }
        Calendar day = Calendar.getInstance();
        try {
            day.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time.substring(0, 16)));
        } catch (ParseException e) {
            return time;
        }
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        if (sameDay(day, today)) {
            return "今天 " + time.substring(11, 16);
        }
        if (sameDay(day, yesterday)) {
            return "昨天 " + time.substring(11, 16);
        }
        return time.substring(0, 10);
    }

    /**
     * The date in the given SimpleDateFormat pattern, e.g. "MM-dd HH:mm".
     */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
