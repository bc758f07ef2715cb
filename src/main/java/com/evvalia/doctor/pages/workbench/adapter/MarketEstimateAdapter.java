/*
 * Binds each marketing-project record to one list row, filling six text views with the project's
 * name, type, description and three money amounts. The base quick adapter inflates the row layout
 * passed to the constructor and calls convert for each item it shows. Each money amount is
 * formatted by FormatUtils.formatMoneyString before its label and currency sign are added.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.workbench.EstimateMarketBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.doctor.R;

/**
 * 企业营销评估adapter
 */
public class MarketEstimateAdapter extends BaseQuickAdapter<EstimateMarketBean.DataBean.ListBean, BaseViewHolder> {

    public MarketEstimateAdapter() {
        super(R.layout.adapter_market_estimate);

    }

    /**
     * Every label is rewritten on each call, so a reused row keeps no text from its last item. A
     * null reference in a concatenated field shows as the word null after its Chinese label.
     */
    @Override
    protected void convert(BaseViewHolder helper, EstimateMarketBean.DataBean.ListBean item) {
        TextView name = helper.getView(R.id.tv_points_detail_marketing_name);
        TextView amount = helper.getView(R.id.tv_points_detail_marketing_amount);
        TextView type = helper.getView(R.id.tv_points_detail_marketing_type);
        TextView description = helper.getView(R.id.tv_points_detail_marketing_description);
        TextView platFormAmount = helper.getView(R.id.tv_points_detail_marketing_platform);
        TextView doctorAmount = helper.getView(R.id.tv_points_detail_marketing_doctor);
        name.setText(item.projectName);
        amount.setText("预算：¥" + FormatUtils.formatMoneyString(item.projectAmount));
        type.setText("项目类型：" + item.projectTypeDesc);
        description.setText("项目描述: " + item.projectDesc);
        platFormAmount.setText("运营方承担：¥" + FormatUtils.formatMoneyString(item.platformAmount));
        doctorAmount.setText("医生承担：¥" + FormatUtils.formatMoneyString(item.doctorAmount));
    }
}
