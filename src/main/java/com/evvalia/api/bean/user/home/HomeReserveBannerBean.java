/*
 * Response carrying a list of banner entries, each an image URL and a link URL.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class HomeReserveBannerBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String imgUrl;
        public String linkUrl;
    }
}
