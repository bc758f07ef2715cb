/*
 * Models a transfer card message whose body carries an id, name, phone, anamnesis and expected
 * time, all as strings. getBindAdapterClass returns ChatTransferCardAdapter for any non-null
 * detailData and ChatUnsupportedAdapter for null, the same on both sides of the chat.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatTransferCardAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class TransferTreatmentMsgBean extends BaseMsgBean<TransferTreatmentMsgBean.DataEntity> {


    public TransferTreatmentMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatTransferCardAdapter.class;
    }

    public static class DataEntity extends MsgBodyEntity {

        public String id;
        public String name;
        public String phone;
        public String anamnesis;
        /**
         * expectedTime is kept as raw text, and no format is enforced here.
         */
        public String expectedTime;
    }
}
