/*
 * Shows a withdrawn message and, only when the withdrawn text is still present, a re-edit link.
 * Tapping the link passes that text to tipWindowListener.onTipText. Rows of this type report that
 * they cannot be selected.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.WithdrawMsgBean;

/**
 * 类描述 撤回会话
 */

public class ChatWithdrawAdapter extends ChatCommonAdapter<ChatWithdrawAdapter.ViewHolder, WithdrawMsgBean> {

    public ChatWithdrawAdapter() {
        super(R.layout.adapter_chat_withdraw);
    }

    @Override
    protected void bindContent(ViewHolder holder) {
        WithdrawMsgBean baseMsgBean = getData();
        WithdrawMsgBean.DataEntity detailData = baseMsgBean.detailData;
        // Both branches set visibility because holders are recycled. An empty or null msg hides
        // the link, and a hidden view takes no taps.
        if (TextUtils.isEmpty(detailData.msg)) {
            holder.tv_reedit.setVisibility(View.GONE);
        } else {
            holder.tv_reedit.setVisibility(View.VISIBLE);
            // The listener captures this message's detailData, so the text handed over is the one
            // shown when the row was bound.
            holder.tv_reedit.setOnClickListener(v -> {
                // tipWindowListener may be unset, in which case the tap does nothing.
                if (tipWindowListener != null) {
                    tipWindowListener.onTipText(detailData.msg);
                }
            });
        }

    }

    static class ViewHolder extends ChatCommonViewHolder {

        @BindView(R.id.tv_reedit)
        public TextView tv_reedit;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Withdrawn rows return false, unlike voice sends, which return true.
     */
    @Override
    public boolean isSelectable() {
        return false;
    }

}
