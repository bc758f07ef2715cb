package com.evvalia.doctor.pages.workbench.model;

/**
 * One date of a temporary schedule and its time type.
 */
public class TempArrangeData {
    public String date;
    public int timeType;
}
