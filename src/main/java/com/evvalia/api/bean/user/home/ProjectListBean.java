/*
 * Response holding one page of project records. ProjectListData is a second response form whose
 * data is a plain list of the same record type.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class ProjectListBean extends BaseBean {

    public DataBean data;
    public static class ProjectListData extends BaseBean {

        public List<DataBean.RecordsBean> data;
    }

    public static class DataBean {


        public int pageSize;
        public int totalRecords;
        public int pageNum;
        public List<RecordsBean> records;

        /**
         * isChecked is a mutable boolean that defaults to false and can hold a per-item checked
         * state.
         */
        public static class RecordsBean {
            public String historyId;
            public String doctorGrade;
            public String doctorName;
            public String projectName;
            public String date;
            public String hospital;
            public double payAmount;
            public double discountAmount;
            public double reduce;
            public int saleCount;
            public double orderAmount;
            /**
             * id is a String here, while ProjectDetailBean uses an int id.
             */
            public String id;
            public boolean isChecked;
            public String bannerUrl;
        }
    }
}
