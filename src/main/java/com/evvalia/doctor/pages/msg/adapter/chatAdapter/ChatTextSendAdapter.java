/*
 * Shows an outgoing text message. The parent send adapter drives binding and calls
 * bindSendContent, which puts the message's msg text into tv_content_send. A long press on the row
 * hands the current item and the pressed view to tipWindowListener, if one is set.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.TextMsgBean;

import org.jetbrains.annotations.NotNull;

public class ChatTextSendAdapter extends ChatCommonSendAdapter<ChatTextSendAdapter.ViewHolder, TextMsgBean> {
    public ChatTextSendAdapter() {
        super(R.layout.adapter_chat_text_send);
        // The long press reads getItem() when fired; both callbacks ignore the position argument.
        setOnItemClickListener(new OnItemClickListener<TextMsgBean>() {
            @Override
            public boolean onItemLongClick(@NonNull @NotNull View view, int position) {
                if (tipWindowListener != null) {
                    tipWindowListener.onBaseMsgTip(getItem(), view);
                }
                // Returning true marks the long press as handled; nothing runs on a plain tap
                // because onItemClick is empty.
                return true;
            }

            @Override
            public void onItemClick(@NotNull View view, int position) {}
        });
    }

    @Override
    protected void bindSendContent(ViewHolder holder) {
        TextMsgBean msgBean = getData();
        holder.tv_content_send.setText(msgBean.detailData.msg);
    }


    @Override
    public boolean isSelectable() {
        // Text rows can be selected, unlike tip rows.
        return true;
    }

    static class ViewHolder extends ChatCommonSendViewHolder {
        ViewHolder(@NonNull View view) {
            super(view);
        }

        @BindView(R.id.tv_content_send)
        TextView tv_content_send;
    }
}
