/*
 * Models a chat message whose body carries a title and an article with cover image, id, title,
 * type and url. getBindAdapterClass checks only whether the inherited body detailData is present:
 * null gives ChatUnsupportedAdapter, anything else gives ChatFirstWelcomeSendAdapter, with no
 * send/receive split.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatFirstWelcomeSendAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class FirstWelcomeMsgBean extends BaseMsgBean<FirstWelcomeMsgBean.DataEntity> {

    public FirstWelcomeMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatFirstWelcomeSendAdapter.class;
    }

    /**
     * Body shape for this message type. article may still be null when detailData is not, because
     * only detailData is checked.
     */
    public static class DataEntity extends MsgBodyEntity {

        public String title;
        public ArticleBean article;


        public static class ArticleBean {

            public String coverImg;
            public String id;
            public String title;
            public String type;
            public String url;
        }
    }
}
