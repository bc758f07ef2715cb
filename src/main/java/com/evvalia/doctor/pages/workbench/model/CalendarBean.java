/*
 * Holds one calendar cell's date text plus its task, enabled and selected flags.
 */
package com.evvalia.doctor.pages.workbench.model;

public class CalendarBean {

    public String dateText;

    public boolean hasTask;

    public boolean isEnabled;

    public boolean isSelected;
}
