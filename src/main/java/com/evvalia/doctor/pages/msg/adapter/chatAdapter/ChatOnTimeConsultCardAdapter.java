/*
 * Binds an on-time consultation card by attaching click listeners to its confirm and cancel
 * buttons. The cancel listener passes the message's detail data to handleConsultClick, and the
 * card is selectable.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterChatOnTimeConsultCardBinding;
import com.evvalia.doctor.pages.msg.model.msgType.OnTimeConsultCardMsgBean;

public class ChatOnTimeConsultCardAdapter extends ChatCommonAdapter<ChatOnTimeConsultCardAdapter.ViewHolder, OnTimeConsultCardMsgBean> {
    public ChatOnTimeConsultCardAdapter() {
        super(R.layout.adapter_chat_on_time_consult_card);
    }

    @Override
    protected void bindContent(ViewHolder holder) {
        OnTimeConsultCardMsgBean bean = getData();

        // detailData is read once at bind time and captured by the cancel listener, so each tap
        // uses the message that was bound when the listener was set.
        OnTimeConsultCardMsgBean.DataEntity detailData = bean.detailData;
        holder.getBinding().confirmBtn.setOnClickListener(v -> {
        });
        holder.getBinding().cancelBtn.setOnClickListener(v -> {
            handleConsultClick(detailData);
        });
    }

    private void handleDetailClick(OnTimeConsultCardMsgBean.DataEntity detailData) {
    }

    private void handleConsultClick(OnTimeConsultCardMsgBean.DataEntity detailData) {
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    static class ViewHolder extends ChatCommonViewHolder<AdapterChatOnTimeConsultCardBinding> {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
