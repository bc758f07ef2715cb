/*
 * Exchange result response with a lock flag, an error message and an error code.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

public class ExchangeBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public boolean isLock;
        public String errorMsg;
        public int errorCode;
    }
}
