/*
 * Holds three int counts under data; nothing here enforces that totalSum equals platformSum plus
 * outpatientSum.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

public class TabCountsBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int totalSum;
        public int platformSum;
        public int outpatientSum;

    }
}
