/*
 * Chat bean built for both subType "82" and "83". Both codes parse the body into DataEntity and
 * share the case-invite row, or the unsupported row when parsing gave nothing.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatCaseInviteAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class CaseInviteMsgBean extends BaseMsgBean<CaseInviteMsgBean.DataEntity> {
    public CaseInviteMsgBean(MsgBean.OutBean.DataBean dataBean) {
        super(dataBean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }

        return ChatCaseInviteAdapter.class;
    }

    /**
     * Only docTitle is read from the body; Gson ignores other keys.
     */
    public static class DataEntity extends MsgBodyEntity {
        /** 病例所见标题*/
        public String docTitle;
    }
}
