package com.evvalia.api.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One moment in the device's time zone, built from epoch milliseconds or from text in a pattern,
 * read back as millis, fields or text.
 */
public class AppDateUtil {

    private final Calendar calendar = Calendar.getInstance();

    private AppDateUtil(long millis) {
        calendar.setTimeInMillis(millis);
    }

    public static AppDateUtil fromMillis(long millis) {
        return new AppDateUtil(millis);
    }

    /**
     * Text that does not match the pattern (or is null) gives the moment 0.
     */
    public static AppDateUtil parse(String date, String pattern) {
        try {
            return new AppDateUtil(new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime());
        } catch (ParseException | NullPointerException e) {
            return new AppDateUtil(0);
        }
    }

    public long getTimeInMillis() {
        return calendar.getTimeInMillis();
    }

    public String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Year, month (1 to 12) and day of month.
     */
    public int[] toYearMonthDay() {
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * Year, month (1 to 12), day of month, hour (0 to 23), minute, second.
     */
    public int[] getFields() {
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)};
    }
}
