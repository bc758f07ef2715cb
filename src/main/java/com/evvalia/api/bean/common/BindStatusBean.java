/*
 * Response wrapper whose data holds a WeChat bind flag, a bind window status code and tip text.
 */
package com.evvalia.api.bean.common;

import com.evvalia.api.bean.BaseBean;

public class BindStatusBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public boolean bindWechat;
        public int     wechatBindWindowStatus;
        public String  wechatBindTip;
    }
}
