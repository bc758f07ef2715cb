/*
 * Shows one marketing-center points entry. It creates its holder from the marketing layout, and
 * bindDetail fills the name, signed amount, project type and patient description after the base
 * class has set the checkbox and the objection icon.
 */
package com.evvalia.doctor.pages.workbench.adapter.pointsDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.api.bean.doctor.workbench.PointsDetailListBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.doctor.R;

import org.jetbrains.annotations.NotNull;

/**
 * description 工作室积分detail item 营销中心类
 */
public class PointsDetailMarketingAdapter extends PointsDetailCommonAdapter<PointsDetailMarketingAdapter.ViewHolder> {

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the list places the view itself; the parent is passed only
        // so that the layout params from the XML apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_points_detail_marketing, parent, false));
    }

    @Override
    protected void bindDetail(ViewHolder holder) {
        PointsDetailListBean.RecordsBean bean = getData();
        holder.tvMarketingName.setText(bean.projectName);
        holder.tvMarketingAmount.setText(FormatUtils.formatWithSign(bean.orderAmount));
        // The label 项目类型： is prefixed to budgetTypeDesc; a null budgetTypeDesc prints as the text
        // null after the label.
        holder.tvMarketingType.setText("项目类型：" + bean.budgetTypeDesc);
        holder.tvMarketingDescription.setText(bean.patientDescription);
    }

    static class ViewHolder extends PointsDetailCommonAdapter.ViewHolder {

        @BindView(R.id.tv_points_detail_marketing_name)
        TextView tvMarketingName;
        @BindView(R.id.tv_points_detail_marketing_amount)
        TextView tvMarketingAmount;
        @BindView(R.id.tv_points_detail_marketing_type)
        TextView tvMarketingType;
        @BindView(R.id.tv_points_detail_marketing_description)
        TextView tvMarketingDescription;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
