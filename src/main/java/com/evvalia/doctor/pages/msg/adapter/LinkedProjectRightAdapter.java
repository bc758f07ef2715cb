/*
 * Draws project tags as filled labels, coloring each by whether its `labelId` is in `selectedIds`.
 * The set is shared by reference with the caller, who adds or removes ids and then notifies the
 * adapter; this class only reads it.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.view.View;

import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.doctor.R;

/**
 * 项目标签适配器，已选中的标签高亮显示
 */
public class LinkedProjectRightAdapter extends BaseQuickAdapter<ProjectTag2Bean.DataBean, LinkedProjectRightAdapter.ViewHolder> {
    /**
     * Shared, not copied, so changes the caller makes show up on the next bind.
     */
    private final ArraySet<String> selectedIds;

    public LinkedProjectRightAdapter(ArraySet<String> selectedIds) {
        super(R.layout.adapter_linked_project_right);
        this.selectedIds = selectedIds;
    }


    @Override
    protected void convert(LinkedProjectRightAdapter.ViewHolder holder, ProjectTag2Bean.DataBean data) {
        // Selected tags get `color_fff` text on a theme-colored fill; others get `color_3F4658`
        // text on a `color_f5f5f5` fill. Both branches set both colors, so a recycled view never
        // keeps the other state's look.
        if (selectedIds.contains(data.labelId)) {
            holder.tvLeftText.setTextColor(ContextCompat.getColor(holder.tvLeftText.getContext(), R.color.color_fff));
            holder.tvLeftText.setSolid(ContextCompat.getColor(holder.tvLeftText.getContext(), R.color.color_them));
        } else {
            holder.tvLeftText.setTextColor(ContextCompat.getColor(holder.tvLeftText.getContext(), R.color.color_3F4658));
            holder.tvLeftText.setSolid(ContextCompat.getColor(holder.tvLeftText.getContext(), R.color.color_f5f5f5));
        }

        holder.tvLeftText.setText(data.labelName);
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_linked_project_right_text)
        SuperTextView tvLeftText;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
