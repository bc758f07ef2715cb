/*
 * Models a portrait message. Its body carries agreement, project, period and status details, a
 * double amount, booking date, order number, a link and a patient id. getBindAdapterClass picks
 * ChatPortraitAdapter for any non-null detailData and ChatUnsupportedAdapter for null.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatPortraitAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class PortraitMsgBean extends BaseMsgBean<PortraitMsgBean.DataEntity> {

    public PortraitMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatPortraitAdapter.class;
    }


    public static class DataEntity extends MsgBodyEntity {
//        bookDate 预约日期 yyyy-MM-dd 格式
//        orderNumber 订单号
//        linkUrl 服务包 web 链接
//        patientId 患者id

        public String agreementId;
        public String projectName;
        public String periodName;
        public String periodId;
        public String status;
        public double amount;
        public String bookDate;
        public String orderNumber;
        public String linkUrl;
        public String patientId;

    }
}
