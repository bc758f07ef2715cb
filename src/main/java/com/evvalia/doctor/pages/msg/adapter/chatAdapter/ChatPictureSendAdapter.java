/*
 * Renders a picture message sent by the user. The image at the message's url is loaded with
 * rounded corners, a tap opens a single-image preview and a long press reports the message to the
 * tip-window listener. bindSendContent fills only the content area; the shared send-row parts and
 * the layout are left to the parent adapter.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.PictureMsgBean;
import com.evvalia.doctor.utils.Navigation;

/**
 * @Function: 图片发送类型
 */
public class ChatPictureSendAdapter extends ChatCommonSendAdapter<ChatPictureSendAdapter.ViewHolder, PictureMsgBean> {
    public ChatPictureSendAdapter() {
        super(R.layout.adapter_chat_picture_send);
    }

    @Override
    protected void bindSendContent(ViewHolder holder) {
        // Both listeners are set again on every bind and capture this message's data, so a reused
        // holder never acts on an earlier message.
        PictureMsgBean.DataEntity detailData = getData().detailData;
        BaseImageUtil.loadRoundImage(holder.tvSendTime.getContext(), holder.iv_content_send, detailData.url, 18.0f);
        holder.iv_content_send.setOnClickListener(v -> {
            // An empty or null url makes the tap do nothing rather than open an empty preview.
            if (!TextUtils.isEmpty(detailData.url))
                Navigation.getInstance().getRouter().openSinglePreview(v.getContext(), detailData.url);
        });

        holder.iv_content_send.setOnLongClickListener(v -> {
            if (tipWindowListener != null) {
                tipWindowListener.onBaseMsgTip(getData(), v);
            }
            // Returning true consumes the long press, so the tap listener does not also fire.
            return true;
        });
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * Holder whose iv_content_send is filled in by its ViewBinding; tvSendTime, used above for the
     * context, comes from the send-row base holder.
     */
    static class ViewHolder extends ChatCommonSendViewHolder {
        @BindView(R.id.iv_content_send)
        public ImageView iv_content_send;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
