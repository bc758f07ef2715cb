/*
 * Models a video chat message whose body holds a url and a cover string. getBindAdapterClass
 * checks detailData first and gives ChatUnsupportedAdapter when it is null. Then sendType 1 yields
 * ChatVideoSendAdapter and anything else yields ChatVideoReceiveAdapter.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatVideoReceiveAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatVideoSendAdapter;

public class VideoMsgBean extends BaseMsgBean<VideoMsgBean.DataEntity> {


    public VideoMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }

        if (sendType == 1) {
            return ChatVideoSendAdapter.class;
        } else {
            return ChatVideoReceiveAdapter.class;
        }
    }

    public static class DataEntity extends MsgBodyEntity {
        public String url;
        /**
         * cover and url are independent strings. Either may be null in a non-null body, since only
         * detailData is checked.
         */
        public String cover;
    }
}
