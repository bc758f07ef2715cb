package com.evvalia.api.bean.doctor.login;

import com.evvalia.api.bean.BaseBean;

/**
 * Answer of login, bindPhoneLogin and wechatLogin: the token later requests send.
 */
public class LoginBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String token;
    }
}
