/*
 * Holds one record under data whose fields are all Strings, including docId, currentPeriod and
 * totalPeriod, so any counting or comparison needs parsing first.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

public class PortraitOrderBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String bookDate;
        public String projectName;
        public String docId;
        public String fansId;
        public String fansImage;
        public String fansName;
        public String date;
        public String currentPeriod;
        public String totalPeriod;
        public String patientName;
        public String orderNo;

    }
}
