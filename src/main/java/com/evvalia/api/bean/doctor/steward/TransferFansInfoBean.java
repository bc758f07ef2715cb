/*
 * Fans basic info response for a referral; data holds order status, ids, names, phone, type and
 * remark as strings, with tags and images as untyped lists.
 */
package com.evvalia.api.bean.doctor.steward;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

/**
 * 【经纪人】转诊-接口-获取粉丝基本信息
 */
public class TransferFansInfoBean extends BaseBean {

    public DadaBean data;

    public static final class DadaBean {

        public String orderStatus; // 1-已下单
        public String fansId;
        public String id;
        public String headImgUrl;
        public String nickname;
        public String trueName;
        public String phone;
        public String fansType;
        public String remark;
        public String fansName;
        /**
         * Wildcard lists fix no element type here, so readers must check or cast each entry.
         */
        public List<?> tags;
        public List<?> fansImage;

    }
}
