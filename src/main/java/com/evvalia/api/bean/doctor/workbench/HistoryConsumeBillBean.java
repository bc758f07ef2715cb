package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

/**
 * 过往账单
 */
public class HistoryConsumeBillBean extends BaseBean {
    /**
     * Past bill list response; entries carry a type marker plus points, name, number, year and
     * cycle.
     */
    public static final int CHILD = 0;
    public static final int GROUP = 1;

    public List<DataBean> data;

    public static class DataBean {
        /**
         * Defaults to CHILD (0); GROUP is 1 here, the reverse of HistoryPointsTicketsBean's
         * numbering.
         */
        public int type = CHILD;
        public String consumptionPoints;
        public String name;
        public String billNo;
        public String earningPoints;
        public int billYear;
        public String billCycle;
    }
}
