/*
 * Shows a card for an added case. Tapping its reviews view opens the case contribution detail page
 * with the category, case id and item id carried in the message. These cards are not selectable.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterChatFansCaseAddedBinding;
import com.evvalia.doctor.pages.msg.model.msgType.FansCaseAddedMsgBean;
import com.evvalia.doctor.utils.Navigation;

public class ChatFansCaseAddedAdapter extends ChatCommonAdapter<ChatFansCaseAddedAdapter.ViewHolder, FansCaseAddedMsgBean> {
    public ChatFansCaseAddedAdapter() {
        super(R.layout.adapter_chat_fans_case_added);
    }

    @Override
    protected void bindContent(ViewHolder holder) {
        FansCaseAddedMsgBean bean = getData();

        FansCaseAddedMsgBean.DataEntity dataEntity = bean.detailData;
        // The listener captures this message's dataEntity. When a recycled holder is bound to
        // another message, the listener is replaced with one holding that message's ids.
        holder.getBinding().reviewsView.setOnClickListener(v ->
                Navigation.getInstance().getRouter().openCaseContributionDetail(v.getContext(), dataEntity.category, dataEntity.caseId, dataEntity.itemId, false));
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    static class ViewHolder extends ChatCommonViewHolder<AdapterChatFansCaseAddedBinding> {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
