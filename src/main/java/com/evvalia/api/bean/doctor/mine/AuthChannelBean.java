/*
 * Response bean whose data part carries a flow id, a URL and an int status.
 */
package com.evvalia.api.bean.doctor.mine;

import com.evvalia.api.bean.BaseBean;

public class AuthChannelBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String flowId;
        public String originalUrl;
        public int status;

    }

}
