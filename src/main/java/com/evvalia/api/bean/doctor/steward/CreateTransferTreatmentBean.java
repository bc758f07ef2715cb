/*
 * Submission response whose data returns only the id of the created record.
 */
package com.evvalia.api.bean.doctor.steward;

import com.evvalia.api.bean.BaseBean;

/**
 * 转诊填写提交
 */
public class CreateTransferTreatmentBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String id;
    }
}
