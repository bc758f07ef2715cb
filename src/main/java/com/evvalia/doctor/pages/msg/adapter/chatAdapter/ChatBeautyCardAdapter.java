/*
 * Chat row for a beauty card message: shows how many project items the card lists, renders them as
 * tags in a flow view, and opens the advisory page for the message when tapped. Tag style is set
 * once per holder, while the item list is re-split on every bind.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterChatBeautyCardBinding;
import com.evvalia.doctor.pages.msg.model.msgType.BeautyCardMsgBean;
import com.evvalia.doctor.utils.Navigation;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * 卡片消息
 */
public class ChatBeautyCardAdapter extends ChatCommonAdapter<ChatBeautyCardAdapter.ViewHolder, BeautyCardMsgBean> {
    public ChatBeautyCardAdapter() {
        super(R.layout.adapter_chat_beauty_card);
        setOnItemClickListener(new OnItemClickListener<BeautyCardMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                // getItem is the message copied onto this delegate by ChatCommonAdapter's click
                // listener just before onItemClick; in select mode this method is not reached.
                final BeautyCardMsgBean msgBean = getItem();
                Navigation.getInstance().getRouter().openAdvisory(view.getContext(), msgBean);
            }
        });
    }

    @Override
    protected void bindContent(ViewHolder holder) {
        final BeautyCardMsgBean.DataEntity entity = getData().detailData;
        String[] list = new String[0];
        if (entity.items != null && entity.items.length() > 0) {
            // items is a |-separated string: "a|b|c" gives 3 tags and "3项", while null or empty
            // keeps the empty array and shows "0项". split drops trailing empty parts, so "a|b|"
            // gives 2.
            list = entity.items.split("\\|");
        }
        holder.getBinding().tvItemCount.setText(list.length + "项");
        holder.getBinding().projectTagFlowView.setList(Arrays.asList(list));
    }

    static class ViewHolder extends ChatCommonViewHolder<AdapterChatBeautyCardBinding> {

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.getBinding().projectTagFlowView
                    .setTextColorAndSize(R.color.color_333333, 12)
                    .setBackgroundColorAndRadius(R.color.color_eee, 50)
                    .setItemPadding(15.0F, 6.0F)
                    .setItemMargin(10.0F);
        }
    }

    @Override
    public boolean isSelectable() {
        return true;
    }
}
