/*
 * Models a consultation order card. Its body adds consult type, project, order number, hospital,
 * appointment time and a doctor subtitle to the shared order fields of OrderDataEntity.
 * getBindAdapterClass picks in two steps: a null detailData gives ChatUnsupportedAdapter, then
 * sendType decides the side.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderConsultReceiveAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderConsultSendAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

/**
 * 预约会诊卡片
 */
public class OrderConsultMsgBean extends CommonOrderMsgBean<OrderConsultMsgBean.DataEntity> {

    public OrderConsultMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }
        // Only sendType 1 selects the send layout. Any other value, such as 0 or 2, falls through
        // to ChatOrderConsultReceiveAdapter.
        if (sendType == 1) {
            return ChatOrderConsultSendAdapter.class;
        } else {
            return ChatOrderConsultReceiveAdapter.class;
        }
    }

    public static class DataEntity extends OrderDataEntity {

        public int consultType;
        public String projectName;
        public String orderNumber;
        public String hospital;
        public String appointTime;
        public String docSubTitle;
    }
}
