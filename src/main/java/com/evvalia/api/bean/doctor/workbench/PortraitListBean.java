/*
 * Holds a plain list of portrait records under data, without the records wrapper that
 * NewPortraitListBean uses.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class PortraitListBean extends BaseBean {


    public List<DataBean> data;

    public static class DataBean {

        public String portraitId;
        public String redirectType;
        public int status;
        public String statusDesc;
        public String auditTime;
        public String projectName;
        public String fansId;
        public String fansName;
        public String fansImage;
        public int currentPeriod;
        /**
         * period is a String here but an int in NewPortraitListBean's record, while currentPeriod
         * is an int in both.
         */
        public String period;
        public String periodId;
        public String orderNo;
        public String planUploadTime;
        public String realUploadTime;
        public double cashBackAmount;
        public String cashBackTotalAmount;
        public String description;

    }
}
