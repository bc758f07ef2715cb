/*
 * Models a voice chat message whose body holds an integer time, a url and an isPlay flag.
 * getBindAdapterClass returns ChatUnsupportedAdapter for a null detailData. Otherwise it returns
 * ChatVoiceSendAdapter when sendType is 1 and ChatVoiceReceiveAdapter for any other value.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatVoiceReceiveAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatVoiceSendAdapter;

public class VoiceMsgBean extends BaseMsgBean<VoiceMsgBean.DataEntity> {


    public VoiceMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }

        if (sendType == 1) {
            return ChatVoiceSendAdapter.class;
        } else {
            return ChatVoiceReceiveAdapter.class;
        }
    }

    public static class DataEntity extends MsgBodyEntity {
        /**
         * isPlay starts false on every new body. It is a mutable, non-transient field on a
         * Serializable body, so a value set later is carried along when the body is serialized.
         */
        public boolean isPlay = false;
        public int time;
        public String url;

    }
}
