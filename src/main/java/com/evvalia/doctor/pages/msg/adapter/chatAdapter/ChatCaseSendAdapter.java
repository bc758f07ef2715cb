/*
 * Chat row for a sent case message whose detail panel opens the case contribution detail page.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterChatCaseBinding;
import com.evvalia.doctor.pages.msg.model.msgType.CaseMsgBean;
import com.evvalia.doctor.utils.Navigation;

/**
 *
 * @description 待会诊病例的聊天消息listitem的子项，适配器
 *
 */

public class ChatCaseSendAdapter extends ChatCommonSendAdapter<ChatCaseSendAdapter.ViewHolder, CaseMsgBean> {

    public ChatCaseSendAdapter() {
        super(R.layout.adapter_chat_case);
    }

    @Override
    protected void bindSendContent(ViewHolder holder) {
        final CaseMsgBean msgBean = getData();
        final CaseMsgBean.DataEntity detailData = msgBean.detailData;
        // The listener is set again on every bind so a reused row opens the case of its current
        // message, passing its category, caseId and itemId with false.
        holder.getBinding().llDetail.setOnClickListener(v -> Navigation.getInstance().getRouter()
                .openCaseContributionDetail(v.getContext(), detailData.category, detailData.caseId, detailData.itemId, false));
    }

    static class ViewHolder extends ChatCommonSendViewHolder<AdapterChatCaseBinding> {

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public boolean isSelectable() {
        // Not selectable, so select mode shows no checkbox and taps do nothing.
        return false;
    }

}
