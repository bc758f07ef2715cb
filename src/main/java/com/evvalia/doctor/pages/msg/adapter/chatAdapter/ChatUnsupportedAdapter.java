package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean;

/**
 * Layout only: bindContent sets nothing and the row is never selectable.
 */
public class ChatUnsupportedAdapter extends ChatCommonAdapter<ChatCommonViewHolder, BaseMsgBean> {
    public ChatUnsupportedAdapter() {
        super(R.layout.adapter_chat_unsupported);
    }

    @Override
    protected void bindContent(ChatCommonViewHolder holder) {

    }




    @Override
    public boolean isSelectable() {
        return false;
    }
}
