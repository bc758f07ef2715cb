/*
 * Binds each cash-back entry of an order detail into item_portrait_return_cash, showing its period
 * name, amount and percentage.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.doctor.R;

public class PortraitOrderReturnCashAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.CashBackBean, BaseViewHolder> {
    public PortraitOrderReturnCashAdapter() {
        super(R.layout.item_portrait_return_cash);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailBean.DataBean.CashBackBean dataBean) {
        TextView periodView = (TextView) holder.getView(R.id.tv_return_period);
        TextView cashView = (TextView) holder.getView(R.id.tv_return_cash);
        TextView percentView = (TextView) holder.getView(R.id.tv_return_percent);
        // Concatenating with "" turns periodName into a string whatever its type; a null becomes
        // "null".
        periodView.setText(""+dataBean.periodName);
        cashView.setText(FormatUtils.formatDecimal(dataBean.amount,2));
        // Both amount and percent go through formatDecimal with 2 decimals; only the percent gets
        // a "%" suffix.
        percentView.setText(FormatUtils.formatDecimal(dataBean.percent,2)+"%");
    }
}
