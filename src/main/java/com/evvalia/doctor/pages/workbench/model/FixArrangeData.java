package com.evvalia.doctor.pages.workbench.model;

/**
 * One weekday (1 to 7) and its time type (1 am, 2 pm, 3 both) of a fixed schedule.
 */
public class FixArrangeData {
    public int week;
    public int timeType;
}
