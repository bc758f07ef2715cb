/*
 * Holds one verification flag, typed as a string rather than a boolean.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

public class UserEsignRealNameStatusBean extends BaseBean {

    public DataEntity data;

    public static class DataEntity {

        public String isRealName;
    }
}
