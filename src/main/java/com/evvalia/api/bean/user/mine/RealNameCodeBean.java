/*
 * Holds a single flowId string inside one data object.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

public final class RealNameCodeBean extends BaseBean {

    public DataEntity data;

    public static final class DataEntity {

        public String flowId;
    }
}
