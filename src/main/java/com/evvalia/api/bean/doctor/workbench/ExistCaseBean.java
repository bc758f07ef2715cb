/*
 * Response whose data holds a single boolean about case existence.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

public class ExistCaseBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public boolean isExistCase; // 是否存在案例
    }
}
