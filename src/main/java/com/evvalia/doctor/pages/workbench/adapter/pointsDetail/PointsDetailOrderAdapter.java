/*
 * Shows one completed-order points entry. onCreateViewHolder inflates the order layout. bindDetail
 * is called by the base class after the checkbox and objection icon are set, and fills the order
 * number, signed amount, order kind with project, round avatar, completion date and patient name.
 */
package com.evvalia.doctor.pages.workbench.adapter.pointsDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.api.bean.doctor.workbench.PointsDetailListBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.utils.DateUtil;

import org.jetbrains.annotations.NotNull;

/**
 * description 工作室积分detail item 订单类
 */
public class PointsDetailOrderAdapter extends PointsDetailCommonAdapter<PointsDetailOrderAdapter.ViewHolder> {

    @Override
    protected void bindDetail(ViewHolder holder) {
        PointsDetailListBean.RecordsBean bean = getData();
        // The label 订单编号 is joined straight to orderNo with no separator.
        holder.tvOrderNumber.setText("订单编号" + bean.orderNo);
        holder.tvOrderAmount.setText(FormatUtils.formatWithSign(bean.orderAmount));
        // Only billType "1" gives the 面诊订单 label; anything else, null included, gives 手术订单. For
        // example, "2" reads 手术订单： followed by the project name.
        if ("1".equals(bean.billType)) {
            holder.tvOrderName.setText("面诊订单：" + bean.projectName);
        } else {
            holder.tvOrderName.setText("手术订单：" + bean.projectName);
        }
        // The load uses the image view's own context and passes headImgUrl as given.
        BaseImageUtil.loadCircleImage(holder.ivOrderImage.getContext(), holder.ivOrderImage, bean.headImgUrl);
        // bean.time goes through DateUtil.formatRelativeDay before the 订单完成日期： label is added.
        holder.tvOrderTime.setText("订单完成日期：" + DateUtil.formatRelativeDay(bean.time));
        holder.tvOrderPatient.setText("就诊人：" + bean.patientName);
    }

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is not attached to parent here; the list adds the item view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_points_detail_order, parent, false));
    }

    static class ViewHolder extends PointsDetailCommonAdapter.ViewHolder {

        @BindView(R.id.tv_points_detail_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_points_detail_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.iv_points_detail_order_image)
        ImageView ivOrderImage;
        @BindView(R.id.tv_points_detail_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_points_detail_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_points_detail_order_patient)
        TextView tvOrderPatient;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
