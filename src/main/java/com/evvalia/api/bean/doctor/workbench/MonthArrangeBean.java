package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

/**
 * 排班表按月获取
 */
public class MonthArrangeBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public boolean isArrangeSurgery;
        /**
         * dayDate is text; both flags read false until assigned.
         */
        public String dayDate;
        public boolean isArrangeDiagnose;
    }
}
