/*
 * Draws the left-hand list of project categories and highlights the row whose layout position
 * equals `selectedPosition`. The highlighted row gets the `color_fff` background, a visible side
 * line and the theme text colour. Other rows get no background, a hidden line and `color_3F4658`
 * text.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.doctor.R;

/**
 * 项目适配器
 */
public class LinkedProjectLeftAdapter extends BaseQuickAdapter<ProjectTag2Bean.DataBean, LinkedProjectLeftAdapter.ViewHolder> {

    /**
     * Public and set directly by callers; changing it redraws nothing, so the caller must also
     * notify the adapter. It starts at 0, which highlights the first row.
     */
    public int selectedPosition = 0;

    public LinkedProjectLeftAdapter() {
        super(R.layout.adapter_linked_project_left);
    }


    @Override
    protected void convert(LinkedProjectLeftAdapter.ViewHolder holder, ProjectTag2Bean.DataBean data) {
        if (selectedPosition == holder.getLayoutPosition()) {
            holder.itemView.setBackgroundResource(R.color.color_fff);
            holder.tvLeftLine.setVisibility(View.VISIBLE);
            holder.tvLeftText.setTextColor(ContextCompat.getColor(holder.tvLeftText.getContext(),R.color.color_them));

        } else {
            holder.itemView.setBackgroundResource(0);
            // INVISIBLE rather than GONE keeps the line's space, so the text does not shift when
            // the selection moves.
            holder.tvLeftLine.setVisibility(View.INVISIBLE);
            holder.tvLeftText.setTextColor(ContextCompat.getColor(holder.tvLeftText.getContext(),R.color.color_3F4658));
        }

        holder.tvLeftText.setText(data.labelName);
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_linked_project_left_text)
        TextView tvLeftText;
        @BindView(R.id.view_linked_project_left_line)
        View tvLeftLine;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
