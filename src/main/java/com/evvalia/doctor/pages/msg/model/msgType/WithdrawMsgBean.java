/*
 * Models a withdraw message whose body is a single msg string. Unlike the other selectors here, it
 * never falls back to ChatUnsupportedAdapter.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatWithdrawAdapter;

public class WithdrawMsgBean extends BaseMsgBean<WithdrawMsgBean.DataEntity> {

    public WithdrawMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        // A missing body is replaced in place with an empty DataEntity. This getter therefore
        // changes detailData, and later readers see a body whose msg is null.
        if (null == detailData) {
            detailData=new DataEntity();
        }
        return ChatWithdrawAdapter.class;
    }

    public static class DataEntity extends MsgBodyEntity {
        public String msg;
    }
}
