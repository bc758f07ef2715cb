/*
 * Holds one page of points-detail records: DataEntity carries the paging counters and a records
 * list of RecordsBean. RecordsBean is nested directly in this class rather than in DataEntity.
 * ObjectionOrderListBean and PointsDetailRefundListBean use it as their element type, so any field
 * change here reaches them too.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public final class PointsDetailListBean extends BaseBean {

    public DataEntity data;

    public static final class DataEntity {
        public int current;
        public boolean hasNextPage;
        public boolean hasPreviousPage;
        public int pages;
        public boolean searchCount;
        public int size;
        public int total;
        public List<RecordsBean> records;

    }

    public static class RecordsBean {

        public String objectionStatus;
        public String orderNo;
        public String time;
        public String headImgUrl;
        public String patientName;
        public String projectName;
        public String patientDescription;
        /**
         * orderAmount is a double, while the other fields, including partOfPlatform and
         * partOfDoctor, are Strings.
         */
        public double orderAmount;
        public String billType;
        public String status;
        public String orderType;
        public String budgetType;
        public String billNo;
        public String budgetTypeDesc;
        public String refundType;
        public String partOfPlatform;
        public String partOfDoctor;
        public String isObjection;

    }
}
