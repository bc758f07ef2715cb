/*
 * Holds the views of one video message row, with a receive-side set and a send-side set (layout,
 * avatar icon, name, content image), so a caller can fill in either side; the constructor binds
 * all eight fields from the inflated row view.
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

public class VideoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_receive)
    public RelativeLayout rlReceive;

    @BindView(R.id.iv_icon_receive)
    public ImageView ivIconReceive;

    @BindView(R.id.tv_name_receive)
    public TextView tvNameReceive;

    @BindView(R.id.iv_content_receive)
    public ImageView ivContentReceive;

    @BindView(R.id.rl_send)
    public RelativeLayout rlSend;

    @BindView(R.id.iv_icon_send)
    public ImageView ivIconSend;

    @BindView(R.id.tv_name_send)
    public TextView tvNameSend;

    @BindView(R.id.iv_content_send)
    public ImageView ivContentSend;

    public VideoViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills every annotated field from itemView, and the fields stay null until this runs, so
        // nothing may read them before the constructor finishes.
        ButterKnife.bind(this, itemView);
    }
}
