/*
 * Holds an outpatient cell's name, image and check views, which ButterKnife fills from the item
 * view on creation.
 */
package com.evvalia.doctor.pages.msg.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.doctor.R;

/**
 * 门诊-cell
 */
public class OutPatientViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_image)
    public ImageView ivImage;
    @BindView(R.id.tv_check)
    public TextView tvCheck;
    public OutPatientViewHolder(@NonNull View itemView) {
        super(itemView);
        // The unbinder is not kept, so the fields keep their views while the holder lives.
        ButterKnife.bind(this, itemView);
    }
}
