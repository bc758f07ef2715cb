/*
 * Carries a set of payment parameters under data: app and partner ids, prepay id, nonce,
 * timestamp, sign, plus msg and result strings.
 */
package com.evvalia.api.bean.user.order;

import com.google.gson.annotations.SerializedName;
import com.evvalia.api.bean.BaseBean;

public class PayBean extends BaseBean {



    public DataBean data;

    public static class DataBean {

        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * package is a Java keyword, so the field is named packageX, and Gson maps the JSON key
         * "package" onto it.
         */
        @SerializedName("package")
        public String packageX;
        public String noncestr;
        public String timestamp;
        public String sign;
        public String msg;
        public String result;
    }
}
