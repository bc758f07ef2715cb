/*
 * Binds a sent order-consultation card. After the shared sender name and avatar are set, tapping
 * the card opens the order detail through OrderJumpUtils with the message's order number and
 * toImId, with no server check first. The row is selectable.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterChatOrderConsultSendBinding;
import com.evvalia.doctor.pages.msg.model.msgType.OrderConsultMsgBean;
import com.evvalia.doctor.utils.OrderJumpUtils;

public class ChatOrderConsultSendAdapter
        extends ChatCommonSendAdapter<ChatOrderConsultSendAdapter.ViewHolder, OrderConsultMsgBean> {
    public ChatOrderConsultSendAdapter() {
        super(R.layout.adapter_chat_order_consult_send);
    }

    @Override
    protected void bindSendContent(ViewHolder holder) {
        OrderConsultMsgBean bean = getData();

        // The listener captures the bean from this bind, so a recycled holder opens the order of
        // the message bound to it most recently.
        holder.getBinding().cardClick.setOnClickListener(v -> {
            OrderJumpUtils.navigateToOrderDetail(v.getContext(),
                    bean.detailData.orderNumber, bean.toImId);
        });
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    static class ViewHolder extends ChatCommonSendViewHolder<AdapterChatOrderConsultSendBinding> {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
