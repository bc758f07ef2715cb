/*
 * Holds one page of a doctor list. The outer class wraps a DataBean, which pairs paging values
 * (total, size, current, pages, searchCount) with a records list of RecordsBean summaries. Each
 * RecordsBean is a shorter doctor entry than the detail bean and has flags for consulting and
 * registration. getData and setData only read and write the public data field, so direct field
 * access and the accessors are interchangeable.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class DoctorListBean extends BaseBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * records : [{"consultStatus":true,"grade":"string","hospital":"string","id":0,"image":"string","name":"string","projects":["string"],"registeStatus":true}]
         * total : 0
         * size : 0
         * current : 0
         * searchCount : true
         * pages : 0
         */


        public int total;
        public int size;
        public int current;
        public boolean searchCount;
        public int pages;
        /**
         * records defaults to null rather than an empty list, so code that loops over it needs a
         * null check.
         */
        public List<RecordsBean> records;

        public static class RecordsBean {
            /**
             * consultStatus : true
             * grade : string
             * hospital : string
             * id : 0
             * image : string
             * name : string
             * projects : ["string"]
             * receiveCount : 	int	189
             * registeStatus : true
             */

            public boolean consultStatus;//是否可以咨询
            public String grade;
            public String hospital;
            public int id;//医生id
            public String image;
            public String name;
            public List<String> projects;
            public int receiveCount;
            public boolean registeStatus;//是否可以挂号
        }
    }
}
