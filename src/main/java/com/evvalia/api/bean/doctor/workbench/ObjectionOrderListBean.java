/*
 * Wraps one page of records under data, reusing PointsDetailListBean.RecordsBean as its element
 * type, so any field change there also changes what this list carries.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class ObjectionOrderListBean extends BaseBean {

    public DataEntity data;

    public static class DataEntity {

        public int current;
        public boolean hasNextPage;
        public boolean hasPreviousPage;
        public int pages;
        public boolean searchCount;
        public int size;
        public int total;
        public List<PointsDetailListBean.RecordsBean> records;

    }
}
