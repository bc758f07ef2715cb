/*
 * Holds one weekday's label and number, plus its am and pm selection flags.
 */
package com.evvalia.doctor.pages.workbench.model;

import com.evvalia.api.bean.BaseBean;

public class FixedScheduleBean extends BaseBean {
    public boolean isSelectAm;
    public boolean isSelectPm;

    public String week;

    public int weekNumber;
}
