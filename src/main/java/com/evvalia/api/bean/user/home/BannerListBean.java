/*
 * Response carrying a list of banner entries with display text, a cover image, a link and
 * classification strings.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class BannerListBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        /**
         * orderNum is a plain int, 0 when absent; nothing here sorts by it.
         */
        public int orderNum;
        public String content;
        public String subTitle;
        public String coverImg;
        public String title;
        public String linkUrl;
        public String stype;
        public String category;
        public String status;
    }
}
