/*
 * Response with a receive flag, a welfare code, a title and a list of welfare items.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class HomeWelfareInfoBean extends BaseBean {

    public DataBean data;
    public static class DataBean {
        public boolean isReceive;
        public String welfareCode;
        public String title;
        public List<WelfareListBean> welfareList;
    }

    public static class WelfareListBean {

        /**
         * welfareType is an int code; numerical is kept as a String.
         */
        public int welfareType;
        public String icon;
        public String subTitle;
        public String title;
        public String numerical;


    }
}
