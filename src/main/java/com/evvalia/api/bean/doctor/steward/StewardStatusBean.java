package com.evvalia.api.bean.doctor.steward;

import com.evvalia.api.bean.BaseBean;

public class StewardStatusBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int isDocFirstReceive; // 是否需要延迟认证 0-否 1-是
        public int docCanReceive; // 是否医管家 0-否 1-是
        /**
         * Unlike the 0/1 yes-no flags above, this is an identity code.
         */
        public int currDisplayIdentity; // 0-医管家 1-医生
    }
}
