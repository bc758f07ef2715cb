/*
 * Flat past bill row with a type marker and bill fields.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

/**
 * 过往账单
 */
public class HistoryPointsTicketsBean extends BaseBean {
    /**
     * GROUP is 0 and CHILD 1, the reverse of HistoryConsumeBillBean; an unset type reads as 0,
     * i.e. GROUP.
     */
    public static final int GROUP = 0;
    public static final int CHILD = 1;

    public int type;
    public String name;
    public String billNo;
    public String billYear;
    public String earningPoints;
    public String billCycle;

}
