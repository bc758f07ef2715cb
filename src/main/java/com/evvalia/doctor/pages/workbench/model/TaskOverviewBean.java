/*
 * Holds one task overview entry as a title and its value text.
 */
package com.evvalia.doctor.pages.workbench.model;

public class TaskOverviewBean {
    public String title;
    public String value;
}
