/*
 * Shows a sent voice message as a play icon or an animated GIF with the clip's duration, and
 * starts or stops playback on tap. A per-message isPlay flag on the shared detail entity decides
 * which view shows. A tap that starts playback sets the flag and rebinds. VoiceSendChangeListener
 * later calls resetPlayState when playback completes, which clears the flag and rebinds again. A
 * long press passes the message to tipWindowListener.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.audio.MediaManager;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.VoiceMsgBean;
import com.evvalia.doctor.widgets.GifMovieView;

/**
 * 类描述 发送语音会话
 */

public class ChatVoiceSendAdapter extends ChatCommonSendAdapter<ChatVoiceSendAdapter.ViewHolder, VoiceMsgBean> {

    /**
     * The layout id goes to the superclass, which presumably inflates it for each row.
     */
    public ChatVoiceSendAdapter() {
        super(R.layout.adapter_chat_voice_send);
    }

    @Override
    protected void bindSendContent(ViewHolder holder) {
        // detailData is captured by both listeners below, so taps act on this message's entity
        // even after later rebinds.
        VoiceMsgBean base = getData();
        VoiceMsgBean.DataEntity detailData = base.detailData;

        // Both branches set every view's visibility and pause state, because a recycled holder
        // keeps whatever a previous message left on it.
        if (detailData.isPlay) {
            holder.iv_play_send.setVisibility(View.GONE);
            holder.gif_play_send.setVisibility(View.VISIBLE);
            holder.gif_play_send.setPaused(false);
        } else {
            holder.gif_play_send.setPaused(true);
            holder.gif_play_send.setVisibility(View.GONE);
            holder.iv_play_send.setVisibility(View.VISIBLE);
        }
        // The duration text is refreshed on every bind, so a reused row never shows another clip's
        // length.
        holder.tv_time_send.setText(TimeUtils.formatMinutes(detailData.time));
        holder.llClick.setOnClickListener(v -> {
            // While playing, a tap only calls stop and leaves isPlay as it is. The flag is cleared
            // only in resetPlayState.
            if (detailData.isPlay) {
                MediaManager.stop();
            } else {
                // The listener carries this adapter and this entity, so completion resets exactly
                // the message that was started.
                MediaManager.play(v.getContext(), detailData.url, new VoiceSendChangeListener(this, detailData));
                // The flag is set after play is called, and notifyDataSetChanged makes the next
                // bind above swap the icon for the running GIF.
                detailData.isPlay = true;
                notifyDataSetChanged();
            }
        });
        // A long press on the same area as the tap opens the tip window for the whole message
        // bean, not just its voice data.
        holder.llClick.setOnLongClickListener(v -> {
            if (tipWindowListener != null) {
                tipWindowListener.onBaseMsgTip(base, v);
            }
            // Returning true consumes the long press, so the click listener does not also fire and
            // start playback.
            return true;
        });
    }

    /**
     * Called from VoiceSendChangeListener.onPlayComplete. Clearing the flag and rebinding brings
     * back the static play icon.
     */
    public void resetPlayState(VoiceMsgBean.DataEntity detailData) {
        detailData.isPlay = false;
        notifyDataSetChanged();
    }

    /**
     * The fields are filled by ChatVoiceSendAdapter$ViewHolder_ViewBinding, and the common send
     * fields by the superclass binding.
     */
    static class ViewHolder extends ChatCommonSendViewHolder {

        @BindView(R.id.ll_chat_voice_click)
        LinearLayout llClick;
        @BindView(R.id.tv_time_send)
        TextView tv_time_send;
        @BindView(R.id.gif_play_send)
        GifMovieView gif_play_send;
        @BindView(R.id.iv_play_send)
        ImageView iv_play_send;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Voice sends report true here, while ChatWithdrawAdapter reports false.
     */
    @Override
    public boolean isSelectable() {
        return true;
    }

}
