/*
 * Chat row for a sent beauty card message, showing whether the card has been filled in.
 * bindSendContent rewrites the state text on each bind, and rows of this type can be checked in
 * select mode.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.BeautyCardSendMsgBean;

/**
 * 卡片消息
 */
public class ChatBeautyCardSendAdapter extends ChatCommonSendAdapter<ChatBeautyCardSendAdapter.ViewHolder, BeautyCardSendMsgBean> {


    public ChatBeautyCardSendAdapter() {
        super(R.layout.adapter_chat_beauty_card_send);
    }

    @Override
    protected void bindSendContent(ViewHolder holder) {
        // detailData must be non-null.
        final BeautyCardSendMsgBean bean = getData();
        // Only status "2" reads 已填写; any other value, null included, reads 未填写.
        holder.tvState.setText(TextUtils.equals("2", bean.detailData.status) ? "已填写" : "未填写");
    }


    @Override
    public boolean isSelectable() {
        return true;
    }

    static class ViewHolder extends ChatCommonSendViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
