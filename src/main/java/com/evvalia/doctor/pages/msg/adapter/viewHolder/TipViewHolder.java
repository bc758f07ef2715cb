/*
 * Holds a tip cell's content and check text views, which ButterKnife fills on creation.
 */
package com.evvalia.doctor.pages.msg.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.doctor.R;

/**
 * 提示 tip
 */
public class TipViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_check)
    public TextView tvCheck;

    public TipViewHolder(@NonNull View itemView) {
        super(itemView);
        // The unbinder is not kept, so both fields stay set for the holder's life.
        ButterKnife.bind(this, itemView);
    }
}
