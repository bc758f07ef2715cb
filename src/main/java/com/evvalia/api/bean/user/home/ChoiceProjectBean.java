/*
 * Response carrying a list of project entries with an id, name, banner image and two amounts.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class ChoiceProjectBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public int id;
        public String bannerUrl;
        /**
         * Both amounts are doubles and default to 0.0 when absent.
         */
        public double orderAmount;
        public double payAmount;
    }
}
