/*
 * Holds the views of a text message cell. The cell has a receive group and a send group, each made
 * of a container, an avatar, a name and the message text, and ButterKnife fills both groups on
 * creation.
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

public class TextViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_receive)
    public RelativeLayout rlReceive;
    @BindView(R.id.iv_icon_receive)
    public ImageView ivIconReceive;
    @BindView(R.id.tv_name_receive)
    public TextView tvNameReceive;
    @BindView(R.id.tv_content_receive)
    public TextView tvContentReceive;
    @BindView(R.id.rl_send)
    public RelativeLayout rlSend;
    @BindView(R.id.iv_icon_send)
    public ImageView ivIconSend;
    @BindView(R.id.tv_name_send)
    public TextView tvNameSend;
    /**
     * This field has the same shape as the receive content field but is found by its own send id.
     */
    @BindView(R.id.tv_content_send)
    public TextView tvContentSend;

    public TextViewHolder(@NonNull View itemView) {
        super(itemView);
        // The returned unbinder is dropped, so all eight fields keep their views while the holder
        // lives.
        ButterKnife.bind(this, itemView);
    }
}
