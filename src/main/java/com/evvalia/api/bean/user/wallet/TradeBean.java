/*
 * Lists wallet flow entries under data, each with ids, title, time, type, remark and description.
 */
package com.evvalia.api.bean.user.wallet;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class TradeBean extends BaseBean {



    public List<DataBean> data;

    public static class DataBean {

        public String flowId;
        /**
         * money is a String, so arithmetic needs parsing first.
         */
        public String money;
        public String title;
        public String createTime;
        public String type;
        public String remark;
        public String flowNo;
        public String typeDes;
    }
}
