/*
 * Holds a response whose data carries an app id and two IM identifiers as strings.
 */
package com.evvalia.api.bean.msg;

import com.evvalia.api.bean.BaseBean;

public class CallCenterBean extends BaseBean {
    
    public DataBean data;
    
    public static class DataBean {
        public String appId;
        public String imId;
        public String otherImId;
    }
}
