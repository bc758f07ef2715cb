/*
 * Preview data for a repair order: patient, fans, doctor and project ids, a nested portrait block,
 * and the cashback schedule reused from the return list bean.
 */
package com.evvalia.api.bean.doctor.portrait;

import java.util.List;

public class PortraitRepairPreviewInfo {

    public String patientId;
    public PortraitInfo portraitInfo;
    public String fansId;
    public String projectName;
    public String docId;
    public List<PortraitReturnListBean.DataBean> cashbackList;

    /**
     * Order id, period fields and amounts are all kept as strings.
     */
    public static class PortraitInfo {

        public String orderId;
        public String beginDate;
        public String periodId;
        public String periods;
        public String advance;
        public String cashbackAmount;
    }
}
