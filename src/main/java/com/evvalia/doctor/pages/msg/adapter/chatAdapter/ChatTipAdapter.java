/*
 * Shows a system tip line in the chat. bindContent writes the tip text into the view-binding's
 * tvContent, and for order and portrait tips it appends a four-character suffix drawn in the theme
 * color. A tap on those two kinds opens an order detail page, while other tip types show plain
 * text and ignore taps. Tip rows cannot be selected.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterChatTipBinding;
import com.evvalia.doctor.pages.msg.model.msgType.TipMsgBean;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.OrderJumpUtils;

import org.jetbrains.annotations.NotNull;

public class ChatTipAdapter extends ChatCommonAdapter<ChatTipAdapter.ViewHolder, TipMsgBean> {
    public ChatTipAdapter() {
        super(R.layout.adapter_chat_tip);
        setOnItemClickListener(new OnItemClickListener<TipMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                TipMsgBean msgBean = getItem();
                // Order tips go through OrderJumpUtils with the order number and toImId, and
                // portrait tips go to the router's order-detail page with only the order number;
                // any other tipType falls out of the switch with no action.
                switch (msgBean.detailData.tipType) {
                    case TipMsgBean.TIP_TYPE_ORDER:
                        OrderJumpUtils.navigateToOrderDetail(view.getContext(), msgBean.detailData.orderNumber, msgBean.toImId);
                        break;
                    case TipMsgBean.TIP_TYPE_PORTRAIT:

                        Navigation.getInstance().getRouter().openOrderDetail(view.getContext(), msgBean.detailData.orderNumber);
                        break;
                }
            }
        });
    }

    @Override
    protected void bindContent(ViewHolder holder) {
        TipMsgBean.DataEntity detailData = getData().detailData;
        switch (detailData.tipType){
            case TipMsgBean.TIP_TYPE_ORDER:
            case TipMsgBean.TIP_TYPE_PORTRAIT:

                SpannableStringBuilder text = new SpannableStringBuilder(detailData.text + "查看详情");
                // The span covers the last four characters, which are exactly the appended suffix:
                // for a 10-character text the string is 14 long, and the color runs from 10 to 14.
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.getItemContext(), R.color.color_them)),
                        text.length() - 4, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.getBinding().tvContent.setText(text);

                break;

            default:
                holder.getBinding().tvContent.setText(detailData.text);
                break;
        }
    }


    @Override
    public boolean isSelectable() {
        return false;
    }

    static class ViewHolder extends ChatCommonViewHolder<AdapterChatTipBinding> {

        ViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
