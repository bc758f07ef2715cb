/*
 * Models a plain text chat message whose body is a single msg string. getBindAdapterClass returns
 * ChatUnsupportedAdapter for a null detailData. Otherwise sendType 1 selects ChatTextSendAdapter
 * and any other value selects ChatTextReceiveAdapter.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatTextReceiveAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatTextSendAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class TextMsgBean extends BaseMsgBean<TextMsgBean.DataEntity> {

    public TextMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }

        // This runs only after the null check, so a message without a body never reaches a send or
        // receive adapter, even when sendType is 1.
        if (sendType == 1) {
            return ChatTextSendAdapter.class;
        } else {
            return ChatTextReceiveAdapter.class;
        }
    }

    public static class DataEntity extends MsgBodyEntity {
        public String msg;
    }
}
