/*
 * Shows one rebate row per PortraitReturnListBean.DataBean: the period name, the amount and the
 * percentage, the last two passed through FormatUtils.formatDecimal with 2 as its second argument.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.portrait.PortraitReturnListBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.doctor.R;

public class PortraitReturnCashAdapter extends BaseQuickAdapter<PortraitReturnListBean.DataBean, BaseViewHolder> {
    public PortraitReturnCashAdapter() {
        super(R.layout.item_portrait_return_cash);
    }

    /**
     * Reads the three text views by id on each bind and overwrites them, so reused rows show only
     * the current item.
     */
    @Override
    protected void convert(BaseViewHolder helper, PortraitReturnListBean.DataBean item) {

        TextView tv_return_period = helper.getView(R.id.tv_return_period);
        TextView tv_return_cash = helper.getView(R.id.tv_return_cash);
        TextView tv_return_percent = helper.getView(R.id.tv_return_percent);

        tv_return_period.setText(item.periodName);
        tv_return_cash.setText(FormatUtils.formatDecimal(item.amount, 2));
        tv_return_percent.setText(FormatUtils.formatDecimal(item.percent, 2) + "%");

    }
}
