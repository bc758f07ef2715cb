/*
 * Models a save-project message whose body is just a project name and a status string.
 * getBindAdapterClass returns ChatSaveProjectAdapter when detailData is present and
 * ChatUnsupportedAdapter when it is null.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatSaveProjectAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class SaveProjectMsgBean extends BaseMsgBean<SaveProjectMsgBean.DataEntity> {

    public SaveProjectMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatSaveProjectAdapter.class;
    }

    public static class DataEntity extends MsgBodyEntity {
        public String projectName;
        /**
         * status is text, so comparisons need equals rather than ==.
         */
        public String status;
    }
}
