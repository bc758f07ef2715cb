/*
 * Chat bean for subType "74", built by convertItem. It is drawn by the reserve-intention adapter
 * once its body parses into DataEntity, otherwise by the unsupported adapter.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatFansReserveIntentionAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class FansReserveIntentionMsgBean extends BaseMsgBean<FansReserveIntentionMsgBean.DataEntity> {

    public FansReserveIntentionMsgBean(MsgBean.OutBean.DataBean dataBean) {
        super(dataBean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }

        return ChatFansReserveIntentionAdapter.class;
    }

    /**
     * orderType here is a body field of this card; convertItem does not use it to choose a class,
     * unlike the order body's orderType.
     */
    public static class DataEntity extends MsgBodyEntity {
        public String projectName;
        public int orderType;
        public String docTitle;
        public String orderNumber;
    }
}
