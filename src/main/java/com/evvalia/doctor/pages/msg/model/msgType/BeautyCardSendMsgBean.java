/*
 * Chat bean for beauty-card messages with subType "61". It is drawn by the send-card adapter once
 * its body has parsed into DataEntity, and by the unsupported adapter otherwise.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatBeautyCardSendAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class BeautyCardSendMsgBean extends BaseMsgBean<BeautyCardSendMsgBean.DataEntity> {
    public BeautyCardSendMsgBean(MsgBean.OutBean.DataBean dataBean) {
        super(dataBean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }

        return ChatBeautyCardSendAdapter.class;
    }

    /**
     * Gson fills these from same-named body keys; status is text, so compare it as a string.
     */
    public static class DataEntity extends MsgBodyEntity {
        public String fansId;
        public String docId;
        /** 状态*/
        public String status;
        /** 图片*/
        public String imageUrl;
    }
}
