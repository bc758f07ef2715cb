/*
 * Referral form content response: data gathers message history, fans contact and reservation
 * details, medical and cosmetic history flags with their descriptions, and an optional order.
 * Because data is Serializable, the message and order types it holds must also be Serializable or
 * Java serialization fails.
 */
package com.evvalia.api.bean.doctor.steward;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.api.bean.msg.MsgBean;

import java.io.Serializable;
import java.util.List;

/**
 * 【经纪人】转诊填写内容实体类
 */
public class TransferTreatmentBean extends BaseBean {

    public DataBean data;

    public static class DataBean implements Serializable {
        public List<MsgBean.OutBean.DataBean> msgHistory; // 历史消息
        /**
         * History flags are ints; the matching desc fields carry the text.
         */
        public int hasMedicalHistory;
        public int hasCosmeticHistory;
        public String referralTime;
        public String fansName;
        public String remark;
        public String fansPhone;
        public String fansReserveProject;
        public String fansReserveRemark; // String 粉丝备注内容
        public String fansReserveTime; // String 粉丝预约时间
        public String intendTime;
        public String effect;
        public String medicalHistoryDesc;
        public String cosmeticHistoryDesc;
        public OrderDetailBean.DataBean orderInfo; // 如果有值,就是已下单
    }

}
