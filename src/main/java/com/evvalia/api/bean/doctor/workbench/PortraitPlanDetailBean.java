/*
 * Holds one portrait plan entry under data with its status, timing and cashback fields as Strings
 * or ints, plus a list of picture URL Strings.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class PortraitPlanDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String videoUrl;
        public String videoPoster;
        public String portraitId;
        public String description;
        public int period;
        public String periodId;
        public int status;
        public String statusDesc;
        public String planUploadTime;
        public String realUploadTime;
        public String cashBackTime;
        public String cashBackAmount;
        public String auditTime;
        public String rejectReason;
        /**
         * picUrls is null, not empty, when unset, so iterate only after a null check.
         */
        public List<String> picUrls;

    }
}
