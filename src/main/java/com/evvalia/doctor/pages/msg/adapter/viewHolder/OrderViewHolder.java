/*
 * Holds the views of one order cell, which ButterKnife fills from the item view when the holder is
 * created. The no-project and project containers are bound at the same time, so the code that
 * fills the cell decides which of them appears.
 */
package com.evvalia.doctor.pages.msg.adapter.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.doctor.R;

public class OrderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_hospital)
    public TextView tvHospital;
    @BindView(R.id.tv_check)
    public TextView tvCheck;
    @BindView(R.id.ll_no_project)
    public LinearLayout llNoProject;
    @BindView(R.id.ll_project)
    public LinearLayout llProject;
    @BindView(R.id.tv_project_name)
    public TextView tvProjectName;
    @BindView(R.id.tv_appoint_money)
    public TextView tvAppointMoney;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_discount_money)
    public TextView tvDiscountMoney;
    @BindView(R.id.tv_project_number)
    public TextView tvProjectNumber;
    public OrderViewHolder(@NonNull View itemView) {
        super(itemView);
        // The unbinder returned here is dropped, so the twelve fields keep their views for the
        // holder's whole life.
        ButterKnife.bind(this, itemView);
    }
}
