/*
 * Response with a header for one period: its id, the current and total period counts, and three
 * nested summaries for the order, the cash-back amounts and the upload status.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

public class PortraitCrashBackLogHeaderBean extends BaseBean {

    /**
     * data is null when absent, so the nested summaries need null checks before use.
     */
    public DataBean data;

    public static class DataBean {
        /**
         * periodId is a String, unlike the int counters that follow.
         */
        public String periodId;
        /**
         * 当前发布的期数
         */
        public int currentPeriod;
        /**
         * 总期数
         */
        public int totalPeriod;
        /**
         * 订单信息
         */
        public OrderBriefData orderBrief;
        /**
         * 返现信息
         */
        public CashBackBriefData cashBackBrief;

        /**
         * 上传肖像信息
         */
        public UploadStatusData uploadStatus;

        /**
         * 上传的审核状态
         */
        public static final class UploadStatusData {

            /**
             * period and periodDesc are both Strings here, while PortraitCrashDetailBean keeps
             * period as an int.
             */
            public String period;
            public String periodDesc;
            /**
             * 上传记录的状态
             */
            public int status;
        }

        /**
         * 订单信息
         */
        public static final class OrderBriefData {

            /**
             * All order fields, including bookDate, are raw Strings with no parsing applied.
             */
            public String orderNo;
            public String patientName;
            public String projectName;
            public String bookDate;
        }

        /**
         * 返现信息
         */
        public static final class CashBackBriefData {

            /**
             * 已返现金额
             */
            public double cashed;
            /**
             * 待返现金额
             */
            public double balance;
            /**
             * 返现总额
             */
            public double cashBackTotalAmount;
        }
    }
}
