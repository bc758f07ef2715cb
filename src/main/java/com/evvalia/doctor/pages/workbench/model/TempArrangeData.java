package com.evvalia.doctor.pages.workbench.model;

/**
 * A named count; nothing here bounds count.
 */
public class TempArrangeData {
    public String name;
    public int count;
}
