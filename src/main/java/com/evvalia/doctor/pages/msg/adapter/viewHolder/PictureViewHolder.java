/*
 * Holds the views of an image message cell. The cell has a receive group and a send group, each
 * made of a container, an avatar, a name and the picture. Both groups are bound together, so the
 * code that fills the cell shows one group and hides the other.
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

public class PictureViewHolder extends RecyclerView.ViewHolder {
    /**
     * The receive container wraps the three receive views after it, and the send container does
     * the same for the send views.
     */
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
    public PictureViewHolder(@NonNull View itemView) {
        super(itemView);
        // Every layout inflated for this holder must carry all eight ids, because each binding is
        // required.
        ButterKnife.bind(this, itemView);
    }
}
