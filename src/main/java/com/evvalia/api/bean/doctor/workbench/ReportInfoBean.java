/*
 * Holds one report under data: reportId, status, stage, and the patient's name, idCard and phone
 * as Strings, plus an images list of Strings.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class ReportInfoBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String reportId;
        public String status;
        public String stage;
        public String patientName;
        public String idCard;
        public String phone;
        public List<String> images;

    }
}
