/*
 * Binds one wallet grid cell with its icon from iconRes and its label from title, and always hides
 * the hot badge, unlike WorkBenchChildAdapter, which shows it for certain titles.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.model.WorkBenchBean;

public class WalletChildAdapter extends BaseQuickAdapter<WorkBenchBean, BaseViewHolder> {

    public WalletChildAdapter() {
        super(R.layout.item_work_bench_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkBenchBean item) {
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        ImageView ivContent = (ImageView) holder.getView(R.id.iv_content);
        ImageView ivHot = (ImageView) holder.getView(R.id.iv_hot);
        // Hidden on every bind, so a recycled cell never keeps a badge.
        ivHot.setVisibility(View.GONE);
        ivContent.setImageResource(item.iconRes);
        tvContent.setText(item.title);
    }
}
