package com.evvalia.api.bean.doctor.login;

import com.evvalia.api.bean.BaseBean;

/**
 * The settle form the doctor sent before (getCommitedInfo), to prefill the form again.
 */
public class CommitedInfoBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        /**
         * 1: under review.
         */
        public int auditStatus;
        public FormBean form;
    }

    public static class FormBean {
        public String trueName;
        public String idNumber;
        public String phone;
        public String hospital;
        public String address;
        public String headimgurl;
    }
}
