/*
 * Shows a fan's portrait and cash-back progress items through a data-binding list adapter. Each
 * row's status picks a coloured action background, an optional action label and a description
 * line, which for periods after the first includes period and amount. A row tap opens the order,
 * the upload history or the review page, chosen by redirectType.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.text.TextUtils;

import com.evvalia.api.bean.doctor.workbench.PortraitListBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterPortraitFansManagerBinding;
import com.evvalia.doctor.utils.Navigation;

public class ManageFansPortraitAdapter extends BaseBindingListAdapter<AdapterPortraitFansManagerBinding, PortraitListBean.DataBean> {
    public ManageFansPortraitAdapter() {
        setOnItemClickListener((adapter, view, position) -> {
            // TextUtils.equals tolerates a null redirectType. A value other than "1", "2" or "3"
            // makes the tap do nothing.
            PortraitListBean.DataBean dataBean = getData().get(position);
            if (TextUtils.equals("1", dataBean.redirectType)) { // 订单相关
                Navigation.getInstance().getRouter().openOrderDetail(view.getContext(), dataBean.orderNo);
            } else if (TextUtils.equals("2", dataBean.redirectType)) { // 画像相关
                Navigation.getInstance().getRouter().openPortraitUploadHistory(view.getContext(), dataBean.portraitId);
            } else if (TextUtils.equals("3", dataBean.redirectType)) { // 返现周期相关
                Navigation.getInstance().getRouter().openPortraitReview(view.getContext(), dataBean.periodId);
            }
        });
    }

    @Override
    protected void convert(BaseBindingViewHolder<AdapterPortraitFansManagerBinding> holder, int position, PortraitListBean.DataBean item) {
        // The background goes by status band: below 40, 40 to 49, and 50 or more each get their
        // own drawable, so status 42 takes the middle one.
        if (item.status < 40) {
            holder.getBinding().actionView.setBackgroundResource(R.drawable.shape_ff595f_500);
        } else if (item.status < 50) {
            holder.getBinding().actionView.setBackgroundResource(R.drawable.shape_ffc155_500);
        } else {
            holder.getBinding().actionView.setBackgroundResource(R.drawable.shape_ccc_500);
        }
        // Only statuses 22 and 42 get an action label. All others set an empty one, so a recycled
        // row does not keep an old label.
        switch (item.status) {
            case 22:
                holder.getBinding().countView.setText("立即签署");
                break;
            case 42:
                holder.getBinding().countView.setText("立即审核");
                break;
            default:
                holder.getBinding().countView.setText("");
                break;
        }

        String prefix;
        // currentPeriod 0 gives the pre-operation photo prefix. Otherwise the prefix shows current
        // over total periods and cashBackAmount at 2 decimals, e.g. currentPeriod 2 and period 6
        // give 第2/6期.
        if (item.currentPeriod == 0) {
            prefix = "术前照片  |  开启返现\n";
        } else {
            prefix = "第" + (item.currentPeriod) + "/" + item.period + "期  |  返现金额：\u00a5" + FormatUtils.formatDecimal(item.cashBackAmount, 2) + "\n";
        }

        // Statuses 41 to 44 append one date to the prefix. Any other status shows description
        // alone, without the prefix.
        switch (item.status) {
            case 41:
            case 44:
                holder.getBinding().nameView.setText(prefix + "应上传日期" + item.planUploadTime);
                break;
            case 42:
                holder.getBinding().nameView.setText(prefix + "照片上传日期" + item.realUploadTime);
                break;
            case 43:
                holder.getBinding().nameView.setText(prefix + "审核通过日期" + item.auditTime);
                break;
            default:
                holder.getBinding().nameView.setText(item.description);
                break;
        }
    }
}
