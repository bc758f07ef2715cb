/*
 * Models a tip message whose body holds an integer tipType, a text string, an agreement id and an
 * order number. getBindAdapterClass maps every non-null detailData to ChatTipAdapter regardless of
 * tipType, and maps a null one to ChatUnsupportedAdapter.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatTipAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class TipMsgBean extends BaseMsgBean<TipMsgBean.DataEntity> {

    /**
     * These are integer codes with a gap: 1, 2, then 6. The adapter choice in this class reads
     * none of them.
     */
    public static final int TIP_TYPE_SYSTEM = 1;
    public static final int TIP_TYPE_ORDER = 2;
    public static final int TIP_TYPE_PORTRAIT = 6;


    public TipMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatTipAdapter.class;
    }

    public static class DataEntity extends MsgBodyEntity {

        public int tipType;
        public String text;
        public String agreementId;
        public String orderNumber;

    }
}
