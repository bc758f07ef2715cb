package com.evvalia.commonwidget.calendar;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of the month calendar, with the markers ("schemes": a colour and a short label) that
 * CalendarView draws under its number. toString() is the day's key in setSchemeDate's map.
 */
public class Calendar {

    private int year;
    private int month;
    private int day;
    private final List<Scheme> schemes = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * 1 to 12.
     */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * Day of the week: 0 Sunday, 1 Monday ... 6 Saturday.
     */
    public int getWeek() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    public void addScheme(int color, String text) {
        schemes.add(new Scheme(color, text));
    }

    List<Scheme> getSchemes() {
        return schemes;
    }

    boolean sameDay(Calendar other) {
        return other != null && other.year == year && other.month == month && other.day == day;
    }

    /**
     * yyyyMMdd, e.g. 20240305.
     */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }

    /**
     * A marker of a day: its colour and label.
     */
    static class Scheme {
        private final int color;
        private final String text;

        Scheme(int color, String text) {
            this.color = color;
            this.text = text;
        }

        int getColor() {
            return color;
        }

        String getText() {
            return text;
        }
    }
}
