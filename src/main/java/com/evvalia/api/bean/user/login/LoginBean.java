/*
 * Holds a login result: one data object carrying the issued token string and an integer new-user
 * flag.
 */
package com.evvalia.api.bean.user.login;

import com.evvalia.api.bean.BaseBean;

public class LoginBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        /**
         * 1：已绑定
         * 2：未绑定
         * 3：第一次登录（需要跳转新人优惠券页面绑定手机号）
         */
        public int newUserFlag;

        public String token;
    }
}
