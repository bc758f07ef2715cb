/*
 * Chat bean for subType "85". Its body parses into DataEntity, and the row uses the
 * fans-case-added adapter when parsing worked, otherwise the unsupported adapter.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatFansCaseAddedAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class FansCaseAddedMsgBean extends BaseMsgBean<FansCaseAddedMsgBean.DataEntity> {
    public FansCaseAddedMsgBean(MsgBean.OutBean.DataBean dataBean) {
        super(dataBean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }

        return ChatFansCaseAddedAdapter.class;
    }

    /**
     * Same case fields as CaseMsgBean's body, plus title; category again needs a numeric JSON
     * value or the whole body is dropped.
     */
    public static class DataEntity extends MsgBodyEntity {
        /** 用户添加病例标题*/
        public String title;
        public String name;
        public String itemId;
        public int category;
        public String cover;
        public String caseId;
        public String content;
    }
}
