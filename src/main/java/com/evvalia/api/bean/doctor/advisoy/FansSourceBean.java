package com.evvalia.api.bean.doctor.advisoy;

import com.evvalia.api.bean.BaseBean;

/**
 * Who a fan is and where he came from (getFansSource / getFansInfo).
 */
public class FansSourceBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String nickname;
        public String headImgUrl;
        public String source;
        public String channelName;
    }
}
