/*
 * Schedule list response; each day entry holds morning and afternoon booking ids and labels, the
 * weekday and an arrange type, and two helpers reformat the day's date string for display. Both
 * helpers fill dayDate from date on their first call, so they share that cached value.
 */
package com.evvalia.api.bean.doctor.workbench;

import android.text.TextUtils;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 排班表获取
 */
public class ArrangeBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        @Deprecated
        public Object date; // 时间
        public String afternoonId; // 预约ID(首次是空)
        public String afternoon; // 是否预约 "" / "已预约"
        public String forenoonId; // 预约ID
        public String forenoon; // 是否预约 "" / "已预约"
        @Deprecated
        public String dayDate;
        public String week; // 周几

        public int arrangeType; // 0未开启 1 不可预约 3已预约 4可预约
        /**
         * 获取底部栏对应的天
         * @return "yyyy-mm-dd"
         */
        public String getBarDayDate(){
            // Copies date's string form into dayDate only while dayDate is null; once set, later
            // changes to date are ignored.
            if (dayDate==null){
                if (date!=null) dayDate = date.toString();
            }
            // Needs at least 10 characters and reads fixed positions 0-4, 5-7 and 8-10, so a value
            // shaped yyyy?MM?dd becomes yyyy-MM-dd whatever the separators; shorter or empty
            // values give an empty string.
            if (!TextUtils.isEmpty(dayDate)&&dayDate.length()>9) {
                return dayDate.substring(0,4) + "-" + dayDate.substring(5,7) + "-" + dayDate.substring(8,10);
            }
            else return "";
        }

        /**
         * 获取line blank对应的天
         * @return "mm.dd"
         */
        public String getPointDayDate(){
            if (dayDate==null){
                if (date!=null) dayDate = date.toString();
            }
            // Same length guard; keeps only month and day, so yyyy-MM-dd becomes MM.dd.
            if (!TextUtils.isEmpty(dayDate)&&dayDate.length()>9) {
                return dayDate.substring(5,7) + "." + dayDate.substring(8,10);
            }
            else return "";
        }
    }
}
