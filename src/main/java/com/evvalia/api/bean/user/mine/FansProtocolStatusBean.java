/*
 * Holds a single status value, as a string, inside one data object.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

public class FansProtocolStatusBean extends BaseBean {

    public DataEntity data;

    public static class DataEntity {

        public String status;
    }
}
