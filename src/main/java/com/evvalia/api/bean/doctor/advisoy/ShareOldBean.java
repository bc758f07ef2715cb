package com.evvalia.api.bean.doctor.advisoy;

import com.evvalia.api.bean.BaseBean;

/**
 * Share card of the fans invitation (getInviteFansShare).
 */
public class ShareOldBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String title;
        public String subTitle;
        public String link;
        public String image;
    }
}
