/*
 * Lists portrait records. convert colours a status marker by status range, shows an action hint
 * for two statuses, and builds a two-line description from the cash-back period and a date chosen
 * by status. The constructor's click listener sends the user to one of three screens by
 * redirectType. It reads the row from getData(), the same list convert bound.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.text.TextUtils;

import com.evvalia.api.bean.doctor.workbench.NewPortraitListBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterPortraitManagerBinding;
import com.evvalia.doctor.utils.Navigation;

public class PortraitManagerAdapter extends BaseBindingListAdapter<AdapterPortraitManagerBinding, NewPortraitListBean.DataBean.RecordsBean> {

    public PortraitManagerAdapter() {
        // TextUtils.equals compares null safely, so a null or unknown redirectType makes the click
        // do nothing.
        setOnItemClickListener((adapter, view, position) -> {
            NewPortraitListBean.DataBean.RecordsBean bean = getData().get(position);
            if(TextUtils.equals("1", bean.redirectType)) {
                Navigation.getInstance().getRouter().openOrderDetail(view.getContext(), bean.orderNo);
            } else if (TextUtils.equals("2", bean.redirectType)) {
                Navigation.getInstance().getRouter().openPortraitUploadHistory(view.getContext(), bean.portraitId);
            } else if (TextUtils.equals("3", bean.redirectType)) {
                Navigation.getInstance().getRouter().openPortraitReview(view.getContext(), bean.periodId);
            }
        });
    }

    @Override
    protected void convert(BaseBindingViewHolder<AdapterPortraitManagerBinding> holder, int position, NewPortraitListBean.DataBean.RecordsBean recordsBean) {
        // Ranges are checked in order: below 40 gets the first background, 40 to 49 the second,
        // and 50 and above the third.
        if(recordsBean.status < 40) {
            holder.getBinding().statusView.setBackgroundResource(R.drawable.shape_ff595f_500);
        } else if (recordsBean.status < 50) {
            holder.getBinding().statusView.setBackgroundResource(R.drawable.shape_ffc155_500);
        } else {
            holder.getBinding().statusView.setBackgroundResource(R.drawable.shape_ccc_500);
        }
        // Only 22 and 42 get a hint; clearing it otherwise keeps a recycled row from showing an
        // old hint.
        switch (recordsBean.status) {
            case 22:
                holder.getBinding().statusTipView.setText("立即签署");
                break;
            case 42:
                holder.getBinding().statusTipView.setText("立即审核");
                break;
            default:
                holder.getBinding().statusTipView.setText("");
                break;
        }
        String description = "";
        // Period 0 gives the pre-treatment line. Otherwise, currentPeriod 2 and period 6 give
        // "第2/6期 ...", with cashBackAmount passed to formatDecimal with 2 decimals.
        if(recordsBean.currentPeriod == 0) {
            description = "术前照片  |  开启返现\n";
        } else {
            description = "第" + recordsBean.currentPeriod + "/" + recordsBean.period + "期  |  返现金额：¥" + FormatUtils.formatDecimal(recordsBean.cashBackAmount, 2) + "\n";
        }
        switch (recordsBean.status) {
            case 41:
            case 44:
                description += "应上传日期" + recordsBean.planUploadTime;
                break;
            case 42:
                description += "照片上传日期" + recordsBean.realUploadTime;
                break;
            case 43:
                description += "审核通过日期" + recordsBean.auditTime;
                break;
            case 45:
            case 50:
            default:
                // For 45, 50 and every status not listed, the server description replaces the
                // whole text, including the period line built above.
                description = recordsBean.description;
                break;
        }
        holder.getBinding().descriptionView.setText(description);
    }
}
