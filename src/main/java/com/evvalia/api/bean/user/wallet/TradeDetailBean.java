/*
 * Holds one wallet flow entry under data, the same shape as a TradeBean entry minus the title.
 */
package com.evvalia.api.bean.user.wallet;

import com.evvalia.api.bean.BaseBean;

public class TradeDetailBean extends BaseBean {



    public DataBean data;

    public static class DataBean {

        public String flowId;
        public String money;
        public String createTime;
        /**
         * type is an int here but a String in TradeBean.DataBean, so values can't be moved between
         * the two without conversion.
         */
        public int type;
        public String remark;
        public String flowNo;
        public String typeDes;
    }
}
