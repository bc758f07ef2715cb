/*
 * Shows a received voice message and toggles its playback. bindReceiveContent picks the
 * GifMovieView or the static icon from detailData.isPlay and shows the duration formatted by
 * TimeUtils. A tap either calls MediaManager.stop or starts playback with a
 * VoiceReceiveChangeListener holding this adapter and the entry. The isPlay flag on each entry is
 * the shared state, and each change to it made here is followed by notifyDataSetChanged, so
 * rebinding redraws the row.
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

public class ChatVoiceReceiveAdapter extends ChatCommonReceiveAdapter<ChatVoiceReceiveAdapter.ViewHolder, VoiceMsgBean> {
    public ChatVoiceReceiveAdapter() {
        super(R.layout.adapter_chat_voice_receive);

    }

    @Override
    protected void bindReceiveContent(ViewHolder holder) {
        VoiceMsgBean msgBean = getData();
        VoiceMsgBean.DataEntity detailData = msgBean.detailData;
        // Both branches set both views' visibility and the GIF's paused state, so a recycled row
        // never keeps settings from the other state.
        if (detailData.isPlay) {
            holder.iv_play_receive.setVisibility(View.GONE);
            holder.gif_play_receive.setVisibility(View.VISIBLE);
            holder.gif_play_receive.setPaused(false);
        } else {
            holder.gif_play_receive.setPaused(true);
            holder.gif_play_receive.setVisibility(View.GONE);
            holder.iv_play_receive.setVisibility(View.VISIBLE);
        }
        holder.tv_time_receive.setText(TimeUtils.formatMinutes(detailData.time));

        holder.llClick.setOnClickListener(view -> {
            // This branch changes no flag and asks for no refresh; the row switches back when
            // isPlay is later cleared, as stopPlaying does.
            if (detailData.isPlay) {
                //手动停止播放
                MediaManager.stop();
            } else {
                MediaManager.play(view.getContext(), detailData.url,
                        new VoiceReceiveChangeListener(ChatVoiceReceiveAdapter.this, detailData));
                // The flag is set before the refresh so the rebind shows the GIF for this entry.
                detailData.isPlay = true;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 停止播放
     */
    public void stopPlaying(VoiceMsgBean.DataEntity dataEntity) {
        // Refreshing the whole list rebinds every row, so the row holding this entry falls back to
        // the static icon.
        dataEntity.isPlay = false;
        notifyDataSetChanged();
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    static class ViewHolder extends ChatCommonReceiveViewHolder {
        ViewHolder(@NonNull View view) {
            super(view);
        }

        @BindView(R.id.ll_chat_voice_click)
        LinearLayout llClick;//点击区
        @BindView(R.id.tv_time_receive)
        TextView tv_time_receive;
        @BindView(R.id.gif_play_receive)
        GifMovieView gif_play_receive;
        @BindView(R.id.iv_play_receive)
        ImageView iv_play_receive;

    }
}
