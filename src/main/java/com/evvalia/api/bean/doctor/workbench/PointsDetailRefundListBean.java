/*
 * Holds an int count and a double total beside an orderList of PointsDetailListBean.RecordsBean;
 * nothing here ties orderSum to the list size.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class PointsDetailRefundListBean extends BaseBean {

    public DataEntity data;

    public static final class DataEntity {
        public int orderSum;
        public double orderTotalAmount;
        public List<PointsDetailListBean.RecordsBean> orderList;

    }


}
