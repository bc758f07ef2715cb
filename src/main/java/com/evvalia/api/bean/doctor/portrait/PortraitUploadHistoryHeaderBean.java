/*
 * Header response for upload history: project, patient and fans names, fans image, booking date,
 * order number, and the current and total period counts, all kept as strings.
 */
package com.evvalia.api.bean.doctor.portrait;

import com.evvalia.api.bean.BaseBean;

public class PortraitUploadHistoryHeaderBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String projectName; // 项目名称
        public String fansImage; // 患者头像
        public String bookDate; // 预约时间
        public String orderNo; // 订单编号
        public String currentPeriod; // 第几期
        public String patientName; // 患者信息
        public String totalPeriod; // 总期数
        public String fansName; // 粉丝姓名

    }
}
