/*
 * Holds one user's profile in a single data object: identity and contact strings, status codes
 * kept as strings, an integer verification type and a list of linked doctor entries.
 */
package com.evvalia.api.bean.user.login;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class UserInfoBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String userId;
        public String sex;
        public String nickName;
        public String headImgUrl;
        public String phone;
        public String areaCode;
        public String reason;
        public String userType;
        public String unionId;
        public String userStatus;//0 新用户 1老用户 初次回访
        //扫码方式：微信welcome、小程序programBook
        public String userSubStatus;
        public int realType;//1已实名

        /**
         * 真实姓名
         */
        public String trueName;

        /**
         * Each entry carries an integer drId with an image and a name string; the list stays null
         * when never assigned.
         */
        public List<InfosBean> infos;

        public static class InfosBean {

            public int drId;
            public String drImage;
            public String drName;
        }
    }
}
