/*
 * Holds a check result: the isLock and checkFlag booleans, the errorCode and errorMsg Strings, and
 * the wrongTimes and totalTimes counts, with no enforced relation between them.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

public class VerifyPasswordBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public boolean isLock;
        public boolean checkFlag;
        public String errorCode;
        public String errorMsg;
        public int wrongTimes;
        public int totalTimes;

    }
}
