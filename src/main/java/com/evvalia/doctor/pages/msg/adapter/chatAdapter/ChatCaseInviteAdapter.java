/*
 * Chat row for a case consultation invitation; it adds no code to the common row behaviour and
 * cannot be selected.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterChatCaseInviteBinding;
import com.evvalia.doctor.pages.msg.model.msgType.CaseInviteMsgBean;

/**
 *
 * @description 待会诊病例的聊天消息listitem
 *
 */

public class ChatCaseInviteAdapter extends ChatCommonAdapter<ChatCaseInviteAdapter.ViewHolder, CaseInviteMsgBean> {
    public ChatCaseInviteAdapter() {
        super(R.layout.adapter_chat_case_invite);
    }

    /**
     * Empty: ChatCommonAdapter.onBindViewHolder hands the message to the layout's data binding
     * before this call, so the layout fills itself.
     */
    @Override
    protected void bindContent(ViewHolder holder) {

    }

    static class ViewHolder extends ChatCommonViewHolder<AdapterChatCaseInviteBinding> {

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public boolean isSelectable() {
        return false;
    }
}
