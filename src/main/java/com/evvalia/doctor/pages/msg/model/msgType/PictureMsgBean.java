/*
 * Models an image chat message whose body holds an image url and an isSaved string.
 * getBindAdapterClass first maps a null detailData to ChatUnsupportedAdapter. It then maps
 * sendType 1 to ChatPictureSendAdapter and any other value to ChatPictureReceiveAdapter.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatPictureReceiveAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatPictureSendAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class PictureMsgBean extends BaseMsgBean<PictureMsgBean.DataEntity> {


    public PictureMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }
        if (this.sendType == 1) {
            return ChatPictureSendAdapter.class;
        } else {
            return ChatPictureReceiveAdapter.class;
        }
    }

    public static class DataEntity extends MsgBodyEntity {

        public String url;
        /**
         * This is a String, not a boolean, so checks on it compare text.
         */
        public String isSaved;
    }
}
