/*
 * Lists the linked projects the user has selected, one row per ProjectTag2Bean.DataBean showing
 * its labelName. The base adapter inflates adapter_linked_project_selected for each row and calls
 * convert with the matching item; the holder's text view is filled in when the holder is
 * constructed.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.doctor.R;

/**
 * 已选择关联项目适配器
 */
public class LinkedProjectSelectedAdapter extends BaseQuickAdapter<ProjectTag2Bean.DataBean, LinkedProjectSelectedAdapter.ViewHolder> {

    public LinkedProjectSelectedAdapter() {
        super(R.layout.adapter_linked_project_selected);
    }

    @Override
    protected void convert(ViewHolder helper, ProjectTag2Bean.DataBean item) {
        helper.tvSelectedText.setText(item.labelName);
    }


    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_linked_project_selected_text)
        SuperTextView tvSelectedText;

        ViewHolder(View view) {
            super(view);
            // Fills tvSelectedText from the row view; convert relies on it being set.
            ButterKnife.bind(this, view);
        }
    }

}
