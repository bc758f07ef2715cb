/*
 * Base for adapters of sent messages: it fills the sender name and avatar from the message data,
 * then passes the holder to the subclass's bindSendContent for the part that depends on the
 * message type.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean;

public abstract class ChatCommonSendAdapter<VH extends ChatCommonSendViewHolder, BEAN extends BaseMsgBean>
        extends ChatCommonAdapter<VH, BEAN> {
    public ChatCommonSendAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected final void bindContent(VH holder) {
        MsgBean.OutBean.DataBean bean = getData();

        holder.tv_name_send.setText(bean.fromNickName);
        holder.iv_icon_send.setData(bean);

        bindSendContent(holder);
    }

    protected abstract void bindSendContent(VH holder);
}
