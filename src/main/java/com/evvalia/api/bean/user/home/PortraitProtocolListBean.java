/*
 * Response holding one page of portrait records with paging counters and flags. Each record
 * carries order and project info, a status, its period and cash-back timing.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class PortraitProtocolListBean extends BaseBean{

    public DataBean data;

    public static class DataBean {

        public int total;
        public int size;
        public int current;
        /**
         * hasNextPage and hasPreviousPage default to false when absent.
         */
        public boolean hasNextPage;
        public int pages;
        public boolean searchCount;
        public boolean hasPreviousPage;
        public List<RecordsBean> records;



        public static class RecordsBean {
            public String orderNo;
            public String projectName;
            public String description;
            /**
             * portraitId and orderNo are Strings; status is an int with statusDesc as its text.
             */
            public String portraitId;
            /**
             * 返现记录的状态
             */
            public int status;
            public String statusDesc;

            /**
             * currentPeriod and period are separate ints, both 0 when absent.
             */
            public int currentPeriod;
            /**
             * 肖像协议的第几个月
             */
            public int period;
            /**
             * 审核通过时间
             */

            public String auditTime;
            /**
             * 待返现的金额
             */


            public double cashBackAmount;
            /**
             * 计划上传的时间
             */



            public String planUploadTime;

            /**
             * 实际上传的时间
             */


            public String realUploadTime;

        }
    }
}
