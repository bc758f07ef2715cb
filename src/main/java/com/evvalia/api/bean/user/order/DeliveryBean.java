/*
 * Holds a list of tracking entries, each with context text and two time strings.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class DeliveryBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        /**
         * 正常的数据 是 全量的
         */
        public String context;
        public String ftime;
        public String time;
    }
}
