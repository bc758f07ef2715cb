/*
 * Shows a received text message: bindReceiveContent puts detailData.msg into the content view,
 * while the shared receive-row parts come from the parent adapter. A tap does nothing. A long
 * press passes the item and its view to tipWindowListener when one is set.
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

public class ChatTextReceiveAdapter extends ChatCommonReceiveAdapter<ChatTextReceiveAdapter.ViewHolder, TextMsgBean> {
    public ChatTextReceiveAdapter() {
        super(R.layout.adapter_chat_text_receive);

        // Only the long press acts in this listener; taps have no effect.
        setOnItemClickListener(new OnItemClickListener<TextMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {

            }

            @Override
            public boolean onItemLongClick(@NonNull @NotNull View view, int position) {
                if (tipWindowListener != null)
                    tipWindowListener.onBaseMsgTip(getItem(),view);
                // true is returned even when no tip listener is set, so the long press is always
                // consumed.
                return true;
            }
        });
    }

    @Override
    protected void bindReceiveContent(ViewHolder holder) {

        TextMsgBean.DataEntity detailData = getData().detailData;
        holder.tv_content_receive.setText(detailData.msg);

    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * Holder whose tv_content_receive is filled by ChatTextReceiveAdapter$ViewHolder_ViewBinding
     * on top of the shared receive-row views.
     */
    static class ViewHolder extends ChatCommonReceiveViewHolder {


        @BindView(R.id.tv_content_receive)
        TextView tv_content_receive;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
