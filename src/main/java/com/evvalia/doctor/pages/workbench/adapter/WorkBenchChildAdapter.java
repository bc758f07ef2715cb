/*
 * Binds one workbench grid cell with its icon and label. It shows the hot badge only for the
 * titles 视频面诊 and 肖像权管理, which are matched exactly with TextUtils.equals.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.model.WorkBenchBean;

public class WorkBenchChildAdapter extends BaseQuickAdapter<WorkBenchBean, BaseViewHolder> {

    public WorkBenchChildAdapter() {
        super(R.layout.item_work_bench_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkBenchBean item) {
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        ImageView ivContent = (ImageView) holder.getView(R.id.iv_content);
        ImageView ivHot = (ImageView) holder.getView(R.id.iv_hot);
        ivContent.setImageResource(item.iconRes);
        tvContent.setText(item.title);
        // Both branches set visibility, so a recycled cell bound to another title never keeps a
        // stale badge.
        if (TextUtils.equals("视频面诊", item.title) || TextUtils.equals("肖像权管理", item.title)) {
            ivHot.setVisibility(View.VISIBLE);
        } else {
            ivHot.setVisibility(View.GONE);
        }
    }
}
