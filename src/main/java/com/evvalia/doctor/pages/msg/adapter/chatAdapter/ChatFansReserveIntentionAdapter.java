/*
 * Adapter for reserve-intention chat cards. It supplies the layout and a holder typed to that
 * layout's data binding. Its bindContent reads nothing from the message, and the card reports
 * itself as selectable.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterChatFansReserveIntentionBinding;
import com.evvalia.doctor.pages.msg.model.msgType.FansReserveIntentionMsgBean;

public class ChatFansReserveIntentionAdapter extends ChatCommonAdapter<ChatFansReserveIntentionAdapter.ViewHolder, FansReserveIntentionMsgBean> {
    public ChatFansReserveIntentionAdapter() {
        super(R.layout.adapter_chat_fans_reserve_intention);
    }

    @Override
    protected void bindContent(ViewHolder holder) {
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    static class ViewHolder extends ChatCommonViewHolder<AdapterChatFansReserveIntentionBinding> {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
