/*
 * Shows a sent surgery-order chat message, mirroring ChatOrderSurgeryReceiveAdapter.
 * bindSendContent sets a click listener on the binding's cvClick view that opens the order detail
 * through OrderJumpUtils with the message's order number and toImId.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterChatOrderSurgerySendBinding;
import com.evvalia.doctor.pages.msg.model.msgType.OrderSurgeryMsgBean;
import com.evvalia.doctor.utils.OrderJumpUtils;

public class ChatOrderSurgerySendAdapter extends ChatCommonSendAdapter<ChatOrderSurgerySendAdapter.ViewHolder, OrderSurgeryMsgBean> {

    public ChatOrderSurgerySendAdapter() {
        super(R.layout.adapter_chat_order_surgery_send);
    }

    @Override
    protected void bindSendContent(ViewHolder viewHolder) {
        OrderSurgeryMsgBean bean = getData();
        // bean is captured when the row is bound, and each bind replaces the previous listener, so
        // the tap follows the message last bound to this row.
        viewHolder.getBinding().cvClick.setOnClickListener(view -> {
            OrderJumpUtils.navigateToOrderDetail(view.getContext(), bean.detailData.orderNumber, bean.toImId);
        });
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * Typed on AdapterChatOrderSurgerySendBinding so that getBinding() can reach cvClick.
     */
    static class ViewHolder extends ChatCommonSendViewHolder<AdapterChatOrderSurgerySendBinding> {

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
