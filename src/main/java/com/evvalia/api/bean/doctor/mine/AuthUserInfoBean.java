/*
 * Response bean whose nested data holds a phone number, a name and an ID card string.
 */
package com.evvalia.api.bean.doctor.mine;

import com.evvalia.api.bean.BaseBean;

public class AuthUserInfoBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String phone;
        public String name;
        public String idCard;

    }
}
