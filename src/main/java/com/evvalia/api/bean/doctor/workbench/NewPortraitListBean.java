/*
 * Holds portrait records under one data field, with no logic of its own: data wraps a records
 * list, and each record is a flat set of public fields that callers read directly. Reference
 * fields stay null and numeric ones stay zero unless something assigns them.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class NewPortraitListBean extends BaseBean{

    public DataBean data;

    public static class DataBean {
        public List<RecordsBean> records;

        public static class RecordsBean {

            public String orderNo;
            public String projectName;
            public String description;
            public int status;
            public String statusDesc;
            public String auditTime;
            public String fansName;
            public String fansImage;
            /**
             * currentPeriod and period are both ints here, but PortraitListBean declares period as
             * a String, so moving values between the two needs a conversion.
             */
            public int currentPeriod;
            public int period;
            public String periodId;
            public String portraitId;
            public String planUploadTime;
            /**
             * cashBackAmount is a double but cashBackTotalAmount is a String, so the two can't be
             * added without parsing the string first.
             */
            public double cashBackAmount;
            public String cashBackTotalAmount;
            public String realUploadTime;
            public String fansId;
            public String subStatus;
            public String redirectType;
        }
    }

}
