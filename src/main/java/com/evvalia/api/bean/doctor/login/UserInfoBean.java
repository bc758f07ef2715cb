package com.evvalia.api.bean.doctor.login;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user. data is kept in Hawk and passed in bundles, so it and its parts are
 * Serializable.
 */
public class UserInfoBean extends BaseBean {

    public DataBean data;

    public static class DataBean implements Serializable {

        public String userId;
        public String phone;
        /**
         * "1" doctor, "3" assistant.
         */
        public String userType;
        public String userSubStatus;
        public String trueName;
        /**
         * The doctors an assistant works for.
         */
        public List<InfoBean> infos;

        public static class InfoBean implements Serializable {
            public int drId;
            public String drName;
            public String drImage;
            public String firstLetter;
            public int drUnReplyCount;
        }
    }
}
