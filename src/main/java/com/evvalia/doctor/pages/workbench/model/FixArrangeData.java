package com.evvalia.doctor.pages.workbench.model;

/**
 * Plain hour pair; no check here ties startHour to endHour.
 */
public class FixArrangeData {
    public int startHour;
    public int endHour;
}
