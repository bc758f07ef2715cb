/*
 * Shows a received surgery-order chat message. bindReceiveContent takes the message and sets a
 * click listener on cvClick, reached through the holder's binding, that opens the order detail via
 * OrderJumpUtils with the order number and toImId. ChatOrderSurgerySendAdapter does the same for
 * sent messages.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterChatOrderSurgeryReceiveBinding;
import com.evvalia.doctor.pages.msg.model.msgType.OrderSurgeryMsgBean;
import com.evvalia.doctor.utils.OrderJumpUtils;

public class ChatOrderSurgeryReceiveAdapter extends ChatCommonReceiveAdapter<ChatOrderSurgeryReceiveAdapter.ViewHolder, OrderSurgeryMsgBean> {

    public ChatOrderSurgeryReceiveAdapter() {
        super(R.layout.adapter_chat_order_surgery_receive);
    }

    @Override
    protected void bindReceiveContent(ViewHolder viewHolder) {
        OrderSurgeryMsgBean bean = getData();
        // The listener captures bean when the row is bound and replaces any earlier listener. A
        // recycled row therefore opens the order of the message most recently bound to it.
        viewHolder.getBinding().cvClick.setOnClickListener(view -> {
            OrderJumpUtils.navigateToOrderDetail(view.getContext(), bean.detailData.orderNumber, bean.toImId);
        });
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * Typed on AdapterChatOrderSurgeryReceiveBinding, which is how getBinding() exposes cvClick.
     */
    static class ViewHolder extends ChatCommonReceiveViewHolder<AdapterChatOrderSurgeryReceiveBinding> {

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
