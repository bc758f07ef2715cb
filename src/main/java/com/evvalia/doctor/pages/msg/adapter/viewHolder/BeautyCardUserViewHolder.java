/*
 * Holds the views of a user-side beauty card cell. The constructor fills every annotated field
 * from the item view through ButterKnife, which creates the matching generated binding for this
 * class.
 */
package com.evvalia.doctor.pages.msg.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.FlowLayout;

/**
 * 用户端-美肤卡-cell
 */
public class BeautyCardUserViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_icon)
    public ImageView ivIcon;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_item_count)
    public TextView tvItemCount;
    @BindView(R.id.tv_respect_time)
    public TextView tvRespectTime;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.tv_check)
    public TextView tvCheck;
    @BindView(R.id.fl_item)
    public FlowLayout flItem;

    @BindView(R.id.layout)
    public LinearLayout layout;
    public BeautyCardUserViewHolder(@NonNull View itemView) {
        super(itemView);
        // The returned unbinder is not kept, so the fields keep their views for as long as the
        // holder lives. Every layout inflated for this holder must contain all eight ids.
        ButterKnife.bind(this, itemView);
    }
}
