/*
 * Response carrying a list of entries, each with two names and an area code.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class AreaPhoneBean extends BaseBean {
    public List<DataBean> data;

    public static class DataBean {
        public String cnName;
        public String enName;
        public String areaCode;
    }
}
