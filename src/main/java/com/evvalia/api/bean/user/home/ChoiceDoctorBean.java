/*
 * Response carrying a list of doctor entries.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class ChoiceDoctorBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String grade;
        public String image;
        public String hospital;
        public String id;
        public String name;
        /**
         * receiveCount is a String, not a number, so arithmetic on it needs parsing first.
         */
        public String receiveCount;
    }
}
