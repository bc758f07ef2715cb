/*
 * Shows an order success/cancel chat message. bindContent sets nothing for each message, and
 * tapping the row opens the order detail through the app router with the message's order number.
 * The holder is typed on AdapterChatOrderSuccessBinding rather than declaring @BindView fields.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterChatOrderSuccessBinding;
import com.evvalia.doctor.pages.msg.model.msgType.OrderSuccessCancelMsgBean;
import com.evvalia.doctor.utils.Navigation;

import org.jetbrains.annotations.NotNull;

public class ChatOrderSuccessCancelAdapter extends ChatCommonAdapter<ChatOrderSuccessCancelAdapter.ViewHolder, OrderSuccessCancelMsgBean> {

    public ChatOrderSuccessCancelAdapter() {
        super(R.layout.adapter_chat_order_success);
        setOnItemClickListener(new OnItemClickListener<OrderSuccessCancelMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                // getItem() is read when the tap happens, so the order number comes from the
                // message that was tapped.
                OrderSuccessCancelMsgBean bean = getItem();
                OrderSuccessCancelMsgBean.DataEntity data = bean.detailData;
                Navigation.getInstance().getRouter().openOrderDetail(view.getContext(), data.orderNumber);
            }
        });
    }

    @Override
    protected void bindContent(ViewHolder viewHolder) {

    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * The generic type ties the holder to the layout's data-binding class. The holder declares no
     * fields of its own.
     */
    static class ViewHolder extends ChatCommonViewHolder<AdapterChatOrderSuccessBinding> {

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

}
