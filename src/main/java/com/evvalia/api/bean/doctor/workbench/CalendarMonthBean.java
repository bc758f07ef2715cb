/*
 * Month calendar response: one entry per date string, with flags for diagnosis and surgery
 * bookings.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class CalendarMonthBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String date;
        public boolean hasDiagnose; // 当有预约时
        public boolean hasSurgery; // 当有预约手术时
    }
}
