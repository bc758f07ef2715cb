/*
 * Points bill response for a creator; data holds bill status, number, name, cycle and several
 * point totals, all as strings, so sums need parsing first.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

/**
 * 创作者积分账单
 */
public class DoctorBillBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String billStatus;
        public String consumptionPoints;
        public String billNo;
        public String earningPoints;
        public String billName;
        public String marketingPoints;
        public String surgeryPoints;
        public String nextMarketingPoints;
        public String consultationPoints;
        public String refundPoints;
        public String billCycle;
    }
}
