/*
 * Response with a single data object of tip text, a banner, an amount description and an int time
 * value.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

public class ContributionRewardTipBean extends BaseBean {


    public DataBean data;

    public static class DataBean {
        public String title;
        public String subTitle;
        public String banner;
        public String amountDes;
        public String tip;
        public int time;
    }
}
