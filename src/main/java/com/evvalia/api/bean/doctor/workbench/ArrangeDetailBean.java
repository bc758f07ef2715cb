/*
 * Detail response for one schedule: data carries dates, consult type, fee, repeat settings, title,
 * status, hospital address fields and a list of per-day slots. Repeat end type and status are
 * strings here, while the list bean types them as ints.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

/**
 * 排班信息详情
 */
public class ArrangeDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String arrangeBeginDate;
        public int consultType;
        public double diagnoseAmount;
        public int arrangeType;
        public String repeatEndDate;
        public String repeatFrequency;
        public boolean isRepeat;
        public String title;
        public String arrangeName;
        public String status;
        public String addressHospital;
        public String addressId;
        public String statusDesc;
        public String repeatEndType;
        public String addressDetail;
        public String repeatId;
        public boolean isCharge;
        public String hospitalProcess;
        public List<ArrangeDataBean> arrangeData;

        /**
         * One slot: a date string, a weekday number, a description and an int time of day.
         */
        public static class ArrangeDataBean {
            public String date;
            public int timeType; // 1-上午,2-下午
            public String description;
            public int week;
        }
    }
}
