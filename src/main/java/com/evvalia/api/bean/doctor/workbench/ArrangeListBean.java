/*
 * Schedule list response; each entry has the same fields as the detail bean but types
 * repeatEndType and status as ints, and its slots use the top-level ArrangeDataBean below.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class ArrangeListBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public List<ArrangeDataBean> arrangeData;
        public int consultType;
        public double diagnoseAmount;
        public int arrangeType;
        public boolean isRepeat;
        public String title;
        public String arrangeName;
        public int repeatEndType;
        public String addressDetail;
        public String repeatId;
        public String repeatFrequency;
        public boolean isCharge;
        public String arrangeBeginDate;
        public String repeatEndDate;
        public int status; // 状态 0未提交 1待审核 2已审核 3已驳回
        public String hospitalProcess;
        public String statusDesc;
        public String addressHospital;
        public String addressId;
    }

    /**
     * Declared at the outer level rather than inside DataBean, and types timeType as a String,
     * unlike the detail bean's int, so compare it with "1", "2" or "3".
     */
    public static class ArrangeDataBean {

        public String date;
        public int week;
        public String description;
        public String timeType; // 1-上午,2-下午,3-全天
    }
}
