/*
 * Holds a list of periods, each a periodId and periodName String pair; the list is null when
 * unset.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class PeriodListBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String periodId;
        public String periodName;

    }
}
