/*
 * Shows a received video message. bindReceiveContent, called by the parent receive adapter, loads
 * the cover image into iv_content_receive and makes the tap area start VideoPlayerActivity with
 * the video URL. There is no long-press handler, unlike the send side.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.video.VideoPlayerActivity;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.VideoMsgBean;

public class ChatVideoReceiveAdapter extends ChatCommonReceiveAdapter<ChatVideoReceiveAdapter.ViewHolder, VideoMsgBean> {
    public ChatVideoReceiveAdapter() {
        super(R.layout.adapter_chat_video_receive);
    }

    @Override
    protected void bindReceiveContent(ViewHolder holder) {
        VideoMsgBean msgBean = getData();
        VideoMsgBean.DataEntity detailData = msgBean.detailData;
        // tvSendTime serves only as a source of a Context for the image loader.
        BaseImageUtil.loadCommonImage(holder.tvSendTime.getContext(), holder.iv_content_receive, detailData.cover);
        // The lambda captures this bind's detailData and replaces any earlier listener, so a
        // recycled row plays the message it was last bound to; the view's context must be an
        // Activity or the cast throws.
        holder.flClick.setOnClickListener(view -> VideoPlayerActivity.start((Activity) (view.getContext()), detailData.url));
    }



    @Override
    public boolean isSelectable() {
        return true;
    }

    static class ViewHolder extends ChatCommonReceiveViewHolder {
        ViewHolder(@NonNull View view) {
            super(view);
        }

        @BindView(R.id.iv_content_receive)
        ImageView iv_content_receive;
        @BindView(R.id.fl_cha_video_click)
        FrameLayout flClick;

    }
}
