/*
 * Holds the views of one voice message row, with matching receive-side and send-side sets: layout,
 * avatar icon, name, time text, an animated GifMovieView and a play image. The constructor binds
 * all twelve fields from the inflated row view, so callers can show and drive either side.
 */
package com.evvalia.doctor.pages.msg.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.GifMovieView;

public class VoiceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_icon_receive)
    public ImageView ivIconReceive;

    @BindView(R.id.iv_icon_send)
    public ImageView ivIconSend;

    @BindView(R.id.tv_time_receive)
    public TextView tvTimeReceive;

    @BindView(R.id.tv_time_send)
    public TextView tvTimeSend;

    @BindView(R.id.tv_name_receive)
    public TextView tvNameReceive;

    @BindView(R.id.tv_name_send)
    public TextView tvNameSend;

    @BindView(R.id.rl_receive)
    public RelativeLayout rlReceive;

    @BindView(R.id.rl_send)
    public RelativeLayout rlSend;

    /**
     * GifMovieView is the app's own widget, so the layout must declare exactly this type at
     * gif_play_receive and gif_play_send or binding fails.
     */
    @BindView(R.id.gif_play_receive)
    public GifMovieView gifPlayReceive;

    @BindView(R.id.gif_play_send)
    public GifMovieView gifPlaySend;

    @BindView(R.id.iv_play_receive)
    public ImageView ivPlayReceive;

    @BindView(R.id.iv_play_send)
    public ImageView ivPlaySend;

    public VoiceViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
