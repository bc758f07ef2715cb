/*
 * Chat bean for case cards with subType "84". The base constructor parses the body into
 * DataEntity, and getBindAdapterClass shows the case-send row only when that succeeded.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatCaseSendAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class CaseMsgBean extends BaseMsgBean<CaseMsgBean.DataEntity> {
    public CaseMsgBean(MsgBean.OutBean.DataBean dataBean) {
        super(dataBean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }

        return ChatCaseSendAdapter.class;
    }

    /**
     * category is an int, so the body must give a number there. A non-numeric value makes Gson
     * throw, which the base constructor catches, leaving detailData null and the row unsupported.
     */
    public static class DataEntity extends MsgBodyEntity {
        public String caseId;
        /** 治疗项目名称*/
        public String name;
        /** 治疗项目id */
        public String itemId;
        /** 所属甲种分类id */
        public int category;
        /** 封面 */
        public String cover;
        /** 就诊时间 */
        public String content;
    }

}
