/*
 * Models a surgery order card. Its body holds project, order number, hospital, doctor subtitle,
 * appointment time, a surgery fee as double and a nested portrait record, on top of the shared
 * order fields. getBindAdapterClass returns ChatUnsupportedAdapter for a null detailData, and
 * otherwise splits on sendType between the send and receive adapters.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderSurgeryReceiveAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderSurgerySendAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class OrderSurgeryMsgBean extends CommonOrderMsgBean<OrderSurgeryMsgBean.DataEntity> {

    public OrderSurgeryMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }
        // sendType 1 gives ChatOrderSurgerySendAdapter. Every other value, 0 included, gives
        // ChatOrderSurgeryReceiveAdapter.
        if (sendType == 1) {
            return ChatOrderSurgerySendAdapter.class;
        } else {
            return ChatOrderSurgeryReceiveAdapter.class;
        }
    }


    public static class DataEntity extends OrderDataEntity {
        public String projectName;
        public String orderNumber;
        public String hospital;
        public String docSubTitle;
        public String appointTime;

        /**
         * portrait may be null even when detailData is set, because the adapter choice does not
         * check it.
         */
        public PortraitEntity portrait;

        public static class PortraitEntity {

            public int agreementId;
            public String periodName;
            public String periodId;
            public String status;
            public double amount;
            public boolean isDeposit;
        }

        public double surgeryAmount;//  手术费
    }
}
