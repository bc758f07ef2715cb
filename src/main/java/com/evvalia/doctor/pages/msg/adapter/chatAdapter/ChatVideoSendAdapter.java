/*
 * Shows a sent video message. bindSendContent loads the cover into iv_content_send, a tap on the
 * frame starts VideoPlayerActivity with the video URL, and a long press passes the message and the
 * pressed view to tipWindowListener when one is set.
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

public class ChatVideoSendAdapter extends ChatCommonSendAdapter<ChatVideoSendAdapter.ViewHolder, VideoMsgBean> {
    public ChatVideoSendAdapter() {
        super(R.layout.adapter_chat_video_send);
    }

    @Override
    protected void bindSendContent(ViewHolder holder) {
        VideoMsgBean msgBean = getData();
        VideoMsgBean.DataEntity detailData = msgBean.detailData;
        BaseImageUtil.loadCommonImage(holder.tvSendTime.getContext(), holder.iv_content_send, detailData.cover);

        // Both listeners capture this bind's detailData and msgBean and replace whatever a
        // previous bind set, so a recycled row acts on its latest message; the cast requires the
        // view's context to be an Activity.
        holder.flClick.setOnClickListener(view -> VideoPlayerActivity.start((Activity) (view.getContext()), detailData.url));
        holder.flClick.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (tipWindowListener != null) {
                    tipWindowListener.onBaseMsgTip(msgBean, view);
                }
                // Returning true consumes the long press, so the frame's click listener does not
                // also fire.
                return true;
            }
        });
    }



    @Override
    public boolean isSelectable() {
        return true;
    }

    static class ViewHolder extends ChatCommonSendViewHolder {
        ViewHolder(@NonNull View view) {
            super(view);
        }

        @BindView(R.id.iv_content_send)
        ImageView iv_content_send;
        @BindView(R.id.fl_cha_video_click)
        FrameLayout flClick;

    }
}
