/*
 * Shows a list of plain strings, one per row, each passed to ViewUtils.setTextOrHide with the
 * row's title view; nothing else is bound.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;

public class OperationAnalysisAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OperationAnalysisAdapter() {
        super(R.layout.item_operation_analysis);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ViewUtils.setTextOrHide((TextView) helper.getView(R.id.tv_operation_analysis_title), item);
    }
}
