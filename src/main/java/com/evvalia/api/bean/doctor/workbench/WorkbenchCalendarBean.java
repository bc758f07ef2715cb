/*
 * Holds a list of calendar days under data, with every field a String, including diagnoseNum and
 * surgeryNum.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class WorkbenchCalendarBean extends BaseBean{


    public List<DataBean> data;

    public static class DataBean {

        public String date;
        public String dayDate;
        public String week;
        public String diagnoseNum;
        public String surgeryNum;

    }
}
