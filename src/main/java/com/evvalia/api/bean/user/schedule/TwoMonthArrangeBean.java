/*
 * Lists months under data, each with a month string and per-day entries flagging whether diagnosis
 * or surgery is arranged on that day. Both nested levels implement Serializable, so one month's
 * entries can be serialized along with it.
 */
package com.evvalia.api.bean.user.schedule;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class TwoMonthArrangeBean extends BaseBean {


    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String month;
        public List<ArrangeListBean> arrangeList;

        public static class ArrangeListBean implements Serializable {

            /**
             * dayDate is text, so ordering or matching days means string comparison or parsing.
             */
            public String dayDate;
            public boolean isArrangeDiagnose;
            public boolean isArrangeSurgery;
        }
    }
}
