/*
 * Models a project order card message. Its body holds payment, discount and order amounts,
 * appointment time, order and project numbers, hospital, project image and name, and service,
 * order and sub-order status codes, all as strings, on top of OrderDataEntity's order type, card
 * type and portrait flag. getBindAdapterClass gives ChatUnsupportedAdapter for a null detailData
 * and ChatOrderProjectAdapter otherwise.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderProjectAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class OrderProjectMsgBean extends CommonOrderMsgBean<OrderProjectMsgBean.DataEntity> {
    public OrderProjectMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatOrderProjectAdapter.class;
    }

    /**
     * Every field declared here is a String. Amounts such as orderAmount and payAmount must be
     * parsed before any arithmetic, and status codes are compared as text, e.g. "1" rather than 1.
     */
    public static class DataEntity extends OrderDataEntity {

        // 是否是服务消息
        public String isServiceMsg;
        // 支付金额
        public String amountPay;
        // 预约时间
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


    }
}
