/*
 * Holds recent orders as a list under data; each entry keeps every value, including booking date,
 * time and weekday, as a separate string.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class RecentOrderBean extends BaseBean {


    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public String hospital;
        public String headImg;
        public String orderType;
        public String title;
        /**
         * Date and time come as strings, so ordering or comparing them needs parsing.
         */
        public String bookDate;
        public String bookTime;
        public String week;
        public String orderNo;
        public String docId;
        public String doctorName;
    }
}
