/*
 * Models an order card message tied to a portrait record. Its body carries pay and order amounts,
 * appointment time and time section, order and project numbers, hospital, project image and name,
 * and service, order and sub-order status codes, all as strings, plus a nested PortraitEntity. The
 * class is marked @Deprecated. getBindAdapterClass still returns ChatOrderPortraitAdapter for any
 * non-null detailData and ChatUnsupportedAdapter for null, with no send/receive split.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderPortraitAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

@Deprecated
public class OrderPortraitMsgBean extends CommonOrderMsgBean<OrderPortraitMsgBean.DataEntity> {

    public OrderPortraitMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatOrderPortraitAdapter.class;
    }

    /**
     * The same string fields appear in OrderProjectMsgBean.DataEntity. The portrait member is what
     * sets this body apart.
     */
    public static class DataEntity extends OrderDataEntity {
        //是否是服务消息
        public String isServiceMsg;
        // 实付金额
        public String amountPay;

        public String appointTime;
        // 订单编号
        public String orderNumber;
        // 医院
        public String hospital;
        // 项目图片
        public String projectImg;
        // 项目名称
        public String projectName;
        // 服务状态 '0':未开始；'1':进行中;'2':进行中(服务已结束);'3':已结束
        public String serviceStatus;
        // 订单状态
        public String orderStatus;
        // 订单子状态
        public String orderSubStatus;
        // 项目编号
        public String projectNumber;
        // 优惠金额
        public String reduceAount;
        public String timeSection;//时间段
        // 订单金额
        public String orderAmount;
        public String payAmount;

        public PortraitEntity portrait;

        /**
         * This is a separate type from OrderSurgeryMsgBean's PortraitEntity despite identical
         * fields, so values must be copied field by field between them.
         */
        public static class PortraitEntity {
            public int agreementId;
            public String periodName;
            public String periodId;
            public String status;
            public double amount;
            public boolean isDeposit;
        }


    }


}
