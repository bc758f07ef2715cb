/*
 * Shows a received picture message. bindReceiveContent loads the message's image URL into
 * iv_content_receive with rounded corners and sets a tap listener that opens a full-screen preview
 * through previewPicture. previewPicture is static and public, so it needs only an Activity and
 * the message data.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.commonwidget.imagepreview.GPreviewBuilder;
import com.evvalia.commonwidget.imagepreview.enitity.ThumbViewInfoImpl;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.PictureMsgBean;

public class ChatPictureReceiveAdapter extends ChatCommonReceiveAdapter<ChatPictureReceiveAdapter.ViewHolder, PictureMsgBean> {

    public ChatPictureReceiveAdapter() {
        super(R.layout.adapter_chat_picture_receive);
    }

    /**
     * Opens the preview for a single picture: one ThumbViewInfoImpl built from data.url, starting
     * at index 0, with setSingleFling(true).
     */
    public static void previewPicture(Activity from, PictureMsgBean.DataEntity data) {
        GPreviewBuilder.from(from)
                .setSingleData(new ThumbViewInfoImpl(data.url))
                .setSingleFling(true)
                .setCurrentIndex(0)
                .start();
    }

    @Override
    protected void bindReceiveContent(ViewHolder viewHolder) {
        PictureMsgBean pictureMsgBean = getData();
        PictureMsgBean.DataEntity data = pictureMsgBean.detailData;

        // tvSendTime only supplies the Context. The 18.0F argument is the corner rounding passed
        // to loadRoundImage.
        BaseImageUtil.loadRoundImage(viewHolder.tvSendTime.getContext(), viewHolder.iv_content_receive, data.url, 18.0F);
        viewHolder.iv_content_receive.setOnClickListener(view -> {
            // The view's Context is cast to Activity, so the row must be inflated with an Activity
            // context, or the cast throws ClassCastException.
            previewPicture((Activity) view.getContext(), data);
        });
    }

    @Override
    public boolean isSelectable() {
        return true;
    }


    /**
     * Holder for received picture rows. Its iv_content_receive field is filled by
     * ChatPictureReceiveAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends ChatCommonReceiveViewHolder {
        @BindView(R.id.iv_content_receive)
        public ImageView iv_content_receive;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

}
