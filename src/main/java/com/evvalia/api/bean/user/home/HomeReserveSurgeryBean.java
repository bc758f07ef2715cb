/*
 * Response carrying a list of booking entries with order, patient, project, date, address and
 * doctor fields.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class HomeReserveSurgeryBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String orderNo;
        /**
         * orderType is an int, 0 when absent; bookDate stays a raw String.
         */
        public int orderType;
        public String patientName;
        public String projectName;
        public String bookDate;
        public String address;
        public String docId;
        public String docPic;
        public String doctorName;
        public String doctorGrade;
        public String title;
    }
}
