/*
 * Models a consultation card message. Its body holds names, hospital, booking date and a title for
 * each side, plus flags for expiry, confirmation and which buttons to show, integer doctor and fan
 * ids and an order number. getBindAdapterClass maps a null detailData to ChatUnsupportedAdapter
 * and any other body to ChatOnTimeConsultCardAdapter, ignoring sendType.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOnTimeConsultCardAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class OnTimeConsultCardMsgBean extends BaseMsgBean<OnTimeConsultCardMsgBean.DataEntity> {

    public OnTimeConsultCardMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatOnTimeConsultCardAdapter.class;
    }

    public static class DataEntity extends MsgBodyEntity {

        public String consultName;
        public String consultType;
        public String hospital;
        public String bookDate;

        public String docTitle;
        public String fansTitle;

        /**
         * These booleans default to false. If nothing sets them, the card reads as not expired and
         * not confirmed, and neither button is shown.
         */
        public boolean isExpired;
        public boolean isConfirmed;
        public boolean showConfirmBtn;
        public String confirmedBtnDesc;
        public boolean showCancelBtn;

        public int docId;
        public int fansId;
        public String orderNo;
    }
}
